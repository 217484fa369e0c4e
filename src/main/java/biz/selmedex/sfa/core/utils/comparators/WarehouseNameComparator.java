/*
 * Sorts warehouses by name in case-sensitive natural String order; a null name on either warehouse
 * throws a NullPointerException.
 */
package biz.selmedex.sfa.core.utils.comparators;

import biz.selmedex.sfa.data.models.models.Warehouse;

import java.util.Comparator;

public class WarehouseNameComparator implements Comparator<Warehouse> {
    @Override
    public int compare(Warehouse warehouse, Warehouse warehouse2) {
        return warehouse.getName().compareTo(warehouse2.getName());
    }
}
