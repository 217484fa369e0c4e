/*
 * Names the currencies table and its two columns, which FullColumn qualifies, for example
 * "currencies.isoCode".
 */
package ua.selmedex.models.contracts;

public interface CurrencyTable {

    String NAME = "currencies";

    interface Column {
        String ISO_CODE = "isoCode";
        String NAME = "name";
    }

    /**
     * CurrencyTable.NAME is written in full because a bare NAME here would refer to FullColumn's
     * own NAME.
     */
    interface FullColumn {
        String ISO_CODE = CurrencyTable.NAME + "." + Column.ISO_CODE;
        String NAME = CurrencyTable.NAME + "." + Column.NAME;
    }
}
