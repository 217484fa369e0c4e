/*
 * Binds spinner_item_body: inflate builds the layout, and bind finds the single text_body child,
 * returning the binding or throwing a NullPointerException that names text_body if it is absent.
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

public final class SpinnerItemBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textBody;

  public SpinnerItemBodyBinding(@NonNull LinearLayout rootView, @NonNull TextView textBody) {
    this.rootView = rootView;
    this.textBody = textBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_body, parent, false);
    // Reached only when attachToParent is true; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBodyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and goes straight to the throw.
    missingId: {
      id = R.id.text_body;
      TextView textBody = (TextView) rootView.findViewById(id);
      if (textBody == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SpinnerItemBodyBinding((LinearLayout) rootView, textBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
