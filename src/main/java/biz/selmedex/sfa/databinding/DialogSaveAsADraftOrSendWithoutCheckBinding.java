/*
 * Binds the dialog_save_as_a_draft_or_send_without_check layout, whose LinearLayout root holds two
 * MaterialButtons, a LinearLayout, a ProgressBar and two TextViews somewhere beneath it. Both
 * inflate overloads end in bind, which resolves the six children in field order. It either returns
 * the filled binding or throws a NullPointerException naming the first absent id. bind also
 * accepts a tree that other code has already inflated.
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
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.google.android.material.button.MaterialButton;

public final class DialogSaveAsADraftOrSendWithoutCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSaveAsADraft;

  @NonNull
  public final MaterialButton btnSaveWithoutCheck;

  @NonNull
  public final LinearLayout containerLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public DialogSaveAsADraftOrSendWithoutCheckBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSaveAsADraft, @NonNull MaterialButton btnSaveWithoutCheck,
      @NonNull LinearLayout containerLoading, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveAsADraft = btnSaveAsADraft;
    this.btnSaveWithoutCheck = btnSaveWithoutCheck;
    this.containerLoading = containerLoading;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveAsADraftOrSendWithoutCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveAsADraftOrSendWithoutCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; attachment happens below only when asked.
    View root = inflater.inflate(R.layout.dialog_save_as_a_draft_or_send_without_check, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveAsADraftOrSendWithoutCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup jumps past the return with id naming that view. Example: if both buttons and
    // container_loading resolve but progressBar does not, id holds the progressBar id, and
    // tv_description and tv_title are never searched.
    missingId: {
      id = R.id.btn_save_as_a_draft;
      MaterialButton btnSaveAsADraft = rootView.findViewById(id);
      if (btnSaveAsADraft == null) {
        break missingId;
      }

      id = R.id.btn_save_without_check;
      MaterialButton btnSaveWithoutCheck = rootView.findViewById(id);
      if (btnSaveWithoutCheck == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = rootView.findViewById(id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogSaveAsADraftOrSendWithoutCheckBinding((LinearLayout) rootView,
          btnSaveAsADraft, btnSaveWithoutCheck, containerLoading, progressBar, tvDescription,
          tvTitle);
    }
    // Converts the int id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
