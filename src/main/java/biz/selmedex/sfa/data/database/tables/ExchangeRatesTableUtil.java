/*
 * Provides the SQL to create and drop the exchangeRates table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы exchangeRates
 */

public class ExchangeRatesTableUtil {

    @NonNull
    public static String create() {
        // Each row gives a rate from currencyFromIso to currencyToIso on the date held in
        // dateOnTimestamp.
        return TableUtils.createTableDeprecated("exchangeRates",
                "id TEXT" +
                ", currencyFromIso TEXT" +
                ", currencyToIso TEXT" +
                ", dateOnTimestamp INTEGER" +
                ", rate INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("exchangeRates");
    }
}
