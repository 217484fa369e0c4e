/*
 * Robolectric tests that open each visit check (equipment, store check, questionnaire, camera,
 * check-in and check-out) and check what it shows and what reaches the server. Each test seeds the
 * DataSource database through StorIO, builds the activity with Robolectric and feeds it input by
 * clicks, activity results or reflection. It then waits with StubServerRule.idleUntil and, where
 * data must leave the app, runs SendAllDataHelper.sync and reads back what the server lists
 * through received(). The DataSource singleton is reset before every test. The server rule is
 * static, so whatever one test sends stays listed for the tests after it.
 */
package biz.selmedex.sfa.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.StartTest;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.activities.AuthorizationActivity;
import biz.selmedex.sfa.activities.MainActivity;
import biz.selmedex.sfa.camera.CameraActivityRefactor;
import biz.selmedex.sfa.camera.CameraFragment;
import biz.selmedex.sfa.camera.CameraPhotosActivity;
import biz.selmedex.sfa.camera.PermissionsFragment;
import biz.selmedex.sfa.camera.PhotoResult;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStoreImpl;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSourceImpl;
import biz.selmedex.sfa.data.models.models.AvailableBrand;
import biz.selmedex.sfa.data.models.models.AvailableGroup;
import biz.selmedex.sfa.data.models.models.AvailableProduct;
import biz.selmedex.sfa.data.models.models.CheckIn;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.notification.Event;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroup;
import biz.selmedex.sfa.di.DaggerAppComponent;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.services.checkin.CheckinService;
import biz.selmedex.sfa.synchronization.services.SendAllDataHelper;
import biz.selmedex.sfa.synchronization.services.SendAllDataHelperTest;
import biz.selmedex.sfa.ui.equipment.EquipmentActivity;
import biz.selmedex.sfa.ui.equipment.scanResult.ScanResultDialogFragment;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.QuestionnaireActivity;
import biz.selmedex.sfa.ui.storeCheck.StoreCheckActivity;
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletListTest;
import biz.selmedex.sfa.useCases.storeCheck.main.SaveUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The visit checks (equipment, store check, questionnaire, camera) opened as the Router opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitChecksTest {

    /**
     * One server serves the whole class, so its lists keep growing from test to test; the check-in
     * test counts what was there before its own sync.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** Corner Shop of the stand-in server's data, its drinks fridge and its "Shop front" photo type. */
    private static final String CORNER_SHOP = "8e42116b-14af-5a2a-9f73-135210daef09";
    /**
     * Ids as the server's data holds them; the tests compare them with the JSON the server lists
     * after a sync.
     */
    private static final String DRINKS_FRIDGE = "3b08d472-5fce-52e0-95f2-76ee84b54d8e";
    private static final String SHOP_FRONT = "0e0809c0-5a2f-5770-ae45-d97fedfca373";

    /** Each test starts as a new process would: DataSource keeps the database and outlets of the one before. */
    @Before
    public void newProcess() {
        // release() is called on the old instance and the static field is then cleared, so the
        // next getInstance() does not hand back the previous test's object.
        DataSource.getInstance().release();
        // Without this, the outlet and check-in chosen by one test would still be current in the
        // next.
        DataSource.instance = null;
    }

    @Test
    public void equipmentCheckListsTheOutletsEquipment() throws Exception {
        // The equipment check is opened only after a check-in at Corner Shop, with the fix from
        // fix().
        checkInAtCornerShop(fix());
        // A second fridge written straight into the local database for the same outlet; the wait
        // below needs both it and the server's drinks fridge listed.
        Equipment fridge = new Equipment();
        fridge.setId("eq-1");
        fridge.setName("Fridge Polar 300");
        fridge.setTradeOutletId(CORNER_SHOP);
        fridge.setCount(2);
        DataSource.getInstance().getStorIOSQLite().put().object(fridge).prepare().executeAsBlocking();

        ActivityController<EquipmentActivity> controller = Robolectric.buildActivity(EquipmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipmentActivity.class)).setup();
        EquipmentActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        // Until both names are on screen, the rows looked up by row() below might not exist yet.
        StubServerRule.idleUntil(() -> hasText(root, "Fridge Polar 300") && hasText(root, "Drinks fridge"));

        // The drinks fridge's barcode is scanned and marked in the scan dialog; its row stays marked once it closes.
        controller.pause();
        activity.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "EQ-0001"));
        controller.resume();
        ScanResultDialogFragment scan = (ScanResultDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ScanResultDialogFragment.class.getSimpleName());
        // The dialog looks up the scanned code itself; its switch is only meaningful once that
        // equipment is loaded.
        StubServerRule.idleUntil(() -> scan.equipment != null);
        scan.factSwitch.performClick();
        scan.dismiss();
        // The row is only checked after the dialog is gone, so the assertion reads the list, not
        // the dialog.
        StubServerRule.idleUntil(() -> !scan.isAdded());
        assertTrue(((Switch) row(activity, "Drinks fridge").findViewById(R.id.switch_added)).isChecked());

        // A photo of it: the camera opens in its return mode and its result is filed under the fridge.
        row(activity, "Drinks fridge").findViewById(R.id.iv_make_photo).performClick();
        // The photo button starts the camera for a result; its intent must ask for URIs to be
        // returned, not saved.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PhotoResult.RETURN_URIS, camera.getSerializableExtra(CameraActivityRefactor.PHOTO_RESULT_KEY));
        // The photo points at a real JPEG written by jpeg(), and it is filed under Corner Shop.
        Photo photo = new Photo(UUID.randomUUID().toString(), null, jpeg().getAbsolutePath(), false, 0, 0, CORNER_SHOP, System.currentTimeMillis());
        // The result carries a one-item list under "key_uris", the key the equipment screen reads
        // the photos from.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("key_uris", new ArrayList<>(Collections.singletonList(photo))));
        StubServerRule.idleUntil(() -> hasText(root, "Photos attached: 1"));

        // Ok saves the check and closes the screen; the sync below only starts once the activity
        // is finishing.
        activity.binding.tvOk.performClick();
        StubServerRule.idleUntil(activity::isFinishing);
        new SendAllDataHelper(RuntimeEnvironment.getApplication(), new SendAllDataHelperTest.NoListener()).sync(false).subscribe();
        // Both conditions are waited on together, so the assertions below never see a check listed
        // without its photoIds field.
        StubServerRule.idleUntil(() -> received("equipmentchecks").size() == 1
                && received("equipmentchecks").get(0).getAsJsonObject().has("photoIds"));
        JsonObject check = received("equipmentchecks").get(0).getAsJsonObject();
        // The check sent is the scanned drinks fridge, marked once in the dialog; the locally
        // added fridge (count 2) is not among what is sent.
        assertEquals(DRINKS_FRIDGE, check.get("equipmentId").getAsString());
        assertEquals(1, check.get("count").getAsInt());
        assertEquals(1, check.getAsJsonArray("photoIds").size());
    }

    @Test
    public void storeCheckListsAvailableProducts() throws Exception {
        // Nothing else is asserted: the test holds once openStoreCheck's wait for the product name
        // returns.
        openStoreCheck();
    }

    /** Opens the store check of Corner Shop, counting faces and shelf, and waits until it lists its one product. */
    private static StoreCheckActivity openStoreCheck() throws Exception {
        // The store check reads the current outlet and the settings; currentOutlet() sets both.
        currentOutlet();
        Settings settings = new Settings();
        // "faces" and "shelf" are the counters the store check shows per product; the tests below
        // look the faces counter up by this tag.
        settings.setStoreCheck(new java.util.ArrayList<>(Arrays.asList("faces", "shelf")));
        SettingsUtils.saveSettings(RuntimeEnvironment.getApplication(), settings);
        Product product = new Product();
        product.setId("product-1");
        product.setName("Oat Biscuits 200g");
        product.setActive(true);
        product.setGroupId("group-1");
        product.setBrandId("brand-1");
        // The product and its available product, group and brand rows go into the database in one
        // put.
        DataSource.getInstance().getStorIOSQLite().put().objects(Arrays.asList(product, new AvailableProduct("product-1"),
                        new AvailableGroup("group-1"), new AvailableBrand("brand-1")))
                .prepare().executeAsBlocking();

        StoreCheckActivity activity = Robolectric.buildActivity(StoreCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreCheckActivity.class)).setup().get();
        StubServerRule.idleUntil(() -> hasText(activity.getWindow().getDecorView(), "Oat Biscuits 200g"));
        return activity;
    }

    @Test
    public void storeCheckInfoShowsTheSavedCounts() throws Exception {
        // The same seeding as openStoreCheck, plus a Group row so the info screen can show the
        // group's name "Sweet snacks".
        TradeOutlet outlet = currentOutlet();
        Settings settings = new Settings();
        settings.setStoreCheck(new ArrayList<>(Arrays.asList("faces", "shelf")));
        SettingsUtils.saveSettings(RuntimeEnvironment.getApplication(), settings);
        Product product = new Product();
        product.setId("product-1");
        product.setName("Oat Biscuits 200g");
        product.setActive(true);
        product.setGroupId("group-1");
        product.setBrandId("brand-1");
        DataSource.getInstance().getStorIOSQLite().put().objects(Arrays.asList(product, new Group("group-1", null, "Sweet snacks", 0),
                        new AvailableProduct("product-1"), new AvailableGroup("group-1"), new AvailableBrand("brand-1")))
                .prepare().executeAsBlocking();
        // One row saved straight through the save use case: 47 faces and a shelf of 3.5.
        StoreCheckAdapterModel row = new StoreCheckAdapterModel();
        row.setProductId("product-1");
        row.setFaces(47);
        row.setShelf(3.5);
        // A one-element array, because the lambda can only write to an effectively final local.
        boolean[] saved = {false};
        new SaveUseCaseImpl(new ProductsSearchDataSourceImpl(DataSource.getInstance().getStorIOSQLite()),
                Collections.singletonList(row), () -> saved[0] = true, null).save();
        StubServerRule.idleUntil(() -> saved[0]);
        // The saved store check is read back by outlet id to get the id the history event must
        // carry.
        String id = new StoreCheckDataStoreImpl(DataSource.getInstance().getStorIOSQLite())
                .getStoreChecksByTradeOutletIds(Collections.singletonList(outlet.getId())).blockingFirst().get(0).getId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // An Event of type STORE_CHECK_ENTITY in "history_intent" makes the main screen open that
        // store check's info.
        intent.putExtra("history_intent", new Event("STORE_CHECK_ENTITY", id));
        View root = Robolectric.buildActivity(MainActivity.class, intent).setup().get().getWindow().getDecorView();
        StubServerRule.idleUntil(() -> hasText(root, "Oat Biscuits 200g"));
        // The shelf of 3.5 is expected as "3,5", with a comma as decimal separator. hasText
        // matches substrings, so "47" would also match longer numbers that contain it.
        assertTrue(hasText(root, "Corner Shop") && hasText(root, "Sweet snacks") && hasText(root, "47") && hasText(root, "3,5"));
    }

    @Test
    public void storeCheckSaveFailureIsShownAndOkWorksAgain() throws Exception {
        StoreCheckActivity activity = openStoreCheck();
        View root = activity.getWindow().getDecorView();

        // Faces counted once; the database then refuses the write, as a full disk would.
        withTag(root, "faces").findViewById(R.id.plus_button).performClick();
        StubServerRule.idleUntil(() -> activity.tvOk.getVisibility() == View.VISIBLE);
        // The trigger aborts every insert into storeChecks with "disk full", so the save on Ok
        // fails in SQLite itself.
        sql("CREATE TRIGGER no_store_checks BEFORE INSERT ON storeChecks BEGIN SELECT RAISE(ABORT, 'disk full'); END");
        // The finally drops the trigger even when an assertion fails.
        try {
            // Toasts are cleared first, so the one waited for below can only come from this click.
            ShadowToast.reset();
            activity.tvOk.performClick();
            StubServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // After the failure the error toast shows, Ok can be tapped again and the screen stays
            // open.
            assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.tvOk.isClickable());
            assertTrue(!activity.isFinishing());
        } finally {
            sql("DROP TRIGGER no_store_checks");
        }
    }

    @Test
    public void questionnaireShowsTheSurveysQuestions() throws Exception {
        // The questionnaire's outlet name comes from the outlet currentOutlet() makes current.
        currentOutlet();
        SurveyGroup group = new SurveyGroup();
        group.setId("group-1");
        group.setSurveyId("survey-1");
        group.setName("Shelf");
        // One group of survey-1 holding one required question, stored as JSON the way the group
        // keeps its questions.
        group.setQuestionsJson("[{\"id\":\"q-1\",\"name\":\"Is the shelf clean?\",\"entityDataType\":0,\"required\":true,\"orderIndex\":1}]");
        DataSource.getInstance().getStorIOSQLite().put().object(group).prepare().executeAsBlocking();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class);
        // The survey is picked by id; its name and description come in the intent, and the name is
        // asserted below.
        intent.putExtra("key_survey_id", "survey-1");
        intent.putExtra("key_survey_name", "Monthly audit");
        intent.putExtra("key_survey_description", "Walk the shop");
        Activity activity = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        StubServerRule.idleUntil(() -> hasText(root, "Is the shelf clean?"));
        assertTrue(hasText(root, "Monthly audit") && hasText(root, "Corner Shop") && hasText(root, "Shelf"));
    }

    @Test
    public void cameraAsksForTheCameraPermissionFirst() throws Exception {
        // A check-in at Corner Shop; the visit's service then follows the user's location.
        android.location.Location fix = fix();
        // The check-in starts CheckinService; the next started service intent is used to create it
        // and run its start command.
        checkInAtCornerShop(fix);
        CheckinService service = Robolectric.buildService(CheckinService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        // The fix reaches the service's own LocationManager through presenter, then interactor,
        // then mLocationManager. It is the location the photo must carry when sent (checked
        // below).
        deliver((LocationManager) field(field(service.presenter, "interactor"), "mLocationManager"), fix);

        // SAVE_TO_BD makes the camera file its photos in the database, not return them.
        Intent intent = CameraActivityRefactor.Companion.newIntent(RuntimeEnvironment.getApplication(), PhotoResult.SAVE_TO_BD, true);
        CameraActivityRefactor activity = Robolectric.buildActivity(CameraActivityRefactor.class, intent).setup().get();
        // Camera permission is not granted yet, so the container first holds PermissionsFragment,
        // which asks for CAMERA.
        StubServerRule.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.camera_activity_fragment_container) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.camera_activity_fragment_container) instanceof PermissionsFragment);
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        assertEquals(PhotoResult.SAVE_TO_BD, activity.photoResKey);

        // Once granted, the camera screen opens to its preview (CameraX configured; no camera device here).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A second activity is built after the grant; its controller is kept so the screen can be
        // closed at the end.
        ActivityController<CameraActivityRefactor> grantedScreen = Robolectric.buildActivity(CameraActivityRefactor.class, intent).setup();
        CameraActivityRefactor granted = grantedScreen.get();
        // The preview view is the sign that the camera fragment has replaced the permission
        // screen.
        StubServerRule.idleUntil(() -> granted.findViewById(R.id.view_finder) != null);
        CameraFragment camera = (CameraFragment) granted.getSupportFragmentManager().findFragmentByTag("CameraFragment");
        assertTrue(camera.isResumed());

        // The photo type is chosen on the circle, a photo is taken, saved and synced.
        View circle = granted.findViewById(R.id.circle_layout);
        // The photo types on the circle come from the server's data; the wait lasts until "Shop
        // front" is among them.
        StubServerRule.idleUntil(() -> hasText(circle, "Shop front"));
        ArrayList<View> shopFront = new ArrayList<>();
        circle.findViewsWithText(shopFront, "Shop front", View.FIND_VIEWS_WITH_TEXT);
        shopFront.get(0).performClick();
        // onPhotoSaved is private, so it is called by reflection with a JPEG, as though the camera
        // had just written that file.
        Method saved = CameraFragment.class.getDeclaredMethod("onPhotoSaved", File.class);
        saved.setAccessible(true);
        saved.invoke(camera, jpeg());
        // On a 1080x1920 screen the circle, the previews strip and Done all lie within it.
        StartTest.saveScreen(granted.getWindow().getDecorView(), "camera.png");
        // Each of the three views must have a height and lie between the top of the screen and
        // 1920 pixels down.
        for (int id : new int[] {R.id.circle_layout, R.id.rv_image_previews, R.id.tv_done}) {
            View view = granted.findViewById(id);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            assertTrue(view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= 1920);
        }
        // Done starts CameraPhotosActivity for a result; that intent is used to build it.
        granted.findViewById(R.id.tv_done).performClick();
        CameraPhotosActivity photos = Robolectric.buildActivity(CameraPhotosActivity.class,
                shadowOf(granted).getNextStartedActivityForResult().intent).setup().get();
        // Its done button stores the photo; the wait lasts until camera_photos has a row.
        photos.fabDone.performClick();
        StubServerRule.idleUntil(() -> !DataSource.getInstance().getStorIOSQLite().get().listOfObjects(Photo.class)
                .withQuery(Query.builder().table("camera_photos").build()).prepare().executeAsBlocking().isEmpty());
        // With wifi-only sending off, the sync below uploads photos on any connection.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_send_photos_via_wifi", false).apply();
        new SendAllDataHelper(RuntimeEnvironment.getApplication(), new SendAllDataHelperTest.NoListener()).sync(false).subscribe();
        // Photos are listed per outlet under tradeoutlets/<id>/photos.
        String path = "tradeoutlets/" + CORNER_SHOP + "/photos";
        StubServerRule.idleUntil(() -> received(path).size() == 1);
        JsonObject sent = received(path).get(0).getAsJsonObject();
        // The photo carries the Shop front type and the fix's coordinates, to within 1e-9.
        assertEquals(SHOP_FRONT, sent.get("typeId").getAsString());
        assertEquals(fix.getLatitude(), sent.getAsJsonObject("geoCoordinate").get("latitude").getAsDouble(), 1e-9);
        assertEquals(fix.getLongitude(), sent.getAsJsonObject("geoCoordinate").get("longitude").getAsDouble(), 1e-9);
        // The content is Base64 JPEG; decoding it gives back jpeg()'s width of 16.
        byte[] content = Base64.decode(sent.get("content").getAsString(), Base64.DEFAULT);
        assertEquals(16, BitmapFactory.decodeByteArray(content, 0, content.length).getWidth());
        // Closed as the user leaves it: CameraX never starts here, and once its start gives up (when the garbage
        // collector takes it) the camera screen's listener would otherwise run, and throw, in the next test.
        grantedScreen.pause().stop().destroy();
    }

    @Test
    public void skippedCheckInSurveyLeavesOneCheckInAndOneCheckOut() throws Exception {
        // Location permissions are granted before the main screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = mainAtCornerShop();
        // Tapping the shop strip shows the circular menu; the wait lasts until its container is
        // visible.
        main.findViewById(R.id.rl_shop).performClick();
        View root = main.getWindow().getDecorView();
        StubServerRule.idleUntil(() -> root.findViewById(R.id.fl_circular_container) != null
                && root.findViewById(R.id.fl_circular_container).getVisibility() == View.VISIBLE);
        // One fix goes to the location callback, and the fused client is swapped so a request for
        // the current location also answers with a fix.
        deliver(main.mLocationManager, fix());
        answerCurrentLocation(main.mLocationManager, fix());

        // Check-in, then check-out from the circular menu; each time the store visit survey opens and is skipped.
        root.findViewById(R.id.fl_open_menu).performClick();
        for (int round = 0; round < 2; round++) {
            TradeOutletListTest.tapMenuItem(root, 5);
            // Each tap starts the store visit survey for a result. It is built, skipped, and its
            // result code is handed back to the main screen.
            StubServerRule.idleUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
            Intent survey = shadowOf(main).getNextStartedActivityForResult().intent;
            QuestionnaireActivity questionnaire = Robolectric.buildActivity(QuestionnaireActivity.class, survey).setup().get();
            questionnaire.binding.tvSkip.performClick();
            shadowOf(main).receiveResult(survey, shadowOf(questionnaire).getResultCode(), null);
        }
        // The loop waits 4 s of wall-clock time so the work the two rounds started can finish
        // before the rows are counted; exactly two check_ins rows must remain.
        long later = System.currentTimeMillis() + 4000;
        StubServerRule.idleUntil(() -> System.currentTimeMillis() > later);
        assertEquals(2, checkIns().size());

        int before = received("checkins").size(); // the other tests' check-ins at the same server
        new SendAllDataHelper(RuntimeEnvironment.getApplication(), new SendAllDataHelperTest.NoListener()).sync(false).subscribe();
        // The sync must add exactly two check-ins to what the server listed before it.
        StubServerRule.idleUntil(() -> received("checkins").size() == before + 2);
        JsonArray sent = received("checkins");
        Settings settings = DataSource.getInstance().getSettings();
        // The first one sent has the start type from settings, the second the finish type.
        assertEquals(settings.getStartCheckInTypeId(), sent.get(before).getAsJsonObject().get("typeId").getAsString());
        assertEquals(settings.getFinishCheckInTypeId(), sent.get(before + 1).getAsJsonObject().get("typeId").getAsString());
    }

    /** Logs in, opens the main screen and picks Corner Shop as the outlet list does. */
    static MainActivity mainAtCornerShop() throws Exception {
        // After login, the next activity it started is the main screen's intent.
        AuthorizationActivity login = StartTest.loginAsAgent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((DaggerAppComponent) App.appComponent).currentTradeOutletPublisherProvider.get()
                .selectTradeOutlet(CORNER_SHOP, DateUtils.getTodayInStringFormat());
        // The outlet is chosen with today's date, but the caller has to wait until DataSource
        // shows it as current.
        return main;
    }

    /** Logs in, picks Corner Shop as the outlet list does and checks in there with the fix, as the outlet screen does. */
    static void checkInAtCornerShop(android.location.Location fix) throws Exception {
        // The check-in needs Corner Shop to be the current outlet, so it waits for that first.
        MainActivity main = mainAtCornerShop();
        StubServerRule.idleUntil(() -> DataSource.getInstance().getCurrentTradeOutlet() != null
                && CORNER_SHOP.equals(DataSource.getInstance().getCurrentTradeOutlet().getId()));
        // The check-in type dialog takes the location the LocationManager holds once the fix is
        // delivered.
        deliver(main.mLocationManager, fix);
        main.router.showCheckInTypeDialog(main.mLocationManager.getValue().getLocation());
        // Returns once DataSource has a checked-in outlet.
        StubServerRule.idleUntil(() -> DataSource.getInstance().getCheckinedTradeOutlet() != null);
    }

    /** A fix 25 m from Corner Shop. */
    static android.location.Location fix() {
        // Accuracy is 10 m, and the time is now, so the fix is fresh when it is used.
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(50.4503);
        fix.setLongitude(30.5236);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** Hands the fix to the LocationManager's callback, as the fused location client would. */
    static void deliver(LocationManager manager, android.location.Location fix) throws Exception {
        ((LocationCallback) field(manager, "locationCallback")).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
    }

    /** Answers the menu's request for the current location with the fix, as the fused location client would. */
    static void answerCurrentLocation(LocationManager manager, android.location.Location fix) throws Exception {
        // fusedLocationClient is private, so it is replaced by reflection.
        Field client = LocationManager.class.getDeclaredField("fusedLocationClient");
        client.setAccessible(true);
        // Every call on the proxy, whatever the method, returns an already completed Task holding
        // the fix.
        client.set(manager, Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> Tasks.forResult(fix)));
    }

    /** The rows of the check_ins table. */
    static List<CheckIn> checkIns() {
        // All rows of check_ins, with no filter.
        return DataSource.getInstance().getStorIOSQLite().get().listOfObjects(CheckIn.class)
                .withQuery(Query.builder().table("check_ins").build()).prepare().executeAsBlocking();
    }

    /**
     * getDeclaredField looks only at the owner's own class, not its superclasses, and throws if
     * the field is not declared there.
     */
    static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** A 16x12 JPEG, as the camera would have written it. */
    static File jpeg() throws Exception {
        // A random name in the app's files dir, so each call writes a new file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), UUID.randomUUID() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        // A solid colour fills the 16x12 bitmap.
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 90; the stream closes before the file is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** What the stand-in server lists under an API path, asked with the app's access token. */
    static JsonArray received(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/" + path).openConnection();
            // The request uses the token AccountDataStore holds, so it only works once the app has
            // logged in.
            connection.setRequestProperty("Authorization", "Bearer " + AccountDataStore.getAccessToken(RuntimeEnvironment.getApplication()));
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // The response body must be a JSON array, or getAsJsonArray throws.
                return JsonParser.parseReader(reader).getAsJsonArray();
            }
        } catch (IOException e) {
            // IOException is wrapped unchecked, so the method can be called inside idleUntil's
            // lambdas.
            throw new UncheckedIOException(e);
        }
    }

    /** The equipment row showing the name. */
    static View row(EquipmentActivity activity, String name) {
        // Only the rows the RecyclerView currently has as children are searched.
        for (int i = 0; i < activity.binding.rvEquipments.getChildCount(); i++) {
            View row = activity.binding.rvEquipments.getChildAt(i);
            if (hasText(row, name)) return row;
        }
        // An AssertionError fails the test when no row shows the name.
        throw new AssertionError("no row " + name);
    }

    public static void sql(String statement) {
        // The statement is run as raw SQL on the current DataSource's database.
        DataSource.getInstance().getStorIOSQLite().lowLevel().executeSQL(RawQuery.builder().query(statement).build());
    }

    /** The first view under root whose tag is the text. */
    static View withTag(View root, String tag) {
        // The search is depth-first: the root first, then the children in order. It returns the
        // first match, or null when no view has the tag.
        if (tag.equals(root.getTag())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withTag(((ViewGroup) root).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TradeOutlet currentOutlet() {
        // Empty settings are saved, then loaded into DataSource through getSettings(); the value
        // it returns is not used.
        SettingsUtils.saveSettings(RuntimeEnvironment.getApplication(), new Settings());
        DataSource.getInstance().getSettings();
        // The outlet's id is "outlet-1", not CORNER_SHOP; it is only named Corner Shop.
        TradeOutlet outlet = new TradeOutlet("outlet-1");
        outlet.setName("Corner Shop");
        DataSource.getInstance().getStorIOSQLite().put().object(outlet).prepare().executeAsBlocking();
        // The outlet is written to the database and then made current, with null as the second
        // argument.
        DataSource.getInstance().setCurrentTradeOutlet(outlet, null);
        return outlet;
    }

    /**
     * The search is depth-first over every TextView, and any substring match counts.
     */
    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
