/*
 * Holds typed references to the views of one payment row on a synchronization screen, including a
 * currency ISO text view. inflate builds the tree from R.layout.item_synchronization_payment and
 * calls bind. bind checks six children by ID, casts the root, and only then constructs the holder.
 * Each field is final and filled once, so a caller can read the views directly instead of calling
 * findViewById on every update.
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

public final class ItemSynchronizationPaymentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView itemSynchronizationPaymentCurrencyIso;

    @NonNull
    public final TextView itemSynchronizationPaymentDate;

    @NonNull
    public final TextView itemSynchronizationPaymentSum;

    /**
     * The layout must keep a view with R.id.item_synchronization_payment_tarde_outlet, spelled as
     * here, or bind throws.
     */
    @NonNull
    public final TextView itemSynchronizationPaymentTardeOutlet;

    @NonNull
    public final TextView itemSynchronizationPaymentType;

    @NonNull
    public final CircleIconView ivType;

    /**
     * Refers to the same RelativeLayout as rootView; nothing in the class distinguishes the two.
     */
    @NonNull
    public final RelativeLayout root;

    public ItemSynchronizationPaymentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemSynchronizationPaymentCurrencyIso,
            @NonNull TextView itemSynchronizationPaymentDate,
            @NonNull TextView itemSynchronizationPaymentSum,
            @NonNull TextView itemSynchronizationPaymentTardeOutlet,
            @NonNull TextView itemSynchronizationPaymentType, @NonNull CircleIconView ivType,
            @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.itemSynchronizationPaymentCurrencyIso = itemSynchronizationPaymentCurrencyIso;
        this.itemSynchronizationPaymentDate = itemSynchronizationPaymentDate;
        this.itemSynchronizationPaymentSum = itemSynchronizationPaymentSum;
        this.itemSynchronizationPaymentTardeOutlet = itemSynchronizationPaymentTardeOutlet;
        this.itemSynchronizationPaymentType = itemSynchronizationPaymentType;
        this.ivType = ivType;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSynchronizationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row unattached and without parent-derived layout parameters; use the
        // three-argument form when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSynchronizationPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the add is done once,
        // below, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_synchronization_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSynchronizationPaymentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below with id still set to that view's ID; later
        // views are not searched.
        missingId: {
            id = R.id.item_synchronization_payment_currency_iso;
            TextView itemSynchronizationPaymentCurrencyIso = rootView.findViewById(id);
            if (itemSynchronizationPaymentCurrencyIso == null) {
                break missingId;
            }

            id = R.id.item_synchronization_payment_date;
            TextView itemSynchronizationPaymentDate = rootView.findViewById(id);
            if (itemSynchronizationPaymentDate == null) {
                break missingId;
            }

            id = R.id.item_synchronization_payment_sum;
            TextView itemSynchronizationPaymentSum = rootView.findViewById(id);
            if (itemSynchronizationPaymentSum == null) {
                break missingId;
            }

            id = R.id.item_synchronization_payment_tarde_outlet;
            TextView itemSynchronizationPaymentTardeOutlet = rootView.findViewById(id);
            if (itemSynchronizationPaymentTardeOutlet == null) {
                break missingId;
            }

            id = R.id.item_synchronization_payment_type;
            TextView itemSynchronizationPaymentType = rootView.findViewById(id);
            if (itemSynchronizationPaymentType == null) {
                break missingId;
            }

            // The other synchronization row layouts use the iv_type ID as well, but findViewById
            // searches only this row's tree, so the match comes from this row.
            id = R.id.iv_type;
            CircleIconView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root of the tree is not a RelativeLayout; this
            // is checked only after all six lookups succeed.
            RelativeLayout root = (RelativeLayout) rootView;

            return new ItemSynchronizationPaymentBinding((RelativeLayout) rootView,
                    itemSynchronizationPaymentCurrencyIso, itemSynchronizationPaymentDate,
                    itemSynchronizationPaymentSum, itemSynchronizationPaymentTardeOutlet,
                    itemSynchronizationPaymentType, ivType, root);
        }
        // Example: with every view present except the type text, id is
        // R.id.item_synchronization_payment_type, and the message ends with its package:id/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
