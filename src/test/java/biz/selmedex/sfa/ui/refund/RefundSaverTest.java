package biz.selmedex.sfa.ui.refund;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.ui.refund.createRefund.CountHandler;
import biz.selmedex.sfa.ui.refund.createRefund.RefundSaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A refund saved the way CreateRefundActivity saves it lands in the refunds table with its position. */
@RunWith(RobolectricTestRunner.class)
public class RefundSaverTest {

    @Test
    public void savesTheRefundWithItsPosition() throws Exception {
        TradeOutlet outlet = new TradeOutlet("outlet-1");
        outlet.setName("Corner Shop");
        DataSource.getInstance().setCurrentTradeOutlet(outlet, null);
        Product product = new Product();
        product.setId("product-1");
        product.setName("Oat Biscuits 200g");
        CountHandler.getInstance().onCountChanged(CountHandler.MODE_CREATE_REFUND, product, 3, 1);
        RefundRelationshipSettings settings = new RefundRelationshipSettings();
        settings.setTradeOutletId("outlet-1");
        settings.setCustomerId("customer-1");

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

        assertEquals(1, saved.get());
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
}
