/*
 * Gives typed access to the header_store_check_one_item layout: the root LinearLayout, stored as
 * both rootView and tableHeader, and two header TextViews. bind takes tableHeader from the root
 * itself, finds tv_first_header and then tv_second_header, and throws with the resource name of
 * the first one missing. inflate builds the tree and passes it to bind.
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

public final class HeaderStoreCheckOneItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final TextView tvFirstHeader;

  @NonNull
  public final TextView tvSecondHeader;

  public HeaderStoreCheckOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableHeader, @NonNull TextView tvFirstHeader,
      @NonNull TextView tvSecondHeader) {
    // When called from bind, rootView and tableHeader refer to the same LinearLayout.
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
  public static HeaderStoreCheckOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStoreCheckOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own root, with parent supplying
    // its layout params.
    View root = inflater.inflate(R.layout.header_store_check_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStoreCheckOneItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id naming the view that was not found.
    missingId: {
      // The root layout itself is the table header.
      LinearLayout tableHeader = (LinearLayout) rootView;

      id = R.id.tv_first_header;
      TextView tvFirstHeader = rootView.findViewById(id);
      if (tvFirstHeader == null) {
        break missingId;
      }

      // Reached only if tv_first_header was found, so only the first missing header is ever
      // reported.
      id = R.id.tv_second_header;
      TextView tvSecondHeader = rootView.findViewById(id);
      if (tvSecondHeader == null) {
        break missingId;
      }

      return new HeaderStoreCheckOneItemBinding((LinearLayout) rootView, tableHeader, tvFirstHeader,
          tvSecondHeader);
    }
    // For example, if only tv_second_header is absent, id holds R.id.tv_second_header and the
    // message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
