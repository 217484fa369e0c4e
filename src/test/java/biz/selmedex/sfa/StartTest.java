/*
 * Robolectric tests that drive the login form end to end against the server run by the
 * StubServerRule class rule, then check what the login left behind. They look at table row counts,
 * the image download it started, the next activity, and where the profile's views lie on a
 * 1080x1920 screen. Each test builds a real AuthorizationActivity, fills the form and clicks the
 * button. StubServerRule.idleUntil then polls until a condition on the activity, the preferences,
 * the notifications or the database holds, so the assertions only run once the asynchronous login
 * chain has settled. The static helpers submitLogin, loginAsAgent, laidOut and onScreen are also
 * called from SendAllDataHelperTest, so their behaviour and the fixed screen size are shared with
 * it.
 */
package biz.selmedex.sfa;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import biz.selmedex.sfa.activities.AuthorizationActivity;
import biz.selmedex.sfa.activities.LockingAppActivity;
import biz.selmedex.sfa.activities.MainActivity;
import biz.selmedex.sfa.core.utils.LogoutUtils;
import biz.selmedex.sfa.core.utils.PrefConstants;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.synchronization.services.DownloadImagesService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: App boots, AuthorizationActivity shows the login form (saved as target/screens/login.png),
 * and logging in against the stand-in server runs the app's own chain, filling the database, up to
 * the user profile; a company without a licence locks the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * A JUnit class rule, so one server is set up for the whole class rather than for each test;
     * its static idleUntil is the waiting step that every test here relies on.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Test
    public void loginFormThenUserProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // setup() takes the activity through create, start and resume and makes it visible, so
        // findViewById below sees the inflated login form.
        AuthorizationActivity activity = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        View login = activity.findViewById(R.id.btn_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        // Draws the laid-out form into target/screens/login.png; the file is only written, and
        // nothing in this test reads or compares it.
        saveScreen(activity.getWindow().getDecorView(), "login.png");

        ((EditText) activity.findViewById(R.id.et_user_name)).setText("agent@sunnyfields.test");
        ((EditText) activity.findViewById(R.id.et_password)).setText("Agent#2024");
        login.performClick();
        // The login chain finishes the activity at its end, so the counts below are read only
        // after the login screen has started to finish.
        StubServerRule.idleUntil(activity::isFinishing);
        // The counts must match exactly, so a change in what the server returns for this agent has
        // to change these numbers too.
        assertEquals(5, count("products"));
        assertEquals(3, count("tradeOutlets"));
        assertEquals(2, count("orders"));

        // The image download started at login stores the products' image (the data's placeholder).
        int images = count("unsyncedPhoto");
        // At least one unsynced photo row must exist; the same count is used to build the expected
        // notification text below.
        assertTrue(images > 0);
        // Robolectric only records started services, so the intent is taken from the application
        // shadow and the service is created by hand on the next line.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadImagesService.class.getName(), download.getComponent().getClassName());
        // Only create() is called on the service; completion is then detected through the
        // notification it posts rather than through the service's own state.
        Robolectric.buildService(DownloadImagesService.class, download).create();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The expected text is the completion resource with the unsynced photo count filled into
        // both of its arguments, so the wait below only ends on a notification carrying that
        // count.
        String stored = app.getString(R.string.download_images_content_text_completed, images, images);
        StubServerRule.idleUntil(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> stored.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));

        // The login activity has asked for MainActivity; building it from the recorded intent
        // keeps whatever extras the login put into it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The profile view may not exist yet when polling starts, so the null check comes before
        // the cast and the length test.
        StubServerRule.idleUntil(() -> main.findViewById(R.id.fragment_user_profile_name) != null
                && ((TextView) main.findViewById(R.id.fragment_user_profile_name)).length() > 0);
        assertTrue(((TextView) main.findViewById(R.id.fragment_user_profile_name)).getText().toString()
                .contains("Shevchenko"));

        // On the phone screen the name, the e-mail and the first debt card's title and sum lie apart.
        View decor = main.getWindow().getDecorView();
        RecyclerView debts = main.findViewById(R.id.fragment_user_profile_payment_and_debt_indicators_rv);
        // laidOut never returns null, so the first half of this condition just measures and lays
        // out the whole screen on every poll, which lets the debts RecyclerView place its rows.
        StubServerRule.idleUntil(() -> laidOut(decor) != null && debts.getChildCount() > 0);
        // One more layout pass after the wait, so the screen positions read below come from the
        // final layout.
        laidOut(decor);
        View debt = debts.getChildAt(0);
        Rect[] shown = {onScreen(main.findViewById(R.id.fragment_user_profile_name)),
                onScreen(main.findViewById(R.id.fragment_user_profile_email)),
                onScreen(debt.findViewById(R.id.item_indicator_title_tv)), onScreen(debt.findViewById(R.id.item_indicator_text_tv))};
        // Every rectangle must be non-empty and inside the 1080x1920 screen, and each is compared
        // with every earlier one, so the four views give six overlap checks (1 + 2 + 3).
        for (int i = 0; i < shown.length; i++) {
            assertTrue(shown[i] + " on screen", !shown[i].isEmpty() && new Rect(0, 0, 1080, 1920).contains(shown[i]));
            for (int j = 0; j < i; j++) assertFalse(shown[i] + " overlaps " + shown[j], Rect.intersects(shown[i], shown[j]));
        }
    }

    /**
     * Converts a view's window position and size into a screen Rect; for example a 200x50 view at
     * (40, 300) gives Rect(40, 300, 240, 350). A view of zero width or height gives an empty Rect,
     * which callers treat as not on screen.
     */
    public static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void wrongPasswordStaysOnTheForm() throws Exception {
        AuthorizationActivity activity = submitLogin("agent@sunnyfields.test", "wrong");
        // A rejected login shows up as a toast, so the test waits for one before checking that the
        // form stays and that no activity was started.
        StubServerRule.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.btn_login).isShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void licenceErrorLocksTheApp() throws Exception {
        AuthorizationActivity activity = submitLogin("agent@nolicence.test", "Agent#2024");
        SharedPreferences licence = activity.getSharedPreferences(PrefConstants.License.KEY_LICENSE, Context.MODE_PRIVATE);
        // The wait ends once the no-licence flag is true in the licence preferences and the form
        // is shown again.
        StubServerRule.idleUntil(() -> licence.getBoolean(PrefConstants.License.KEY_HAS_NO_LICENSE, false)
                && activity.findViewById(R.id.btn_login).isShown());
        // No activity may follow a licence failure during login.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The start of a logged-in user then opens the lock, and its button only comes back to it.
        activity.saveLoggedInState();
        // The login state was saved, so this fresh AuthorizationActivity takes the logged-in path;
        // with the no-licence flag still set, the test expects it to start LockingAppActivity.
        AuthorizationActivity start = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        Intent lock = shadowOf(start).getNextStartedActivity();
        assertEquals(LockingAppActivity.class.getName(), lock.getComponent().getClassName());
        LockingAppActivity locking = Robolectric.buildActivity(LockingAppActivity.class, lock).setup().get();
        // The lock screen's update button starts the authorization screen again, and with the flag
        // still set that screen sends the user straight back to the lock.
        locking.binding.btnUpdate.performClick();
        Intent again = shadowOf(locking).getNextStartedActivity();
        AuthorizationActivity restart = Robolectric.buildActivity(AuthorizationActivity.class, again).setup().get();
        assertEquals(LockingAppActivity.class.getName(),
                shadowOf(restart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void licensedLoginAfterAFailedDownloadOpensTheProfile() throws Exception {
        AuthorizationActivity failed = submitLogin("agent@nolicence.test", "Agent#2024");
        // The failed no-licence attempt is waited out completely, so the licensed login below
        // starts only after a failed download.
        StubServerRule.idleUntil(() -> ShadowToast.getLatestToast() != null && failed.findViewById(R.id.btn_login).isShown());

        AuthorizationActivity activity = loginAsAgent();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Two orders, as after a clean login, so the earlier failed attempt added no orders.
        assertEquals(2, count("orders"));

        // Logout clears the user info, the user's own preferences and the account with the tokens.
        assertTrue(AccountDataStore.isStoragePresent());
        // After logout the user info must be gone, the last sync date must read 0, and the account
        // storage must no longer exist.
        LogoutUtils.INSTANCE.logout(activity);
        assertNull(UserPreferences.getUserInfo(activity));
        assertEquals(0, UserPreferences.getLastSyncDate(activity));
        assertFalse(AccountDataStore.isStoragePresent());
    }

    /** Opens the login form, fills it in and presses the login button. */
    public static AuthorizationActivity submitLogin(String email, String password) {
        // Granted on every call, because Robolectric gives each test a fresh application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AuthorizationActivity activity = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(email);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    /** Logs the stand-in agent in through the form and waits until the login screen closes. */
    public static AuthorizationActivity loginAsAgent() throws InterruptedException {
        AuthorizationActivity activity = submitLogin("agent@sunnyfields.test", "Agent#2024");
        // Returns only once the login screen is finishing, by which point the intent for
        // MainActivity is recorded on the activity's shadow.
        StubServerRule.idleUntil(activity::isFinishing);
        return activity;
    }

    /**
     * COUNT(*) returns exactly one row even for an empty table, so moveToFirst always lands on it;
     * a name that is not a table makes the query throw.
     */
    static int count(String table) {
        try (Cursor cursor = DataSource.getInstance().getStorIOSQLite().lowLevel()
                .rawQuery(RawQuery.builder().query("SELECT COUNT(*) FROM " + table).build())) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Lays the view out on a 1080x1920 phone screen, so its lists place their rows. */
    public static View laidOut(View view) {
        // EXACTLY specs force the root to 1080x1920 whatever its layout params ask, and layout
        // places it at the origin, so getLocationOnScreen results are in that fixed frame.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    public static void saveScreen(View root, String name) throws Exception {
        laidOut(root);
        // The bitmap has the same size as the forced layout, so the whole drawn screen fits into
        // it.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; if the directory could not be made, FileOutputStream
        // throws below.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
