/*
 * Binds the dialog_two_buttons layout, a FrameLayout root with a left Button, a right Button and
 * two TextViews, to final fields. The inflate overloads build the tree and pass it to bind. bind
 * resolves the four children in order and returns a binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class DialogTwoButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button dialogTwoButtonsLeftBtn;

  @NonNull
  public final Button dialogTwoButtonsRightBtn;

  @NonNull
  public final TextView dialogTwoButtonsText;

  @NonNull
  public final TextView dialogTwoButtonsTitle;

  public DialogTwoButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull Button dialogTwoButtonsLeftBtn, @NonNull Button dialogTwoButtonsRightBtn,
      @NonNull TextView dialogTwoButtonsText, @NonNull TextView dialogTwoButtonsTitle) {
    this.rootView = rootView;
    this.dialogTwoButtonsLeftBtn = dialogTwoButtonsLeftBtn;
    this.dialogTwoButtonsRightBtn = dialogTwoButtonsRightBtn;
    this.dialogTwoButtonsText = dialogTwoButtonsText;
    this.dialogTwoButtonsTitle = dialogTwoButtonsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_two_buttons, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result exits the block with id on the missing view. Example: if the left button
    // resolves but the right button does not, id holds dialog_two_buttons_right_btn, and the text
    // and title are never searched.
    missingId: {
      id = R.id.dialog_two_buttons_left_btn;
      Button dialogTwoButtonsLeftBtn = rootView.findViewById(id);
      if (dialogTwoButtonsLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_two_buttons_right_btn;
      Button dialogTwoButtonsRightBtn = rootView.findViewById(id);
      if (dialogTwoButtonsRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_two_buttons_text;
      TextView dialogTwoButtonsText = rootView.findViewById(id);
      if (dialogTwoButtonsText == null) {
        break missingId;
      }

      id = R.id.dialog_two_buttons_title;
      TextView dialogTwoButtonsTitle = rootView.findViewById(id);
      if (dialogTwoButtonsTitle == null) {
        break missingId;
      }

      // The top view must be a FrameLayout, or the cast throws ClassCastException.
      return new DialogTwoButtonsBinding((FrameLayout) rootView, dialogTwoButtonsLeftBtn,
          dialogTwoButtonsRightBtn, dialogTwoButtonsText, dialogTwoButtonsTitle);
    }
    // getResourceName turns the int id into a readable name, such as
    // biz.selmedex.sfa:id/dialog_two_buttons_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends here, rather than leaving a null field for later callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
