/*
 * Static helper that shows the GPS-not-enabled dialog at most once at a time per activity.
 */
package biz.selmedex.sfa.core.utils;

import androidx.fragment.app.FragmentActivity;

import biz.selmedex.sfa.ui.dialog.GpsNotEnabledDialog;

public final class DialogUtils {

    /**
     * Throws on construction, so the class is used only through its static method.
     */
    public DialogUtils() {
        throw new AssertionError("No instances.");
    }

    /**
     * Does nothing for a null activity or when a fragment tagged "GpsNotEnabledDialog" is already
     * in its fragment manager, which keeps repeated calls from stacking dialogs.
     */
    public static void showGpsNotEnabledDialog(FragmentActivity context, String tag){
        if(context != null && context.getSupportFragmentManager().findFragmentByTag("GpsNotEnabledDialog") == null) {
            GpsNotEnabledDialog dialog = new GpsNotEnabledDialog();
            dialog.show(context.getSupportFragmentManager(), "GpsNotEnabledDialog");
        }
    }
}
