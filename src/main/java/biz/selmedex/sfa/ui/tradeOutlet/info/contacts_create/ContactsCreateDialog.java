/*
 * Dialog that creates or edits a trade outlet contact. newInstance packs the outlet id and an
 * optional existing contact into the arguments. onCreate injects the presenter and publisher, then
 * passes the arguments to the presenter. onCreateView binds the views and calls
 * presenter.onViewReady, and onViewCreated wires up close handling and fills the fields when
 * editing. On save, every field is validated, a new Contact is built from the inputs and handed to
 * the presenter, which answers through the View methods. Any attempt to close with data typed in
 * asks for confirmation first.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Post;
import biz.selmedex.sfa.data.publishers.ContactPublisher;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ContactsCreateDialog extends DialogFragment implements ContactsCreateContract.View {

    public static final String TAG = "ContactsCreateDialog";
    /**
     * Keys shared by newInstance and readArguments; they must match or the values are lost.
     */
    private static final String KEY_CONTACT = "KEY_CONTACT";
    private static final String KEY_TRADE_OUTLET = "KEY_TRADE_OUTLET";

    @Inject
    public ContactsCreateContract.Presenter<ContactsCreateContract.View> presenter;
    @Inject
    public ContactPublisher mContactPublisher;

    @BindView(R.id.phone1_picker)
    public CountryCodePicker phoneFirstCountryPicker;
    @BindView(R.id.phone2_picker)
    public CountryCodePicker phoneSecondCountryPicker;

    @BindView(R.id.phone1)
    public EditText phoneFirst;
    @BindView(R.id.phone2)
    public EditText phoneSecond;

    @BindView(R.id.first_name)
    public EditText firstName;
    @BindView(R.id.last_name)
    public EditText lastName;
    @BindView(R.id.middle_name)
    public EditText middleName;
    @BindView(R.id.email)
    public EditText email;
    @BindView(R.id.spinner_posts)
    public Spinner spinnerPosts;
    @BindView(R.id.birthday)
    public TextView birthday;
    @BindView(R.id.dialog_contact_create_root)
    public View root;
    @BindView(R.id.add_contact_text)
    public TextView addContactText;

    /**
     * The contact being edited, or null when creating. It is read in onCreate and later used to
     * preselect the post and fill the fields.
     */
    public Contact contact = null;

    public static ContactsCreateDialog newInstance(String tradeOutletId, @Nullable Contact contact) {
        ContactsCreateDialog dialog = new ContactsCreateDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TRADE_OUTLET, tradeOutletId);
        // A null contact is stored as is, and that null is what selects create mode.
        args.putParcelable(KEY_CONTACT, contact);
        dialog.setArguments(args);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_contact_create, container, false);
        // Binding must come first because registerPhoneInputs uses the bound pickers at once.
        ButterKnife.bind(this, dialogView);
        registerPhoneInputs();
        presenter.onViewReady(this);
        return dialogView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog);

        // Injection must come before readArguments, which calls the injected presenter.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).baseActivityComponent.plusTradeOutletInfoComponent(new TradeOutletInfoModule(this)).inject(this);

        readArguments();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getDialog() != null) {
            // Outside taps do not close the dialog. Taps on the root view and the back key go
            // through confirmDiscardChanges instead.
            getDialog().setCanceledOnTouchOutside(false);
            root.setOnClickListener(this::onRootClick);
            getDialog().setOnKeyListener(this::onDialogKey);
        }

        // Runs after onCreateView, so the views are bound, and after onCreate, so contact has
        // already been read.
        populateFields();
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only on key release, so one back press opens one prompt. Returning true consumes
        // the event so the dialog does not close by itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            confirmDiscardChanges(this::onBackConfirmed);
            return true;
        }
        return false;
    }

    private void onBackConfirmed(DialogInterface dialog, int which) {
        dismiss();
    }

    private void onRootClick(View v) {
        confirmDiscardChanges(this::onCancelConfirmed);
    }

    private void onCancelConfirmed(DialogInterface dialog, int which) {
        dismiss();
    }

    @Override
    public void setUpPostsAdapter(List<Post> postList) {
        PostsAdapter adapter = new PostsAdapter(getContext(), postList);

        // Finds the index of the post whose id equals the contact's postId; for example, 2 when it
        // is the third post. If none matches, the loop ends at postList.size() and falls back to
        // 0. In create mode the first post is selected.
        int position = 0;
        if (contact != null) {
            for (Post post : postList) {
                if (post.getId().equals(contact.getPostId())) {
                    break;
                }
                position++;
            }
            if (position == postList.size())
                position = 0;
        }
        spinnerPosts.setAdapter(adapter);
        spinnerPosts.setSelection(position);
    }

    @Override
    public void dismissDialog() {
        // cancel, unlike dismiss, also runs any cancel listener before closing.
        if (getDialog() != null)
            getDialog().cancel();
    }

    @Override
    public void notifyContactCreated(Contact contact) {
        Intent intent = new Intent();
        // The contact is cast to Parcelable so putExtra stores it as one.
        intent.putExtra("contact_create", (Parcelable) contact);

        // Publisher subscribers are told first. Then the target fragment, if there is one, gets
        // request code 1 with RESULT_OK.
        mContactPublisher.publish(contact);

        if (getTargetFragment() != null)
            getTargetFragment().onActivityResult(1, Activity.RESULT_OK, intent);
    }

    @Override
    public void setBirthday(String formattedDate) {
        birthday.setText(formattedDate);
    }

    @OnClick(R.id.birthday)
    public void onBirthdayClick() {
        showBirthdayPicker();
    }

    @OnClick(R.id.back)
    public void onBackButtonClick() {
        if (getDialog() != null)
            getDialog().cancel();
    }

    public final void confirmDiscardChanges(DialogInterface.OnClickListener onConfirmListener) {
        boolean isFirstNameFilled = isFieldFilled(firstName);
        boolean isMiddleNameFilled = isFieldFilled(middleName);
        boolean isLastNameFilled = isFieldFilled(lastName);
        boolean isEmailFilled = isFieldFilled(email);
        // The birthday counts as chosen only when its text is non-empty and differs from the
        // tap-to-enter placeholder.
        boolean isBirthdayDateSelected = !TextUtils.isEmpty(birthday.getText()) && !birthday.getText().toString().equals(getString(R.string.tap_to_enter_date));
        boolean isPhoneFilled = isFieldFilled(phoneFirst);
        boolean isPhone2Filled = isFieldFilled(phoneSecond);
        // Any one filled input triggers the prompt. The post spinner is not among the checks, so
        // an untouched form, or one where only the post changed, closes at once.
        if (isFirstNameFilled || isMiddleNameFilled || isLastNameFilled || isEmailFilled ||
                isBirthdayDateSelected || isPhoneFilled || isPhone2Filled) {
            // The negative button only closes the prompt. The positive button runs the given
            // listener, and both listeners passed in here dismiss this dialog.
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.are_you_sure_you_want_to_close_window)
                    .setMessage(R.string.data_will_be_lost)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.close, onConfirmListener)
                    .create()
                    .show();
        } else {
            dismiss();
        }
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        // The arguments come from newInstance; contact may be null.
        String tradeOutletId = arguments.getString(KEY_TRADE_OUTLET);
        contact = arguments.getParcelable(KEY_CONTACT);
        // The presenter gets both values here, before onViewReady is called in onCreateView.
        presenter.setInitialData(tradeOutletId, contact);
    }

    @OnClick(R.id.add_contact_save)
    public void onEditClick() {
        // Nothing is built or saved unless every check passes.
        if (validateForm()) {
            Contact newContact = buildContactFromFields();
            presenter.saveContact(newContact);
        }
    }

    public final Contact buildContactFromFields() {
        // Always a new object, even in edit mode, carrying only the fields set below.
        Contact contact = new Contact();
        // An empty input leaves its field unset rather than setting it to an empty string.
        if (isFieldFilled(firstName))
            contact.setFirstName(firstName.getText().toString());
        if (isFieldFilled(lastName))
            contact.setLastName(lastName.getText().toString());
        if (isFieldFilled(middleName))
            contact.setMiddleName(middleName.getText().toString());
        if (isFieldFilled(email))
            contact.setEmail(email.getText().toString());
        // The number comes from the country picker, so it includes the selected country code, not
        // just the typed digits.
        if (!TextUtils.isEmpty(phoneFirst.getText()))
            contact.setMobile1(phoneFirstCountryPicker.getFullNumber());
        if (!TextUtils.isEmpty(phoneSecond.getText()))
            contact.setMobile2(phoneSecondCountryPicker.getFullNumber());

        // The post id and name are both copied from the item selected in the spinner.
        Post post = (Post) spinnerPosts.getSelectedItem();
        contact.setPostId(post.getId());
        contact.setPostName(post.getName());

        return contact;
    }

    public final boolean isFieldFilled(EditText editText) {
        // Whitespace counts as filled here, unlike in the name checks, which trim first.
        return !TextUtils.isEmpty(editText.getText().toString());
    }

    public final void populateFields() {
        if (contact != null) {
            // In create mode nothing here runs, so the layout defaults stay, including the
            // birthday placeholder that confirmDiscardChanges compares against.
            addContactText.setText(R.string.edit_contact);
            firstName.setText(contact.getFirstName());
            lastName.setText(contact.getLastName());
            middleName.setText(contact.getMiddleName());
            // Full numbers go through the pickers so the country code and the local part land in
            // the right views.
            if (contact.getMobile1() != null)
                phoneFirstCountryPicker.setFullNumber(contact.getMobile1());

            if (contact.getMobile2() != null)
                phoneSecondCountryPicker.setFullNumber(contact.getMobile2());

            email.setText(contact.getEmail());
            // A birthday of zero or less is treated as unset and leaves the placeholder.
            if (contact.getBirthdayTimestamp() > 0) {
                String formattedDate = new SimpleDateFormat(Constants.DATE_FORMAT_BIRTHDAY, Locale.getDefault()).format(new Date(contact.getBirthdayTimestamp()));
                birthday.setText(formattedDate);
            }
        }
    }

    // Every check runs so that all invalid fields show their errors at once
    public final boolean validateForm() {
        boolean isValid = isFirstNameValid();
        // Each check comes before && isValid so it still runs once isValid is false; swapping the
        // operands would skip later checks and hide their errors.
        isValid = isLastNameValid() && isValid;
        isValid = isPhoneFirstValid() && isValid;
        isValid = isPhoneSecondValid() && isValid;
        isValid = isEmailValid() && isValid;
        return isValid;
    }

    public final boolean isFirstNameValid() {
        // Names made only of spaces fail, since the text is trimmed first.
        if (TextUtils.isEmpty(firstName.getText().toString().trim())) {
            firstName.setError(getContext().getString(R.string.error_field_can_not_be_empty));
            return false;
        } else {
            firstName.setError(null);
            return true;
        }
    }

    public final boolean isLastNameValid() {
        if (TextUtils.isEmpty(lastName.getText().toString().trim())) {
            lastName.setError(getContext().getString(R.string.error_field_can_not_be_empty));
            return false;
        } else {
            lastName.setError(null);
            return true;
        }
    }

    public final boolean isPhoneFirstValid() {
        // Unlike the second phone, this one has no exemption for empty input, so its number must
        // pass the picker's validity check.
        if (!phoneFirstCountryPicker.isValid()) {
            phoneFirst.setError(getContext().getString(R.string.error_string_phone_invalid));
            return false;
        } else {
            phoneFirst.setError(null);
            return true;
        }
    }

    public final boolean isPhoneSecondValid() {
        // An empty second phone passes; only a typed number is checked.
        if (!TextUtils.isEmpty(phoneSecond.getText()) && !phoneSecondCountryPicker.isValid()) {
            phoneSecond.setError(getContext().getString(R.string.error_string_phone_invalid));
            return false;
        } else {
            phoneSecond.setError(null);
            return true;
        }
    }

    public boolean isEmailValid() {
        // An empty email passes; a filled one must match the EMAIL_ADDRESS pattern.
        if (isFieldFilled(email) && !Patterns.EMAIL_ADDRESS.matcher(email.getText()).matches()) {
            email.setError(getContext().getString(R.string.invalid_email));
            return false;
        } else {
            email.setError(null);
            return true;
        }
    }

    public final void registerPhoneInputs() {
        // Links each picker to its text field, so getFullNumber, isValid and setFullNumber act on
        // that field's text.
        phoneFirstCountryPicker.registerPhoneNumberTextView(phoneFirst);
        phoneSecondCountryPicker.registerPhoneNumberTextView(phoneSecond);
    }

    public final void showBirthdayPicker() {
        // The picker opens on today's date, not on a birthday already shown. The chosen date goes
        // to the presenter's listener, not to this dialog.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        new DatePickerDialog(requireContext(), presenter.getOnDateSetListener(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
