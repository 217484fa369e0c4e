/*
 * Rounds a double down to two decimals, passing NaN and infinities through unchanged.
 */
package biz.selmedex.sfa.core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CalculateUtils {

    public static double getRoundDouble(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return d;
        }
        // FLOOR rounds toward negative infinity, so 2.349 gives 2.34 and -2.341 gives -2.35.
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.FLOOR).doubleValue();
    }
}
