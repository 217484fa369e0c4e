/*
 * Builds the create and drop strings for the products table. create() joins every Columns name
 * with its SQL type in declared order and passes the list with TABLE to createTableDeprecated.
 * drop() passes TABLE to dropTable. Images, packagings and properties are held in JSON TEXT
 * columns inside each product row.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class ProductsTableUtil {
    private static final String TABLE = "products";

    interface Columns {
        String ID = "id";
        String GROUP_ID = "groupId";
        String NAME = "name";
        String ARTICLE = "article";
        String BRAND_ID = "brandId";
        String BRANDLINE_ID = "brandlineId";
        String DEFAULT_PACKAGING_ID = "defaultPackagingId";
        String IMAGES_JSON = "imagesJson";
        /**
         * hasImage is a separate INTEGER column next to imagesJson. A query can filter on it
         * without parsing the JSON.
         */
        String HAS_IMAGE = "hasImage";
        String IN_BOX = "inBox";
        String WEIGHTED = "weighted";
        String BARCODE = "barcode";
        /**
         * minOrder and multiplicity are DOUBLE here, while the packaging table declares the same
         * names as FLOAT.
         */
        String MIN_ORDER = "minOrder";
        String MULTIPLICITY = "multiplicity";
        /**
         * active, f1NotEnabled and f2NotEnabled are INTEGER columns.
         */
        String ACTIVE = "active";
        String F1_NOT_ENABLED = "f1NotEnabled";
        String F2_NOT_ENABLED = "f2NotEnabled";
        /**
         * version is INTEGER. expirationDate is TEXT, so any ordering on it is by string
         * comparison.
         */
        String VERSION = "version";
        String EXPIRATION_DATE = "expirationDate";
        String PRODUCT_PACKAGINGS_JSON = "productPackagingsJson";
        String PROPERTIES_JSON = "propertiesJson";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.GROUP_ID + " TEXT, " +
                Columns.NAME + " TEXT, " +
                Columns.ARTICLE + " TEXT, " +
                Columns.BRAND_ID + " TEXT, " +
                Columns.BRANDLINE_ID + " TEXT, " +
                Columns.DEFAULT_PACKAGING_ID + " TEXT, " +
                Columns.IMAGES_JSON + " TEXT, " +
                Columns.HAS_IMAGE + " INTEGER, " +
                Columns.IN_BOX + " INTEGER, " +
                Columns.WEIGHTED + " INTEGER, " +
                Columns.BARCODE + " TEXT, " +
                Columns.MIN_ORDER + " DOUBLE, " +
                Columns.MULTIPLICITY + " DOUBLE, " +
                Columns.ACTIVE + " INTEGER, " +
                Columns.F1_NOT_ENABLED + " INTEGER, " +
                Columns.F2_NOT_ENABLED + " INTEGER, " +
                Columns.VERSION + " INTEGER, " +
                Columns.EXPIRATION_DATE + " TEXT, " +
                Columns.PRODUCT_PACKAGINGS_JSON + " TEXT, " +
                Columns.PROPERTIES_JSON + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
