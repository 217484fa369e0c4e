/*
 * Binds the fragment_payment_history_p1 layout: a LinearLayout root with a nested LinearLayout
 * container, a properties RecyclerView and five TextViews. inflate builds the layout detached,
 * adds it to a parent if asked, and passes the root to bind. bind looks up the seven child views
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise
 * it passes them all to the constructor, which only stores them.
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

public final class FragmentPaymentHistoryP1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A second LinearLayout, distinct from rootView. It is found by id under the root rather than
   * taken from the root itself.
   */
  @NonNull
  public final LinearLayout llInvoiceContainer;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFormType;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSum;

  public FragmentPaymentHistoryP1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInvoiceContainer, @NonNull RecyclerView rvProperties,
      @NonNull TextView tvAuthor, @NonNull TextView tvFormType, @NonNull TextView tvInvoiceInfo,
      @NonNull TextView tvNotes, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.llInvoiceContainer = llInvoiceContainer;
    this.rvProperties = rvProperties;
    this.tvAuthor = tvAuthor;
    this.tvFormType = tvFormType;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvNotes = tvNotes;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryP1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back and can be cast in bind. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_history_p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryP1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The order matters only for the error: llInvoiceContainer is checked first, so it is the one
    // reported if several views are absent.
    missingId: {
      id = R.id.llInvoiceContainer;
      LinearLayout llInvoiceContainer = rootView.findViewById(id);
      if (llInvoiceContainer == null) {
        break missingId;
      }

      id = R.id.rvProperties;
      RecyclerView rvProperties = rootView.findViewById(id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvFormType;
      TextView tvFormType = rootView.findViewById(id);
      if (tvFormType == null) {
        break missingId;
      }

      id = R.id.tvInvoiceInfo;
      TextView tvInvoiceInfo = rootView.findViewById(id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      return new FragmentPaymentHistoryP1Binding((LinearLayout) rootView, llInvoiceContainer,
          rvProperties, tvAuthor, tvFormType, tvInvoiceInfo, tvNotes, tvSum);
    }
    // Reached only after a break. id then holds the resource id of the view that was null, and it
    // is resolved to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
