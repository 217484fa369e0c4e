/*
 * Names the paymentTypes table and its columns. FullColumn qualifies with PaymentTypeTable.NAME
 * because it declares its own NAME, so ORDER_INDEX is "paymentTypes.orderIndex".
 */
package ua.selmedex.models.contracts;

public interface PaymentTypeTable {
    String NAME = "paymentTypes";

    interface Column{
        String ID = "id";
        String NAME = "name";
        String ORDER_INDEX = "orderIndex";
        String VENDOR_ID = "vendorId";
    }

    interface FullColumn{
        String ID = PaymentTypeTable.NAME+"."+Column.ID;
        String NAME = PaymentTypeTable.NAME+"."+Column.NAME;
        String ORDER_INDEX = PaymentTypeTable.NAME+"."+Column.ORDER_INDEX;
        String VENDOR_ID = PaymentTypeTable.NAME+"."+Column.VENDOR_ID;
    }
}
