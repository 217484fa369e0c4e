/*
 * Names the brandlines table and its six columns. FullColumn prefixes each with the table name,
 * for example "brandlines.brandlineGroupId".
 */
package ua.selmedex.models.contracts;

public interface BrandlineTable {

    String NAME = "brandlines";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String BRANDLINE_GROUP_ID = "brandlineGroupId";
        String BRAND_ID = "brandId";
        String HAS_IMAGE = "hasImage";
        String PRICE_BY_PROPERTY_ID = "priceByPropertyId";
    }

    /**
     * Every value is built from BrandlineTable.NAME, not a bare NAME, since a bare NAME inside
     * FullColumn would resolve to FullColumn's own NAME constant.
     */
    interface FullColumn {
        String ID = BrandlineTable.NAME + "." + Column.ID;
        String NAME = BrandlineTable.NAME + "." + Column.NAME;
        String BRANDLINE_GROUP_ID = BrandlineTable.NAME + "." + Column.BRANDLINE_GROUP_ID;
        String BRAND_ID = BrandlineTable.NAME + "." + Column.BRAND_ID;
        String HAS_IMAGE = BrandlineTable.NAME + "." + Column.HAS_IMAGE;
        String PRICE_BY_PROPERTY_ID = BrandlineTable.NAME + "." + Column.PRICE_BY_PROPERTY_ID;
    }

}
