/*
 * Holds typed references to the views of one refund row on a synchronization screen: date, sum and
 * type texts, a CircleIconView, and a company name and address text. Both inflate overloads route
 * through bind. bind searches the tree from R.layout.item_synchronization_refund for each child in
 * turn and constructs the holder only when all are found. The first missing ID is reported through
 * a NullPointerException.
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

public final class ItemSynchronizationRefundBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView itemSynchronizationRefundDate;

    @NonNull
    public final TextView itemSynchronizationRefundSum;

    @NonNull
    public final TextView itemSynchronizationRefundType;

    @NonNull
    public final CircleIconView ivType;

    /**
     * Points to the same RelativeLayout as rootView, set from one cast in bind.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvCompanyNameAndAddress;

    public ItemSynchronizationRefundBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemSynchronizationRefundDate,
            @NonNull TextView itemSynchronizationRefundSum,
            @NonNull TextView itemSynchronizationRefundType, @NonNull CircleIconView ivType,
            @NonNull RelativeLayout root, @NonNull TextView tvCompanyNameAndAddress) {
        this.rootView = rootView;
        this.itemSynchronizationRefundDate = itemSynchronizationRefundDate;
        this.itemSynchronizationRefundSum = itemSynchronizationRefundSum;
        this.itemSynchronizationRefundType = itemSynchronizationRefundType;
        this.ivType = ivType;
        this.root = root;
        this.tvCompanyNameAndAddress = tvCompanyNameAndAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSynchronizationRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // The row comes back with no parent; whoever adds it later decides its layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSynchronizationRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. The single add is the addView below, reached
        // only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_synchronization_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSynchronizationRefundBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips to the throw with id holding the last ID tried, which
        // is the one whose view was null.
        missingId: {
            id = R.id.item_synchronization_refund_date;
            TextView itemSynchronizationRefundDate = rootView.findViewById(id);
            if (itemSynchronizationRefundDate == null) {
                break missingId;
            }

            id = R.id.item_synchronization_refund_sum;
            TextView itemSynchronizationRefundSum = rootView.findViewById(id);
            if (itemSynchronizationRefundSum == null) {
                break missingId;
            }

            id = R.id.item_synchronization_refund_type;
            TextView itemSynchronizationRefundType = rootView.findViewById(id);
            if (itemSynchronizationRefundType == null) {
                break missingId;
            }

            id = R.id.iv_type;
            CircleIconView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            // The cast runs before the company name and address lookup, so a root that is not a
            // RelativeLayout gives a ClassCastException even if that view is also missing.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tv_company_name_and_address;
            TextView tvCompanyNameAndAddress = rootView.findViewById(id);
            if (tvCompanyNameAndAddress == null) {
                break missingId;
            }

            return new ItemSynchronizationRefundBinding((RelativeLayout) rootView,
                    itemSynchronizationRefundDate, itemSynchronizationRefundSum,
                    itemSynchronizationRefundType, ivType, root, tvCompanyNameAndAddress);
        }
        // Example: with the date, sum, type and icon found but no tv_company_name_and_address
        // view, id is R.id.tv_company_name_and_address and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
