/*
 * Looks up the row's three TextViews by id and assigns them to the holder, throwing when a view is
 * missing or has the wrong type. unbind nulls the three fields and the stored target. Every id
 * must exist in the inflated row layout, or construction fails.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactViewHolder_ViewBinding implements Unbinder {
    public ContactViewHolder target;

    @UiThread
    public ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
        this.target = target;

        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
        target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactViewHolder target = this.target;
        // Clearing the target first makes a repeated unbind fail loudly instead of silently
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContactName = null;
        target.tvContactNumber = null;
        target.tvContactEmail = null;
    }
}
