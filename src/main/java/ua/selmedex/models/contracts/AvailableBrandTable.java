/*
 * Names the availableBrand table and its single column, plain and as "availableBrand.brandId".
 */
package ua.selmedex.models.contracts;

public interface AvailableBrandTable {

    String NAME = "availableBrand";

    interface Column {
        String BRAND_ID = "brandId";
    }

    interface FullColumn {
        String BRAND_ID = NAME + "." + Column.BRAND_ID;
    }

}
