/*
 * Binds the popup for leaving an explanation on a task. The popup has a comment field, a photo
 * icon, a photo list and a submit button under a LinearLayout root. Inflating builds the layout
 * and hands it to bind. bind resolves five child views in a fixed order and either returns them
 * together or throws a NullPointerException naming the first one it could not find.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class PopupLeaveExplanationForTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView addPhotoIcon;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final Button leaveExplanationButton;

  /**
   * Declared as a TextView, so callers get only TextView members through this field.
   */
  @NonNull
  public final TextView makePhotoEditText;

  @NonNull
  public final RecyclerView photosRecyclerView;

  public PopupLeaveExplanationForTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPhotoIcon, @NonNull EditText commentEditText,
      @NonNull Button leaveExplanationButton, @NonNull TextView makePhotoEditText,
      @NonNull RecyclerView photosRecyclerView) {
    this.root = rootView;
    this.addPhotoIcon = addPhotoIcon;
    this.commentEditText = commentEditText;
    this.leaveExplanationButton = leaveExplanationButton;
    this.makePhotoEditText = makePhotoEditText;
    this.photosRecyclerView = photosRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupLeaveExplanationForTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLeaveExplanationForTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.popup_leave_explanation_for_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLeaveExplanationForTaskBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a miss it names the missing view.
    int id;
    // The lookup order is add photo icon, comment, button, make photo text, photo list, and the
    // first null stops the search and jumps to the error path below.
    missingId: {
      id = R.id.add_photo_icon;
      ImageView addPhotoIcon = rootView.findViewById(id);
      if (addPhotoIcon == null) {
        break missingId;
      }

      id = R.id.comment_EditText;
      EditText commentEditText = rootView.findViewById(id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.leave_explanation_Button;
      Button leaveExplanationButton = rootView.findViewById(id);
      if (leaveExplanationButton == null) {
        break missingId;
      }

      id = R.id.make_photo_EditText;
      // Looked up and stored as a TextView, matching the field type, so the layout only needs that
      // view to be a TextView.
      TextView makePhotoEditText = rootView.findViewById(id);
      if (makePhotoEditText == null) {
        break missingId;
      }

      id = R.id.photos_RecyclerView;
      RecyclerView photosRecyclerView = rootView.findViewById(id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five views are found; a root that is not a LinearLayout throws a
      // ClassCastException on the cast.
      return new PopupLeaveExplanationForTaskBinding((LinearLayout) rootView, addPhotoIcon,
          commentEditText, leaveExplanationButton, makePhotoEditText, photosRecyclerView);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
