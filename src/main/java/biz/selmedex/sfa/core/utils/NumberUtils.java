/*
 * Static helpers that round, format and parse numbers. Most use the Russian locale (comma as the
 * decimal separator), and some then swap in a dot. Each call builds its own formatter, so the
 * helpers share no state.
 */
package biz.selmedex.sfa.core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class NumberUtils {
    /**
     * Starts from default locale symbols and forces a comma decimal and a space for grouping.
     */
    public static String formatDoubleWithComma(double num) {
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        formatter.setDecimalFormatSymbols(symbols);
        return formatter.format(num);
    }

    public static double parseDoubleWithCommaOrDot (String num) throws ParseException {
        // Dots are turned into commas first, so "12.5" and "12,5" both parse as 12.5 under the
        // Russian locale. Text with no leading number throws ParseException.
        return NumberFormat.getInstance(new Locale("ru")).parse(num.replace('.', ',')).doubleValue();
    }

    /**
     * Scales, rounds to a long and scales back: 3.14159 with 2 places gives 314.159, then 314,
     * then 3.14. A negative place count throws.
     */
    public static double round(double value, int decimalPlace) {

        if (decimalPlace < 0) {
            throw new IllegalArgumentException();
        }

        long factor = (long) Math.pow(10, decimalPlace);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;

    }

    /**
     * HALF_UP on an exact decimal: 2.345 at scale 2 gives 2.35, and 2.5 at scale 0 gives 3.
     */
    public static BigDecimal roundBigDecimal(BigDecimal num, int scale) {
        return num.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String roundBigDecimalScale0ToString(BigDecimal num) {
        return roundBigDecimal(num, 0).toString();
    }
    public static String roundBigDecimalScale2ToString(BigDecimal num) {
        return roundBigDecimal(num, 2).toString();
    }

    /**
     * Rounds by formatting with at most four fraction digits and parsing back: 1.234567 becomes
     * "1,2346" and then 1.2346. If parsing fails, the input is returned unchanged.
     */
    public static double roundToFourDecimals(double num) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("ru"));
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(4);
        String val = numberFormat.format(num);
        try {
            return numberFormat.parse(val).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * With no minimum fraction digits, trailing zeros are dropped: 2.50 becomes "2.5". Whitespace
     * is stripped and the comma becomes a dot.
     */
    public static String roundToFourDecimalsAndClearDecimalZero(double num) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("ru"));
        numberFormat.setMaximumFractionDigits(4);
        String val = numberFormat.format(num);
        return val.replaceAll("\\s+","").replace(",",".");
    }

    public static String roundToTwoDecimals(double num) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("ru"));
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(num);
    }
    /**
     * Keeps the comma decimal but strips whitespace: 3.1 becomes "3,1".
     */
    public static String roundToTwoDecimalsAndClearDecimalZero(double num) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("ru"));
        numberFormat.setMaximumFractionDigits(2);
        String val = numberFormat.format(num);
        return val.replaceAll("\\s+","");
    }
    public static String roundToTwoDecimalsWithReplacingComma(double num) {
        // Uses the device locale, then forces a dot: 3.14159 becomes "3.14".
        return String.format(Locale.getDefault(), "%.2f", num).replace(",", ".");
    }

    /**
     * CEILING rounds up at the fourth decimal: 1.23451 becomes "1.2346". Whole numbers print
     * without a decimal part.
     */
    public static String round(double num) {

        DecimalFormat df =  new DecimalFormat("#.####");
        df.setRoundingMode(RoundingMode.CEILING);
        return df.format(num);

    }

    /**
     * Values less than 0.00001 apart count as equal, so 0.1 + 0.2 equals 0.3 here.
     */
    public static boolean doubleEquals(double a, double b) {
        double EPSILON = 0.00001;
        double diff = a - b;
        return diff > -EPSILON && diff < EPSILON;
    }
}
