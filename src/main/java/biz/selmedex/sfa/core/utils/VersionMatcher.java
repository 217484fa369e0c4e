package biz.selmedex.sfa.core.utils;

/**
 * Compares dotted numeric versions ("3.1.5") part by part; missing parts count as 0.
 */
public final class VersionMatcher {

    private VersionMatcher() {
    }

    /** True when the app's version is lower than the minimum version the server asks for. */
    public static boolean isNeedUpdate(String currentVersion, String minVersion) {
        if (minVersion == null || minVersion.trim().isEmpty()) return false;
        return compare(currentVersion, minVersion) < 0;
    }

    static int compare(String first, String second) {
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int difference = Integer.compare(part(a, i), part(b, i));
            if (difference != 0) return difference;
        }
        return 0;
    }

    private static int part(String[] parts, int index) {
        if (index >= parts.length) return 0;
        String digits = parts[index].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
