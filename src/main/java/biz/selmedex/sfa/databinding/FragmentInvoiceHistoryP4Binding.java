/*
 * Wraps the P4 invoice history layout, whose root is a LinearLayout and which exposes no child
 * views. Both inflate overloads end in bind, which only checks and casts the root.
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
 * Typed references to the views of fragment_invoice_history_p4.
 */
public final class FragmentInvoiceHistoryP4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentInvoiceHistoryP4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceHistoryP4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceHistoryP4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; adding it is left
    // to the step below.
    View root = inflater.inflate(R.layout.fragment_invoice_history_p4, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceHistoryP4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a LinearLayout, for example a root from
    // another layout.
    return new FragmentInvoiceHistoryP4Binding((LinearLayout) rootView);
  }
}
