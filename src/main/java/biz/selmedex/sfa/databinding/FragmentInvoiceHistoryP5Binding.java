/*
 * Wraps the P5 invoice history layout, a LinearLayout root with no child views exposed. Both
 * inflate overloads lead to bind, which only checks the root for null and casts it.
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

/**
 * Typed references to the views of fragment_invoice_history_p5.
 */
public final class FragmentInvoiceHistoryP5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentInvoiceHistoryP5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceHistoryP5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceHistoryP5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params, without attaching, lets the addView below decide
    // attachment.
    View root = inflater.inflate(R.layout.fragment_invoice_history_p5, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attachToParent is true on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceHistoryP5Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new FragmentInvoiceHistoryP5Binding((LinearLayout) rootView);
  }
}
