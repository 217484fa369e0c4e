/*
 * Displays a mixed list of invoice-related rows in a RecyclerView. It picks a layout and holder by
 * view type, and each holder binds its item together with the shared click listeners. Types 0 to 8
 * map to category, order, invoice, payment, task, refund, store check, document and equipment
 * rows, and any other type falls back to an empty row.
 */
package biz.selmedex.sfa.ui.invoice.adapter;

import android.view.View;
import android.view.ViewGroup;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseRecyclerAdapter;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.BaseInvoiceHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.CategoryHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.DocumentsHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.EmptyHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.EquipmentHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.InvoicesHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.OrdersHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.PaymentHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.RefundHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.StoreCheckHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.TasksHolder;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnActionClick;
import biz.selmedex.sfa.ui.invoice.adapter.view_holder.onclick.OnItemClick;

import java.util.List;

public class InvoicesAdapter extends BaseRecyclerAdapter<AdapterModel, BaseInvoiceHolder> {

    /**
     * Both listeners are passed unchanged to every holder on each bind.
     */
    public OnItemClick itemClickListener;
    public OnActionClick actionClickListener;

    public InvoicesAdapter(List<AdapterModel> items, OnItemClick itemClickListener, OnActionClick actionClickListener) {
        super(items);
        this.itemClickListener = itemClickListener;
        this.actionClickListener = actionClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Each row id is the hash code of its item's id, so getId must return non-null for every
        // item in the list.
        return getItems().get(position).getId().hashCode();
    }

    @Override
    public void onBindViewHolder(BaseInvoiceHolder holder, int position) {
        // Every holder type shares the same bind signature, so binding needs no switch on the
        // type.
        holder.bind(getItems().get(position), itemClickListener, actionClickListener);
    }


    @Override
    public BaseInvoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // For example, view type 3 inflates the payment layout and returns a PaymentHolder, while
        // a type of 9 or -1 reaches the default branch and shows an empty row.
        switch (viewType) {
            case 0:
                view = inflate(parent, R.layout.item_category);
                return new CategoryHolder(view);
            case 1:
                view = inflate(parent, R.layout.item_invoices_order);
                return new OrdersHolder(view);
            case 2:
                view = inflate(parent, R.layout.item_invoices_invoice);
                return new InvoicesHolder(view);
            case 3:
                view = inflate(parent, R.layout.item_invoices_payment);
                return new PaymentHolder(view);
            case 4:
                view = inflate(parent, R.layout.item_invoices_task);
                return new TasksHolder(view);
            case 5:
                view = inflate(parent, R.layout.item_invoices_refund);
                return new RefundHolder(view);
            case 6:
                view = inflate(parent, R.layout.item_invoices_store_check);
                return new StoreCheckHolder(view);
            case 7:
                view = inflate(parent, R.layout.item_invoices_document);
                return new DocumentsHolder(view);
            case 8:
                view = inflate(parent, R.layout.item_invoices_equipment);
                return new EquipmentHolder(view);
            default:
                view = inflate(parent, R.layout.item_empty);
                return new EmptyHolder(view);
        }
    }

}
