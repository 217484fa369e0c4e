/*
 * Stores auth tokens and user settings as user data on an Android AccountManager account and reads
 * them back. recreateStorage has to run before the setters, because setAuthorizationData and
 * setUserSettings write to whatever account findAccount returns. Token timing values are saved as
 * strings and parsed back to longs, with 0 as the fallback. Settings are turned into JSON through
 * the shared Gson instance. Reads go through a static cache that setUserSettings keeps in step.
 */
package biz.selmedex.sfa.data.datastore;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.data.api.models.responses.AuthorizationResponse;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.models.UserSettings;

import java.util.Date;

/**
 * All stored values live on the first account of type "ua.selmedex". The static fields keep settings
 * and a birthday-notification flag for the life of the process.
 */
public class AccountDataStore {
    /**
     * Null until the first getUserSettings or setUserSettings call; after that it holds the object
     * those methods last produced.
     */
    public static UserSettings cachedUserSettings;
    /**
     * Only held in memory and never written to the account, so it starts as false in each new
     * process.
     */
    public static boolean birthdayNotificationsShown;

    @Nullable
    public static Account findAccount(AccountManager accountManager) {
        // If several accounts of this type exist, only the first one returned is used; if there
        // are none, the result is null.
        Account[] accounts = accountManager.getAccountsByType("ua.selmedex");
        return accounts.length > 0 ? accounts[0] : null;
    }


    public static String getAccessToken(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        return accountManager.getUserData(findAccount(accountManager), "access_token");
    }

    public static long getExpiresIn(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        Account account = findAccount(accountManager);
        if (account != null) {
            try {
                // setAuthorizationData wrote this as a decimal string. A missing value makes
                // parseLong(null) throw NumberFormatException, which sends the method to the 0
                // return, as does any value that can't be parsed.
                return Long.parseLong(accountManager.getUserData(account, "expires_in"));
            } catch (Exception ignored) { }
        }
        return 0;
    }

    /**
     * Gets the AccountManager from the application instance, so no Context argument is needed.
     */
    public static String getRefreshToken() {
        AccountManager accountManager = AccountManager.get(App.getInstance());
        return accountManager.getUserData(findAccount(accountManager), "refresh_token");
    }

    public static long getTokenDate(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        Account account = findAccount(accountManager);
        if (account != null) {
            try {
                // Epoch milliseconds taken from Date.getTime() when setAuthorizationData ran.
                return Long.parseLong(accountManager.getUserData(account, "get_token_date"));
            } catch (Exception ignored) { }
        }
        return 0;
    }

    public static UserSettings getUserSettings() {
        // Only the first call reads the account. Later calls return the cached object and do not
        // read the stored JSON again.
        if (cachedUserSettings == null) {
            AccountManager accountManager = AccountManager.get(App.getInstance());
            String json = accountManager.getUserData(findAccount(accountManager), "settings");
            cachedUserSettings = GsonProvider.getInstance().fromJson(json, UserSettings.class);
        }
        return cachedUserSettings;
    }

    public static boolean isBirthdayNotificationsShown() {
        return birthdayNotificationsShown;
    }

    public static boolean isStoragePresent() {
        return findAccount(AccountManager.get(App.getInstance())) != null;
    }

    public static void recreateStorage(Context context, String server, String email) {
        // Clears all existing accounts of this type first. The new account is named after the
        // server, uses the email as its password and starts with empty user data.
        removeStorage(context);

        AccountManager
                .get(context)
                .addAccountExplicitly(
                        new Account(server, "ua.selmedex"),
                        email,
                        new Bundle());
    }

    public static void removeStorage(Context context) {
        AccountManager accountManager = AccountManager.get(context);

        for (Account account : accountManager.getAccountsByType("ua.selmedex")) {
            // removeAccountExplicitly only exists from API 22. Older versions use removeAccount,
            // called here without a callback or handler, so its result is not waited for.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(account);
            } else {
                accountManager.removeAccount(account, null, null);
            }
        }
    }

    public static void setAuthorizationData(Context context, AuthorizationResponse response) {
        AccountManager accountManager = AccountManager.get(context);

        // Writes to the account created by recreateStorage.
        Account account = findAccount(accountManager);
        Date currentData = new Date();
        // The access token is stored twice: as the auth token of type ua.selmedex, and as plain
        // user data that getAccessToken reads.
        accountManager.setAuthToken(account, "ua.selmedex", response.getAccessToken());
        accountManager.setUserData(account, "access_token", response.getAccessToken());
        accountManager.setUserData(account, "expires_in", String.valueOf(response.getExpiresIn()));
        // Saves the time of writing in epoch ms; getTokenDate reads it back.
        accountManager.setUserData(account, "get_token_date", String.valueOf(currentData.getTime()));
        accountManager.setUserData(account, "refresh_token", response.getRefreshToken());
    }

    public static void setIsBirthdayNotificationsShown(boolean isShow) {
        AccountDataStore.birthdayNotificationsShown = isShow;
    }

    public static void setUserSettings(Context context, UserSettings userSettings) {
        AccountManager accountManager = AccountManager.get(context);
        String json = GsonProvider.getInstance().toJson(userSettings);

        accountManager.setUserData(
                findAccount(accountManager),
                "settings",
                json);
        // Caches the very object passed in, so getUserSettings returns it without parsing it
        // again.
        cachedUserSettings = userSettings;
    }
}
