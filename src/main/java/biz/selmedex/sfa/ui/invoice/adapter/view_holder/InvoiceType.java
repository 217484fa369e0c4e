/*
 * Integer view-type codes 0 through 8, one distinct value per row kind; as interface fields they
 * are implicitly public static final.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

public interface InvoiceType {
    int TYPE_CATEGORY = 0;
    int TYPE_ORDER = 1;
    int TYPE_INVOICE = 2;
    int TYPE_PAYMENT = 3;
    int TYPE_TASK = 4;
    int TYPE_REFUND = 5;
    int TYPE_STORE_CHECK = 6;
    int TYPE_DOCUMENT = 7;
    int TYPE_EQUIPMENT = 8;
}
