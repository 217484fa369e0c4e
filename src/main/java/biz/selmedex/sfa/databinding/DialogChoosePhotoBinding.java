/*
 * Gives typed access to a photo-choice dialog: a LinearLayout root holding two LinearLayouts and a
 * TextView for the title. inflate builds the tree from dialog_choose_photo and passes the root to
 * bind. bind stores the root twice, as rootView and as llRoot, and looks up the other three
 * children by ID. It returns the holder only when every lookup succeeds.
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

public final class DialogChoosePhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTaskChoosePhoto;

  @NonNull
  public final LinearLayout llTaskTakePhoto;

  @NonNull
  public final TextView tvTitle;

  public DialogChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTaskChoosePhoto, @NonNull LinearLayout llTaskTakePhoto,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llTaskChoosePhoto = llTaskChoosePhoto;
    this.llTaskTakePhoto = llTaskTakePhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the dialog root as the return value so bind can cast it; when
    // attachToParent is true the root is added by hand, so the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePhotoBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // llRoot is the root view itself rather than a looked-up child, so llRoot and rootView
      // always refer to the same object; if the root is not a LinearLayout, the ClassCastException
      // happens here, before any child lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_task_choose_photo;
      LinearLayout llTaskChoosePhoto = rootView.findViewById(id);
      if (llTaskChoosePhoto == null) {
        break missingId;
      }

      id = R.id.ll_task_take_photo;
      LinearLayout llTaskTakePhoto = rootView.findViewById(id);
      if (llTaskTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast repeats the one made for llRoot and always succeeds once that one has
      // passed.
      return new DialogChoosePhotoBinding((LinearLayout) rootView, llRoot, llTaskChoosePhoto,
          llTaskTakePhoto, tvTitle);
    }
    // id holds whichever of the three child IDs was checked last, so the message names the first
    // child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
