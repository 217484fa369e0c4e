/*
 * Shows the contacts of one trade outlet in a dialog list, lets the user pick one, and copies a
 * contact's name, phone or email to the clipboard on long press. onCreate reads the arguments,
 * builds the data store and starts loading. When the contacts arrive, onContactsLoaded stores them
 * and fills rvContacts, which onCreateView must already have bound through ButterKnife. A tap
 * reports the caller's slot position, a text summary and the Contact object to the listener, then
 * closes the dialog. The adapter's callbacks reach this class through OnContactClickListener.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.order.relationshipsSettings.RelationshipsSettingsDataStore;
import biz.selmedex.sfa.data.datastore.order.relationshipsSettings.RelationshipsSettingsDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.adapters.ContactsAdapter;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.adapters.callbacks.OnContactClickListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.listeners.OnSelectTextItemListener;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.TextPropertyInfoHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

public class SelectContactDialog extends DialogFragment implements OnContactClickListener {

    /**
     * Bundle keys that newInstance writes and readArguments reads back; the two must stay
     * identical.
     */
    public static final String KEY_TRADE_OUTLET_ID = "key_trade_outlet_id";
    public static final String KEY_POSITION = "key_position";
    /**
     * Set through setListener before showing and cleared in onDetach, so a detached dialog holds
     * no reference to its caller.
     */
    public OnSelectTextItemListener listener;
    public String tradeOutletId;
    public Unbinder unbinder;
    /**
     * The caller's slot index, handed back unchanged in onTextItemSelected; it is not the row
     * index in the list.
     */
    public int position;
    public List<Contact> contacts;
    public RelationshipsSettingsDataStore dataStore;
    @BindView(R.id.rv_contacts)
    public RecyclerView rvContacts;

    /**
     * Passing values through the arguments Bundle rather than the constructor lets Android rebuild
     * the fragment with the same outlet and position.
     */
    public static SelectContactDialog newInstance(String tradeOutletId, int position) {
        SelectContactDialog dialog = new SelectContactDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TRADE_OUTLET_ID, tradeOutletId);
        bundle.putInt(KEY_POSITION, position);
        dialog.setArguments(bundle);
        return dialog;

    }

    /**
     * Called with the emitted list; the list reference is shared with the adapter built next.
     */
    private void onContactsLoaded(List<Contact> contacts) {
        this.contacts = contacts;
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        ContactsAdapter adapter = new ContactsAdapter(contacts, this);
        rvContacts.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContacts.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The parameter is the adapter row, while this.position is the caller's slot: after
     * newInstance("T1", 3), a tap on row 0 sends (3, full info of contacts[0], contacts[0]).
     */
    @Override
    public void onContactClick(int position) {

        if (listener != null) {
            listener.onTextItemSelected(this.position, TextPropertyInfoHelper.getContactFullInfo(contacts.get(position)), contacts.get(position));
        }
        // The dialog closes even when no listener is set.
        getDialog().dismiss();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        initDataStore();
        loadContacts();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar has to be removed before content is added to the window, so this runs
        // before inflating.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_select_contact, container, false);
        // The Unbinder is kept so onDestroyView can release rvContacts.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Copies a non-empty email under the clip label "Email" and shows a toast; it does nothing
     * while detached (no activity) or for null or empty input.
     */
    @Override
    public void onEmailClick(String email) {
        if (getActivity() != null && email != null && !email.isEmpty()) {

            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Email", email);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), getString(R.string.email_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNameClick(String fullName) {
        // Same steps as onEmailClick, using the "Name" label and its own toast text.
        if (getActivity() != null && fullName != null && !fullName.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Name", fullName);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), getString(R.string.name_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPhoneClick(String number) {
        // Same steps again, using the "Phone" label; the number may hold two lines, as the adapter
        // builds it.
        if (getActivity() != null && number != null && !number.isEmpty()) {

            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Phone", number);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), getString(R.string.phone_copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    public void setListener(OnSelectTextItemListener listener) {
        this.listener = listener;
    }

    /**
     * Needs the Bundle from newInstance, since getArguments() is dereferenced directly; a missing
     * position key reads as 0.
     */
    public final void readArguments() {
        tradeOutletId = getArguments().getString(KEY_TRADE_OUTLET_ID);
        position = getArguments().getInt(KEY_POSITION);
    }

    /**
     * The first handler receives the list and the second only prints errors, so a failed load
     * leaves the list empty.
     */
    public final void loadContacts() {
        dataStore
                .getContacts(tradeOutletId)
                .subscribe(
                        this::onContactsLoaded,
                        Throwable::printStackTrace
                );
    }

    /**
     * Must run before loadContacts, which dereferences dataStore.
     */
    public final void initDataStore() {
        dataStore = new RelationshipsSettingsDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
    }
}
