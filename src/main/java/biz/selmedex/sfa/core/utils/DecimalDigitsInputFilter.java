/*
 * Text input filter that accepts an edit only if the resulting text is a decimal number within the
 * configured digit counts before and after the point.
 */
package biz.selmedex.sfa.core.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    public Pattern numberPattern;
    private static final String NUMBER_PATTERN = "[0-9]{0,%s}+((\\.[0-9]{0,%s})?)||(\\.)?";

    public DecimalDigitsInputFilter(int digitsBeforeDecimalPoint, int digitsAfterDecimalPoint) {
        // With 5 and 2, the pattern accepts "12345.67" but not "123456" or "1.234". The empty
        // alternative between the two bars lets the field be cleared.
        String numberRegexp = String.format(NUMBER_PATTERN, digitsBeforeDecimalPoint, digitsAfterDecimalPoint);
        numberPattern = Pattern.compile(numberRegexp);
    }

    /**
     * Rebuilds the text as it would look after the edit by placing the new slice over dest's
     * replaced range. Returning "" drops the edit, while null keeps it as typed. For example,
     * "12.3" plus "4" gives "12.34", which is kept; a further digit gives "12.345", which is
     * dropped.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder(dest);
        sb.replace(dstart, dend, source.subSequence(start, end).toString());
        Matcher matcher = numberPattern.matcher(sb.toString());
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}
