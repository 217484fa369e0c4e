/*
 * Connects the contact dialog to its layout. The constructor looks up each required view in source
 * by id and assigns it, cast, to a field of the dialog. It also gives the birthday, back and save
 * views debounced click listeners that call the dialog's handlers. unbind() reverses this: it
 * nulls every field, removes the listeners and drops the target. It may run only once.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Binds the contact dialog's views and button clicks to its fields and handlers, and clears them
 * again in unbind().
 */
public class ContactsCreateDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses this to detect a second call.
   */
  public ContactsCreateDialog target;

  /**
   * The click views are kept so that unbind() can remove their listeners.
   */
  public View viewBirthday;

  public View viewBack;

  public View viewAddContactSave;

  @UiThread
  public ContactsCreateDialog_ViewBinding(final ContactsCreateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.phoneFirstCountryPicker = Utils.findRequiredViewAsType(source, R.id.phone1_picker, "field 'phoneFirstCountryPicker'", CountryCodePicker.class);
    target.phoneSecondCountryPicker = Utils.findRequiredViewAsType(source, R.id.phone2_picker, "field 'phoneSecondCountryPicker'", CountryCodePicker.class);
    target.phoneFirst = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phoneFirst'", EditText.class);
    target.phoneSecond = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phoneSecond'", EditText.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.middleName = Utils.findRequiredViewAsType(source, R.id.middle_name, "field 'middleName'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.spinnerPosts = Utils.findRequiredViewAsType(source, R.id.spinner_posts, "field 'spinnerPosts'", Spinner.class);
    // The birthday view is both a field and a click source, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onBirthdayClick'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    viewBirthday = view;
    // DebouncingOnClickListener ignores quick repeated taps, so one tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClick();
      }
    });
    target.root = Utils.findRequiredView(source, R.id.dialog_contact_create_root, "field 'root'");
    target.addContactText = Utils.findRequiredViewAsType(source, R.id.add_contact_text, "field 'addContactText'", TextView.class);
    // The back view is only a click target, so it is not assigned to any dialog field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackButtonClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_contact_save, "method 'onEditClick'");
    viewAddContactSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsCreateDialog target = this.target;
    // A second unbind fails here instead of meeting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneFirstCountryPicker = null;
    target.phoneSecondCountryPicker = null;
    target.phoneFirst = null;
    target.phoneSecond = null;
    target.firstName = null;
    target.lastName = null;
    target.middleName = null;
    target.email = null;
    target.spinnerPosts = null;
    target.birthday = null;
    target.root = null;
    target.addContactText = null;

    // Removing the listeners stops these views from holding a reference to the dialog.
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddContactSave.setOnClickListener(null);
    viewAddContactSave = null;
  }
}
