package biz.selmedex.sfa.synchronization.services;

import android.app.Application;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import biz.selmedex.sfa.StartTest;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.activities.AuthorizationActivity;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.allData.AllDataImpl;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * A new order stored as the order screen stores it is sent by the sync, renamed to the id the
 * server gives it, and the next download brings it back under that id.
 */
@RunWith(RobolectricTestRunner.class)
public class SendAllDataHelperTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static final String WAREHOUSE_ID = "84a8aac9-6ff5-5e2b-9824-150dc80a0714";

    @Test
    public void sentOrderComesBackWithItsServerId() throws Exception {
        AuthorizationActivity login = StartTest.submitLogin("agent@sunnyfields.test", "Agent#2024");
        StubServerRule.idleUntil(login::isFinishing);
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
