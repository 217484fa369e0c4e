/*
 * Connects a contact row holder to its inflated row by looking up the name text, email text and
 * checkbox views and storing them in the holder's fields. unbind later clears those fields again.
 */
package biz.selmedex.sfa.fragments.info.mail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactsCheckAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  public ContactsCheckAdapter.ContactViewHolder target;

  @UiThread
  public ContactsCheckAdapter$ContactViewHolder_ViewBinding(ContactsCheckAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the row has no view with this id, or
    // the view has another type.
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsCheckAdapter.ContactViewHolder target = this.target;
    // Binding can be undone only once, because target is cleared right below, so a second unbind
    // call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContactName = null;
    target.tvContactEmail = null;
    target.checkBox = null;
  }
}
