package biz.selmedex.sfa.synchronization.services;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.StartTest;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.allData.AllDataImpl;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;
import biz.selmedex.sfa.ui.order.OrderActivity;
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel;
import biz.selmedex.sfa.ui.order_deprecated.settings.OrderSettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new order stored as the order screen stores it is sent by the sync, renamed to the id the
 * server gives it, and the next download brings it back under that id. An order made on the order
 * screen leaves no draft behind, and its edit reaches the server as an update of the same order.
 */
@RunWith(RobolectricTestRunner.class)
public class SendAllDataHelperTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static final String WAREHOUSE_ID = "84a8aac9-6ff5-5e2b-9824-150dc80a0714";
    private static final String OUTLET_ID = "8e42116b-14af-5a2a-9f73-135210daef09";

    @Test
    public void sentOrderComesBackWithItsServerId() throws Exception {
        StartTest.loginAsAgent();
        Application app = RuntimeEnvironment.getApplication();
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();

        String localId = UUID.randomUUID().toString();
        String mobileId = UUID.randomUUID().toString();
        storIO.put().object(newOrder(localId, mobileId)).prepare().executeAsBlocking();
        storIO.put().object(newPosition(localId)).prepare().executeAsBlocking();
        Sum sum = new Sum();
        sum.setId(UUID.randomUUID().toString());
        sum.setOrderId(localId);
        sum.setCurrencyIso("UAH");
        sum.setSum(81);
        storIO.put().object(sum).prepare().executeAsBlocking();

        new SendAllDataHelper(app, new NoListener()).sync(false).subscribe();
        StubServerRule.idleUntil(() -> orders(storIO, "mobileId = ?", mobileId).get(0).isSync());
        String serverId = orders(storIO, "mobileId = ?", mobileId).get(0).getId();
        assertNotEquals(localId, serverId);
        assertEquals(0, orders(storIO, "id = ?", localId).size());
        assertEquals(1, storIO.get().listOfObjects(OrderPosition.class).withQuery(Query.builder()
                .table("orderPositions").where("orderId = ?").whereArgs(serverId).build()).prepare().executeAsBlocking().size());

        List<AllDataResponse> download = new ArrayList<>();
        new AllDataImpl(app, 0).initData().subscribe(download::add);
        StubServerRule.idleUntil(() -> !download.isEmpty());
        Order downloaded = download.get(0).getOrders().stream()
                .filter(o -> serverId.equals(o.getId())).findFirst().get();
        assertEquals("12-14-1000", downloaded.getNumber());
        assertEquals(1, downloaded.getPositions().size());
    }

    @Test
    public void orderFromTheScreenLeavesNoDraftAndItsEditIsAnUpdate() throws Exception {
        StartTest.loginAsAgent();
        Application app = RuntimeEnvironment.getApplication();
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();
        DataSource.getInstance().setCurrentTradeOutlet(storIO.get().object(TradeOutlet.class).withQuery(Query.builder()
                .table("tradeOutlets").where("id = ?").whereArgs(OUTLET_ID).build()).prepare().executeAsBlocking(), null);

        ActivityController<OrderActivity> screen = orderScreen(new Intent(app, OrderSettingsActivity.class)
                .putExtra("settings_mode", "create_order").putExtra(Constants.TRADE_OUTLET_ID, OUTLET_ID));
        changeCount(screen, "334e7023-0b45-5336-aa13-f298ebe5b86f", 3);
        StubServerRule.idleUntil(() -> orders(storIO, "statusId = ?", "1").size() == 1);
        confirm(screen);
        assertEquals(0, orders(storIO, "statusId = ?", "1").size());
        Order made = orders(storIO, "sync = ?", "0").get(0);
        String mobileId = made.getMobileId();

        new SendAllDataHelper(app, new NoListener()).sync(false).subscribe();
        StubServerRule.idleUntil(() -> orders(storIO, "sync = ?", "0").isEmpty());
        String serverId = orders(storIO, "mobileId = ?", mobileId).get(0).getId();

        screen = orderScreen(new Intent(app, OrderSettingsActivity.class)
                .putExtra("settings_mode", "edit_order").putExtra("order_id", serverId));
        changeCount(screen, "01a6f415-cf19-58b0-bb46-0f5db1667ef0", 2);
        confirm(screen);
        new SendAllDataHelper(app, new NoListener()).sync(false).subscribe();
        StubServerRule.idleUntil(() -> orders(storIO, "sync = ?", "0").isEmpty());
        assertEquals(serverId, orders(storIO, "mobileId = ?", mobileId).get(0).getId());

        List<AllDataResponse> download = new ArrayList<>();
        new AllDataImpl(app, 0).initData().subscribe(download::add);
        StubServerRule.idleUntil(() -> !download.isEmpty());
        List<Order> sent = download.get(0).getOrders().stream()
                .filter(o -> made.getNumber().equals(o.getNumber())).collect(Collectors.toList());
        assertEquals(1, sent.size());
        assertEquals(serverId, sent.get(0).getId());
        assertEquals(2, sent.get(0).getPositions().size());
    }

    /** Opens the order settings as the outlet menu or the order's Edit item does, then goes on to the order. */
    private static ActivityController<OrderActivity> orderScreen(Intent settingsIntent) throws Exception {
        OrderSettingsActivity settings = Robolectric.buildActivity(OrderSettingsActivity.class, settingsIntent).setup().get();
        StubServerRule.idleUntil(() -> settings.btnGoToOrderContainer.isShown());
        settings.btnGoToOrderContainer.performClick();
        StubServerRule.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        ActivityController<OrderActivity> order = Robolectric.buildActivity(OrderActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        RecyclerView products = order.get().findViewById(R.id.products);
        StubServerRule.idleUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        return order;
    }

    /** Types a count for a product, as its row does, and waits for the order sum to follow. */
    private static void changeCount(ActivityController<OrderActivity> order, String productId, double count) throws Exception {
        OrderViewModel viewModel = new ViewModelProvider(order.get()).get(OrderViewModel.class);
        Object sum = viewModel.getCountChangeInteractor().getOrderSum().getValue();
        viewModel.onProductClick().onCountChanged(productId, count);
        StubServerRule.idleUntil(() -> viewModel.getCountChangeInteractor().getOrderSum().getValue() != sum);
    }

    /** Saves the order with its save button and the confirmation screen's confirm button; the screen closes. */
    private static void confirm(ActivityController<OrderActivity> controller) throws Exception {
        OrderActivity order = controller.get();
        order.findViewById(R.id.save_order).performClick();
        StubServerRule.idleUntil(() -> order.findViewById(R.id.confirm) != null && order.findViewById(R.id.confirm).isShown());
        order.findViewById(R.id.confirm).performClick();
        StubServerRule.idleUntil(order::isFinishing);
        controller.pause().stop().destroy();
    }

    private static Order newOrder(String id, String mobileId) {
        Order order = new Order();
        order.setId(id);
        order.setMobileId(mobileId);
        order.setNumber("12-14-1000");
        order.setStatusId("2");
        order.setVendorId("35cc4acf-738f-55d5-b244-719c2dc1e497");
        order.setRelationshipId("e3d97a97-b158-56bc-b992-4d3fa251bfb8");
        order.setCustomerId("8e8a0ec4-e7d9-5f3e-acac-c50babc3eb69");
        order.setTradeOutletId("8e42116b-14af-5a2a-9f73-135210daef09");
        order.setWarehouseId(WAREHOUSE_ID);
        order.setPaymentTypeId("47453d97-9a5d-57c9-bf5b-02767744d9d9");
        order.setDeliveryTypeId("a6fbfb1e-d9e0-543b-9aac-d7f7b321e5f3");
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
        position.setQuantity(3);
        position.setPrice(27);
        position.setSum(81);
        position.setCurrencyIso("UAH");
        position.setPriceCategoryId("32f8a566-c784-5bb9-b8c7-4870f40f1d31");
        return position;
    }

    private static List<Order> orders(StorIOSQLite storIO, String where, String arg) {
        return storIO.get().listOfObjects(Order.class).withQuery(Query.builder()
                .table("orders").where(where).whereArgs(arg).build()).prepare().executeAsBlocking();
    }

    public static class NoListener implements SendAllDataHelper.IUpdatedItemListener {
        public void onPhotoUpdated(String id) { }
        public void onEntityUpdated(String id) { }
        public void onEntitySendingFailed(String id) { }
        public void onPhotoUploadingInProgress(String photoId, boolean isUploading) { }
        public void onResourceAlreadyExists(String id) { }
    }
}
