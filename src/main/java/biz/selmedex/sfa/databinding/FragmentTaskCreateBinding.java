/*
 * Binds the fragment_task_create layout, whose root is a ScrollView, exposing a Button, two
 * EditTexts, an ImageView, a LinearLayout, a RecyclerView and three TextViews. inflate builds the
 * layout and hands the root to bind. bind finds each child by id in a fixed order and passes them
 * all to the constructor. If any id is absent, bind throws an exception naming the first one
 * missing, and no instance is created.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentTaskCreateBinding implements ViewBinding {
  /**
   * The root is a ScrollView, unlike the LinearLayout roots of the other bindings here, so getRoot
   * returns ScrollView and bind casts to it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnTaskSave;

  @NonNull
  public final EditText etTaskDescription;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llTaskName;

  /**
   * bind only locates this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTaskPhotos;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments without checks; a direct caller takes on the non-null contract that bind
   * otherwise meets.
   */
  public FragmentTaskCreateBinding(@NonNull ScrollView rootView, @NonNull Button btnTaskSave,
      @NonNull EditText etTaskDescription, @NonNull EditText etTaskName,
      @NonNull ImageView imageView, @NonNull LinearLayout llTaskName,
      @NonNull RecyclerView rvTaskPhotos, @NonNull TextView tvAddPhoto,
      @NonNull TextView tvTaskDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTaskSave = btnTaskSave;
    this.etTaskDescription = etTaskDescription;
    this.etTaskName = etTaskName;
    this.imageView = imageView;
    this.llTaskName = llTaskName;
    this.rvTaskPhotos = rvTaskPhotos;
    this.tvAddPhoto = tvAddPhoto;
    this.tvTaskDate = tvTaskDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own top view for bind; the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.fragment_task_create, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCreateBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the error path below always reports the lookup that
    // failed.
    int id;
    // Labeled block: a break skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.btn_task_save;
      Button btnTaskSave = rootView.findViewById(id);
      if (btnTaskSave == null) {
        break missingId;
      }

      id = R.id.et_task_description;
      EditText etTaskDescription = rootView.findViewById(id);
      if (etTaskDescription == null) {
        break missingId;
      }

      id = R.id.et_task_name;
      EditText etTaskName = rootView.findViewById(id);
      if (etTaskName == null) {
        break missingId;
      }

      // This id is camelCase, R.id.imageView, while the others are snake_case, so renaming it in
      // the layout means changing this lookup too.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_task_name;
      LinearLayout llTaskName = rootView.findViewById(id);
      if (llTaskName == null) {
        break missingId;
      }

      id = R.id.rv_task_photos;
      RecyclerView rvTaskPhotos = rootView.findViewById(id);
      if (rvTaskPhotos == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_task_date;
      TextView tvTaskDate = rootView.findViewById(id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ScrollView; any other type throws
      // ClassCastException here.
      return new FragmentTaskCreateBinding((ScrollView) rootView, btnTaskSave, etTaskDescription,
          etTaskName, imageView, llTaskName, rvTaskPhotos, tvAddPhoto, tvTaskDate, tvTitle);
    }
    // For example, if only tv_task_date is missing, id equals R.id.tv_task_date and the message
    // carries a name ending in id/tv_task_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
