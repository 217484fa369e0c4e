/*
 * Tests RefundSaver, which takes its products and sums from the CountHandler singleton and reports
 * back through a listener. The first test saves one counted position and reads it back with a raw
 * SQL join of refunds and refundPositions. The second test logs in and saves a draft. It then
 * reopens the draft through CreateRefundPresenter.fillCountHandler and saves it again with another
 * status. Finally it syncs through SendAllDataHelper and fetches the refund back from the stub
 * server to check its positions and sum. Each save is followed by a wait on the listener value,
 * because saving completes asynchronously.
 */
package biz.selmedex.sfa.ui.refund;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import biz.selmedex.sfa.StartTest;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.network.RequestsHelper;
import biz.selmedex.sfa.synchronization.services.SendAllDataHelper;
import biz.selmedex.sfa.ui.refund.createRefund.CountHandler;
import biz.selmedex.sfa.ui.refund.createRefund.CreateRefundPresenter;
import biz.selmedex.sfa.ui.refund.createRefund.RefundSaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A refund saved the way CreateRefundActivity saves it lands in the refunds table with its position;
 * a draft reopened and sent reaches the server with its positions and sum once.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundSaverTest {

    /**
     * The stub server is started once for the whole class and answers the login, sync and fetch
     * calls in the second test.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * The customer id is the key used later to find the synced refund and fetch it from the
     * server.
     */
    private static final String CUSTOMER_ID = "8e8a0ec4-e7d9-5f3e-acac-c50babc3eb69";

    @Test
    public void savesTheRefundWithItsPosition() throws Exception {
        TradeOutlet outlet = new TradeOutlet("outlet-1");
        outlet.setName("Corner Shop");
        DataSource.getInstance().setCurrentTradeOutlet(outlet, null);
        Product product = new Product();
        product.setId("product-1");
        product.setName("Oat Biscuits 200g");
        // A count of 3 is registered for the product, which later shows up as the position
        // quantity 3.0.
        CountHandler.getInstance().onCountChanged(CountHandler.MODE_CREATE_REFUND, product, 3, 1);
        RefundRelationshipSettings settings = new RefundRelationshipSettings();
        settings.setTradeOutletId("outlet-1");
        settings.setCustomerId("customer-1");

        // The value starts at -1 so that any value the listener reports, including 0, ends the
        // wait.
        AtomicInteger saved = new AtomicInteger(-1);
        new RefundSaver.Builder()
                .setRelationshipSettings(settings)
                .setProducts(CountHandler.getInstance().getAddedProducts(settings))
                .setStatusId("2")
                .setSumList(CountHandler.getInstance().getSumsToSave(settings))
                .setProductCommentsMap(Collections.singletonMap("product-1", "torn pack"))
                .setSaverListener(saved::set)
                .build()
                .save();
        StubServerRule.idleUntil(() -> saved.get() >= 0);

        // The listener is expected to report 1 for this save.
        assertEquals(1, saved.get());
        // The join yields one row per position, and the query selects the outlet name stored on
        // the refund alongside the position's quantity and comment.
        try (Cursor cursor = DataSource.getInstance().getStorIOSQLite().lowLevel().rawQuery(RawQuery.builder()
                .query("SELECT refunds.tradeOutletName, refunds.statusId, refundPositions.quantity, refundPositions.comment"
                        + " FROM refunds JOIN refundPositions ON refundPositions.refundId = refunds.id").build())) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Corner Shop", cursor.getString(0));
            assertEquals("2", cursor.getString(1));
            assertEquals(3.0, cursor.getDouble(2), 0.001);
            assertEquals("torn pack", cursor.getString(3));
        }
    }

    @Test
    public void reopenedDraftIsSentWithItsPositionsOnce() throws Exception {
        StartTest.loginAsAgent();
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();
        // CountHandler is a shared singleton, so release is called before any counts are added for
        // this test.
        CountHandler.getInstance().release();
        Product juice = product("334e7023-0b45-5336-aa13-f298ebe5b86f", "Apple juice 1 L");
        Product water = product("da4653b1-1a40-5f74-9cac-6d525213766c", "Mineral water 0.5 L");
        CountHandler.getInstance().onCountChanged(CountHandler.MODE_CREATE_REFUND, juice, 2, 1);
        CountHandler.getInstance().onPriceCategoryChanged(juice, null, "UAH", 1, 27, null);
        CountHandler.getInstance().onCountChanged(CountHandler.MODE_CREATE_REFUND, water, 3, 1);
        // Juice is 2 at 27 and water is 3 at 12.5, both in UAH, giving 2*27 + 3*12.5 = 54 + 37.5 =
        // 91.5.
        CountHandler.getInstance().onPriceCategoryChanged(water, null, "UAH", 1, 12.5, null);
        RefundRelationshipSettings settings = new RefundRelationshipSettings();
        settings.setTradeOutletId("8e42116b-14af-5a2a-9f73-135210daef09");
        settings.setCustomerId(CUSTOMER_ID);
        // Status "1" is what the draft is found by just below.
        save(settings, "1");

        // Reopening fills the counts from the draft and its positions, then "Do refund" saves it.
        Refund draft = refunds(storIO, "statusId = ?", "1").get(0);
        List<RefundPosition> positions = storIO.get().listOfObjects(RefundPosition.class).withQuery(Query.builder()
                .table("refundPositions").where("refundId = ?").whereArgs(draft.getId()).build()).prepare().executeAsBlocking();
        // The presenter is built with a null argument and is used only to refill CountHandler from
        // the stored draft, its positions and the two products.
        new CreateRefundPresenter(null).fillCountHandler(draft, settings, positions, Arrays.asList(juice, water));
        // Saving again with status "2" must update the draft rather than add a second refund.
        // Otherwise the wait below for exactly one synced row for this customer would never be
        // satisfied.
        save(settings, "2");

        // Every listener callback is a no-op, because the test observes the result only through
        // the database and the server.
        new SendAllDataHelper(RuntimeEnvironment.getApplication(), new SendAllDataHelper.IUpdatedItemListener() {
            public void onPhotoUpdated(String id) { }
            public void onEntityUpdated(String id) { }
            public void onEntitySendingFailed(String id) { }
            public void onPhotoUploadingInProgress(String photoId, boolean isUploading) { }
            public void onResourceAlreadyExists(String id) { }
        }).sync(false).subscribe();
        // The wait ends only when exactly one refund for the customer has sync = 1.
        StubServerRule.idleUntil(() -> refunds(storIO, "sync = 1 AND customerId = ?", CUSTOMER_ID).size() == 1);

        // What the server holds under the id it gave the refund.
        List<Refund> sent = new ArrayList<>();
        RequestsHelper.getRefund(RuntimeEnvironment.getApplication(),
                refunds(storIO, "sync = 1 AND customerId = ?", CUSTOMER_ID).get(0).getId()).subscribe(sent::add);
        StubServerRule.idleUntil(() -> !sent.isEmpty());
        // Both positions reach the server. Because both are in UAH, their totals are expected in a
        // single sum entry of 91.5.
        assertEquals(2, sent.get(0).getPositions().size());
        assertEquals(1, sent.get(0).getSumList().size());
        assertEquals(91.5, sent.get(0).getSumList().get(0).sum, 0.001);
    }

    /**
     * Builds a product with only its id and name set, which is all CountHandler needs here.
     */
    private static Product product(String id, String name) {
        Product product = new Product();
        product.setId(id);
        product.setName(name);
        return product;
    }

    /**
     * Runs a blocking query on the refunds table, with a where clause that has exactly one
     * placeholder and arg as its only value.
     */
    private static List<Refund> refunds(StorIOSQLite storIO, String where, String arg) {
        return storIO.get().listOfObjects(Refund.class).withQuery(Query.builder()
                .table("refunds").where(where).whereArgs(arg).build()).prepare().executeAsBlocking();
    }

    /**
     * Saves whatever CountHandler currently holds for the given settings, with no comments. It
     * blocks until the listener reports a result, so the next step sees the stored rows.
     */
    private static void save(RefundRelationshipSettings settings, String statusId) throws Exception {
        AtomicInteger saved = new AtomicInteger(-1);
        new RefundSaver.Builder()
                .setRelationshipSettings(settings)
                .setProducts(CountHandler.getInstance().getAddedProducts(settings))
                .setStatusId(statusId)
                .setSumList(CountHandler.getInstance().getSumsToSave(settings))
                .setSaverListener(saved::set)
                .build()
                .save();
        StubServerRule.idleUntil(() -> saved.get() >= 0);
    }
}
