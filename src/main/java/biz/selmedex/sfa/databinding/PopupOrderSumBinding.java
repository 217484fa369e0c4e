/*
 * Binds the order sum popup layout, which holds a single list view under a LinearLayout root. bind
 * does one id lookup and throws a NullPointerException naming that id if the lookup fails.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.ScrollableRecyclerView;

public final class PopupOrderSumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as the app's ScrollableRecyclerView, so the layout must declare this view with that
   * class for the lookup's result to fit the field.
   */
  @NonNull
  public final ScrollableRecyclerView srvSums;

  public PopupOrderSumBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollableRecyclerView srvSums) {
    this.root = rootView;
    this.srvSums = srvSums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupOrderSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_order_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderSumBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a miss it names the missing view.
    int id;
    // With only one lookup, a miss always reports srv_sums.
    missingId: {
      id = R.id.srv_sums;
      ScrollableRecyclerView srvSums = rootView.findViewById(id);
      if (srvSums == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new PopupOrderSumBinding((LinearLayout) rootView, srvSums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
