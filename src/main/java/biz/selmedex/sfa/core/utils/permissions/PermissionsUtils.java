/*
 * Helpers around the location permission state. addShouldAskLocationRationalePref stores a flag in
 * the "perms_prefs" shared preferences. isLocationRationalePermsAsked reads that flag back, or
 * clears it once both fine and coarse location are granted. showNoPermissionsDialog explains the
 * denial and offers a button to the app's system settings page. The flag key
 * "location_perms_rationale" is shared by the writer, the reader and the clearing call, so
 * renaming it means changing all three.
 */
package biz.selmedex.sfa.core.utils.permissions;

import android.Manifest.permission;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.rxutils.RxTransformers;

import io.reactivex.Flowable;

public class PermissionsUtils {
    @TargetApi(23)
    public static void addShouldAskLocationRationalePref(Activity activity) {
        boolean shouldShowCoarseRationale = activity.shouldShowRequestPermissionRationale(permission.ACCESS_COARSE_LOCATION);
        boolean shouldShowFineRationale = activity.shouldShowRequestPermissionRationale(permission.ACCESS_FINE_LOCATION);
        // The flag is set when the system would not show a rationale for at least one of the two
        // location permissions; it is set only when both permissions would show one.
        if (!shouldShowCoarseRationale || !shouldShowFineRationale) {
            activity.getSharedPreferences("perms_prefs", Context.MODE_PRIVATE).edit().putBoolean("location_perms_rationale", true).apply();
        }
    }

    /**
     * Writes false instead of removing the key; the reader's default is also false, so both read
     * the same.
     */
    public static void clearPermissionPref(Context context, String permission) {
        context.getSharedPreferences("perms_prefs", Context.MODE_PRIVATE).edit().putBoolean(permission, false).apply();
    }

    /**
     * Both fine and coarse location must be granted; either one missing counts as no permission.
     */
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(23)
    public static Flowable<Boolean> isLocationRationalePermsAsked(Context context) {
        // The callable runs on each subscription and is composed with the project's IO scheduler
        // transformer. If both permissions are granted, the flag is reset and false is emitted;
        // otherwise the stored flag, defaulting to false, is emitted.
        return Flowable.fromCallable(() -> {
            if (hasLocationPermission(context)) {
                clearPermissionPref(context, "location_perms_rationale");
                return false;
            }
            return context.getSharedPreferences("perms_prefs", Context.MODE_PRIVATE).getBoolean("location_perms_rationale", false);
        }).compose(RxTransformers.applyIOSchedulersFl());
    }

    @TargetApi(23)
    public static void showNoPermissionsDialog(Context context, String message) {
        AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.ok), (dialog, which) -> alertDialog.dismiss());
        // The positive button opens this app's details page in system settings, built from the
        // "package" URI scheme and the app's package name; the negative button only dismisses the
        // dialog.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.settings), (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        });
        alertDialog.show();
    }
}
