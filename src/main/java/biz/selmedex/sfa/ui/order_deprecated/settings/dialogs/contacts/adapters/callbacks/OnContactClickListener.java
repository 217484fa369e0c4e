/*
 * Events from contact rows: a tap gives the row index, and long presses give the name, phone or
 * email text.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.contacts.adapters.callbacks;

public interface OnContactClickListener {
    void onContactClick(int position);

    void onEmailClick(String email);

    void onNameClick(String fullName);

    void onPhoneClick(String number);

}
