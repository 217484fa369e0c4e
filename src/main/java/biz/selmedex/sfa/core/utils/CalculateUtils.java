package biz.selmedex.sfa.core.utils;

public class CalculateUtils {

    /**
     * Truncates toward negative infinity to two decimals, e.g. 2.789 becomes 2.78 and -1.231
     * becomes -1.24.
     */
    public static double getRoundDouble(double d) {
        return Math.floor(d * 100) / 100;
    }
}
