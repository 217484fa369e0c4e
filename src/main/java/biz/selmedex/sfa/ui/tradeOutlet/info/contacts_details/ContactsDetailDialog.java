/*
 * Shows one contact in a dialog built entirely from its arguments. newInstance packs the contact
 * and its post title into a Bundle. onCreate injects the ContactPublisher through the host
 * BaseActivity's component and reads the contact back. onCreateView fills the views and wires the
 * back, edit and delete buttons. Editing hands the same contact to ContactsCreateDialog and closes
 * this dialog. Deleting asks for confirmation, saves the contact on the Rx schedulers and then
 * publishes it, so subscribers such as MainInfoFragment reload their contact lists.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.contacts_details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.contact.ContactDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.publishers.ContactPublisher;
import biz.selmedex.sfa.databinding.DialogContactDetailBinding;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows one contact of a trade outlet; from here it can be edited or deleted.
 */
public class ContactsDetailDialog extends DialogFragment {

    /**
     * Bundle keys used only between newInstance and the lifecycle callbacks that read them back.
     */
    private static final String KEY_CONTACT = "KEY_CONTACT";
    private static final String KEY_POST_TITLE = "KEY_POST_TITLE";

    /**
     * Set during onCreate injection and used only after a deletion has been saved.
     */
    @Inject
    public ContactPublisher mContactPublisher;

    public DialogContactDetailBinding binding;
    /**
     * Read from the arguments in onCreate and changed in place by deleteContact before it is saved
     * and published.
     */
    public Contact contact;

    /**
     * The post title is passed in separately because the dialog shows it as the rank line and does
     * not derive it from the contact.
     */
    public static ContactsDetailDialog newInstance(Contact contact, String postTitle) {
        ContactsDetailDialog dialog = new ContactsDetailDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_CONTACT, contact);
        args.putString(KEY_POST_TITLE, postTitle);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog and its window are created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog);
        // The cast requires the host activity to be a BaseActivity exposing baseActivityComponent.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).baseActivityComponent.plusTradeOutletInfoComponent(new TradeOutletInfoModule(this)).inject(this);
        contact = getArguments().getParcelable(KEY_CONTACT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogContactDetailBinding.inflate(inflater, container, false);
        // This must come after inflation, because bindContact writes straight into the binding's
        // views.
        bindContact(getArguments().getString(KEY_POST_TITLE));
        binding.btnBack.setOnClickListener(v -> dismiss());
        binding.btnEdit.setOnClickListener(v -> editContact());
        binding.btnDelete.setOnClickListener(v -> confirmDelete());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // The width is set in onStart because the dialog window exists by then. The height
            // keeps whatever the window already had.
            params.width = getResources().getDimensionPixelSize(R.dimen.contacts_details_dialog_width);
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        binding = null;
    }

    public final void bindContact(String postTitle) {
        binding.name.setText(contact.buildFullName());
        binding.rank.setText(postTitle);
        bindOptional(binding.containerPhone1, binding.phone1, contact.getMobile1());
        bindOptional(binding.containerPhone2, binding.phone2, contact.getMobile2());
        bindOptional(binding.containerEmail, binding.email, contact.getEmail());
        // A timestamp of zero or less counts as no birthday. For example, 0 gives null and hides
        // the birthday row. Positive values are taken as epoch milliseconds and formatted in the
        // default locale.
        String birthday = contact.getBirthdayTimestamp() > 0
                ? new SimpleDateFormat(Constants.DATE_FORMAT_BIRTHDAY, Locale.getDefault()).format(new Date(contact.getBirthdayTimestamp()))
                : null;
        bindOptional(binding.containerBirthday, binding.birthday, birthday);
    }

    /**
     * A null or empty value hides the whole container, label included, so no blank field is ever
     * shown.
     */
    public final void bindOptional(View container, android.widget.TextView textView, String value) {
        if (TextUtils.isEmpty(value)) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            textView.setText(value);
        }
    }

    public final void editContact() {
        // The edit dialog is shown in the parent fragment manager, so it stays open after this
        // dialog dismisses itself on the next line.
        ContactsCreateDialog.newInstance(contact.getTradeOutletId(), contact)
                .show(getParentFragmentManager(), ContactsCreateDialog.class.getSimpleName());
        dismiss();
    }

    public final void confirmDelete() {
        // deleteContact runs only from the positive button; cancel just closes the prompt.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.are_you_sure_do_you_want_to_delete)
                .setPositiveButton(R.string.delete, (dialog, which) -> deleteContact())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The contact stays in the table, marked deleted and unsynced, so the deletion is sent.
     */
    public final void deleteContact() {
        contact.setStatusId(Constants.ContactStatuses.DELETED);
        contact.setSync(Constants.NOT_SYNC);
        // If the save fails, the error is only printed: nothing is published and the dialog stays
        // open.
        new ContactDataStoreImpl(DataSource.getInstance().getStorIOSQLite()).saveContact(contact)
                .compose(RxTransformers.applySchedulers())
                .subscribe(result -> onContactDeleted(), Throwable::printStackTrace);
    }

    public final void onContactDeleted() {
        // Runs only after a successful save; this calls changeDocsCount with 0 before the contact
        // is published.
        new UnsyncedItemsHandler(requireContext()).changeDocsCount(0);
        // Publishing the changed contact is what makes observers such as MainInfoFragment's
        // subscription reload their lists.
        mContactPublisher.publish(contact);
        dismiss();
    }
}
