/*
 * Binds the dialog_one_button layout, a FrameLayout root holding one Button and two TextViews, to
 * final fields. Both inflate overloads build the tree and pass it to bind. bind looks up the three
 * children in order and stops with a NullPointerException naming the first one that is missing.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class DialogOneButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button dialogOneButtonBtn;

  @NonNull
  public final TextView dialogOneButtonText;

  @NonNull
  public final TextView dialogOneButtonTitle;

  public DialogOneButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogOneButtonBtn, @NonNull TextView dialogOneButtonText,
      @NonNull TextView dialogOneButtonTitle) {
    this.rootView = rootView;
    this.dialogOneButtonBtn = dialogOneButtonBtn;
    this.dialogOneButtonText = dialogOneButtonText;
    this.dialogOneButtonTitle = dialogOneButtonTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves id on the view that failed. The button is checked first, then the text,
    // then the title, so only the first absent one is reported.
    missingId: {
      id = R.id.dialog_one_button_btn;
      Button dialogOneButtonBtn = rootView.findViewById(id);
      if (dialogOneButtonBtn == null) {
        break missingId;
      }

      id = R.id.dialog_one_button_text;
      TextView dialogOneButtonText = rootView.findViewById(id);
      if (dialogOneButtonText == null) {
        break missingId;
      }

      id = R.id.dialog_one_button_title;
      TextView dialogOneButtonTitle = rootView.findViewById(id);
      if (dialogOneButtonTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout, or it throws
      // ClassCastException.
      return new DialogOneButtonBinding((FrameLayout) rootView, dialogOneButtonBtn,
          dialogOneButtonText, dialogOneButtonTitle);
    }
    // getResourceName maps the int id back to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
