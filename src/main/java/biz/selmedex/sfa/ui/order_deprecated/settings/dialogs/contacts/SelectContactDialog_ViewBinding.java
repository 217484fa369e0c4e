/*
 * Finds the view with id rv_contacts in the given root and assigns it to the dialog's rvContacts,
 * failing when it is absent or not a RecyclerView. unbind clears that field and the stored target.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectContactDialog_ViewBinding implements Unbinder {
    public SelectContactDialog target;

    @UiThread
    public SelectContactDialog_ViewBinding(SelectContactDialog target, View source) {
        this.target = target;

        target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectContactDialog target = this.target;
        // The target is cleared on the first call, so a second unbind always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContacts = null;
    }
}
