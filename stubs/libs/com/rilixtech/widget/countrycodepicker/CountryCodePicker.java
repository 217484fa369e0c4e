// Stand-in for com.rilixtech CountryCodePicker (the Maven registry does not serve the library):
// shows a fixed country calling code beside a registered phone field and offers only the members
// the app uses: registerPhoneNumberTextView, getFullNumber, setFullNumber, isValid.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class CountryCodePicker extends AppCompatTextView {

    /** Calling code used for every number (Ukraine). */
    public static final String DEFAULT_COUNTRY_CODE = "380";
    /** E.164 allows at most 15 digits; shorter than 8 is no callable number. */
    private static final int MIN_DIGITS = 8;
    private static final int MAX_DIGITS = 15;

    private TextView phoneNumberTextView;

    public CountryCodePicker(Context context) {
        super(context);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The code is fixed here, while the library's picker lets the user choose a country.
        setText("+" + DEFAULT_COUNTRY_CODE);
    }

    public void registerPhoneNumberTextView(TextView textView) {
        phoneNumberTextView = textView;
    }

    /** Country code and the typed number's digits, without "+"; a leading trunk 0 is dropped. */
    public String getFullNumber() {
        String national = digits(phoneNumberTextView == null ? "" : phoneNumberTextView.getText().toString());
        if (national.startsWith(DEFAULT_COUNTRY_CODE) && national.length() > 10) {
            return national;
        }
        if (national.startsWith("0")) national = national.substring(1);
        return DEFAULT_COUNTRY_CODE + national;
    }

    /** Puts the national part of a full number into the registered field. */
    public void setFullNumber(String fullNumber) {
        if (phoneNumberTextView == null) return;
        String number = digits(fullNumber == null ? "" : fullNumber);
        if (number.startsWith(DEFAULT_COUNTRY_CODE)) number = number.substring(DEFAULT_COUNTRY_CODE.length());
        phoneNumberTextView.setText(number);
    }

    /** Whether the full number has a plausible length for an international number. */
    public boolean isValid() {
        // Only the digit count is checked here, while the library's isValid checks the number with
        // libphonenumber.
        int length = getFullNumber().length();
        return length >= MIN_DIGITS && length <= MAX_DIGITS && length > DEFAULT_COUNTRY_CODE.length() + 6;
    }

    private static String digits(String text) {
        return text.replaceAll("\\D", "");
    }
}
