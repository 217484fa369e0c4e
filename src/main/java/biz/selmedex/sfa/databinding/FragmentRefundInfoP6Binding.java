/*
 * Gives typed access to the fragment_refund_info_p6 layout: a LinearLayout root with one
 * RecyclerView and six TextViews, kept as non-null fields. Instances come from inflate, which
 * builds the tree and calls bind, or from bind on a tree that already exists. bind fetches the
 * seven children in a fixed order and calls the constructor only after all are found; at the first
 * missing one it throws with that view's resource name.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentRefundInfoP6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPositionsReady;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSumma;

  @NonNull
  public final TextView tvUnit;

  public FragmentRefundInfoP6Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPositionsReady, @NonNull TextView tvDifference,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvSumma, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.rvPositionsReady = rvPositionsReady;
    this.tvDifference = tvDifference;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSumma = tvSumma;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundInfoP6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is created without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundInfoP6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done through addView instead,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_refund_info_p6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundInfoP6Binding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it identifies the
    // missing view.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if it is missing it is reported ahead of any
      // missing TextView.
      id = R.id.rv_positions_ready;
      RecyclerView rvPositionsReady = (RecyclerView) rootView.findViewById(id);
      if (rvPositionsReady == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = (TextView) rootView.findViewById(id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = (TextView) rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_summa;
      TextView tvSumma = (TextView) rootView.findViewById(id);
      if (tvSumma == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a LinearLayout for
      // this cast to succeed.
      return new FragmentRefundInfoP6Binding((LinearLayout) rootView, rvPositionsReady, tvDifference,
          tvName, tvPrice, tvQuantity, tvSumma, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
