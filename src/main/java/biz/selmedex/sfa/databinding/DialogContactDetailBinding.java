/*
 * Connects the views of the dialog_contact_detail layout to typed final fields, so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id in a fixed order and hands the results
 * to the constructor, and it can also be called directly on a tree inflated elsewhere. A lookup
 * that returns null stops the search at once and ends in a NullPointerException naming that view.
 * The top view must be a ConstraintLayout, and it is stored in both rootView and root.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class DialogContactDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerBirthday;

  @NonNull
  public final ConstraintLayout containerEmail;

  @NonNull
  public final ConstraintLayout containerPhone1;

  @NonNull
  public final ConstraintLayout containerPhone2;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView iconBirthday;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone1;

  @NonNull
  public final TextView phone2;

  @NonNull
  public final ImageView phoneIcon2;

  @NonNull
  public final TextView rank;

  /**
   * Holds the same ConstraintLayout as rootView, since bind passes one cast view for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores the given views as they are, with no checks; bind is the path that guarantees none of
   * them is null.
   */
  public DialogContactDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birthday,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout containerBirthday,
      @NonNull ConstraintLayout containerEmail, @NonNull ConstraintLayout containerPhone1,
      @NonNull ConstraintLayout containerPhone2, @NonNull View divider, @NonNull TextView email,
      @NonNull ImageView emailIcon, @NonNull ImageView iconBirthday, @NonNull ImageView imageView2,
      @NonNull TextView name, @NonNull TextView phone1, @NonNull TextView phone2,
      @NonNull ImageView phoneIcon2, @NonNull TextView rank, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.constraintLayout = constraintLayout;
    this.containerBirthday = containerBirthday;
    this.containerEmail = containerEmail;
    this.containerPhone1 = containerPhone1;
    this.containerPhone2 = containerPhone2;
    this.divider = divider;
    this.email = email;
    this.emailIcon = emailIcon;
    this.iconBirthday = iconBirthday;
    this.imageView2 = imageView2;
    this.name = name;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.phoneIcon2 = phoneIcon2;
    this.rank = rank;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.dialog_contact_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id still set to
    // the missing view, skipping construction. Example: if birthday is found but btn_back is not,
    // id holds the btn_back id when the break runs, so that name goes into the message and the
    // later ids are never searched.
    missingId: {
      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_birthday;
      ConstraintLayout containerBirthday = rootView.findViewById(id);
      if (containerBirthday == null) {
        break missingId;
      }

      id = R.id.container_email;
      ConstraintLayout containerEmail = rootView.findViewById(id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.container_phone1;
      ConstraintLayout containerPhone1 = rootView.findViewById(id);
      if (containerPhone1 == null) {
        break missingId;
      }

      id = R.id.container_phone2;
      ConstraintLayout containerPhone2 = rootView.findViewById(id);
      if (containerPhone2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = rootView.findViewById(id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.icon_birthday;
      ImageView iconBirthday = rootView.findViewById(id);
      if (iconBirthday == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone1;
      TextView phone1 = rootView.findViewById(id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone2;
      TextView phone2 = rootView.findViewById(id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.phone_icon2;
      ImageView phoneIcon2 = rootView.findViewById(id);
      if (phoneIcon2 == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogContactDetailBinding((ConstraintLayout) rootView, birthday, btnBack,
          btnDelete, btnEdit, constraintLayout, containerBirthday, containerEmail, containerPhone1,
          containerPhone2, divider, email, emailIcon, iconBirthday, imageView2, name, phone1,
          phone2, phoneIcon2, rank, root);
    }
    // Turns the numeric id into its resource name, such as biz.selmedex.sfa:id/birthday, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required id fails here at bind time, naming the view, rather than leaving
    // a null field to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
