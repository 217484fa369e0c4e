/*
 * Opens a detail screen for one entity inside R.id.fragment_trade_outlet_container, chosen from
 * the Event carried by an Intent. A caller passes the Intent to init, which stores it, reads the
 * event through readEventFromIntent and then calls dispatchEventIfPresent. openEntityFragment maps
 * the event's entity name to a fragment and hands it to addFragment. The fields intent, event and
 * fromHistory are set in that order and shared by these steps; fromHistory decides whether the
 * added fragment gets a back stack entry. showPositionsFragment is a separate path that adds a
 * positions fragment to the same container.
 */
package biz.selmedex.sfa.fragments.info;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.notification.Event;
import biz.selmedex.sfa.ui.equipment_details.EquipmentDetailsFragment;
import biz.selmedex.sfa.ui.refund.refundInfo.RefundInfoFragment;
import biz.selmedex.sfa.ui.storeCheck.info.StoreCheckInfoFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletInfoFragment;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoFragment;

import java.util.Date;

import javax.inject.Inject;

public class InfoFragmentDispatcher {

    /**
     * These values are compared by String equality in openEntityFragment, so an event's entity
     * name must match one of them exactly, case included.
     */
    public static final String ORDER_ENTITY = "Order";
    public static final String INVOICE_ENTITY = "Invoice";
    public static final String TASK_ENTITY = "Task";
    public static final String EQUIPMENT_ENTITY = "EQUIPMENT_ENTITY";
    public static final String STORE_CHECK_ENTITY = "STORE_CHECK_ENTITY";

    public static final String PAYMENT_ENTITY = "Payment";
    public static final String TRADE_OUTLET_ENTITY = "TradeOutlet";
    public static final String REFUND_ENTITY = "Refund";

    public final FragmentManager fragmentManager;
    /**
     * Set by readEventFromIntent; while it is null, dispatchEventIfPresent opens nothing.
     */
    public Event event;
    /**
     * True when the event came from the "history_intent" extra; addFragment then skips the back
     * stack entry.
     */
    public boolean fromHistory;
    public Intent intent;

    @Inject
    public InfoFragmentDispatcher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void addFragment(Fragment fragment, String tag) {
        // With no manager the call does nothing.
        if (fragmentManager == null) return;
        // A fragment already present under the same tag is not added again. Most screens use the
        // class name as tag, so a second open is ignored; invoice and order tags append the
        // current time in milliseconds, so they differ from call to call.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The first two animations run for this add, the last two when the back stack is
            // popped.
            transaction.setCustomAnimations(R.anim.enter_from_left,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_left);
            transaction.add(R.id.fragment_trade_outlet_container, fragment, tag);
            // For a history event the fragment is added without a back stack entry, so popping the
            // back stack does not remove it.
            if (!fromHistory) {
                transaction.addToBackStack(tag);
            }
            // Commits even after the activity state is saved, at the cost that the change may not
            // be restored with that state.
            transaction.commitAllowingStateLoss();
        }
    }

    public final void readEventFromIntent() {
        // The "history_intent" extra takes priority; only when it is absent is "info_intent" read
        // and fromHistory reset to false. intent must already be set, as init does.
        event = intent.getParcelableExtra("history_intent");
        fromHistory= true;
        if (event == null) {
            event = intent.getParcelableExtra("info_intent");
            fromHistory = false;
        }

    }

    public final void dispatchEventIfPresent() {
        if (event != null) {
            openEntityFragment();
        }
    }

    public final void openEntityFragment() {
        // A null entity name throws here, because a switch on a String calls hashCode; a name that
        // matches no case opens nothing.
        switch (event.getEntityName()) {
            case INVOICE_ENTITY:
                // Invoice and order both use InvoiceInfoFragment, told apart by the first
                // argument: 0 for invoice, 1 for order. For example, an order event at time t ms
                // gets the tag "InvoiceInfoFragment_KEY_ORDER" followed by t.
                addFragment(InvoiceInfoFragment.newInstance(
                        0,
                        event.getEntityId()),
                        InvoiceInfoFragment.class.getSimpleName() + "_KEY_INVOICE" + new Date().getTime());
                break;
            case ORDER_ENTITY:
                addFragment(InvoiceInfoFragment.newInstance(
                        1,
                        event.getEntityId()),
                        InvoiceInfoFragment.class.getSimpleName() + "_KEY_ORDER" + new Date().getTime());
                break;
            case TASK_ENTITY:
                addFragment(TaskInfoFragment.newInstance(event.getEntityId()), TaskInfoFragment.class.getSimpleName());
                break;
            case PAYMENT_ENTITY:
                addFragment(PaymentInfoFragment.newInstance(event.getEntityId()), PaymentInfoFragment.class.getSimpleName());
                break;
            case EQUIPMENT_ENTITY:
                addFragment(EquipmentDetailsFragment.newInstance(event.getEntityId()), EquipmentDetailsFragment.class.getSimpleName());
                break;
            case STORE_CHECK_ENTITY:
                addFragment(StoreCheckInfoFragment.newInstance(event.getEntityId()), StoreCheckInfoFragment.class.getSimpleName());
                break;
            case TRADE_OUTLET_ENTITY:
                addFragment(TradeOutletInfoFragment.newInstance(event.getEntityId()), TradeOutletInfoFragment.class.getSimpleName());
                break;
            case REFUND_ENTITY:
                addFragment(RefundInfoFragment.newInstance(event.getEntityId()), RefundInfoFragment.class.getSimpleName());
                break;
        }
    }

    /**
     * The order matters: readEventFromIntent reads the intent stored just before, and
     * dispatchEventIfPresent reads the event it sets.
     */
    public void init(Intent intent) {
        this.intent = intent;
        readEventFromIntent();
        dispatchEventIfPresent();
    }

    /**
     * Unlike addFragment, this always pushes a back stack entry, and has
     * no duplicate check or animations.
     */
    public void showPositionsFragment(InvoicePositionsFragment fragment) {
        fragmentManager.
                beginTransaction()
                .add(R.id.fragment_trade_outlet_container, fragment, InvoicePositionsFragment.class.getSimpleName())
                .addToBackStack(InvoicePositionsFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }
}
