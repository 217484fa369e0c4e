/*
 * Robolectric test that a logged-in start of AuthorizationActivity, with a server version stored,
 * goes to UpdateApplicationActivity. It also checks that the screen shows that version's number,
 * release date and notes. The @Before step recreates account storage for a host and user and sets
 * the logged-in flag, so each test starts as a logged-in user. startedByAuthorization builds the
 * login activity and returns the intent it launched.
 */
package biz.selmedex.sfa.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.datastore.version.VersionDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update screen AuthorizationActivity opens at start for a logged-in user instead of the profile (the
 * lock screen: StartTest.licenceErrorLocksTheApp).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateScreenTest {

    private Application app;

    @Before
    public void loggedInUser() {
        app = RuntimeEnvironment.getApplication();
        AccountDataStore.recreateStorage(app, "127.0.0.1", "agent@sunnyfields.test");
        // apply updates the in-memory preferences at once, so an activity built right afterwards
        // already sees is_logged as true.
        app.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().putBoolean("is_logged", true).apply();
    }

    private Intent startedByAuthorization() {
        AuthorizationActivity authorization = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        // A logged-in start must finish the login screen immediately instead of showing the form.
        assertTrue(authorization.isFinishing());
        return shadowOf(authorization).getNextStartedActivity();
    }

    @Test
    public void newerServerVersionShowsTheUpdateScreen() {
        Version version = new Version();
        version.setVersion("3.2.0");
        version.setReleaseDate("2024-06-01");
        version.setReleaseNotes("Faster sync");
        // The version saved through VersionDataStoreImpl is the one whose fields the update screen
        // must show.
        new VersionDataStoreImpl(app).setVersion(version);
        Intent intent = startedByAuthorization();
        assertEquals(UpdateApplicationActivity.class.getName(), intent.getComponent().getClassName());
        UpdateApplicationActivity update = Robolectric.buildActivity(UpdateApplicationActivity.class, intent).setup().get();

        // The version check uses contains, so the view may add text around the number; date and
        // notes must match exactly.
        assertTrue(((TextView) update.findViewById(R.id.tv_version)).getText().toString().contains("3.2.0"));
        assertEquals("2024-06-01", ((TextView) update.findViewById(R.id.tv_release_date)).getText().toString());
        assertEquals("Faster sync", ((TextView) update.findViewById(R.id.tv_release_notes)).getText().toString());
    }
}
