/*
 * Builds the create and drop strings for personalPrices using createTable rather than
 * createTableDeprecated. id is declared PRIMARY KEY, so two rows cannot share an id. The table
 * name is written as a literal in both methods, so renaming it means changing both.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTable;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PersonalPriceTableUtil {

    @NonNull
    public static String create() {
        return createTable("personalPrices",
                "id TEXT PRIMARY KEY, " +
                        "groupId TEXT, " +
                        "brandId TEXT, " +
                        "price FLOAT, " +
                        "discount FLOAT, " +
                        "tradeOutletId TEXT, " +
                        "currencyIso TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable("personalPrices");
    }

}
