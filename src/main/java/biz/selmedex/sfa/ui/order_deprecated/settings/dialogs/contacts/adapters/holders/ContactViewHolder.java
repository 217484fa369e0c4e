/*
 * Holds one contact row's name, phone and email TextViews. ContactViewHolder_ViewBinding assigns
 * them from the ids tv_contact_name, tv_contact_number and tv_contact_email.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class ContactViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_contact_name)
    public TextView tvContactName;

    @BindView(R.id.tv_contact_number)
    public TextView tvContactNumber;

    @BindView(R.id.tv_contact_email)
    public TextView tvContactEmail;


    public ContactViewHolder(View itemView) {
        super(itemView);

    }
}
