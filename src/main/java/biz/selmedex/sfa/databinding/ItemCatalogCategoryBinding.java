/*
 * Binds a category row from R.layout.item_catalog_category, whose root is a FrameLayout holding
 * one category text view. inflate delegates to bind, which checks for that view and throws if it
 * is missing.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemCatalogCategoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvCategory;

    public ItemCatalogCategoryBinding(@NonNull FrameLayout rootView,
        @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_catalog_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCatalogCategoryBinding bind(@NonNull View rootView) {
        // With a single required child there is no labeled block. The lookup result is checked
        // directly.
        TextView tvCategory = rootView.findViewById(R.id.tv_category);
        if (tvCategory == null) {
            // Builds the message from the resource name of tv_category, the only id this binding
            // needs.
            String missingId = rootView.getResources().getResourceName(R.id.tv_category);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens only after the child is found. A wrong root type therefore
        // surfaces as ClassCastException, but only when tv_category exists.
        return new ItemCatalogCategoryBinding((FrameLayout) rootView, tvCategory);
    }
}
