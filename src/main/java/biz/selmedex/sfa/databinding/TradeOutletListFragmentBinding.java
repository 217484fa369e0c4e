/*
 * Wraps the trade_outlet_list_fragment layout, whose three required children are a text view, a
 * progress bar and a recycler view. inflate builds the tree and passes the root to bind. bind
 * finds each child by id in that order, then either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class TradeOutletListFragmentBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given root to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tradeOutletListFragmentEmpty;

  @NonNull
  public final ProgressBar tradeOutletListFragmentProgressBar;

  @NonNull
  public final RecyclerView tradeOutletListFragmentRecyclerView;

  public TradeOutletListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tradeOutletListFragmentEmpty,
      @NonNull ProgressBar tradeOutletListFragmentProgressBar,
      @NonNull RecyclerView tradeOutletListFragmentRecyclerView) {
    this.rootView = rootView;
    this.tradeOutletListFragmentEmpty = tradeOutletListFragmentEmpty;
    this.tradeOutletListFragmentProgressBar = tradeOutletListFragmentProgressBar;
    this.tradeOutletListFragmentRecyclerView = tradeOutletListFragmentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeOutletListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeOutletListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout parameters. Attaching is left to the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_outlet_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids. Because of the casts, a view with the right id but
   * the wrong class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static TradeOutletListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trade_outlet_list_fragment_empty;
      TextView tradeOutletListFragmentEmpty = (TextView) rootView.findViewById(id);
      if (tradeOutletListFragmentEmpty == null) {
        break missingId;
      }

      id = R.id.trade_outlet_list_fragment_progress_bar;
      ProgressBar tradeOutletListFragmentProgressBar = (ProgressBar) rootView.findViewById(id);
      if (tradeOutletListFragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.trade_outlet_list_fragment_recycler_view;
      RecyclerView tradeOutletListFragmentRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tradeOutletListFragmentRecyclerView == null) {
        break missingId;
      }

      return new TradeOutletListFragmentBinding((LinearLayout) rootView,
          tradeOutletListFragmentEmpty, tradeOutletListFragmentProgressBar,
          tradeOutletListFragmentRecyclerView);
    }
    // For example, if the text view and progress bar are found but the recycler view is not, id is
    // R.id.trade_outlet_list_fragment_recycler_view here and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
