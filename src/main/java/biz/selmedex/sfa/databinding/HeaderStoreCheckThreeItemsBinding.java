/*
 * Holds typed references to the header row inflated from R.layout.header_store_check_three_items:
 * its root and three header text views. Both inflate overloads end in bind. bind resolves every
 * child by id once and either returns a complete instance or throws, so callers never see a null
 * field. The root also serves as tableHeader.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class HeaderStoreCheckThreeItemsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The same object as rootView, because bind casts the root to LinearLayout and passes it for
     * both fields.
     */
    @NonNull
    public final LinearLayout tableHeader;

    @NonNull
    public final TextView tvFirstHeader;

    @NonNull
    public final TextView tvSecondHeader;

    @NonNull
    public final TextView tvThirdHeader;

    public HeaderStoreCheckThreeItemsBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout tableHeader, @NonNull TextView tvFirstHeader,
        @NonNull TextView tvSecondHeader, @NonNull TextView tvThirdHeader) {
        this.rootView = rootView;
        this.tableHeader = tableHeader;
        this.tvFirstHeader = tvFirstHeader;
        this.tvSecondHeader = tvSecondHeader;
        this.tvThirdHeader = tvThirdHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderStoreCheckThreeItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStoreCheckThreeItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.header_store_check_three_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStoreCheckThreeItemsBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so a break reports the first view missing in lookup
        // order. For example, if tv_first_header is found and tv_second_header is absent, the
        // message names tv_second_header and tv_third_header is never searched.
        int id;
        missingId: {
            // If the layout's root is not a LinearLayout, this throws ClassCastException instead
            // of the NullPointerException below.
            LinearLayout tableHeader = (LinearLayout) rootView;

            id = R.id.tv_first_header;
            TextView tvFirstHeader = rootView.findViewById(id);
            if (tvFirstHeader == null) {
                break missingId;
            }

            id = R.id.tv_second_header;
            TextView tvSecondHeader = rootView.findViewById(id);
            if (tvSecondHeader == null) {
                break missingId;
            }

            id = R.id.tv_third_header;
            TextView tvThirdHeader = rootView.findViewById(id);
            if (tvThirdHeader == null) {
                break missingId;
            }

            return new HeaderStoreCheckThreeItemsBinding((LinearLayout) rootView, tableHeader,
                tvFirstHeader, tvSecondHeader, tvThirdHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
