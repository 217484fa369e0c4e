/*
 * Names the packaging table and its columns, both bare and prefixed as "packaging.<column>".
 */
package ua.selmedex.models.contracts;

public interface PackagingTable {

    String NAME = "packaging";

    interface Column{
        String ID = "id";
        String MIN_ORDER = "minOrder";
        String MULTIPLICITY = "multiplicity";
        String NAME = "name";
        String SHORT_NAME = "shortName";
        String VENDOR_ID = "vendorId";
        String WEIGHTED = "weighted";
    }
    interface FullColumn{
        /**
         * Qualified with PackagingTable.NAME because FullColumn declares its own NAME further
         * down. For example, ID becomes "packaging.id" and NAME becomes "packaging.name".
         */
        String ID = PackagingTable.NAME+"."+Column.ID;
        String MIN_ORDER = PackagingTable.NAME+"."+Column.MIN_ORDER;
        String MULTIPLICITY = PackagingTable.NAME+"."+Column.MULTIPLICITY;
        String NAME = PackagingTable.NAME+"."+Column.NAME;
        String SHORT_NAME = PackagingTable.NAME+"."+Column.SHORT_NAME;
        String VENDOR_ID = PackagingTable.NAME+"."+Column.VENDOR_ID;
        String WEIGHTED = PackagingTable.NAME+"."+Column.WEIGHTED;
    }
}
