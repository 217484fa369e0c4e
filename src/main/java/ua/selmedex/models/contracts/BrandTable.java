/*
 * Names the brands table and its three columns, each also given in the qualified "brands.<column>"
 * form.
 */
package ua.selmedex.models.contracts;

public interface BrandTable {

    String NAME = "brands";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
    }

    /**
     * BrandTable.NAME is written out in full because a bare NAME would refer to FullColumn.NAME
     * itself.
     */
    interface FullColumn {
        String ID = BrandTable.NAME + "." + Column.ID;
        String NAME = BrandTable.NAME + "." + Column.NAME;
        String VENDOR_ID = BrandTable.NAME + "." + Column.VENDOR_ID;
    }
}
