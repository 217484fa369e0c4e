/*
 * Names the products table and its columns in two forms. Column holds bare names. FullColumn
 * prefixes each with "products.", for joins with tables that reuse names such as id, brandId or
 * groupId. Each qualified value is built from ProductTable.NAME and the matching Column value, so
 * changing a Column string changes both forms. All values are compile-time constants.
 */
package ua.selmedex.models.contracts;

public interface ProductTable  {
    String NAME  = "products";

    /**
     * Inside Column, NAME means the column "name", not the table name. A new column needs entries
     * here and in FullColumn.
     */
    interface Column {
        String ACTIVE = "active";
        String ARTICLE = "article";
        String BARCODE = "barcode";
        String BRANDLINE_ID = "brandlineId";
        String BRAND_ID = "brandId";
        String DEFAULT_PACKAGING_ID = "defaultPackagingId";
        String F1_NOT_ENABLED = "f1NotEnabled";
        String F2_NOT_ENABLED = "f2NotEnabled";
        String GROUP_ID = "groupId";
        String HAS_IMAGE = "hasImage";
        String ID = "id";
        String IMAGES_JSON = "imagesJson";
        String IN_BOX = "inBox";
        String MIN_ORDER = "minOrder";
        String MULTIPLICITY = "multiplicity";
        String NAME = "name";
        String PRODUCT_PACKAGINGS_JSON = "productPackagingsJson";
        String PROPERTIES_JSON = "propertiesJson";
        String VERSION = "version";
        String WEIGHTED = "weighted";
        String EXPIRATION_DATE = "expirationDate";
    }

    interface FullColumn {
        /**
         * FullColumn declares its own NAME, so each initializer qualifies the table name as
         * ProductTable.NAME. For example, ACTIVE becomes "products.active".
         */
        String ACTIVE = ProductTable.NAME + "." + Column.ACTIVE;
        String ARTICLE = ProductTable.NAME + "." + Column.ARTICLE;
        String BARCODE = ProductTable.NAME + "." + Column.BARCODE;
        String BRANDLINE_ID = ProductTable.NAME + "." + Column.BRANDLINE_ID;
        String BRAND_ID = ProductTable.NAME + "." + Column.BRAND_ID;
        String DEFAULT_PACKAGING_ID = ProductTable.NAME + "." + Column.DEFAULT_PACKAGING_ID;
        String F1_NOT_ENABLED = ProductTable.NAME + "." + Column.F1_NOT_ENABLED;
        String F2_NOT_ENABLED = ProductTable.NAME + "." + Column.F2_NOT_ENABLED;
        String GROUP_ID = ProductTable.NAME + "." + Column.GROUP_ID;
        String HAS_IMAGE = ProductTable.NAME + "." + Column.HAS_IMAGE;
        String ID = ProductTable.NAME + "." + Column.ID;
        String IMAGES_JSON = ProductTable.NAME + "." + Column.IMAGES_JSON;
        String IN_BOX = ProductTable.NAME + "." + Column.IN_BOX;
        String MIN_ORDER = ProductTable.NAME + "." + Column.MIN_ORDER;
        String MULTIPLICITY = ProductTable.NAME + "." + Column.MULTIPLICITY;
        /**
         * This NAME is the qualified column "products.name", not the table; use ProductTable.NAME
         * for the table.
         */
        String NAME = ProductTable.NAME + "." + Column.NAME;
        String PRODUCT_PACKAGINGS_JSON = ProductTable.NAME + "." + Column.PRODUCT_PACKAGINGS_JSON;
        String PROPERTIES_JSON = ProductTable.NAME + "." + Column.PROPERTIES_JSON;
        String VERSION = ProductTable.NAME + "." + Column.VERSION;
        String WEIGHTED = ProductTable.NAME + "." + Column.WEIGHTED;
        String EXPIRATION_DATE = ProductTable.NAME + "." + Column.EXPIRATION_DATE;
    }
}
