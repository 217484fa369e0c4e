/*
 * Robolectric tests that drive the app's screens over the local StorIO database and the stub
 * server rule. Before each test, loggedInUser writes the logged-in flag, user info, route and
 * currency settings, and each test then stores its own rows through StorIO or the app's data
 * stores. Screens are reached the way the app reaches them: through the intent that
 * AuthorizationActivity, a MainActivity left bar click or the profile's settings button starts,
 * which is then built into its activity. Screens fill asynchronously, so tests poll with idleUntil
 * until shows finds the expected text. The survey query and the tab layout are exercised directly.
 */
package biz.selmedex.sfa.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.StartTest;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.activities.AuthorizationActivity;
import biz.selmedex.sfa.activities.MainActivity;
import biz.selmedex.sfa.activities.customCheckIns.CustomCheckInsActivity;
import biz.selmedex.sfa.activities.synchronization.SynchronizationActivity;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.dao.SurveysDao;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.datastore.customCheckIns.CustomCheckInsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStoreImpl;
import biz.selmedex.sfa.data.models.models.AvailableProduct;
import biz.selmedex.sfa.data.models.models.CheckIn;
import biz.selmedex.sfa.data.models.models.CheckInType;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.OrderTotals;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.UserInfo;
import biz.selmedex.sfa.data.models.models.report.Report;
import biz.selmedex.sfa.data.models.models.survey.Survey;
import biz.selmedex.sfa.data.models.models.survey.TradeOutletSurvey;
import biz.selmedex.sfa.data.models.models.survey.Trigger;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.models.UserSettings;
import biz.selmedex.sfa.ui.preferences.PreferencesActivity;
import biz.selmedex.sfa.ui.customView.CustomTabLayout;
import biz.selmedex.sfa.ui.reports.base.ReportsActivity;
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialog;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static biz.selmedex.sfa.StubServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * User profile, reports, sync, custom check-ins and preferences, each opened the way the app opens it
 * (start of a logged-in user, left bar of MainActivity, the profile's settings button) over data put in
 * with the app's own stores; and the tab bar that the product pickers build.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensOneTest {

    /**
     * As a ClassRule it is applied once around all tests of the class rather than around each one,
     * and tests reach its server through SERVER.server.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Set in loggedInUser before every test, so each test reads a freshly fetched application.
     */
    private Application app;
    /**
     * The handle DataSource returns; every seeding helper writes rows through it, and the screens
     * under test read them back.
     */
    private StorIOSQLite storIO;

    @Before
    public void loggedInUser() {
        app = RuntimeEnvironment.getApplication();
        storIO = DataSource.getInstance().getStorIOSQLite();
        // Account storage is recreated for the given host and user before any of the settings
        // below are written.
        AccountDataStore.recreateStorage(app, "127.0.0.1", "agent@sunnyfields.test");
        // Marks the user as logged in. The outlet-task sync test sets this flag back to false so
        // that it logs in through the form instead.
        app.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().putBoolean("is_logged", true).apply();
        UserPreferences.saveUserInfo(app, GsonProvider.getInstance().fromJson(
                "{\"name\":\"Olena Shevchenko\",\"email\":\"agent@sunnyfields.test\"}", UserInfo.class));
        // The route's name is what the profile test expects to see in its route field.
        Route route = GsonProvider.getInstance().fromJson("{\"id\":\"route-1\",\"name\":\"North route\"}", Route.class);
        AccountDataStore.setUserSettings(app, new UserSettings(null, false, null, null, route));
        // The USD to UAH pair in exchangeRateDisplay matches the ExchangeRate that the profile
        // test stores, and that test expects a "USD - UAH" row.
        SettingsUtils.saveSettings(app, GsonProvider.getInstance().fromJson("{\"currencyIso\":\"UAH\",\"exchangeRateDisplay\":"
                + "[{\"currencyFromIso\":\"USD\",\"currencyToIso\":\"UAH\"}]}", Settings.class));
    }

    /**
     * ARGUMENT_NAVIGATE_TO opens the user profile fragment. setup runs the activity through to
     * visible, and each call builds a new activity.
     */
    private MainActivity openMain() {
        Intent intent = new Intent(app, MainActivity.class).putExtra(MainActivity.ARGUMENT_NAVIGATE_TO, "UserProfileFragment");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Clicks a left bar item of MainActivity and returns the Intent the Router starts for it. */
    private Intent leftBarClick(int itemId) {
        // A fresh MainActivity is built for each click, so no state from an earlier click carries
        // over.
        MainActivity main = openMain();
        main.findViewById(itemId).performClick();
        // The shadow only records the started intent and launches nothing, so the caller builds
        // the target activity from it.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void userProfileShowsUserRouteVersionAndRates() throws Exception {
        // Gives the USD to UAH pair from the settings a stored rate, so the rates block has a row
        // to show.
        storIO.put().object(GsonProvider.getInstance().fromJson("{\"currencyFromIso\":\"USD\",\"currencyToIso\":\"UAH\","
                + "\"rate\":41.25,\"dateOnTimestamp\":1714989600000}", ExchangeRate.class)).prepare().executeAsBlocking();
        // With the logged-in flag set, the test takes the intent AuthorizationActivity starts
        // during setup and builds MainActivity from it, following the app's own start path.
        AuthorizationActivity authorization = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        Intent intent = shadowOf(authorization).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The profile fills in asynchronously. text returns an empty string while the view is
        // missing, so this wait ends only once the name is set.
        idleUntil(() -> text(main, R.id.fragment_user_profile_name).length() > 0);
        assertEquals("Olena Shevchenko", text(main, R.id.fragment_user_profile_name));
        assertEquals("agent@sunnyfields.test", text(main, R.id.fragment_user_profile_email));
        assertEquals("North route", text(main, R.id.fragment_user_profile_route_name));
        // Only part of the version field is checked, so extra text around the number does not fail
        // the test.
        assertTrue(text(main, R.id.fragment_user_profile_app_version).contains("3.1.5"));
        // shows needs a visible TextView whose text equals the string exactly, so a row with extra
        // text would not match.
        idleUntil(() -> shows(main.getWindow().getDecorView(), "USD - UAH"));
    }

    @Test
    public void userStatisticsSumEachPropertyOfTodaysOrders() throws Exception {
        // Each property's name is the label a statistics row shows next to its summed value.
        storIO.put().objects(Arrays.asList(
                GsonProvider.getInstance().fromJson("{\"id\":\"weight\",\"name\":\"Weight, kg\"}", EntityProperty.class),
                GsonProvider.getInstance().fromJson("{\"id\":\"volume\",\"name\":\"Volume, l\"}", EntityProperty.class)))
                .prepare().executeAsBlocking();
        // The totals list which properties get a row. The chips' country property has no total, so
        // only two rows are expected.
        OrderTotals weight = new OrderTotals("weight", 0);
        weight.setId("total-1");
        OrderTotals volume = new OrderTotals("volume", 1);
        volume.setId("total-2");
        storIO.put().objects(Arrays.asList(weight, volume)).prepare().executeAsBlocking();
        // Juice's weight is written "1,1" with a comma and chips' weight "0.09" with a point, and
        // the expected sum counts both as numbers.
        saveProduct("juice", "[{\"propertyId\":\"weight\",\"value\":\"1,1\"},{\"propertyId\":\"volume\",\"value\":\"1\"}]");
        saveProduct("chips", "[{\"propertyId\":\"country\",\"value\":\"Ukraine\"},{\"propertyId\":\"weight\",\"value\":\"0.09\"}]");
        // The created and delivery timestamps are set to the current time, so the order falls on
        // today.
        Order order = GsonProvider.getInstance().fromJson("{\"id\":\"order-today\",\"statusId\":\"5d51f1f6-9a85-428c-abd8-522cb5573de1\","
                + "\"createdTimestamp\":" + System.currentTimeMillis() + ",\"deliveryDateTimestamp\":" + System.currentTimeMillis() + "}", Order.class);
        order.setSync(true);
        storIO.put().object(order).prepare().executeAsBlocking();
        // Worked sums: weight is 6 x 1.1 + 10 x 0.09 = 6.6 + 0.9 = 7.5, shown as "7,5". Volume is
        // 6 x 1 = 6, since chips have no volume.
        savePosition("juice", 6);
        savePosition("chips", 10);

        MainActivity main = openMain();
        RecyclerView plans = main.findViewById(R.id.fragment_user_profile_plan_indicators_rv);
        // Waits for layout and three indicator rows. The details button of the third row opens the
        // statistics dialog.
        idleUntil(() -> StartTest.laidOut(main.getWindow().getDecorView()) != null && plans.getChildCount() == 3);
        plans.getChildAt(2).findViewById(R.id.item_indicator_details_tv).performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("UserStatisticsDialog") != null);
        UserStatisticsDialog dialog = (UserStatisticsDialog) main.getSupportFragmentManager().findFragmentByTag("UserStatisticsDialog");
        // RecyclerView children exist only after layout, so the wait requires both the laid-out
        // root and the two rows.
        idleUntil(() -> StartTest.laidOut(dialog.recycler.getRootView()) != null && dialog.recycler.getChildCount() == 2);
        List<String> rates = new ArrayList<>();
        for (int i = 0; i < dialog.recycler.getChildCount(); i++) {
            View row = dialog.recycler.getChildAt(i);
            rates.add(((TextView) row.findViewById(R.id.units)).getText() + " " + ((TextView) row.findViewById(R.id.count)).getText());
        }
        // Sorting makes the assertion independent of the order in which the dialog lists the rows.
        Collections.sort(rates);
        assertEquals(Arrays.asList("Volume, l 6", "Weight, kg 7,5"), rates);
    }

    private void saveProduct(String id, String properties) {
        // The JSON is built by concatenation, so the id doubles as the name and must not contain
        // quotes.
        Product product = GsonProvider.getInstance().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + id
                + "\",\"active\":true,\"properties\":" + properties + "}", Product.class);
        // Converts the parsed property list before the put; the statistics test reads weights and
        // volumes from these properties.
        product.convertInnerModelsToJSON();
        storIO.put().object(product).prepare().executeAsBlocking();
        // An AvailableProduct with the same id is stored next to the product.
        storIO.put().object(new AvailableProduct(id)).prepare().executeAsBlocking();
    }

    private void savePosition(String productId, double quantity) {
        // The position id is derived from the product id, giving one position per product. A
        // double quantity concatenates as, for example, 6.0.
        OrderPosition position = GsonProvider.getInstance().fromJson("{\"id\":\"position-" + productId + "\",\"productId\":\""
                + productId + "\",\"quantity\":" + quantity + "}", OrderPosition.class);
        // Ties the position to the fixed order id saved in the statistics test.
        position.setOrderId("order-today");
        storIO.put().object(position).prepare().executeAsBlocking();
    }

    @Test
    public void reportsListTheRouteReports() throws Exception {
        // The type and extension values are stored as given. The test only checks that the
        // report's name is listed.
        Report report = GsonProvider.getInstance().fromJson(
                "{\"id\":\"report-1\",\"name\":\"Sales by outlet\",\"type\":0,\"extension\":1}", Report.class);
        storIO.put().object(report).prepare().executeAsBlocking();
        // rl_reports must lead to ReportsActivity. The captured intent is then built so the screen
        // opens with the same extras the Router passes.
        Intent intent = leftBarClick(R.id.rl_reports);
        assertEquals(ReportsActivity.class.getName(), intent.getComponent().getClassName());
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class, intent).setup().get();
        idleUntil(() -> shows(reports.getWindow().getDecorView(), "Sales by outlet"));
    }

    @Test
    public void synchronizationListsAnUnsentCheckIn() throws Exception {
        // Names the office type that the unsent check-in refers to; the sync list is expected to
        // show this name.
        saveCheckInType("type-1", "Office meeting");
        CheckIn checkIn = new CheckIn();
        checkIn.setId("check-in-1");
        checkIn.setCheckInType("type-1");
        checkIn.setRouteId("route-1");
        checkIn.setDateInStringFormat("2024-05-06 10:00:00");
        checkIn.setDateInUnixFormat(1714989600000L);
        // Saved through the app's check-in store rather than a plain put. blockingFirst waits for
        // the save's first emission.
        new CustomCheckInsDataStoreImpl(storIO).saveCheckIn(checkIn).blockingFirst();
        Intent intent = leftBarClick(R.id.rl_update);
        assertEquals(SynchronizationActivity.class.getName(), intent.getComponent().getClassName());
        SynchronizationActivity sync = Robolectric.buildActivity(SynchronizationActivity.class, intent).setup().get();
        idleUntil(() -> shows(sync.getWindow().getDecorView(), "Office meeting"));
        // With a document in the list, the "all data is synced" text must stay hidden.
        assertEquals(View.GONE, sync.tvAllDataIsSynced.getVisibility());

        // A changed row is announced as changed, not as removed.
        List<String> announced = new ArrayList<>();
        // Records which notification the adapter sends, so the test can tell a change from a
        // removal.
        sync.documentsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                announced.add("changed " + positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                announced.add("removed " + positionStart);
            }
        });
        // itemChanged(0) must yield exactly one change notice at 0 and no removal, and the row
        // must still be on screen afterwards.
        sync.documentsAdapter.itemChanged(0);
        assertEquals(Collections.singletonList("changed 0"), announced);
        idleUntil(() -> shows(sync.getWindow().getDecorView(), "Office meeting"));
    }

    @Test
    public void synchronizationListsAnOutletTaskAndGetsTheServerChanges() throws Exception {
        // logs in through the form (the server's token and data), from a logged-out start
        app.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().putBoolean("is_logged", false).apply();
        // Logs in against the stub server, which fills the database with its data, including the
        // product that is deleted below.
        StartTest.loginAsAgent();
        Task task = new Task();
        task.setId("task-1");
        task.setName("Check the price tags");
        // The outlet id comes from the stub server's data; the sync list is expected to show that
        // outlet's name.
        task.setTradeOutletId("8e42116b-14af-5a2a-9f73-135210daef09");
        task.setCreatedTimestamp(System.currentTimeMillis());
        new TaskDataStoreImpl(storIO).saveTask(task).blockingFirst();
        // Both changes are made on the server after login under "c1", so only a new download can
        // bring them into the database.
        SERVER.server.deleteRecord("c1", "products", "ec5d3b5b-6169-5baf-ae4a-d2f961d8deaa");
        SERVER.server.addRecord("c1", "products", JsonParser.parseString("{\"id\":\"product-new\",\"groupId\":"
                + "\"9cd3dec3-a4ce-51b2-8977-f3ea5334221b\",\"name\":\"Pear juice 1 L\",\"active\":true}").getAsJsonObject());

        SynchronizationActivity sync = Robolectric.buildActivity(SynchronizationActivity.class, leftBarClick(R.id.rl_update)).setup().get();
        idleUntil(() -> shows(sync.getWindow().getDecorView(), "Corner Shop, Khreshchatyk St, 12"));
        // Before the press the deleted product is still stored locally, so the later count of 0
        // can only come from the sync.
        assertEquals(1, products("ec5d3b5b-6169-5baf-ae4a-d2f961d8deaa"));
        // Taken before the press, so the stored last sync date must be at or after it.
        long pressed = System.currentTimeMillis();
        sync.getData.performClick();
        // Waits until getData reports enabled, which the test takes as the end of the download.
        idleUntil(sync.getData::isEnabled);
        assertTrue(UserPreferences.getLastSyncDate(app) >= pressed);
        assertEquals(0, products("ec5d3b5b-6169-5baf-ae4a-d2f961d8deaa"));
        assertEquals(1, products("product-new"));
    }

    /**
     * Counts the products rows with that id; the count is 0 once the row is gone.
     */
    private int products(String id) {
        return storIO.get().listOfObjects(Product.class).withQuery(Query.builder().table("products")
                .where("id = ?").whereArgs(id).build()).prepare().executeAsBlocking().size();
    }

    @Test
    public void tabsAddedWithASelectedPositionShowThatTabSelected() {
        // The MainActivity serves only as the context for building the tab layout.
        CustomTabLayout tabs = new CustomTabLayout(openMain());
        // The third argument is the position to select; null is passed for the second.
        tabs.addTabs(new String[]{"All", "Added", "Recent"}, null, 1);
        assertEquals(1, tabs.getSelectedTabPosition());
        // Checks the selected state on the tab's own view as well as the layout's selected index.
        assertTrue(tabs.getTabAt(1).view.isSelected());
        assertFalse(tabs.getTabAt(0).view.isSelected());
    }

    @Test
    public void customCheckInsListTheOfficeCheckInTypes() throws Exception {
        // Stored as an office type; the custom check-ins list is expected to show its name.
        saveCheckInType("type-2", "Warehouse visit");
        Intent intent = leftBarClick(R.id.rl_custom_check_ins);
        assertEquals(CustomCheckInsActivity.class.getName(), intent.getComponent().getClassName());
        CustomCheckInsActivity checkIns = Robolectric.buildActivity(CustomCheckInsActivity.class, intent).setup().get();
        idleUntil(() -> shows(checkIns.getWindow().getDecorView(), "Warehouse visit"));
    }

    @Test
    public void preferencesShowTheStoredValues() throws Exception {
        // Written to the default shared preferences before the screen opens, so the preference
        // widgets start from these values.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("pref_send_photos_via_wifi", false).putString("pref_data_storage_time", "6").apply();
        MainActivity main = openMain();
        // The settings button exists only once the profile fragment is in place, hence the wait
        // before the click.
        idleUntil(() -> main.findViewById(R.id.fragment_user_profile_settings) != null);
        main.findViewById(R.id.fragment_user_profile_settings).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), intent.getComponent().getClassName());
        PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
        // PreferenceFragment is a framework fragment, so it is looked up through
        // getFragmentManager, in the container whose id comes from org.nvest.html_to_pdf.R.
        idleUntil(() -> preferences.getFragmentManager().findFragmentById(org.nvest.html_to_pdf.R.id.container) != null);
        PreferenceFragment fragment = (PreferenceFragment) preferences.getFragmentManager()
                .findFragmentById(org.nvest.html_to_pdf.R.id.container);
        // Both widgets must show the values written above: the checkbox unchecked and the list
        // value "6".
        assertFalse(((CheckBoxPreference) fragment.findPreference("pref_send_photos_via_wifi")).isChecked());
        assertEquals("6", ((ListPreference) fragment.findPreference("pref_data_storage_time")).getValue());
    }

    @Test
    public void dailySurveyAnsweredTwoDaysAgoIsOfferedAgain() throws Exception {
        // One answer is two days old and the other one hour old. Only the older one is expected to
        // make its daily survey due again.
        long now = System.currentTimeMillis();
        saveDailySurvey("survey-1", "Shelf check", now - TimeUnit.DAYS.toMillis(2));
        saveDailySurvey("survey-2", "Price check", now - TimeUnit.HOURS.toMillis(1));
        AtomicReference<List<Survey>> offered = new AtomicReference<>();
        // Queries outlet-1's surveys with 0 as the second argument and keeps the most recent
        // emission.
        Disposable query = new SurveysDao(storIO).getSurveys(new TradeOutlet("outlet-1"), 0).subscribe(offered::set);
        idleUntil(() -> offered.get() != null);
        // Disposed once a result arrives, so the query stops observing the tables.
        query.dispose();
        // Only the survey answered two days ago remains; the one answered an hour ago is filtered
        // out.
        assertEquals(1, offered.get().size());
        assertEquals("Shelf check", offered.get().get(0).getName());
    }

    /** A survey repeated daily at check-in, answered at outlet-1 at that time. */
    private void saveDailySurvey(String id, String name, long answered) {
        // Only dateTillTimestamp comes from JSON; the id and name are set below.
        Survey survey = GsonProvider.getInstance().fromJson("{\"dateTillTimestamp\":4102444800000}", Survey.class);
        survey.setId(id);
        survey.setName(name);
        Trigger trigger = new Trigger();
        trigger.setSurveyId(id);
        // The scheduler value 1 is what this helper uses for the daily surveys its javadoc
        // describes.
        trigger.setScheduler(1);
        TradeOutletSurvey answer = new TradeOutletSurvey();
        answer.setTradeOutletId("outlet-1");
        answer.setSurveyId(id);
        answer.setAnswerTimestamp(answered);
        // The survey, trigger and answer share the same id and are stored in one put.
        storIO.put().objects(Arrays.asList(survey, trigger, answer)).prepare().executeAsBlocking();
    }

    private void saveCheckInType(String id, String name) {
        CheckInType type = new CheckInType();
        type.setId(id);
        type.setName(name);
        // Both tests that use this helper expect the type's name on an office check-in screen.
        type.setForOffice(true);
        storIO.put().object(type).prepare().executeAsBlocking();
    }

    private static String text(android.app.Activity activity, int id) {
        View view = activity.findViewById(id);
        // Returns an empty string for a missing view instead of failing, so callers can poll
        // before the view exists.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** Lays the screen out and looks for a TextView showing the text. */
    static boolean shows(View root, String text) {
        // Searches the view that laidOut returns; the method is package-visible rather than
        // private.
        return find(StartTest.laidOut(root), text);
    }

    private static boolean find(View view, String text) {
        // isShown is true only when the view and all its ancestors are visible, so hidden rows
        // never match. The text must match exactly.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            // Searches depth-first and stops at the first matching child.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
