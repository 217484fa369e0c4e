/*
 * Signs the user in. If a stored account is already logged in, onCreate sends the user straight to
 * the update screen, the locking screen or the user profile; otherwise the screen waits for the
 * login button. A tap checks storage or media permissions. startSync then runs one Rx chain that
 * authorizes, stores the credentials and user info, picks the local database or a full server
 * download, saves settings and menu flags, starts sync and image downloads, and opens the profile.
 * While syncing is true, onBackPressed and onLicenseError dispose syncSubscription. Download
 * progress arrives as local broadcasts, registered in onResume and removed in onPause.
 */
package biz.selmedex.sfa.activities;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.core.log.FileLogger;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.core.utils.VersionMatcher;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.api.Communicator;
import biz.selmedex.sfa.data.api.models.responses.AuthorizationResponse;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.datastore.allData.AllDataImpl;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.userData.UserDataDataStore;
import biz.selmedex.sfa.data.datastore.userData.UserDataDataStoreImpl;
import biz.selmedex.sfa.data.datastore.version.VersionDataStoreImpl;
import biz.selmedex.sfa.data.models.models.CheckInType;
import biz.selmedex.sfa.data.models.models.CheckInTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Language;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.UserData;
import biz.selmedex.sfa.data.models.models.UserInfo;
import biz.selmedex.sfa.data.models.models.report.Report;
import biz.selmedex.sfa.data.models.models.report.ReportStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;
import biz.selmedex.sfa.di.modules.AuthorizationActivityModule;
import biz.selmedex.sfa.manager.AccountManager;
import biz.selmedex.sfa.manager.Router;
import biz.selmedex.sfa.models.UserSettings;
import biz.selmedex.sfa.network.AccessTokenInterceptor;
import biz.selmedex.sfa.network.AuthTokenInterceptor;
import biz.selmedex.sfa.network.DefaultErrorHandler;
import biz.selmedex.sfa.network.RequestsHelper;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.synchronization.services.DownloadImagesService;

import butterknife.BindView;

import com.android.core.PermissionUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AuthorizationActivity extends BaseActivity implements DefaultErrorHandler.IOnError {

    public static final String TAG = "AuthorizationActivity";
    /**
     * Requested only on releases below API 33, in the else branch of checkPermissionsAndSync.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Used on API 33 and above, where image access is requested instead of the storage pair.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static final String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES,
    };

    /**
     * Recreated on every onResume and set to null in onPause after it is unregistered; the null
     * check in unregisterProgressReceiver keeps it from being unregistered twice.
     */
    public BroadcastReceiver progressReceiver;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.et_user_name)
    public EditText etEmail;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.btn_login)
    public Button enterButton;
    @BindView(R.id.activity_authorization_of_the_name_layout)
    public TextInputLayout enterOfTheNameInputLayout;
    @BindView(R.id.et_of_the_name)
    public EditText enterOfTheNameEditText;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.tv_progress_text)
    public TextView tvProgressText;
    @BindView(R.id.ll_progress_container)
    public LinearLayout llProgressContainer;
    @Inject
    public Router mRouter;
    /**
     * Created in onCreate with this activity registered as its IOnError listener.
     */
    public DefaultErrorHandler errorHandler;
    /**
     * Holds the running startSync chain; it is disposed and set to null when a back press or a
     * license error cancels the sync.
     */
    public Disposable syncSubscription;
    /**
     * Set in startSync and cleared on success or cancellation; onBackPressed reads it to choose
     * between leaving and cancelling. An error does not clear it before onAuthorizationError calls
     * onBackPressed, so that call takes the cancel branch.
     */
    public boolean syncing = false;

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_auth;
    }

    @Override
    public void setContainersVisibilityByOrientation(int orientation) {
        // An orientation value of 0 selects the vertical pattern; any other value selects the
        // other drawable.
        if (orientation == 0) {
            flContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.pattern_vertical));
        } else {
            flContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.pattern1920));
        }
    }

    public final void initViews2() {
    }

    public final void setEnterClickListener() {
        enterButton.setOnClickListener(this::onEnterClicked);
    }

    public final void logSyncError(Throwable throwable) {
        LogUtils.INSTANCE.logError(TAG, throwable);
    }

    @Override
    public void onError() {
        // Errors reported through the handler act like a back press: during a sync this cancels it
        // and resets the form, otherwise the screen closes.
        onBackPressed();
    }

    public final Observable<AllDataResponse> loadAllDataFromServer() {
        Utils.logWithDate("send request");
        // The time is taken before the request, so the saved last sync date marks when the
        // download began, not when it ended.
        final long startSyncDate = System.currentTimeMillis();
        AllDataImpl allData = new AllDataImpl(this, 0);
        return allData.initData().doOnNext(it -> saveLastSyncDate(startSyncDate, it));
    }

    public final Observable<AllDataResponse> loadRoutesFromDb() {
        // Used in place of the server download when local data is valid. The blocking query runs
        // on subscription and wraps at most one stored route in a response, and that first route
        // is what saveUserSettings reads.
        return Observable.create(emitter -> {
            StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
            List<Route> routes = storIOSQLite
                    .get()
                    .listOfObjects(Route.class)
                    .withQuery(Query.builder()
                            .table("route")
                            .limit(1)
                            .build())
                    .prepare().executeAsBlocking();

            AllDataResponse allFromDb = new AllDataResponse();
            allFromDb.setRoutes(routes);
            emitter.onNext(allFromDb);
            emitter.onComplete();
        });
    }

    private void saveLastSyncDate(long startSyncDate, AllDataResponse response) {
        UserPreferences.saveLastSyncDate(this, startSyncDate);
    }

    public final void hideKeyboards() {
        Utils.hideKeyboard(this, etEmail);
        Utils.hideKeyboard(this, etPassword);
    }

    public final void setInputsEnabled(boolean enabled) {
        etEmail.setEnabled(enabled);
        etPassword.setEnabled(enabled);
    }

    /**
     * Shown when permissions are refused. The positive button only closes the dialog; the negative
     * button opens this app's system details page, where permissions can be granted.
     */
    public final void showPermissionDeniedDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(getString(R.string.error_permission_dialog));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                (dialog, which) -> dialog.dismiss());
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.settings),
                this::onSettingsDialogClick);

        alertDialog.show();
    }

    private void onSettingsDialogClick(DialogInterface dialog, int which) {
        openAppDetailsSettings();
    }

    public final void openAppDetailsSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package URI naming this app tells the settings screen which app's details to show.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Maps the server's user info through storeUserInfo, which saves it and returns an empty
     * string, so from here on the chain carries no data.
     */
    public final Observable<String> fetchUserInfoFromServer() {
        return Communicator.getAuthAppServer(new AccessTokenInterceptor(this))
                .getUserInfo()
                .doOnNext(userInfo -> Log.e("userInfo", userInfo.toString()))
                .map(this::storeUserInfo);
    }

    /**
     * The argument is the empty string from saveAuthorizationData and is not used.
     */
    private ObservableSource<String> fetchUserInfo(String email) {
        return fetchUserInfoFromServer();
    }

    private void showLoadingState(String email) {
        showProgressOnUi();
    }

    public final void showProgressOnUi() {
        // runOnUiThread lets this be called from whichever thread the chain's doOnNext runs on.
        runOnUiThread(this::showProgressContainer);
    }

    /**
     * Looks the user up by the trimmed login field text, not by its argument. Valid local data
     * yields the stored route. Otherwise the user database is initialized and everything is
     * downloaded. isLocalDataValid may already have deleted the old database by that point.
     */
    private ObservableSource<AllDataResponse> selectDataSource(String email) {
        boolean isDatabaseValid = isLocalDataValid(etEmail.getText().toString().trim());

        if (isDatabaseValid) {
            return loadRoutesFromDb();
        }
        App.getInstance().initUserDatabase();
        return loadAllDataFromServer();
    }

    public final void updateLogUserId() {
        LogUtils.INSTANCE.setUserId();
    }

    private void onDataLoadedStartSync(AllDataResponse response) {
        startSyncWork();
    }

    private void downloadImagesAfterSync(AllDataResponse response) {
        startImageDownload();
    }

    private void saveCustomCheckInsFlagStep(AllDataResponse response) {
        saveCustomCheckInsFlag();
    }

    private void saveReportsMenuFlagStep(AllDataResponse response) {
        saveReportsMenuFlag();
    }

    /**
     * Runs only after every step of the chain has succeeded. It clears syncing before finish so no
     * later back press is handled as a cancel, then records the logged-in flag, subscribes to
     * notifications and opens the profile.
     */
    private void onAuthorizationSuccess(AllDataResponse response) {
        syncing = false;
        saveLoggedInState();
        RequestsHelper.subscribeOnNotifications(this, getApplication());
        mRouter.navigateToUserProfile();
        finish();
    }

    private void openUpdateScreen() {
        Intent intent = new Intent(this, UpdateApplicationActivity.class);
        // NEW_TASK together with CLEAR_TASK replaces the current task, so back cannot return to
        // this screen; the zero transitions turn off the animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    private void onAuthorizationError(Throwable error) {
        // The back press runs first so that, with syncing still true, the form is reset and the
        // subscription cleared before the error is processed and logged.
        onBackPressed();
        DefaultErrorHandler defaultErrorHandler =
                new DefaultErrorHandler(this, true);
        defaultErrorHandler.processNetError(error, true);
        logSyncError(error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With readAgain false, defaults from the preferences XML are applied only if they have
        // never been set before, and existing values are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        errorHandler = new DefaultErrorHandler(this, true);
        errorHandler.setiOnErrorListener(this);
        // A stored, logged-in account skips the login form. The update check takes precedence over
        // the license lock, and the profile opens only when both pass. Every branch here finishes
        // this activity.
        if (AccountDataStore.isStoragePresent() && AccountManager.INSTANCE.isLoggedIn()) {
            if (isUpdateRequired()) {
                openUpdateScreen();
            } else if (hasNoLicense2()) {
                openLockingScreen();
            } else {
                mRouter.navigateToUserProfile();
                finish();
            }
        } else {
            // Only the login path builds the progress receiver and the click listener.
            createProgressReceiver();
            initViews2();
            setEnterClickListener();
        }
    }

    /**
     * Returns true only if selmedex.db exists, StorIO and stored UserInfo are present, and the user
     * data for this phone has a name and is marked fully loaded.
     */
    public final boolean isLocalDataValid(String phone) {
        boolean isDbExists = Utils.isDatabaseExist(this, "selmedex.db");

        if (!isDbExists) return false;

        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();

        UserDataDataStore userDataDataStore = new UserDataDataStoreImpl(storIOSQLite);
        UserInfo userInfo = UserPreferences.getUserInfo(App.getInstance());

        if (storIOSQLite == null || userInfo == null) {
            return false;
        }

        UserData userData = userDataDataStore.getUserData(phone);

        boolean isAllDataLoadedFlag = userData != null
                && userData.getUserName() != null
                && userData.isAllDataLoaded();

        // Incomplete data is wiped here: the data source is released, the database file is deleted
        // and user preferences are cleared, so the caller downloads into a fresh database. A
        // missing file, data source or user info returns false without this cleanup.
        if (!isAllDataLoadedFlag) {
            DataSource.getInstance().release();
            deleteDatabase("selmedex.db");
            UserPreferences.clear(this);
        }

        return isAllDataLoadedFlag;
    }

    // Save email, password and authorization data
    public String saveUserAuthorizationData(AuthorizationResponse response,
                                            String email, String password) {
        // Recreates account storage for these credentials, then stores the response's
        // authorization data. The empty return value only feeds the next flatMap in startSync.
        AccountDataStore.recreateStorage(this, email, password);

        AccountDataStore.setAuthorizationData(this, response);

        return "";
    }

    private String saveAuthorizationData(AuthorizationResponse authResponse) {
        return saveUserAuthorizationData(authResponse,
                etEmail.getText().toString(),
                etPassword.getText().toString());
    }

    private String storeUserInfo(UserInfo userInfo) {
        UserPreferences.saveUserInfo(this, userInfo);
        updateLogUserId();
        return "";
    }

    /**
     * Requires at least one route in the response. An empty list throws inside doOnNext, and the
     * error reaches onAuthorizationError.
     */
    public final void saveUserSettings(AllDataResponse allDataResponse) {
        UserSettings userSettings = new UserSettings(
                new Language(),
                true,
                new UserSettings.PhotosPeriod(1, 0),
                new UserSettings.DeliveryPeriod(24, 0),
                allDataResponse.getRoutes().get(0));

        AccountDataStore.setUserSettings(this, userSettings);
    }

    /**
     * Stores true when at least one check-in type with forTradeOutlet equal to '0' exists; the
     * LIMIT 1 query yields null when none does.
     */
    public final void saveCustomCheckInsFlag() {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        CheckInType checkInType = storIOSQLite.get().object(CheckInType.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM check_in_type WHERE forTradeOutlet = '0' LIMIT 1")
                        .build())
                .withGetResolver(new CheckInTypeStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
        UserPreferences.saveBoolean(this, "key_show_custom_check_ins_activity", checkInType != null);
    }

    public final void startImageDownload() {
        Context appContext = this.getBaseContext();
        // ContextCompat calls startForegroundService on API 26 and later and plain startService on
        // earlier releases.
        ContextCompat.startForegroundService(this, DownloadImagesService.getIntent(appContext));
    }

    private void showProgressContainer() {
        llProgressContainer.setVisibility(View.VISIBLE);
    }

    public final void saveLoggedInState() {
        // Writes the is_logged flag in the login_state file, which saveLoggedOutState sets back to
        // false; apply writes it asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences("login_state", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("is_logged", true);
        edit.apply();
    }

    public final void saveLoggedOutState() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_state", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("is_logged", false);
        edit.apply();
    }

    public final void registerProgressReceiver() {
        createProgressReceiver();
        // Only broadcasts with the action action_update_progress reach updateProgress, and only
        // while the activity is resumed.
        IntentFilter intentFilter = new IntentFilter("action_update_progress");
        LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, intentFilter);
    }

    public final void updateProgress(int numberOfLoadedPages,
            int numberOfTotalPages) {
        // Example: 3 of 8 pages gives 0.375 × 100 = 37.5, cast down to 37. When both extras are
        // missing, both default to 0, so 0/0 gives NaN, which the int cast turns into 0.
        int percentsValue =
                (int) (((double) numberOfLoadedPages / (double) numberOfTotalPages) * 100);

        // The animation runs from the bar's current value, read before setProgress jumps the bar
        // to the final value.
        animateProgress(percentsValue);
        progress.setProgress(percentsValue);
        tvProgressText.setText(getString(R.string.downloading_data_with_percent,
                String.valueOf(percentsValue)));
    }

    public final void animateProgress(int percentsValue) {
        // Animates the bar's progress property from its current value to the target over 500 ms on
        // a decelerating curve.
        ObjectAnimator animation = ObjectAnimator.ofInt(progress, "progress", progress.getProgress(),
                percentsValue);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    public final void createProgressReceiver() {
        progressReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    int numberOfLoadedPages = intent.getIntExtra("number_of_loaded_pages", 0);
                    int numberOfTotalPages = intent.getIntExtra("number_of_total_pages", 0);
                    updateProgress(numberOfLoadedPages, numberOfTotalPages);
                }
            }
        };
    }

    public final Observable<AuthorizationResponse> requestAuthorization() {
        // Uses AuthTokenInterceptor, unlike the user info call, which uses AccessTokenInterceptor.
        // The login field is trimmed and the password is sent as typed, together with the fixed
        // grant string and scope list.
        return Communicator.getAuthAppServer(new AuthTokenInterceptor())
                .authorizationUnderName(
                        "password",
                        etEmail.getText().toString().trim(),
                        etPassword.getText().toString(),
                        "openid profile email phone roles offline_access sfa_api"
                );
    }

    public final void startSync() {
        // The form is locked before the request, and syncing together with syncSubscription lets a
        // back press cancel it. File logging stays on for the chain.
        syncing = true;
        setInputsEnabled(false);
        hideKeyboards();
        showProgress();
        FileLogger.setEnabled(true);
        // Order matters: credentials are saved before user info is fetched, and the progress
        // container appears only once user info is stored. Settings, sync start, image download
        // and menu flags all run after the data source emits. Any exception skips the remaining
        // steps and goes to onAuthorizationError.
        syncSubscription = requestAuthorization()
                .map(this::saveAuthorizationData)
                .flatMap(this::fetchUserInfo)
                .doOnNext(this::showLoadingState)
                .flatMap(this::selectDataSource)
                .doOnNext(this::saveUserSettings)
                .doOnNext(it ->
                        DataSource.getInstance().saveSettingsAndOrderPropertyIds(it))
                .doOnNext(this::onDataLoadedStartSync)
                .doOnNext(this::downloadImagesAfterSync)
                .doOnNext(this::saveCustomCheckInsFlagStep)
                .doOnNext(this::saveReportsMenuFlagStep)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onAuthorizationSuccess, this::onAuthorizationError,
                        () -> FileLogger.setEnabled(false));
    }

    public final void saveReportsMenuFlag() {
        // The reports menu item is shown when a report of type 0 exists or alternative reports are
        // enabled in settings.
        UserPreferences.saveBoolean(this,
                "key_show_reports_menu_item",
                findReport() != null || isAltReportsEnabled());
    }

    /**
     * Returns the first report with type 0, or null when there is none.
     */
    public final Report findReport() {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        return storIOSQLite
                .get()
                .object(Report.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM reports WHERE type = 0 LIMIT 1")
                        .build())
                .withGetResolver(new ReportStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

    private void onEnterClicked(View view) {
        checkPermissionsAndSync();
    }

    public final void checkPermissionsAndSync() {
        // API 33 and later ask for the media set and older releases for the storage pair; both
        // requests use code 842, which onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasSelfPermissions(this, mediaPermissions)) {
                startSync();
            } else {
                ActivityCompat.requestPermissions(this, mediaPermissions, 842);
            }
        } else {
            if (PermissionUtils.hasSelfPermissions(this, storagePermissions)) {
                startSync();
            } else {
                ActivityCompat.requestPermissions(this, storagePermissions, 842);
            }
        }
    }

    private boolean isUpdateRequired() {
        String currentVersion = "3.1.5";
        String minVersion = new VersionDataStoreImpl(getApplicationContext()).getVersion().getVersion();
        // The installed version string is compared against the minimum that VersionDataStoreImpl
        // holds, and VersionMatcher.isNeedUpdate makes the decision.
        return VersionMatcher.isNeedUpdate(currentVersion, minVersion);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are passed only to super.
        if (requestCode == 842) {
            // When verifyPermissions accepts the grant results, the sync starts; otherwise the
            // dialog explains the refusal.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                startSync();
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    /**
     * Only hides the button; showLoadingState shows the progress container later, once user info
     * is stored.
     */
    public void showProgress() {
        enterButton.setVisibility(View.GONE);
    }

    /**
     * Resets the bar, the text and the animation target to 0 so the next attempt starts from an
     * empty bar.
     */
    public void hideProgress() {
        enterButton.setVisibility(View.VISIBLE);
        animateProgress(0);
        tvProgressText.setText(getString(R.string.downloading_data_with_percent,
                String.valueOf(0)));
        progress.setProgress(0);
        llProgressContainer.setVisibility(View.GONE);
    }

    public final void unregisterProgressReceiver() {
        if (progressReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
            progressReceiver = null;
        }
    }

    /**
     * Reads key_has_no_license from the key_license file and returns false when it was never
     * written.
     */
    public final boolean hasNoLicense2() {
        return getSharedPreferences("key_license", MODE_PRIVATE)
                .getBoolean("key_has_no_license", false);
    }

    public final boolean isAltReportsEnabled() {
        SettingsDataStore settingsDataStore = new SettingsDataStore(this);
        Settings settings = settingsDataStore.getSettings();
        // Missing settings count as disabled.
        return settings != null && settings.isAltReportsEnabled();
    }

    @Override
    public void inject() {
        super.inject();
        // Extends the base component with this activity's subcomponent, which injects mRouter
        // along with the base fields.
        baseActivityComponent.plusAuthorizationActivityComponent(
                new AuthorizationActivityModule()).inject(this);
    }

    public final void openLockingScreen() {
        Intent intent = new Intent(this, LockingAppActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerProgressReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterProgressReceiver();
    }

    @Override
    public void onBackPressed() {
        // Without a running sync this is a normal back press. During a sync it disposes the chain
        // and restores the form on the UI thread instead of leaving the screen.
        if (syncSubscription == null || !syncing) {
            super.onBackPressed();
        } else {
            syncSubscription.dispose();
            syncSubscription = null;
            enterButton.post(this::setEnterClickListener);
            runOnUiThread(this::onSyncCancelled);
        }
    }

    public final void onSyncCancelled() {
        setInputsEnabled(true);
        hideProgress();
        syncing = false;
    }

    @Override
    public void onLicenseError() {
        // Acts only during a running sync: the chain is disposed, the login state is set to logged
        // out, the user database is dropped if it holds no data, and the app is initialized again.
        if (syncSubscription != null && syncing) {
            syncSubscription.dispose();
            syncSubscription = null;
            saveLoggedOutState();
            App.dropUserDatabaseIfNoData(this);
            App.getInstance().init();
        }
    }
}
