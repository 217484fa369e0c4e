/*
 * Drives the contact-selection mail dialog. setView shows progress and queries contacts for the
 * trade outlet. It keeps only contacts with an email and wraps them in a ContactsCheckAdapter.
 * When none qualify, it sends the mail at once and closes the dialog; otherwise it hides the
 * progress bar so the user can choose. A send collects emails from the checked contacts and passes
 * them, with the positions, payment model, mail info and title, to MailSender.
 */
package biz.selmedex.sfa.fragments.info.mail;

import android.content.Context;

import biz.selmedex.sfa.core.utils.html.MailSender;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.order.relationshipsSettings.RelationshipsSettingsDataStore;
import biz.selmedex.sfa.data.datastore.order.relationshipsSettings.RelationshipsSettingsDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.IPayModel;
import biz.selmedex.sfa.data.models.models.OrderMailInfo;
import biz.selmedex.sfa.data.models.utils.IPosition;

import java.util.ArrayList;
import java.util.List;

public class OrdersMailPresenter implements OrdersMailContract.Presenter {

    public RelationshipsSettingsDataStore relationshipsStore;

    public OrdersMailContract.View view;
    public List<IPosition> positions;
    public String title;
    public ContactsCheckAdapter adapter;
    public Context context;
    public IPayModel payModel;
    public OrderMailInfo mailInfo;

    public String tradeOutletId;

    public OrdersMailPresenter(String tradeOutletId,
                               IPayModel payModel,
                               List<IPosition> positions,
                               String title,
                               OrderMailInfo mailInfo,
                               Context context) {
        this.title = title;
        this.positions = positions;
        this.context = context;
        this.tradeOutletId = tradeOutletId;
        // The store reads from the database handle held by the DataSource singleton.
        relationshipsStore = new RelationshipsSettingsDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
        this.payModel = payModel;
        this.mailInfo = mailInfo;
    }

    /**
     * Only null emails are dropped; an empty string is kept.
     */
    public final List<Contact> filterContactsWithEmail(List<Contact> contacts) {
        List<Contact> result = new ArrayList<>();
        for (Contact contact : contacts) {
            if (contact.getEmail() != null) result.add(contact);
        }

        return result;
    }

    /**
     * Null emails are skipped, so two contacts with one null email give a one-element array, and
     * no contacts give an empty array.
     */
    public final String[] extractEmails(List<Contact> contacts) {
        List<String> emails = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            String email = contacts.get(i).getEmail();
            if (email != null) emails.add(email);
        }
        return emails.toArray(new String[0]);
    }

    /**
     * adapter must already exist; onContactsLoaded and the error path of setView both create one.
     */
    public final void sendMail(Runnable onSuccess) {
        final String[] emails = extractEmails(adapter.getCheckedContacts());
        MailSender.Companion.send(context, positions, payModel, mailInfo, "", title, emails, onSuccess);
    }

    private void closeDialog() {
        view.dismissDialog();
    }

    /**
     * With zero contacts, the empty adapter yields no emails, the mail is sent right away, and
     * closeDialog runs as the success callback.
     */
    public final void onContactsLoaded(List<Contact> contacts) {
        this.adapter = new ContactsCheckAdapter(contacts);
        view.setAdapter(adapter);

        if (contacts.size() == 0) sendMail(this::closeDialog);
        else {
            view.toggleProgressBar(false);
        }
    }

    @Override
    public void onSendClick() {
        // No success callback here, because the fragment dismisses the dialog itself after calling
        // this.
        sendMail(null);
    }

    @Override
    public void setView(OrdersMailContract.View view) {
        this.view = view;
        // Progress is shown before the query starts and hidden on both the load and the error
        // path.
        view.toggleProgressBar(true);

        relationshipsStore.getContacts(tradeOutletId)
                .map(this::filterContactsWithEmail)
                .subscribe(this::onContactsLoaded, t -> {
                    t.printStackTrace();
                    // The error path gives later sends an empty adapter, so they find no checked
                    // contacts; this adapter is not handed to the view.
                    adapter = new ContactsCheckAdapter(new ArrayList<>());
                    view.toggleProgressBar(false);
                });
    }
}
