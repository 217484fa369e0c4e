/*
 * Robolectric tests of the upload and download sync against the StubServerRule server, each
 * starting with a login through StartTest.loginAsAgent. Rows are either written straight into
 * StorIO or made by driving the order settings, order, info, e-mail and positions screens on a
 * 1080x1920 layout. SendAllDataHelper.sync(false) then sends them, and AllDataImpl.initData
 * downloads the data again so the test can see what the server kept. After each asynchronous step,
 * StubServerRule.idleUntil polls until the database or the views show the expected state. The
 * private helpers find rows the way a user would, by laying out, scrolling and tapping, and reuse
 * StartTest's screen size and onScreen rectangle.
 */
package biz.selmedex.sfa.synchronization.services;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.StartTest;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.activities.AuthorizationActivity;
import biz.selmedex.sfa.activities.MainActivity;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.entity.TradeOutletLocal;
import biz.selmedex.sfa.data.database.entity.TradeOutletLocalStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.datastore.allData.AllDataImpl;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Country;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletProductSet;
import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;
import biz.selmedex.sfa.fragments.info.InvoiceInfoFragment;
import biz.selmedex.sfa.fragments.info.InvoicePositionsFragment;
import biz.selmedex.sfa.synchronization.models.FullSynchronizationModel;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.OrdersAllTradeOutletTab;
import biz.selmedex.sfa.ui.order.OrderActivity;
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel;
import biz.selmedex.sfa.ui.order_deprecated.settings.OrderSettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static biz.selmedex.sfa.StartTest.laidOut;
import static biz.selmedex.sfa.ui.VisitChecksTest.hasText;
import static biz.selmedex.sfa.ui.tradeOutlet.TradeOutletInfoScreensTest.shown;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new order stored as the order screen stores it is sent by the sync, renamed to the id the
 * server gives it, and the next download brings it back under that id. An order made on the order
 * screen leaves no draft behind, its info, e-mail and positions screens show the order itself before
 * and after the sync, its edit shows in the outlet's order list at once and reaches the server as an
 * update of the same order. An edited contact is sent once, and a new trade outlet is stored under its server id
 * with the country it was made with. A download that brings the outlets' product sets again keeps one row for each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendAllDataHelperTest {

    /**
     * A JUnit class rule, so one server is set up for the whole class rather than for each test.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Ids and product names that must match the server's data, because they are looked up in the
     * downloaded tables and shown on the order screen.
     */
    private static final String WAREHOUSE_ID = "84a8aac9-6ff5-5e2b-9824-150dc80a0714";
    private static final String OUTLET_ID = "8e42116b-14af-5a2a-9f73-135210daef09";
    private static final String APPLE_JUICE = "Apple juice 1 L";
    private static final String MINERAL_WATER = "Mineral water 0.5 L";

    @Test
    public void sentOrderComesBackWithItsServerId() throws Exception {
        StartTest.loginAsAgent();
        Application app = RuntimeEnvironment.getApplication();
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();

        // Fresh local and mobile ids; after the sync the order is found by mobileId, because the
        // sync replaces the local id.
        String localId = UUID.randomUUID().toString();
        String mobileId = UUID.randomUUID().toString();
        // The order, its position and its sum are written directly, without any screen; the
        // position's 3 x 27 matches the sum of 81.
        storIO.put().object(newOrder(localId, mobileId)).prepare().executeAsBlocking();
        storIO.put().object(newPosition(localId)).prepare().executeAsBlocking();
        Sum sum = new Sum();
        sum.setId(UUID.randomUUID().toString());
        sum.setOrderId(localId);
        sum.setCurrencyIso("UAH");
        sum.setSum(81);
        storIO.put().object(sum).prepare().executeAsBlocking();

        // The sync's result is subscribed to but not awaited; the next line polls the database
        // instead.
        new SendAllDataHelper(app, new NoListener()).sync(false).subscribe();
        // isSync turns true for the order with this mobileId once the upload has been accepted.
        StubServerRule.idleUntil(() -> orders(storIO, "mobileId = ?", mobileId).get(0).isSync());
        String serverId = orders(storIO, "mobileId = ?", mobileId).get(0).getId();
        // The order now has a different id: no row is left under the local id, and its single
        // position points to the server id.
        assertNotEquals(localId, serverId);
        assertEquals(0, orders(storIO, "id = ?", localId).size());
        assertEquals(1, storIO.get().listOfObjects(OrderPosition.class).withQuery(Query.builder()
                .table("orderPositions").where("orderId = ?").whereArgs(serverId).build()).prepare().executeAsBlocking().size());

        List<AllDataResponse> download = new ArrayList<>();
        // initData's emissions are collected into the list, and the wait below ends on the first
        // response.
        new AllDataImpl(app, 0).initData().subscribe(download::add);
        StubServerRule.idleUntil(() -> !download.isEmpty());
        Order downloaded = download.get(0).getOrders().stream()
                .filter(o -> serverId.equals(o.getId())).findFirst().get();
        // The downloaded order keeps the number set in newOrder and its single position.
        assertEquals("12-14-1000", downloaded.getNumber());
        assertEquals(1, downloaded.getPositions().size());
    }

    @Test
    public void orderFromTheScreenLeavesNoDraftAndItsEditIsAnUpdate() throws Exception {
        AuthorizationActivity login = StartTest.loginAsAgent();
        Application app = RuntimeEnvironment.getApplication();
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();
        // The outlet is made the current trade outlet before the order settings screen opens for
        // it.
        DataSource.getInstance().setCurrentTradeOutlet(storIO.get().object(TradeOutlet.class).withQuery(Query.builder()
                .table("tradeOutlets").where("id = ?").whereArgs(OUTLET_ID).build()).prepare().executeAsBlocking(), null);

        ActivityController<OrderActivity> screen = orderScreen(new Intent(app, OrderSettingsActivity.class)
                .putExtra("settings_mode", "create_order").putExtra(Constants.TRADE_OUTLET_ID, OUTLET_ID));
        // 3 apple juices and 2 waters; these counts are checked again in the mailed spreadsheet
        // and on the positions screen.
        changeCount(screen, APPLE_JUICE, 3);
        changeCount(screen, MINERAL_WATER, 2);
        // Status id 1 is the status the draft saver stores, so exactly one draft exists while the
        // order is open, and none after confirm.
        StubServerRule.idleUntil(() -> orders(storIO, "statusId = ?", "1").size() == 1);
        confirm(screen);
        assertEquals(0, orders(storIO, "statusId = ?", "1").size());
        // The confirmed order is the only unsynced one, which gives its id, number and mobileId.
        Order made = orders(storIO, "sync = ?", "0").get(0);
        String mobileId = made.getMobileId();
        // the outlet's order list, the order's info, e-mail and positions, before and after the sync
        Intent mainIntent = shadowOf(login).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        // Confirming must also have removed the ObjectBox draft that had the order's id.
        assertNull(main.get().mOrderLocalRepository.getOrderById(made.getId()).blockingFirst().get());
        checkOrderScreens(main.get(), made.getNumber());
        // Each MainActivity is taken down before the next one is built from the same intent.
        main.pause().stop().destroy();

        new SendAllDataHelper(app, new NoListener()).sync(false).subscribe();
        StubServerRule.idleUntil(() -> orders(storIO, "sync = ?", "0").isEmpty());
        // The server id is read by mobileId, because the sync has renamed the order.
        String serverId = orders(storIO, "mobileId = ?", mobileId).get(0).getId();

        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        // The same screens must still show the order after the sync has renamed it.
        checkOrderScreens(main.get(), made.getNumber());
        main.pause().stop().destroy();

        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        InvoiceInfoFragment info = openOrder(main.get(), made.getNumber());
        // The edit is started from the info screen's action menu, which must open the settings in
        // edit_order mode.
        info.mAppBarActionBtn.performClick();
        info.actionsMenu.getMenu().performIdentifierAction(R.id.action_edit, 0);
        Intent edit = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("edit_order", edit.getStringExtra("settings_mode"));
        // Main is only paused and stopped while the order screen runs, then restarted, as when the
        // user comes back from another activity.
        main.pause().stop();
        screen = orderScreen(edit);
        changeCount(screen, APPLE_JUICE, 4);
        confirm(screen);
        main.restart().start().resume();
        MainActivity list = main.get();
        // Before any sync, the outlet's order list must already show the edited total 184,60,
        // written with a comma decimal mark.
        StubServerRule.idleUntil(() -> hasText(orderRow(list, made.getNumber()), "184,60"));

        new SendAllDataHelper(app, new NoListener()).sync(false).subscribe();
        StubServerRule.idleUntil(() -> orders(storIO, "sync = ?", "0").isEmpty());
        // The edit goes up as an update: the order keeps the server id that the first sync gave
        // it.
        assertEquals(serverId, orders(storIO, "mobileId = ?", mobileId).get(0).getId());

        List<AllDataResponse> download = new ArrayList<>();
        new AllDataImpl(app, 0).initData().subscribe(download::add);
        StubServerRule.idleUntil(() -> !download.isEmpty());
        // Exactly one downloaded order has this number, under the same id and with both positions,
        // so the edit neither duplicated the order nor dropped a position.
        List<Order> sent = download.get(0).getOrders().stream()
                .filter(o -> made.getNumber().equals(o.getNumber())).collect(Collectors.toList());
        assertEquals(1, sent.size());
        assertEquals(serverId, sent.get(0).getId());
        assertEquals(2, sent.get(0).getPositions().size());
    }

    @Test
    public void editedContactIsSentOnce() throws Exception {
        StartTest.loginAsAgent();
        Application app = RuntimeEnvironment.getApplication();
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();
        // The EDITED status with NOT_SYNC marks the changed contact for upload.
        Contact contact = contacts(storIO).get(0);
        contact.setMobile1("+380671000002");
        contact.setStatusId(Constants.ContactStatuses.EDITED);
        contact.setSync(Constants.NOT_SYNC);
        storIO.put().object(contact).prepare().executeAsBlocking();

        List<FullSynchronizationModel> sent = new ArrayList<>();
        // Every FullSynchronizationModel the sync emits is collected, so the test can inspect what
        // was sent.
        new SendAllDataHelper(app, new NoListener()).sync(false).subscribe(sent::add);
        // Waits until something was sent and the contact is marked synced, with sync equal to 1.
        StubServerRule.idleUntil(() -> !sent.isEmpty() && contacts(storIO).get(0).getSync() == 1);
        // The first sent batch must contain the edited contact exactly once.
        assertEquals(1, sent.get(0).getNewContacts().stream().filter(c -> contact.getId().equals(c.getId())).count());
    }

    @Test
    public void newOutletKeepsItsCountryAfterTheSync() throws Exception {
        StartTest.loginAsAgent();
        Application app = RuntimeEnvironment.getApplication();
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();
        // The country id and name passed here must come back in the stored outlet's location JSON
        // after the sync.
        TradeOutletLocal made = new TradeOutletLocal(UUID.randomUUID().toString(), "Corner shop",
                "d9ba01fc-9ce1-5e9a-8eaa-80efefeee579", "367933bc-4ea6-567c-870c-674dbcee3fe9",
                "4979b560-ec9f-5b51-a742-13b0b64c3180", "Ukraine", "75f4359b-f9cd-5004-b249-bb03b1acb309", "Kyiv Oblast",
                "Kyiv", "Sahaidachnoho St, 5", 50.46, 30.52);
        // Written through TradeOutletLocal's own put resolver.
        storIO.put().object(made).withPutResolver(new TradeOutletLocalStorIOSQLitePutResolver()).prepare().executeAsBlocking();

        new SendAllDataHelper(app, new NoListener()).sync(false).subscribe();
        Query byName = Query.builder().table("tradeOutlets").where("name = ?").whereArgs("Corner shop").build();
        // The outlet is looked up by name, because its id changes in the sync.
        StubServerRule.idleUntil(() -> storIO.get().object(TradeOutlet.class).withQuery(byName).prepare().executeAsBlocking() != null);
        TradeOutlet stored = storIO.get().object(TradeOutlet.class).withQuery(byName).prepare().executeAsBlocking();
        // The stored id differs from the local vendor id, so the row was stored under the server's
        // answer.
        assertNotEquals(made.getVendorId(), stored.getId());
        Country country = stored.getLocationObjectFromJson().getCountry();
        assertEquals("4979b560-ec9f-5b51-a742-13b0b64c3180", country.getId());
        assertEquals("Ukraine", country.getName());
    }

    @Test
    public void downloadingTheProductSetsAgainKeepsOneRowEach() throws Exception {
        StartTest.loginAsAgent();
        Application app = RuntimeEnvironment.getApplication();
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();

        // the next download asks for everything again, as one does after a download that failed part way
        UserPreferences.saveLastSyncDate(app, 0);
        List<AllDataResponse> download = new ArrayList<>();
        new AllDataImpl(app, 0).initData().subscribe(download::add);
        StubServerRule.idleUntil(() -> !download.isEmpty());
        List<TradeOutletProductSet> links = storIO.get().listOfObjects(TradeOutletProductSet.class).withQuery(Query.builder()
                .table("tradeOutletProductSets").where("tradeOutletId = ?").whereArgs(OUTLET_ID).build()).prepare().executeAsBlocking();
        // A repeated full download must leave exactly one link between the outlet and its product
        // set.
        assertEquals(1, links.size());
        assertEquals("44ce9b6c-512e-57f7-96da-dee9cfbd9259", links.get(0).getProductSetId());
    }

    /** Opens the outlet list from the left bar, taps the order's row on its Orders tab and returns its info screen, showing that number. */
    private static InvoiceInfoFragment openOrder(MainActivity main, String number) throws Exception {
        main.findViewById(R.id.rl_shop).performClick();
        // the tab's page slides in as the screen draws its frames: wait until the order's row lies on the screen
        Canvas frame = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Each failed poll moves the main looper on 50 ms and draws one frame, so the pager's page
        // can keep sliding in between checks.
        StubServerRule.idleUntil(() -> {
            View row = orderRow(main, number);
            if (row != null && onScreen(row)) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(frame);
            return false;
        });
        // The row is looked up again after the wait, because each lookup lays the screen out anew.
        assertOnScreen(orderRow(main, number));
        orderRow(main, number).performClick();
        StubServerRule.idleUntil(() -> shown(main, InvoiceInfoFragment.class) != null);
        InvoiceInfoFragment info = shown(main, InvoiceInfoFragment.class);
        // The title contains № followed by the number once the order has loaded into the info
        // screen.
        StubServerRule.idleUntil(() -> info.mAppBarTitleTv != null && info.mAppBarTitleTv.getText().toString().contains("№" + number));
        laidOut(main.getWindow().getDecorView());
        assertOnScreen(info.getView());
        Drawable background = info.getView().getBackground();
        // A fully opaque ColorDrawable background, so the outlet screen cannot show through the
        // info screen.
        assertTrue("the info screen covers the outlet screen", background instanceof ColorDrawable && background.getAlpha() == 255);
        return info;
    }

    /** The view, as laid out on the 1080x1920 phone screen, has a height and lies wholly within the screen. */
    private static void assertOnScreen(View view) {
        assertTrue(view + " at " + StartTest.onScreen(view), onScreen(view));
    }

    /**
     * True only if the view's rectangle is non-empty and inside the 1080x1920 screen, and its
     * visible part is as tall as the view, so a row half clipped by its parent fails.
     */
    private static boolean onScreen(View view) {
        Rect at = StartTest.onScreen(view);
        Rect visible = new Rect();
        return !at.isEmpty() && new Rect(0, 0, 1080, 1920).contains(at)
                && view.getGlobalVisibleRect(visible) && visible.height() == view.getHeight();
    }

    /**
     * The order's info screen shows the order's own number and history, not a draft's; the table its e-mail
     * builds and its positions screen list its products.
     */
    private static void checkOrderScreens(MainActivity main, String number) throws Exception {
        InvoiceInfoFragment info = openOrder(main, number);
        // A draft title, or a history section that is not shown, would mean the info screen is
        // showing a draft rather than the order.
        assertFalse(info.mAppBarTitleTv.getText().toString().contains(main.getString(R.string.order_draft)));
        assertTrue(info.historyContainer.isShown());

        // The outlet's only contact has no e-mail, so the mail is built at once; its spreadsheet lists the positions.
        for (File old : main.getExternalCacheDir().listFiles((dir, name) -> name.endsWith(".xlsx"))) old.delete();
        info.mAppBarActionBtn.performClick();
        info.actionsMenu.getMenu().performIdentifierAction(R.id.action_send_email, 0);
        // Rows are matched as name|quantity taken from the sheet's columns 1 and 5, where a
        // quantity is the text 3.0 rather than 3.
        StubServerRule.idleUntil(() -> mailedRows(main).contains("Apple juice 1 L|3.0") && mailedRows(main).contains("Mineral water 0.5 L|2.0"));

        info.mShowPositionsBtn.performClick();
        StubServerRule.idleUntil(() -> shown(main, InvoicePositionsFragment.class) != null);
        View positions = shown(main, InvoicePositionsFragment.class).getView();
        StubServerRule.idleUntil(() -> listsPosition(positions, "Apple juice 1 L", "3") && listsPosition(positions, "Mineral water 0.5 L", "2"));
    }

    /** "name|quantity" of each row of the spreadsheet the order's mail attaches, once it is written. */
    private static List<String> mailedRows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        // Any exception, whether from a file still being written or from a cell that is not text,
        // drops the rest of that file for this poll, and the caller's wait tries again.
        for (File file : main.getExternalCacheDir().listFiles((dir, name) -> name.endsWith(".xlsx"))) {
            try (FileInputStream in = new FileInputStream(file); XSSFWorkbook book = new XSSFWorkbook(in)) {
                for (Row row : book.getSheetAt(0)) {
                    // Rows that lack cell 1 or cell 5 are skipped.
                    if (row.getCell(1) != null && row.getCell(5) != null) {
                        rows.add(row.getCell(1).getStringCellValue() + "|" + row.getCell(5).getStringCellValue());
                    }
                }
            } catch (Exception notWrittenYet) {
                // still being written
            }
        }
        return rows;
    }

    /** Whether the positions screen has a row with this product and quantity. */
    private static boolean listsPosition(View positions, String name, String quantity) {
        // The positions view is laid out first so the RecyclerView has bound rows to check.
        RecyclerView rows = laidOut(positions).findViewById(R.id.rv_positions_ready);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView count = rows.getChildAt(i).findViewById(R.id.tv_quantity);
            if (hasText(rows.getChildAt(i), name) && count != null && quantity.equals(count.getText().toString())) return true;
        }
        return false;
    }

    /** Opens the outlet's Orders tab and returns its row that shows this order number, or null. */
    private static View orderRow(MainActivity main, String number) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Selects tab 1 when there is more than one tab; a screen without tabs is left as it is.
        if (tabs != null && tabs.getTabCount() > 1) tabs.getTabAt(1).select();
        laidOut(main.getWindow().getDecorView());
        BaseInvoicesTab tab = shown(main, OrdersAllTradeOutletTab.class);
        // Only the list of a resumed Orders tab is searched; otherwise the method returns null.
        RecyclerView list = tab != null && tab.isResumed() ? tab.invoicesRecycler : null;
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), number)) return list.getChildAt(i);
        }
        return null;
    }

    /** Opens the order settings as the outlet menu or the order's Edit item does, then goes on to the order. */
    private static ActivityController<OrderActivity> orderScreen(Intent settingsIntent) throws Exception {
        OrderSettingsActivity settings = Robolectric.buildActivity(OrderSettingsActivity.class, settingsIntent).setup().get();
        // The go-to-order button shows once the settings have loaded.
        StubServerRule.idleUntil(() -> settings.btnGoToOrderContainer.isShown());
        settings.btnGoToOrderContainer.performClick();
        // The started activity is only peeked while waiting, so the intent is still there to be
        // taken on the next line.
        StubServerRule.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        ActivityController<OrderActivity> order = Robolectric.buildActivity(OrderActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        RecyclerView products = order.get().findViewById(R.id.products);
        // Returns once the product list has items, so productRow can find rows.
        StubServerRule.idleUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        return order;
    }

    /**
     * Taps the plus button of the product's row on the order screen's current page, as the phone screen lays it
     * out, until the row shows the count; the order sum follows each tap.
     */
    private static void changeCount(ActivityController<OrderActivity> order, String product, int count) throws Exception {
        OrderViewModel viewModel = new ViewModelProvider(order.get()).get(OrderViewModel.class);
        // The taps needed are the target minus the row's current count; the assert requires at
        // least one tap, so a call cannot lower a count.
        int taps = count - (int) ((CounterViewEdit) productRow(order.get(), product).findViewById(R.id.counter)).getCount();
        assertTrue(taps > 0);
        for (int i = 0; i < taps; i++) {
            // The current sum object is kept and compared by reference; after each tap the wait
            // lasts until the view model posts a new value, so no tap goes in before the previous
            // one has been counted.
            Object sum = viewModel.getCountChangeInteractor().getOrderSum().getValue();
            tap(order.get(), ((CounterViewEdit) productRow(order.get(), product).findViewById(R.id.counter)).plus);
            StubServerRule.idleUntil(() -> viewModel.getCountChangeInteractor().getOrderSum().getValue() != sum);
        }
        // A delta of 0: the counter must show exactly the target count.
        assertEquals(count, ((CounterViewEdit) productRow(order.get(), product).findViewById(R.id.counter)).getCount(), 0);
    }

    /**
     * The product's row in the list of the pager's current page, laid out on the phone screen and scrolled, as a
     * finger would, until the row's plus button is wholly on screen and clear of the floating save button.
     */
    private static View productRow(OrderActivity order, String product) {
        View screen = laidOut(order.getWindow().getDecorView());
        ViewPager pager = order.findViewById(R.id.view_pager);
        // The current page's fragment is taken from the adapter, then the first shown RecyclerView
        // inside that fragment's view.
        RecyclerView list = firstList(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView());
        assertNotNull(list);
        // Each call starts from the top of the list.
        list.scrollToPosition(0);
        laidOut(screen);
        // At most 20 scrolls of a third of the list's height each; for example a 1200 px list
        // moves 400 px at a time, 8000 px in all, before the error below.
        for (int swipe = 0; swipe < 20; swipe++) {
            Rect page = new Rect();
            list.getGlobalVisibleRect(page);
            Rect saveButton = new Rect();
            order.findViewById(R.id.save_order).getGlobalVisibleRect(saveButton);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View counter = row.findViewById(R.id.counter);
                if (counter == null || !hasText(row, product)) continue;
                View plus = ((CounterViewEdit) counter).plus;
                Rect onScreen = new Rect();
                // The plus button must be shown, fully visible, inside the list's visible part,
                // and clear of the save button's rectangle.
                if (plus.isShown() && plus.getGlobalVisibleRect(onScreen) && onScreen.height() == plus.getHeight()
                        && page.contains(onScreen) && !Rect.intersects(onScreen, saveButton)) {
                    assertOnScreen(plus);
                    return row;
                }
            }
            list.scrollBy(0, list.getHeight() / 3);
            laidOut(screen);
        }
        throw new AssertionError("no row of " + product + " with its plus button on screen");
    }

    /**
     * Depth-first; returns the view itself if it is a shown RecyclerView, otherwise the first one
     * found among its descendants.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /**
     * A finger's tap on the middle of the view, sent to the activity's window at its place on the screen. The product
     * row's plus button counts on its touch listener (CounterViewEdit.addMultiTouchMode drops its click listener),
     * so performClick would not count.
     */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The middle of the view in screen coordinates; for example a 96x96 button at (900, 700)
        // is tapped at (948, 748).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The up event follows the down by 60 ms, which keeps the gesture a tap rather than a long
        // press.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0);
        // Both events go to the decor view, so the window's normal touch dispatch finds whichever
        // view lies at that point.
        activity.getWindow().getDecorView().dispatchTouchEvent(down);
        activity.getWindow().getDecorView().dispatchTouchEvent(up);
        // Events obtained from the pool are recycled once they have been dispatched.
        down.recycle();
        up.recycle();
    }

    /** Saves the order with its save button and the confirmation screen's confirm button; the screen closes. */
    private static void confirm(ActivityController<OrderActivity> controller) throws Exception {
        OrderActivity order = controller.get();
        order.findViewById(R.id.save_order).performClick();
        // The confirm button only appears after the save, so the wait checks both that it exists
        // and that it is shown.
        StubServerRule.idleUntil(() -> order.findViewById(R.id.confirm) != null && order.findViewById(R.id.confirm).isShown());
        order.findViewById(R.id.confirm).performClick();
        StubServerRule.idleUntil(order::isFinishing);
        // The controller is taken down, so the next order screen starts from a fresh activity.
        controller.pause().stop().destroy();
    }

    private static Order newOrder(String id, String mobileId) {
        Order order = new Order();
        order.setId(id);
        order.setMobileId(mobileId);
        order.setNumber("12-14-1000");
        // Status id 2, not the draft status 1, and sync false below, so the upload picks this
        // order up.
        order.setStatusId("2");
        order.setVendorId("35cc4acf-738f-55d5-b244-719c2dc1e497");
        order.setRelationshipId("e3d97a97-b158-56bc-b992-4d3fa251bfb8");
        order.setCustomerId("8e8a0ec4-e7d9-5f3e-acac-c50babc3eb69");
        order.setTradeOutletId("8e42116b-14af-5a2a-9f73-135210daef09");
        order.setWarehouseId(WAREHOUSE_ID);
        order.setPaymentTypeId("47453d97-9a5d-57c9-bf5b-02767744d9d9");
        order.setDeliveryTypeId("a6fbfb1e-d9e0-543b-9aac-d7f7b321e5f3");
        // Delivery is one day from now, in milliseconds.
        order.setDeliveryDateTimestamp(System.currentTimeMillis() + 86_400_000L);
        order.setDeliveryTimeFrom("09:00");
        order.setDeliveryTimeTill("13:00");
        order.setNotes("");
        order.setPropertiesJson("[]");
        order.setCreatedTimestamp(System.currentTimeMillis());
        order.setRefactoredOrderType(true);
        order.setSync(false);
        return order;
    }

    private static OrderPosition newPosition(String orderId) {
        OrderPosition position = new OrderPosition();
        position.setId(UUID.randomUUID().toString());
        position.setOrderId(orderId);
        position.setProductId("334e7023-0b45-5336-aa13-f298ebe5b86f");
        position.setWarehouseId(WAREHOUSE_ID);
        // Quantity 3 at price 27 gives the sum 81, the same value as the Sum row the test writes.
        position.setQuantity(3);
        position.setPrice(27);
        position.setSum(81);
        position.setCurrencyIso("UAH");
        position.setPriceCategoryId("32f8a566-c784-5bb9-b8c7-4870f40f1d31");
        return position;
    }

    /**
     * Lists the orders that match one where clause with one argument.
     */
    private static List<Order> orders(StorIOSQLite storIO, String where, String arg) {
        return storIO.get().listOfObjects(Order.class).withQuery(Query.builder()
                .table("orders").where(where).whereArgs(arg).build()).prepare().executeAsBlocking();
    }

    private static List<Contact> contacts(StorIOSQLite storIO) {
        return storIO.get().listOfObjects(Contact.class).withQuery(Query.builder()
                .table("contacts").where("tradeOutletId = ?").whereArgs(OUTLET_ID).build()).prepare().executeAsBlocking();
    }

    /**
     * A listener whose callbacks all do nothing, for syncs whose results are read back from the
     * database.
     */
    public static class NoListener implements SendAllDataHelper.IUpdatedItemListener {
        public void onPhotoUpdated(String id) { }
        public void onEntityUpdated(String id) { }
        public void onEntitySendingFailed(String id) { }
        public void onPhotoUploadingInProgress(String photoId, boolean isUploading) { }
        public void onResourceAlreadyExists(String id) { }
    }
}
