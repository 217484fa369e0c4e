/*
 * Turns a click on an item of the invoices list into navigation. Most handlers wrap an entity name
 * and the item's id into an Event, put it under "info_intent" in an empty Intent and hand that to
 * InfoFragmentDispatcher.init. A refund whose status id is "1" instead opens CreateRefundActivity
 * with its id as the draft id.
 */
package biz.selmedex.sfa.ui.invoice.base_tab;

import android.content.Context;
import android.content.Intent;

import biz.selmedex.sfa.data.models.models.notification.Event;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.ui.invoice.model.invoice.EquipmentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.InvoiceAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.PaymentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.RefundAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.StoreCheckAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.TaskAdapterModel;
import biz.selmedex.sfa.ui.refund.createRefund.CreateRefundActivity;

import javax.inject.Inject;

/**
 * Both collaborators are injected and held for the delegate's lifetime; the handlers only read
 * them.
 */
public class InvoiceItemClickDelegate {

    public final Context context;
    public final InfoFragmentDispatcher infoFragmentDispatcher;

    @Inject
    public InvoiceItemClickDelegate(Context context, InfoFragmentDispatcher infoFragmentDispatcher) {
        this.context = context;
        this.infoFragmentDispatcher = infoFragmentDispatcher;
    }

    /**
     * The Intent has no target or action; it only carries the Event for the dispatcher to read.
     */
    public final void dispatchEvent(String entity, String id) {
        Intent intent = new Intent();
        intent.putExtra("info_intent", new Event(entity, id));
        infoFragmentDispatcher.init(intent);
    }

    public void handleEquipmentClick(EquipmentAdapterModel model) {
        dispatchEvent("EQUIPMENT_ENTITY", model.getId());
    }

    public void handleInvoiceClick(InvoiceAdapterModel model) {
        dispatchEvent("Invoice", model.getId());
    }

    public void handleOrderClick(OrderAdapterModel model) {
        dispatchEvent("Order", model.getId());
    }

    public void handleRefundClick(RefundAdapterModel model) {
        // The status id must not be null; lowercasing does not change a comparison with "1".
        // Example: status "1" opens the refund editor, while "2" dispatches a "Refund" event.
        if (model.getStatusId().toLowerCase().equals("1")) {
            Intent intent = new Intent(context, CreateRefundActivity.class);
            intent.putExtra("key_draft_id", model.getId());
            // The activity is started from the injected context, not from a fragment.
            context.startActivity(intent);
        } else dispatchEvent("Refund", model.getId());
    }

    public void handleStoreCheckClick(StoreCheckAdapterModel model) {
        dispatchEvent("STORE_CHECK_ENTITY", model.getId());
    }

    public void handleTaskClick(TaskAdapterModel model) {
        dispatchEvent("Task", model.getId());
    }

    /**
     * Payments go through the same event path as the other entity types, under the name "Payment".
     */
    public void openPayment(PaymentAdapterModel model) {
        dispatchEvent("Payment", model.getId());
    }
}
