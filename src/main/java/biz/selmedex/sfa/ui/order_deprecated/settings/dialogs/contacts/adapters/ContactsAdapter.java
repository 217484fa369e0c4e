/*
 * Supplies one row per contact, showing the name, the phone numbers and the email. A tap on the
 * row or on any of its three texts reports the row index through onContactClick. A long press on
 * the name, phone or email passes that text to the matching callback. Listeners are attached once
 * per holder in onCreateViewHolder, and the row is looked up when the event fires.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.adapters.callbacks.OnContactClickListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.adapters.holders.ContactViewHolder;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.TextPropertyInfoHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContactsAdapter extends RecyclerView.Adapter<ContactViewHolder> {

    public final List<Contact> contacts;
    public final OnContactClickListener clickListener;

    public ContactsAdapter(List<Contact> contacts, OnContactClickListener clickListener) {
        this.contacts = contacts;
        this.clickListener = clickListener;
    }

    /**
     * Joins mobile1 and mobile2 with a line break: "111" and "222" give "111\n222", and a null
     * mobile2 gives "111". The same string is both displayed and copied on long press.
     */
    public static String formatPhoneNumbers(Contact contact) {
        return contact.getMobile1() +
                (contact.getMobile2() != null ? "\n" + contact.getMobile2() : "");
    }

    /**
     * All four tap handlers read the position at click time rather than at creation, because
     * holders are reused for different rows.
     */
    private void onRowClick(ContactViewHolder holder, View view) {
        clickListener.onContactClick(holder.getAdapterPosition());
    }

    private void onNameTextClick(ContactViewHolder holder, View view) {
        clickListener.onContactClick(holder.getAdapterPosition());
    }

    private void onNumberTextClick(ContactViewHolder holder, View view) {
        clickListener.onContactClick(holder.getAdapterPosition());
    }

    private void onEmailTextClick(ContactViewHolder holder, View view) {
        clickListener.onContactClick(holder.getAdapterPosition());
    }

    /**
     * Returning true consumes the long press, so the ordinary click listener on the same view does
     * not also fire.
     */
    private boolean onNameLongClick(ContactViewHolder holder, View view) {
        clickListener.onNameClick(contacts.get(holder.getAdapterPosition()).buildFullName());
        return true;
    }

    private boolean onPhoneLongClick(ContactViewHolder holder, View view) {
        clickListener.onPhoneClick(formatPhoneNumbers(contacts.get(holder.getAdapterPosition())));
        return true;
    }

    private boolean onEmailLongClick(ContactViewHolder holder, View view) {
        clickListener.onEmailClick(contacts.get(holder.getAdapterPosition()).getEmail());
        return true;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so nothing is bound before contacts are set.
        return contacts != null ? contacts.size() : 0;
    }


    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        Contact contact = contacts.get(position);
        holder.tvContactName.setText(TextPropertyInfoHelper.getContactFullName(contact));
        holder.tvContactNumber.setText(formatPhoneNumbers(contact));
        // The email text is reset explicitly so that a recycled holder does not keep the previous
        // row's email.
        if (contact.getEmail() != null && !contact.getEmail().isEmpty()) {
            holder.tvContactEmail.setText(contact.getEmail());
        } else {
            holder.tvContactEmail.setText("");
        }
    }

    @NotNull
    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact, parent, false);
        ContactViewHolder holder = new ContactViewHolder(v);
        v.setOnClickListener(view -> onRowClick(holder, view));
        holder.tvContactName.setOnClickListener(view -> onNameTextClick(holder, view));
        holder.tvContactNumber.setOnClickListener(view -> onNumberTextClick(holder, view));
        holder.tvContactEmail.setOnClickListener(view -> onEmailTextClick(holder, view));
        holder.tvContactName.setOnLongClickListener(view -> onNameLongClick(holder, view));
        holder.tvContactNumber.setOnLongClickListener(view -> onPhoneLongClick(holder, view));
        holder.tvContactEmail.setOnLongClickListener(view -> onEmailLongClick(holder, view));
        return holder;
    }

}
