/*
 * Provides the SQL to create and drop the brandlines table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы Brandlines
 */

public class BrandlinesTableUtil {

    /**
     * Any instantiation throws IllegalStateException, which leaves only the static create and
     * drop.
     */
    public BrandlinesTableUtil() {
        throw new IllegalStateException("No instances can be created");
    }

    @NonNull
    public static String create() {
        // hasImage is an integer column used as a flag. brandId and brandlineGroupId hold ids of
        // other entities as text.
        return TableUtils.createTableDeprecated("brandlines",
                "id TEXT" +
                ", brandId TEXT" +
                ", name TEXT" +
                ", hasImage INTEGER" +
                ", priceByPropertyId TEXT" +
                ", brandlineGroupId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("brandlines");
    }
}
