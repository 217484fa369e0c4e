/*
 * Robolectric tests on a database opened by DatabaseInitializerNew.initStorIOSQLite under the name
 * selmedex-test.db. Each test opens the database itself, writes its rows through StorIO, and reads
 * them back either through a query or through a data store method (SumDataStoreImpl,
 * DocumentDataStoreImpl). They check which tables the initializer creates, that a trade outlet's
 * fields survive a round trip, and that deletes and date queries select only the intended rows.
 */
package biz.selmedex.sfa.data.database;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import biz.selmedex.sfa.data.datastore.document.DocumentDataStoreImpl;
import biz.selmedex.sfa.data.datastore.sum.SumDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Document;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** selmedex.db as DbOpenHelper creates it, read and written through the generated StorIO resolvers. */
@RunWith(RobolectricTestRunner.class)
public class DbOpenHelperTest {

    @Test
    public void createsTablesAndRoundTripsATradeOutlet() {
        StorIOSQLite sqlite = DatabaseInitializerNew.initStorIOSQLite(
                RuntimeEnvironment.getApplication(), "selmedex-test.db");

        // Collects the name of every table in sqlite_master; the assertion message prints the
        // whole set, so a missing table shows what was created instead.
        Set<String> tables = new HashSet<>();
        try (Cursor cursor = sqlite.lowLevel().rawQuery(RawQuery.builder()
                .query("SELECT name FROM sqlite_master WHERE type = 'table'").build())) {
            while (cursor.moveToNext()) tables.add(cursor.getString(0));
        }
        assertTrue(tables.toString(), tables.containsAll(java.util.Arrays.asList(
                TradeOutletTable.NAME, "products", "orders", "route")));

        // A blocked outlet with a reason, so both the boolean and the text field must survive the
        // put and the get.
        TradeOutlet outlet = new TradeOutlet("outlet-1");
        outlet.setName("Corner Shop");
        outlet.setCategoryId("category-2");
        outlet.setBlocked(true);
        outlet.setBlockReason("debt");
        sqlite.put().object(outlet).prepare().executeAsBlocking();

        // get().object returns null when no row matches, so a missing outlet would fail on getName
        // with a NullPointerException rather than on an assertion.
        TradeOutlet stored = sqlite.get().object(TradeOutlet.class)
                .withQuery(Query.builder().table(TradeOutletTable.NAME)
                        .where(TradeOutletTable.ID_COLUMN + " = ?").whereArgs("outlet-1").build())
                .prepare().executeAsBlocking();
        assertEquals("Corner Shop", stored.getName());
        assertEquals("category-2", stored.getCategoryId());
        assertTrue(stored.isBlocked());
        assertEquals("debt", stored.getBlockReason());
    }

    @Test
    public void deletingAnOrdersSumRemovesOnlyItsRows() {
        StorIOSQLite sqlite = DatabaseInitializerNew.initStorIOSQLite(
                RuntimeEnvironment.getApplication(), "selmedex-test.db");
        // Two sums on two different orders; deleting order-1's sum must leave order-2's sum in
        // place.
        sqlite.put().objects(Arrays.asList(sum("sum-1", "order-1", 654), sum("sum-2", "order-2", 120)))
                .prepare().executeAsBlocking();

        SumDataStoreImpl sums = new SumDataStoreImpl(sqlite);
        sums.deleteOrderSumSync("order-1");

        // Both order ids are queried, so a single remaining row that belongs to order-2 shows the
        // delete touched only order-1.
        List<Sum> left = sums.prepareOrdersSum(Arrays.asList("order-1", "order-2")).executeAsBlocking();
        assertEquals(1, left.size());
        assertEquals("order-2", left.get(0).getOrderId());
    }

    @Test
    public void documentsOfOutletsAndDatesLeaveOutOtherDays() {
        StorIOSQLite sqlite = DatabaseInitializerNew.initStorIOSQLite(
                RuntimeEnvironment.getApplication(), "selmedex-test.db");
        // Each document spans one day from dateFrom. doc-1 starts at 1 500, inside the queried 1
        // 000 to 2 000 range. doc-2 starts at 5 000, after that range. doc-3 starts at 1 500 but
        // belongs to outlet-2, which is not queried.
        sqlite.put().objects(Arrays.asList(document("doc-1", "outlet-1", 1_500), document("doc-2", "outlet-1", 5_000),
                document("doc-3", "outlet-2", 1_500))).prepare().executeAsBlocking();

        // blockingFirst takes the first list that the returned Observable emits.
        List<Document> found = new DocumentDataStoreImpl(sqlite)
                .getDocumentsByTradeOutletIdsAndDate(Arrays.asList("outlet-1"), 1_000, 2_000).blockingFirst();
        assertEquals(1, found.size());
        assertEquals("doc-1", found.get(0).getId());
    }

    private static Document document(String id, String outletId, long dateFrom) {
        Document document = new Document();
        document.id = id;
        document.tradeOutletId = outletId;
        document.dateFrom = dateFrom;
        // dateTill is dateFrom plus one day in milliseconds, so for example 1 500 gives 86 401
        // 500.
        document.dateTill = dateFrom + 86_400_000L;
        return document;
    }

    private static Sum sum(String id, String orderId, double value) {
        Sum sum = new Sum();
        sum.setId(id);
        sum.setOrderId(orderId);
        sum.setCurrencyIso("UAH");
        sum.setSum(value);
        return sum;
    }
}
