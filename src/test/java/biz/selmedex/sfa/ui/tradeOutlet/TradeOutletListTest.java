package biz.selmedex.sfa.ui.tradeOutlet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.threeten.bp.DayOfWeek;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.StartTest;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.activities.AuthorizationActivity;
import biz.selmedex.sfa.activities.MainActivity;
import biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletFragment;
import biz.selmedex.sfa.calendarRef.CalendarHeaderAdapter;
import biz.selmedex.sfa.calendarRef.CalendarHeaderUIModel;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.core.views.menu.CircularImageView;
import biz.selmedex.sfa.core.views.menu.TradeOutletMenuItem;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStoreImpl;
import biz.selmedex.sfa.data.datastore.customCheckIns.CustomCheckInsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.di.DaggerAppComponent;
import biz.selmedex.sfa.interfaces.DisplayableItem;
import biz.selmedex.sfa.tradeOutlet.TradeOutletListTab;
import biz.selmedex.sfa.ui.order.OrderActivity;
import biz.selmedex.sfa.ui.order_deprecated.settings.OrderSettingsActivity;
import biz.selmedex.sfa.ui.questionnaire.SurveyListActivity;
import biz.selmedex.sfa.ui.route_map.RouteMapActivity;
import biz.selmedex.sfa.ui.VisitChecksTest;
import biz.selmedex.sfa.useCases.road_map.RouteMapUseCaseImpl;
import biz.selmedex.sfa.useCases.road_map.mappers.RouteMapPointMapper;
import biz.selmedex.sfa.useCases.road_map.models.RouteMapPoint;

import static biz.selmedex.sfa.StubServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The left bar's outlet list after login with the stand-in data: today's route outlets drawn, a tap selects one,
 * a new outlet gets today's route day and week, the route map shows it and tells when its points fail to load; the
 * selected outlet's check-list offers its questionnaire and its order starts with a contract; a chosen day opens the
 * list on that day, and the calendar opened from a day three weeks ahead steps one week at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeOutletListTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private MainActivity main;
    private View root;

    @Test
    public void todaysOutletsAreListedAndATapSelectsOne() throws Exception {
        selectTodaysFirstOutlet();
        root.findViewById(R.id.trade_outlet_list_container_create_trade_outlet).performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(CreateTradeOutletFragment.TAG) != null);
        Bundle args = main.getSupportFragmentManager().findFragmentByTag(CreateTradeOutletFragment.TAG).getArguments();
        assertEquals(1, args.getInt("route_week_number"));
        assertEquals(LocalDate.now().getDayOfWeek().getValue(), ((DayOfWeek) args.getSerializable("route_day_of_week")).getValue());

        // The route map's points for today hold the outlet the list shows today (Sunday included).
        StorIOSQLite db = ((DaggerAppComponent) App.appComponent).provideStorIoSQLiteProvider.get();
        List<RouteMapPoint> points = new RouteMapUseCaseImpl(new TradeOutletDataStoreImpl(db), new CheckInDataStoreImpl(db),
                new CustomCheckInsDataStoreImpl(db)).getPoints().blockingFirst();
        assertTrue(RouteMapPointMapper.containsTradeOutletId(points, DataSource.getInstance().getCurrentTradeOutlet().getId()));
    }

    @Test
    public void routeMapWhosePointsFailToLoadStopsLoadingAndSaysSo() throws Exception {
        openTodaysList();
        // Today's Corner Shop came without coordinates, so its map point can't be made and the points fail to load.
        VisitChecksTest.sql("UPDATE tradeOutlets SET locationJson = NULL WHERE name = 'Corner Shop'");
        // A phone's Play services set up the Maps SDK's image factory and hand over the map; this host has none, so
        // stand-ins that draw nothing take their place.
        BitmapDescriptorFactory.zza((zzi) Proxy.newProxyInstance(zzi.class.getClassLoader(), new Class<?>[] {zzi.class},
                (proxy, method, args) -> ObjectWrapper.wrap(null)));
        main.router.navigateToRouteMap();
        RouteMapActivity map = Robolectric.buildActivity(RouteMapActivity.class, nextStarted(main, RouteMapActivity.class)).setup().get();
        map.onMapReady(new GoogleMap(ReflectionHelpers.createNullProxy(IGoogleMapDelegate.class)) {
            @Override
            public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
                callback.onMapLoaded();
            }
        });
        idleUntil(() -> map.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(map.getString(R.string.error_get_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkListOffersTheQuestionnaireAndAnOrderStartsWithAContract() throws Exception {
        // Granted, so MainActivity starts no permission request ahead of the screens this test expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        selectTodaysFirstOutlet();
        root.findViewById(R.id.fl_open_menu).performClick();
        tapMenuItem(root, 2);
        TextView questionnaires = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.btn_questionnaires);
        idleUntil(questionnaires::isEnabled);
        questionnaires.performClick();
        SurveyListActivity surveys = Robolectric.buildActivity(SurveyListActivity.class, nextStarted(main, SurveyListActivity.class)).setup().get();
        idleUntil(() -> surveys.rvQuestionnaires.getAdapter() != null && surveys.rvQuestionnaires.getAdapter().getItemCount() == 1);

        tapMenuItem(root, 4);
        OrderSettingsActivity settings = Robolectric.buildActivity(OrderSettingsActivity.class, nextStarted(main, OrderSettingsActivity.class)).setup().get();
        Spinner contracts = settings.findViewById(R.id.s_contract);
        idleUntil(() -> contracts.getAdapter() != null && contracts.getAdapter().getCount() > 0);
        settings.findViewById(R.id.go_to_order_container).performClick();
        Intent order = nextStarted(settings, OrderActivity.class);
        assertNotNull(((OrderRelationshipSettings) order.getParcelableExtra("order_settings")).getRelationshipId());
    }

    @Test
    public void aChosenDayOpensTheListOnThatDay() throws Exception {
        AuthorizationActivity login = StartTest.loginAsAgent();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        root = main.getWindow().getDecorView();
        LocalDate day = LocalDate.now().plusDays(2);
        main.router.navigateToTradeOutlet(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        String shown = day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        // The date above the list and the page the list shows are the chosen day's.
        idleUntil(() -> resumedTab() != null && shown.equals(resumedTab().getDateInStringFormat()));
        assertEquals(shown, ((TextView) root.findViewById(R.id.trade_outlet_list_container_current_date)).getText().toString());
    }

    @Test
    public void calendarOpenedThreeWeeksAheadStepsOneWeekAtATime() throws Exception {
        openTodaysList();
        // The list is swiped three weeks ahead, a day a page, and its date opens the calendar on that day's week.
        ViewPager pager = root.findViewById(R.id.trade_outlet_list_container_view_pager);
        for (int page = 1; page <= 21; page++) {
            int next = page;
            idleUntil(() -> pager.getAdapter().getCount() > next);
            pager.setCurrentItem(next, false);
        }
        root.findViewById(R.id.trade_outlet_list_container_current_date).performClick();
        LocalDate monday = LocalDate.now().plusDays(21).with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY));
        showsWeek(monday);
        View calendar = main.getSupportFragmentManager().findFragmentByTag("CalendarFragmentRef").getView();
        View next = calendar.findViewById(R.id.fragment_calendar_next_week_btn);
        View previous = calendar.findViewById(R.id.fragment_calendar_previous_week_btn);

        // Forward a week and back again to the loaded week, then back to the week before the opened one.
        next.performClick();
        showsWeek(monday.plusWeeks(1));
        previous.performClick();
        showsWeek(monday);
        previous.performClick();
        showsWeek(monday.minusWeeks(1));

        // Previous and next tapped at once from the first week: once both are done, next shows the week after the one
        // shown.
        previous.performClick();
        next.performClick();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        LocalDate shown = null;
        for (int week = -3; week <= 1; week++) {
            if (headerText(monday.plusWeeks(week)).equals(firstHeader())) shown = monday.plusWeeks(week);
        }
        assertNotNull(shown);
        next.performClick();
        showsWeek(shown.plusWeeks(1));
    }

    /** Logs in, opens the outlet list from the left bar and waits for today's rows. */
    private void openTodaysList() throws Exception {
        AuthorizationActivity login = StartTest.loginAsAgent();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.rl_shop).performClick();
        root = main.getWindow().getDecorView();
        idleUntil(() -> todaysFirstRow() != null);
    }

    /** Opens today's outlet list and taps its first row. */
    private void selectTodaysFirstOutlet() throws Exception {
        openTodaysList();
        View row = todaysFirstRow();
        String name = ((TextView) row.findViewById(R.id.trade_outlet_name)).getText().toString();
        row.performClick();
        idleUntil(() -> DataSource.getInstance().getCurrentTradeOutlet() != null
                && name.equals(DataSource.getInstance().getCurrentTradeOutlet().getName())
                && root.findViewById(R.id.fl_circular_container).getVisibility() == View.VISIBLE);
    }

    /**
     * Draws the screen with the menu in place (the circular menu places its items as it draws) and taps the item with
     * that id. The first frame starts the menu's opening slide, whose frames lie past the screen's right edge, where
     * native graphics, as a phone, draw nothing. Frames drawn here keep the time of the screen's last real frame, so
     * the slide is ended at the current time, as a phone's next frames would end it.
     */
    public static void tapMenuItem(View root, int id) {
        StartTest.laidOut(root);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the slide and the menu's one-second click guard
        Animation slide = root.findViewById(R.id.fl_circular_menu).getAnimation();
        if (slide != null) {
            slide.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
            shadowOf(Looper.getMainLooper()).idle(); // the slide's end puts the menu in its place
        }
        root.draw(canvas);
        CircularImageView menu = root.findViewById(R.id.menu);
        for (TradeOutletMenuItem item : menu.getMenuItems()) {
            if (item.getId() == id) {
                // An item the menu has not drawn stays at 0,0, where a tap hits the first item instead.
                assertTrue("menu item " + id + " not drawn", item.getX() != 0 || item.getY() != 0);
                menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, item.getX() + 1, item.getY() + 1, 0));
            }
        }
    }

    private static Intent nextStarted(Activity from, Class<?> expected) throws InterruptedException {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The first row drawn in the pager's current page (the only resumed tab), or null. */
    private View todaysFirstRow() {
        StartTest.laidOut(root);
        for (Fragment f : TradeOutletInfoScreensTest.all(main.getSupportFragmentManager().getFragments())) {
            if (f instanceof TradeOutletListTab && f.isResumed() && f.getView() != null) {
                return ((RecyclerView) f.getView().findViewById(R.id.trade_outlet_list_fragment_recycler_view)).getChildAt(0);
            }
        }
        return null;
    }

    /** Waits until the calendar's first column is the given Monday. */
    private void showsWeek(LocalDate monday) throws InterruptedException {
        idleUntil(() -> headerText(monday).equals(firstHeader()));
    }

    /** A day as the calendar's column header writes it. */
    private static String headerText(LocalDate day) {
        return day.getDayOfMonth() + " " + Utils.getMonthName(RuntimeEnvironment.getApplication(), day.getMonthValue() - 1);
    }

    /** The calendar's first column header, or null. */
    private String firstHeader() {
        Fragment calendar = main.getSupportFragmentManager().findFragmentByTag("CalendarFragmentRef");
        if (calendar == null || calendar.getView() == null) return null;
        RecyclerView headers = calendar.getView().findViewById(R.id.fragment_calendar_headers_rv);
        List<DisplayableItem> items = ((CalendarHeaderAdapter) headers.getAdapter()).getItems();
        return items == null || items.isEmpty() ? null : ((CalendarHeaderUIModel) items.get(0)).getDateText();
    }

    /** The pager's current page (the only resumed tab), or null. */
    private TradeOutletListTab resumedTab() {
        for (Fragment f : TradeOutletInfoScreensTest.all(main.getSupportFragmentManager().getFragments())) {
            if (f instanceof TradeOutletListTab && f.isResumed()) return (TradeOutletListTab) f;
        }
        return null;
    }
}
