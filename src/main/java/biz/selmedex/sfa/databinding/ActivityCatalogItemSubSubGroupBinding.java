/*
 * Wraps the inflated activity_catalog_item_sub_sub_group layout in an object that holds typed
 * references to its views. inflate builds the view tree from the layout and passes it to bind.
 * bind looks up each required child by id and either returns a filled instance or throws, naming
 * the first id it could not find. The root LinearLayout serves both as rootView and as llItem.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ActivityCatalogItemSubSubGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvName;

    public ActivityCatalogItemSubSubGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAction,
            @NonNull LinearLayout llItem, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.llItem = llItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCatalogItemSubSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCatalogItemSubSubGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent is passed only so the inflater can give the
        // root layout params from it, and attaching happens below. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_catalog_item_sub_sub_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCatalogItemSubSubGroupBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_action;
            ImageView ivAction = rootView.findViewById(id);
            if (ivAction == null) {
                break missingId;
            }

            // llItem is the root itself, not a child, so it needs no lookup and can never be
            // missing. The cast throws ClassCastException if the root passed in is not a
            // LinearLayout.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ActivityCatalogItemSubSubGroupBinding((LinearLayout) rootView, ivAction, llItem, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
