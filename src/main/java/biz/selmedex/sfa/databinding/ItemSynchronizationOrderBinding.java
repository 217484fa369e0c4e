/*
 * Holds typed references to the views of one order row on a synchronization screen, so a caller
 * can fill the row without searching the tree again. Both inflate overloads build the tree from
 * R.layout.item_synchronization_order and pass it to bind, which finds each required child by ID
 * in a fixed order and hands them to the constructor. A missing child makes bind throw a
 * NullPointerException naming the first ID not found.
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

public final class ItemSynchronizationOrderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView itemSynchronizationOrderDate;

    @NonNull
    public final TextView itemSynchronizationOrderSum;

    @NonNull
    public final TextView itemSynchronizationOrderTradeOutlet;

    @NonNull
    public final TextView itemSynchronizationOrderType;

    @NonNull
    public final CircleIconView ivType;

    /**
     * Same object as rootView: bind casts the view it receives and passes it for both parameters.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvSum;

    public ItemSynchronizationOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemSynchronizationOrderDate,
            @NonNull TextView itemSynchronizationOrderSum,
            @NonNull TextView itemSynchronizationOrderTradeOutlet,
            @NonNull TextView itemSynchronizationOrderType, @NonNull CircleIconView ivType,
            @NonNull RelativeLayout root, @NonNull TextView tvSum) {
        this.rootView = rootView;
        this.itemSynchronizationOrderDate = itemSynchronizationOrderDate;
        this.itemSynchronizationOrderSum = itemSynchronizationOrderSum;
        this.itemSynchronizationOrderTradeOutlet = itemSynchronizationOrderTradeOutlet;
        this.itemSynchronizationOrderType = itemSynchronizationOrderType;
        this.ivType = ivType;
        this.root = root;
        this.tvSum = tvSum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSynchronizationOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build the root's layout parameters
        // from, and the row is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSynchronizationOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout
        // parameters from parent without adding it. The add happens below only when asked, and
        // then parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_synchronization_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSynchronizationOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the search, so breaking out of this labelled block
        // leaves id naming the first view that was not found, and the remaining lookups are
        // skipped.
        missingId: {
            id = R.id.item_synchronization_order_date;
            TextView itemSynchronizationOrderDate = rootView.findViewById(id);
            if (itemSynchronizationOrderDate == null) {
                break missingId;
            }

            id = R.id.item_synchronization_order_sum;
            TextView itemSynchronizationOrderSum = rootView.findViewById(id);
            if (itemSynchronizationOrderSum == null) {
                break missingId;
            }

            id = R.id.item_synchronization_order_trade_outlet;
            TextView itemSynchronizationOrderTradeOutlet = rootView.findViewById(id);
            if (itemSynchronizationOrderTradeOutlet == null) {
                break missingId;
            }

            id = R.id.item_synchronization_order_type;
            TextView itemSynchronizationOrderType = rootView.findViewById(id);
            if (itemSynchronizationOrderType == null) {
                break missingId;
            }

            id = R.id.iv_type;
            CircleIconView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view passed in is a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tvSum;
            TextView tvSum = rootView.findViewById(id);
            if (tvSum == null) {
                break missingId;
            }

            return new ItemSynchronizationOrderBinding((RelativeLayout) rootView,
                    itemSynchronizationOrderDate, itemSynchronizationOrderSum,
                    itemSynchronizationOrderTradeOutlet, itemSynchronizationOrderType, ivType, root,
                    tvSum);
        }
        // Example: if the date and sum views are found but the trade outlet view is not, id still
        // holds R.id.item_synchronization_order_trade_outlet, and getResourceName turns it into a
        // package:id/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
