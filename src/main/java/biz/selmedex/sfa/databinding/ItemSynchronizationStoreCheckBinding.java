/*
 * Holds typed references to the views of one store check row on a synchronization screen: a
 * check-in time text, a date text, a trade outlet text and a CircleIconView. bind looks them up by
 * ID in the tree inflated from R.layout.item_synchronization_store_check, casts the root to
 * RelativeLayout and builds the holder. A missing child stops it with a NullPointerException that
 * names the ID.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;

public final class ItemSynchronizationStoreCheckBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView itemSynchronizationCheckInTime;

    /**
     * Bound from R.id.item_synchronization_payment_date inside this layout; the payment row uses
     * the same ID name, but each lookup searches only its own tree.
     */
    @NonNull
    public final TextView itemSynchronizationPaymentDate;

    @NonNull
    public final TextView itemSynchronizationStoreCheckTradeOutlet;

    @NonNull
    public final CircleIconView ivType;

    /**
     * Refers to the same object as rootView, from the one cast in bind.
     */
    @NonNull
    public final RelativeLayout root;

    public ItemSynchronizationStoreCheckBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemSynchronizationCheckInTime,
            @NonNull TextView itemSynchronizationPaymentDate,
            @NonNull TextView itemSynchronizationStoreCheckTradeOutlet,
            @NonNull CircleIconView ivType, @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.itemSynchronizationCheckInTime = itemSynchronizationCheckInTime;
        this.itemSynchronizationPaymentDate = itemSynchronizationPaymentDate;
        this.itemSynchronizationStoreCheckTradeOutlet = itemSynchronizationStoreCheckTradeOutlet;
        this.ivType = ivType;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSynchronizationStoreCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached row with no parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSynchronizationStoreCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters to the inflater; when attachToParent is true it
        // must be non-null, as addView below is called on it.
        View root = inflater.inflate(R.layout.item_synchronization_store_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSynchronizationStoreCheckBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, and a null result breaks to the throw with that ID, so only
        // one missing view is reported.
        missingId: {
            id = R.id.item_synchronization_check_in_time;
            TextView itemSynchronizationCheckInTime = rootView.findViewById(id);
            if (itemSynchronizationCheckInTime == null) {
                break missingId;
            }

            id = R.id.item_synchronization_payment_date;
            TextView itemSynchronizationPaymentDate = rootView.findViewById(id);
            if (itemSynchronizationPaymentDate == null) {
                break missingId;
            }

            id = R.id.item_synchronization_store_check_trade_outlet;
            TextView itemSynchronizationStoreCheckTradeOutlet = rootView.findViewById(id);
            if (itemSynchronizationStoreCheckTradeOutlet == null) {
                break missingId;
            }

            id = R.id.iv_type;
            CircleIconView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            // Throws ClassCastException here unless the root is a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;

            return new ItemSynchronizationStoreCheckBinding((RelativeLayout) rootView,
                    itemSynchronizationCheckInTime, itemSynchronizationPaymentDate,
                    itemSynchronizationStoreCheckTradeOutlet, ivType, root);
        }
        // Example: if the check-in time view is missing, id is
        // R.id.item_synchronization_check_in_time and no other view is searched before the throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
