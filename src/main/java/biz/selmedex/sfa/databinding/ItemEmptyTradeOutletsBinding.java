/*
 * Wraps the item_empty_trade_outlets layout, whose root is itself a TextView. bind only checks the
 * root for null and casts it, because there are no children to look up.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import java.util.Objects;

public final class ItemEmptyTradeOutletsBinding implements ViewBinding {
  /**
   * This is also the only view in the layout, so the caller can set its text directly through this
   * field or through getRoot.
   */
  @NonNull
  public final TextView rootView;

  public ItemEmptyTradeOutletsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyTradeOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyTradeOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params. addView
    // attaches it only on request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.item_empty_trade_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyTradeOutletsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a TextView.
    return new ItemEmptyTradeOutletsBinding((TextView) rootView);
  }
}
