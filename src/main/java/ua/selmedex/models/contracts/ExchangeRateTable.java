/*
 * Names the exchangeRates table and its five columns, bare in Column and dot-qualified in
 * FullColumn.
 */
package ua.selmedex.models.contracts;

public interface ExchangeRateTable {
    String NAME = "exchangeRates";

    interface FullColumn {
        /**
         * FullColumn declares no NAME of its own, so the bare NAME here resolves to
         * ExchangeRateTable.NAME, giving "exchangeRates.id".
         */
        String ID = NAME + "." + Column.ID;
        String CURRENCY_FROM_ISO = NAME + "." + Column.CURRENCY_FROM_ISO;
        String CURRENCY_TO_ISO = NAME + "." + Column.CURRENCY_TO_ISO;
        String DATE_ON_TIMESTAMP = NAME + "." + Column.DATE_ON_TIMESTAMP;
        String RATE = NAME + "." + Column.RATE;
    }

    interface Column {
        String ID = "id";
        String CURRENCY_FROM_ISO = "currencyFromIso";
        String CURRENCY_TO_ISO = "currencyToIso";
        String DATE_ON_TIMESTAMP = "dateOnTimestamp";
        String RATE = "rate";
    }
}
