/*
 * Names the groupPriceCategories table and its four columns, bare in Column and prefixed with the
 * table name and a dot in FullColumn, for example "groupPriceCategories.priceCategoryId".
 */
package ua.selmedex.models.contracts;

public interface GroupPriceCategoryTable {
    String NAME = "groupPriceCategories";

    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String GROUP_ID = NAME + "." + Column.GROUP_ID;
        String PRICE_CATEGORY_ID = NAME + "." + Column.PRICE_CATEGORY_ID;
        String RELATIONSHIP_ID = NAME + "." + Column.RELATIONSHIP_ID;
    }

    interface Column {
        String ID = "id";
        String GROUP_ID = "groupId";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        String RELATIONSHIP_ID = "relationshipId";
    }
}
