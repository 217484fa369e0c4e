/*
 * Gives typed access to a two-column header row from R.layout.header_store_check_two_items.
 * Callers create it through either inflate overload or hand an existing view to bind. In both
 * cases bind checks that both header text views exist under the root before building the object. A
 * failed lookup ends in a NullPointerException naming the missing resource.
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

public final class HeaderStoreCheckTwoItemsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Not a separate child: it is the root itself, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout tableHeader;

    @NonNull
    public final TextView tvFirstHeader;

    @NonNull
    public final TextView tvSecondHeader;

    public HeaderStoreCheckTwoItemsBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout tableHeader, @NonNull TextView tvFirstHeader,
        @NonNull TextView tvSecondHeader) {
        this.rootView = rootView;
        this.tableHeader = tableHeader;
        this.tvFirstHeader = tvFirstHeader;
        this.tvSecondHeader = tvSecondHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderStoreCheckTwoItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStoreCheckTwoItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, then adds the view
        // itself; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.header_store_check_two_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStoreCheckTwoItemsBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup jump to one shared error path. That path reads
        // whichever id was assigned last.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails here first.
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

            return new HeaderStoreCheckTwoItemsBinding((LinearLayout) rootView, tableHeader,
                tvFirstHeader, tvSecondHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
