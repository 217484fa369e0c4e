/*
 * Lists contacts as checkable rows, each showing a full name and an email, and records which rows
 * the user keeps checked. A boolean array parallel to the contact list holds the check state. Each
 * row holder writes its checkbox changes into that array at its bound position, and
 * getCheckedContacts reads the array back. The array, not the checkbox widgets, holds the truth,
 * so state survives recycling of rows.
 */
package biz.selmedex.sfa.fragments.info.mail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.TextPropertyInfoHelper;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactsCheckAdapter extends RecyclerView.Adapter<ContactsCheckAdapter.ContactViewHolder> {

    public List<Contact> contacts;
    /**
     * Indexed the same as contacts; its length is fixed from the list given to the constructor.
     */
    public boolean[] checkedStates;

    /**
     * contacts must not be null here, because its size is read to size checkedStates.
     */
    public ContactsCheckAdapter(List<Contact> contacts) {
        this.contacts = contacts;

        // every contact starts out checked
        checkedStates = new boolean[contacts.size()];
        Arrays.fill(checkedStates, true);
    }

    /**
     * Keeps list order: states [true, false, true] return contacts 0 and 2, and an all-false array
     * returns an empty list.
     */
    public List<Contact> getCheckedContacts() {
        final List<Contact> result = new ArrayList<>();
        for (int i = 0; i < checkedStates.length; i++) {
            if (checkedStates[i]) result.add(contacts.get(i));
        }

        return result;
    }


    @Override
    public int getItemCount() {
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_contact_check_box, parent, false);
        return new ContactViewHolder(view);
    }

    // ========= VIEW HOLDER =========

    public class ContactViewHolder extends BaseViewHolder {

        public View rootView;

        @BindView(R.id.tv_contact_name)
        public TextView tvContactName;
        @BindView(R.id.tv_contact_email)
        public TextView tvContactEmail;
        @BindView(R.id.cb_select_checkbox)
        public CheckBox checkBox;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }


        /**
         * Writes into the adapter's shared array, so the state outlives this holder's current
         * binding.
         */
        private void onCheckChanged(int position, CompoundButton compoundButton, boolean isChecked) {
            checkedStates[position] = isChecked;
        }


        /**
         * A tap anywhere on the row flips the checkbox, which fires the check listener and so
         * updates checkedStates.
         */
        private void toggleCheckBox(View v) {
            checkBox.toggle();
        }


        /**
         * pos is captured by the listener below, so each binding reports changes for the position
         * it was bound to.
         */
        public void bind(final int pos) {
            Contact item = contacts.get(pos);

            tvContactName.setText(TextPropertyInfoHelper.getContactFullName(item));
            tvContactEmail.setText(item.getEmail());

            rootView.setOnClickListener(this::toggleCheckBox);
            // a recycled holder must not report its new state to the previous position
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checkedStates[pos]);
            checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckChanged(pos, compoundButton, isChecked)
            );
        }
    }
}
