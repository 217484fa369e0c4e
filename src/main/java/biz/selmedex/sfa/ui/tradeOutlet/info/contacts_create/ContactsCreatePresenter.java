/*
 * Presenter for creating or editing a contact of a trade outlet. When the view is ready it loads
 * the posts list for the spinner. setInitialData stores the outlet id and the contact being
 * edited. The date picker listener records the birthday timestamp and shows it formatted.
 * saveContact completes the contact the view built and writes it through the use case. When the
 * write succeeds, it updates the unsynced-items counter, passes the contact to the view and closes
 * the dialog.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create;

import android.app.DatePickerDialog;
import android.content.Context;

import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.publishers.ContactPublisher;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.useCases.tradeOutlet.info.contact_create.ContactCreateUseCase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Saves a new contact of a trade outlet, or the edited one given in setInitialData, as unsynced.
 */
public class ContactsCreatePresenter<V extends ContactsCreateContract.View> extends BasePresenterImpl<V> implements ContactsCreateContract.Presenter<V> {

    public final ContactCreateUseCase useCase;
    public final ContactPublisher contactPublisher;
    public final Context context;

    public String tradeOutletId;
    /**
     * Null when a new contact is created.
     */
    public Contact contact;
    /**
     * 0 means no birthday has been chosen. Only a positive value is written to the saved contact.
     */
    public long birthdayTimestamp;

    @Inject
    public ContactsCreatePresenter(ContactCreateUseCase useCase, ContactPublisher contactPublisher, Context context) {
        this.useCase = useCase;
        this.contactPublisher = contactPublisher;
        this.context = context;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        // The posts arrive on the view as the spinner's adapter data.
        compositeDisposable.add(useCase.getPosts()
                .subscribe(posts -> getView().setUpPostsAdapter(posts), Throwable::printStackTrace));
    }

    @Override
    public void setInitialData(String tradeOutletId, Contact contact) {
        this.tradeOutletId = tradeOutletId;
        this.contact = contact;
        if (contact != null) {
            birthdayTimestamp = contact.getBirthdayTimestamp();
        }
    }

    /**
     * An edited contact keeps its id and is marked edited; a new one gets a random id.
     */
    @Override
    public void saveContact(Contact newContact) {
        // An edit keeps the stored id and vendor id, so the write replaces the existing contact.
        if (contact != null) {
            newContact.setId(contact.getId());
            newContact.setVendorId(contact.getVendorId());
            newContact.setStatusId(Constants.ContactStatuses.EDITED);
        } else {
            newContact.setId(String.valueOf(UUID.randomUUID()));
            newContact.setStatusId(Constants.ContactStatuses.NEW);
        }
        newContact.setTradeOutletId(tradeOutletId);
        newContact.setSync(Constants.NOT_SYNC);
        // With no chosen or stored birthday, the birthday fields are left as the view set them.
        if (birthdayTimestamp > 0) {
            newContact.setBirthdayTimestamp(birthdayTimestamp);
            newContact.setBirthday(DateUtils.fromTimestampToIso8601InUTC(birthdayTimestamp));
        }
        compositeDisposable.add(useCase.saveContact(newContact)
                .subscribe(putResult -> onContactSaved(newContact), Throwable::printStackTrace));
    }

    /**
     * Runs only after the write succeeds. A failure is only printed and leaves the dialog open.
     */
    public final void onContactSaved(Contact savedContact) {
        new UnsyncedItemsHandler(context).changeDocsCount(0);
        getView().notifyContactCreated(savedContact);
        getView().dismissDialog();
    }

    @Override
    public DatePickerDialog.OnDateSetListener getOnDateSetListener() {
        return (datePicker, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes the time fields, so the timestamp is midnight local time. The month
            // is used zero-based, as DatePickerDialog supplies it.
            calendar.clear();
            calendar.set(year, month, dayOfMonth);
            birthdayTimestamp = calendar.getTimeInMillis();
            getView().setBirthday(new SimpleDateFormat(Constants.DATE_FORMAT_BIRTHDAY, Locale.getDefault()).format(new Date(birthdayTimestamp)));
        };
    }
}
