/*
 * Gives typed access to the header_store_check_four_items layout: the root LinearLayout, which is
 * stored twice as rootView and tableHeader, plus four header TextViews. bind needs no lookup for
 * tableHeader because the root is that view. It then finds the four text views by ID and throws
 * with the resource name of the first one missing; inflate builds the tree and delegates to bind.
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

public final class HeaderStoreCheckFourItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final TextView tvFirstHeader;

  @NonNull
  public final TextView tvFourthHeader;

  @NonNull
  public final TextView tvSecondHeader;

  @NonNull
  public final TextView tvThirdHeader;

  public HeaderStoreCheckFourItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableHeader, @NonNull TextView tvFirstHeader,
      @NonNull TextView tvFourthHeader, @NonNull TextView tvSecondHeader,
      @NonNull TextView tvThirdHeader) {
    // rootView and tableHeader are the same object when this is called from bind.
    this.rootView = rootView;
    this.tableHeader = tableHeader;
    this.tvFirstHeader = tvFirstHeader;
    this.tvFourthHeader = tvFourthHeader;
    this.tvSecondHeader = tvSecondHeader;
    this.tvThirdHeader = tvThirdHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStoreCheckFourItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStoreCheckFourItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, which bind needs, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.header_store_check_four_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStoreCheckFourItemsBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the missing-ID path is reached.
    missingId: {
      // The root layout itself is the table header.
      LinearLayout tableHeader = (LinearLayout) rootView;

      id = R.id.tv_first_header;
      TextView tvFirstHeader = rootView.findViewById(id);
      if (tvFirstHeader == null) {
        break missingId;
      }

      // Lookups go first, fourth, second, third; a tree missing both the second and fourth headers
      // reports tv_fourth_header.
      id = R.id.tv_fourth_header;
      TextView tvFourthHeader = rootView.findViewById(id);
      if (tvFourthHeader == null) {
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

      return new HeaderStoreCheckFourItemsBinding((LinearLayout) rootView, tableHeader,
          tvFirstHeader, tvFourthHeader, tvSecondHeader, tvThirdHeader);
    }
    // For example, a missing tv_third_header leaves id set to R.id.tv_third_header, and the
    // message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
