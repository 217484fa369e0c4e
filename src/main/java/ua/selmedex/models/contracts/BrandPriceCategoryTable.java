/*
 * Names the brandPriceCategories table and its four columns. FullColumn prefixes each with the
 * table name, for example "brandPriceCategories.priceCategoryId". A bare NAME works there because
 * neither nested interface declares one.
 */
package ua.selmedex.models.contracts;

public interface BrandPriceCategoryTable {

    String NAME = "brandPriceCategories";

    interface Column {
        String ID = "id";
        String RELATIONSHIP_ID = "relationshipId";
        String BRAND_ID = "brandId";
        String PRICE_CATEGORY_ID = "priceCategoryId";
    }

    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String RELATIONSHIP_ID = NAME + "." + Column.RELATIONSHIP_ID;
        String BRAND_ID = NAME + "." + Column.BRAND_ID;
        String PRICE_CATEGORY_ID = NAME + "." + Column.PRICE_CATEGORY_ID;
    }
}
