/*
 * Names the discounts table and its five columns. FullColumn prefixes each with the table name,
 * for example "discounts.percent".
 */
package ua.selmedex.models.contracts;

public interface DiscountTable {

    String NAME = "discounts";

    interface Column {
        String ID = "id";
        String PERCENT = "percent";
        String BRAND_ID = "brandId";
        String GROUP_ID = "groupId";
        String RELATIONSHIP_ID = "relationshipId";
    }

    /**
     * A bare NAME works here because neither nested interface declares one, so it resolves to
     * "discounts".
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String PERCENT = NAME + "." + Column.PERCENT;
        String BRAND_ID = NAME + "." + Column.BRAND_ID;
        String GROUP_ID = NAME + "." + Column.GROUP_ID;
        String RELATIONSHIP_ID = NAME + "." + Column.RELATIONSHIP_ID;
    }
}
