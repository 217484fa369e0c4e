/*
 * Holds typed references to the views of one route item row on a synchronization screen: a name
 * text, a trade outlet text and a CircleIconView. inflate builds the row from
 * R.layout.item_synchronization_route_item. bind finds the three children by ID, casts the root to
 * RelativeLayout and constructs the holder, or throws a NullPointerException naming the first
 * missing ID.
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

public final class ItemSynchronizationRouteItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView itemSynchronizationName;

    @NonNull
    public final TextView itemSynchronizationTradeOutlet;

    @NonNull
    public final CircleIconView ivType;

    /**
     * Same object as rootView, taken from the cast in bind.
     */
    @NonNull
    public final RelativeLayout root;

    public ItemSynchronizationRouteItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemSynchronizationName,
            @NonNull TextView itemSynchronizationTradeOutlet, @NonNull CircleIconView ivType,
            @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.itemSynchronizationName = itemSynchronizationName;
        this.itemSynchronizationTradeOutlet = itemSynchronizationTradeOutlet;
        this.ivType = ivType;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSynchronizationRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSynchronizationRouteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the row is added at most once, by the addView below; that
        // branch needs a non-null parent.
        View root = inflater.inflate(R.layout.item_synchronization_route_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSynchronizationRouteItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so the throw after the block reports the first
        // view not found.
        missingId: {
            id = R.id.item_synchronization_name;
            TextView itemSynchronizationName = rootView.findViewById(id);
            if (itemSynchronizationName == null) {
                break missingId;
            }

            id = R.id.item_synchronization_trade_outlet;
            TextView itemSynchronizationTradeOutlet = rootView.findViewById(id);
            if (itemSynchronizationTradeOutlet == null) {
                break missingId;
            }

            id = R.id.iv_type;
            CircleIconView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout; all three
            // lookups have passed by this point.
            RelativeLayout root = (RelativeLayout) rootView;

            return new ItemSynchronizationRouteItemBinding((RelativeLayout) rootView,
                    itemSynchronizationName, itemSynchronizationTradeOutlet, ivType, root);
        }
        // Example: if the name view exists but the trade outlet view does not, id is
        // R.id.item_synchronization_trade_outlet and the icon is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
