/*
 * Prepares process-wide state before any activity runs. onCreate publishes the instance, then
 * starts Firebase before super.onCreate; through DaggerApplication, super.onCreate calls
 * applicationInjector and so builds appComponent. After that it sets up ThreeTen time zones, the
 * notification channels and the clean-up alarm, and finally opens the user database. The static
 * instance and appComponent serve code that has no injector, such as BaseActivity, which reads
 * getAppComponent() in its own onCreate. The database handle lives in DataSource: init and
 * initUserDatabase fill it, and dropUserDatabaseIfNoData releases it before deleting the file.
 */
package biz.selmedex.sfa;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.database.DatabaseInitializerNew;
import biz.selmedex.sfa.data.datastore.userData.UserDataDataStoreImpl;
import biz.selmedex.sfa.data.models.models.UserData;
import biz.selmedex.sfa.data.models.models.UserInfo;
import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.DaggerAppComponent;
import biz.selmedex.sfa.services.delete_entities.ClearAppDataBroadcastReceiver;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application: starts Firebase, builds the Dagger graph, sets up time zones, notification channels, the
 * daily old-data clean-up alarm and the user database (selmedex.db, opened through DataSource).
 */
public class App extends DaggerApplication implements Configuration.Provider {

    /**
     * init, initUserDatabase and dropUserDatabaseIfNoData all look the file up by this name, so
     * changing it leaves any existing file unseen by them.
     */
    public static final String DATABASE_NAME = "selmedex.db";
    public static final String CHANNEL_ID = "biz.selmedex.sfa.alt.channel";
    public static final String CHANNEL_PHOTOS_ID = "biz.selmedex.sfa.alt.channel.photos";

    /**
     * Static, so one value is shared by the whole process; it is null only until onCreate's first
     * line runs.
     */
    public static App instance;
    /**
     * Assigned inside applicationInjector during super.onCreate, so reading it before that point
     * gives null.
     */
    public static AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        // Set before anything else, so code started by the steps below can already call
        // getInstance().
        instance = this;
        // Runs before super.onCreate, so Firebase is initialised before the Dagger graph is built.
        FirebaseApp.initializeApp(this);
        // DaggerApplication builds and injects the graph here through applicationInjector, which
        // fills appComponent.
        super.onCreate();
        // Loads time-zone data for the ThreeTen backport classes.
        AndroidThreeTen.init(this);
        createNotificationChannels();
        scheduleClearAppData();
        // Last step: the database is opened only if its file already exists.
        init();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Called by DaggerApplication. The component is stored in the static field as well as
        // returned, so code that is not injected can still reach it.
        appComponent = DaggerAppComponent.factory().create(this);
        return appComponent;
    }

    /** WorkManager's settings, for a start without its initializer provider (on demand). */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default settings: no custom worker factory or executor.
        return new Configuration.Builder().build();
    }

    /** Opens the user database when one exists (a user has logged in on this device). */
    public void init() {
        // Without the file nothing is opened and DataSource keeps no handle, so initUserDatabase
        // must be called separately before DataSource is used.
        if (Utils.isDatabaseExist(this, DATABASE_NAME)) {
            initUserDatabase();
        }
    }

    /** Opens (creating when needed) the user database and hands it to DataSource. */
    public void initUserDatabase() {
        // Once this has created the file, isDatabaseExist is true, so init opens it again on later
        // starts.
        DataSource.getInstance().setStorIOSQLite(DatabaseInitializerNew.initStorIOSQLite(this, DATABASE_NAME));
    }

    /**
     * Deletes the user database unless it holds a complete download for the stored user, and
     * releases DataSource's handle first.
     */
    public static void dropUserDatabaseIfNoData(Context context) {
        // No file means nothing to check or delete, and DataSource is left untouched.
        if (!Utils.isDatabaseExist(context, DATABASE_NAME)) return;
        // The handle is null when init never opened the database; that case counts as no data.
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        UserInfo userInfo = UserPreferences.getUserInfo(context);
        // A missing stored user or an unopened database both give a null userData, which leads to
        // deletion below.
        UserData userData = userInfo == null || storIOSQLite == null ? null
                : new UserDataDataStoreImpl(storIOSQLite).getUserData(userInfo.getEmail());
        // The file is kept only when a row exists for the email, it has a user name, and
        // isAllDataLoaded is true. A download that stopped half way leaves isAllDataLoaded false,
        // so the file is removed.
        if (userData == null || userData.getUserName() == null || !userData.isAllDataLoaded()) {
            // Released before deleteDatabase so no open handle points at the removed file;
            // DataSource then needs initUserDatabase again.
            DataSource.getInstance().release();
            context.deleteDatabase(DATABASE_NAME);
        }
    }

    /** Sends ClearAppDataBroadcastReceiver its action soon after the start, then about once a day. */
    private void scheduleClearAppData() {
        Intent intent = new Intent(this, ClearAppDataBroadcastReceiver.class)
                .setAction(ClearAppDataBroadcastReceiver.CLEAR_APP_DATA_ACTION);
        // Same request code 0 and same explicit intent on every start, so it is the same
        // PendingIntent, and setInexactRepeating replaces the earlier alarm instead of adding
        // another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device, so a trigger that falls during sleep is
        // delivered at the next wake. The first trigger is "now", and the system may shift it and
        // each daily repeat.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    private void createNotificationChannels() {
        // Notification channels exist only from API 26; older versions need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists keeps its current importance, so settings the
        // user changed survive each start.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_PHOTOS_ID, "Photos", NotificationManager.IMPORTANCE_LOW));
    }
}
