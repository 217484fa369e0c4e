/*
 * Binds the fragment_task_info layout, whose root is a NestedScrollView, exposing a Button, a
 * LinearLayout, a RecyclerView and five TextViews. inflate builds the layout and passes the root
 * to bind. bind resolves each child by id in a fixed order and passes them all to the constructor.
 * A missing child stops binding with an exception that names the first absent id. Instances hold
 * only these final references.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentTaskInfoBinding implements ViewBinding {
  /**
   * A NestedScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnTaskMarkAsDone;

  @NonNull
  public final LinearLayout llTaskImages;

  @NonNull
  public final RecyclerView rvTaskPhotos;

  /**
   * Named after its id trade_outlet without the tv prefix, though it is a TextView like the fields
   * below.
   */
  @NonNull
  public final TextView tradeOutlet;

  @NonNull
  public final TextView tvTaskAuthor;

  @NonNull
  public final TextView tvTaskDescription;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments with no checks; a direct caller must itself supply non-null views.
   */
  public FragmentTaskInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnTaskMarkAsDone, @NonNull LinearLayout llTaskImages,
      @NonNull RecyclerView rvTaskPhotos, @NonNull TextView tradeOutlet,
      @NonNull TextView tvTaskAuthor, @NonNull TextView tvTaskDescription,
      @NonNull TextView tvTaskName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTaskMarkAsDone = btnTaskMarkAsDone;
    this.llTaskImages = llTaskImages;
    this.rvTaskPhotos = rvTaskPhotos;
    this.tradeOutlet = tradeOutlet;
    this.tvTaskAuthor = tvTaskAuthor;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskName = tvTaskName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own top view; attaching, when requested, happens
    // next.
    View root = inflater.inflate(R.layout.fragment_task_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskInfoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the throw below names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_task_mark_as_done;
      Button btnTaskMarkAsDone = rootView.findViewById(id);
      if (btnTaskMarkAsDone == null) {
        break missingId;
      }

      id = R.id.ll_task_images;
      LinearLayout llTaskImages = rootView.findViewById(id);
      if (llTaskImages == null) {
        break missingId;
      }

      // FragmentTaskCreateBinding looks up the same id; the lookup is scoped to this rootView's
      // tree, so each binding finds the view in its own layout.
      id = R.id.rv_task_photos;
      RecyclerView rvTaskPhotos = rootView.findViewById(id);
      if (rvTaskPhotos == null) {
        break missingId;
      }

      id = R.id.trade_outlet;
      TextView tradeOutlet = rootView.findViewById(id);
      if (tradeOutlet == null) {
        break missingId;
      }

      id = R.id.tv_task_author;
      TextView tvTaskAuthor = rootView.findViewById(id);
      if (tvTaskAuthor == null) {
        break missingId;
      }

      id = R.id.tv_task_description;
      TextView tvTaskDescription = rootView.findViewById(id);
      if (tvTaskDescription == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top element to be a NestedScrollView; a plain ScrollView root would
      // throw ClassCastException here.
      return new FragmentTaskInfoBinding((NestedScrollView) rootView, btnTaskMarkAsDone,
          llTaskImages, rvTaskPhotos, tradeOutlet, tvTaskAuthor, tvTaskDescription, tvTaskName,
          tvTitle);
    }
    // For example, when tv_task_author is absent the break leaves id at R.id.tv_task_author, and
    // the message names that resource; the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
