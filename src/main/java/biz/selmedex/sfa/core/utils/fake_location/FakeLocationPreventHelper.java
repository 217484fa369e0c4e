/*
 * Decides whether the app should be disabled, and returns false for any context.
 */
package biz.selmedex.sfa.core.utils.fake_location;

import android.content.Context;

public class FakeLocationPreventHelper {

    public static boolean shouldDisableApp(Context context) {
        return false;
    }
}
