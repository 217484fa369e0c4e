/*
 * Gives typed access to a contact-creation dialog layout whose root is a ConstraintLayout. It
 * holds text fields for names, email and two phone numbers, two CountryCodePicker views, a
 * Spinner, icons, back and save ImageButtons, and a toolbar container. inflate builds the tree
 * from dialog_contact_create and passes the root to bind. bind checks 21 children by ID in a fixed
 * sequence and also stores the root itself as dialogContactCreateRoot. The holder is built only
 * when every lookup succeeds; otherwise a NullPointerException names the first missing ID. A
 * complete holder therefore exposes every field non-null, and callers use these fields instead of
 * searching the tree again.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class DialogContactCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addContactText;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final ConstraintLayout containerBirthday;

  /**
   * The same object as rootView; bind assigns it from the root by casting, not by looking up an
   * ID.
   */
  @NonNull
  public final ConstraintLayout dialogContactCreateRoot;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView iconBirthday;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText middleName;

  @NonNull
  public final EditText phone1;

  @NonNull
  public final CountryCodePicker phone1Picker;

  @NonNull
  public final EditText phone2;

  @NonNull
  public final CountryCodePicker phone2Picker;

  @NonNull
  public final ImageView phoneIcon2;

  @NonNull
  public final ImageView postIcon;

  @NonNull
  public final Spinner spinnerPosts;

  /**
   * Typed as a ConstraintLayout found by ID, not as a toolbar widget, so toolbar-specific calls
   * are not available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvRole;

  /**
   * Parameters come in the same order as the fields; the NonNull annotations are not enforced
   * here, so a direct caller passing null gets a holder with null fields.
   */
  public DialogContactCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addContactText, @NonNull TextView birthday, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnSave, @NonNull ConstraintLayout containerBirthday,
      @NonNull ConstraintLayout dialogContactCreateRoot, @NonNull EditText email,
      @NonNull ImageView emailIcon, @NonNull EditText firstName, @NonNull ImageView iconBirthday,
      @NonNull ImageView imageView2, @NonNull EditText lastName, @NonNull EditText middleName,
      @NonNull EditText phone1, @NonNull CountryCodePicker phone1Picker,
      @NonNull EditText phone2, @NonNull CountryCodePicker phone2Picker,
      @NonNull ImageView phoneIcon2, @NonNull ImageView postIcon, @NonNull Spinner spinnerPosts,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.addContactText = addContactText;
    this.birthday = birthday;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.containerBirthday = containerBirthday;
    this.dialogContactCreateRoot = dialogContactCreateRoot;
    this.email = email;
    this.emailIcon = emailIcon;
    this.firstName = firstName;
    this.iconBirthday = iconBirthday;
    this.imageView2 = imageView2;
    this.lastName = lastName;
    this.middleName = middleName;
    this.phone1 = phone1;
    this.phone1Picker = phone1Picker;
    this.phone2 = phone2;
    this.phone2Picker = phone2Picker;
    this.phoneIcon2 = phoneIcon2;
    this.postIcon = postIcon;
    this.spinnerPosts = spinnerPosts;
    this.toolbar = toolbar;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the dialog's own ConstraintLayout root, which bind needs, rather
    // than the parent; the parent is still used for layout parameters, and attaching happens by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contact_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCreateBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_contact_text;
      // Each lookup infers its cast from the variable's type, so an ID that exists on a view of a
      // different class, such as a plain TextView under phone1_picker, throws ClassCastException
      // rather than taking the missing-view path.
      TextView addContactText = rootView.findViewById(id);
      if (addContactText == null) {
        break missingId;
      }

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

      id = R.id.btn_save;
      ImageButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container_birthday;
      ConstraintLayout containerBirthday = rootView.findViewById(id);
      if (containerBirthday == null) {
        break missingId;
      }

      // No lookup is needed for the root alias, and id is left untouched here, so a missing email
      // after this step is still reported correctly by its own ID. A root of the wrong type throws
      // ClassCastException at this point, after the five earlier lookups.
      ConstraintLayout dialogContactCreateRoot = (ConstraintLayout) rootView;

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = rootView.findViewById(id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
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

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.middle_name;
      EditText middleName = rootView.findViewById(id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.phone1;
      EditText phone1 = rootView.findViewById(id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone1_picker;
      // The CountryCodePicker type comes from an external library; its layout tag must resolve to
      // that class or the cast fails.
      CountryCodePicker phone1Picker = rootView.findViewById(id);
      if (phone1Picker == null) {
        break missingId;
      }

      id = R.id.phone2;
      EditText phone2 = rootView.findViewById(id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.phone2_picker;
      CountryCodePicker phone2Picker = rootView.findViewById(id);
      if (phone2Picker == null) {
        break missingId;
      }

      id = R.id.phone_icon2;
      ImageView phoneIcon2 = rootView.findViewById(id);
      if (phoneIcon2 == null) {
        break missingId;
      }

      id = R.id.post_icon;
      ImageView postIcon = rootView.findViewById(id);
      if (postIcon == null) {
        break missingId;
      }

      id = R.id.spinner_posts;
      Spinner spinnerPosts = rootView.findViewById(id);
      if (spinnerPosts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A missing toolbar is reported only if every earlier lookup in the sequence succeeded; for
      // example, with both phone2 and toolbar absent, the message names phone2.
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, since several neighbouring
      // parameters share a type, such as the EditTexts phone1 and phone2 or the ImageViews
      // emailIcon and iconBirthday. A swap would still compile but would bind the wrong views to
      // the fields.
      return new DialogContactCreateBinding((ConstraintLayout) rootView, addContactText, birthday,
          btnBack, btnSave, containerBirthday, dialogContactCreateRoot, email, emailIcon,
          firstName, iconBirthday, imageView2, lastName, middleName, phone1, phone1Picker, phone2,
          phone2Picker, phoneIcon2, postIcon, spinnerPosts, toolbar, tvRole);
    }
    // getResourceName turns the numeric ID left in id into its package:id/entry name, so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
