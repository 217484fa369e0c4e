package biz.selmedex.sfa.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import biz.selmedex.sfa.data.database.objectBoxEntity.MyObjectBox;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel_;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel_;
import biz.selmedex.sfa.data.database.objectBoxEntity.SumDBModel;
import biz.selmedex.sfa.data.database.objectBoxEntity.SumDBModel_;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A draft order with a position and a sum, stored and queried the way ObjectBoxDraftOrderSaver and
 * the Order/OrderPosition/Sum local repositories do it: real ObjectBox on x86-64, the stand-in on Arm.
 */
public class ObjectBoxDraftStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BoxStore store;

    @Before
    public void openStore() throws Exception {
        store = MyObjectBox.builder().directory(folder.newFolder("objectbox")).build();
    }

    @After
    public void closeStore() {
        store.close();
    }

    @Test
    public void draftIsFoundByIdAndRemoved() {
        Box<OrderDbModel> orderBox = store.boxFor(OrderDbModel.class);
        Box<OrderPositionDbModel> positionBox = store.boxFor(OrderPositionDbModel.class);
        Box<SumDBModel> sumBox = store.boxFor(SumDBModel.class);

        OrderDbModel order = new OrderDbModel();
        order.setId("draft-1");
        order.setTradeOutletId("outlet-7");
        OrderPositionDbModel position = new OrderPositionDbModel();
        position.setId("position-1");
        position.setProductId("product-3");
        position.setQuantity(2.0);
        position.order.setTarget(order);
        order.positions.add(position);
        SumDBModel sum = new SumDBModel();
        sum.setCurrencyIso("EUR");
        sum.setSum(12.5);
        sum.order.setTarget(order);

        long orderLocalId = orderBox.put(order);
        sumBox.put(sum);
        assertTrue(orderLocalId > 0);
        assertEquals(orderLocalId, order.getLocalId());
        assertTrue(position.getLocalId() > 0);

        OrderDbModel found = orderBox.query().equal(OrderDbModel_.id, "draft-1").build().findFirst();
        assertNotNull(found);
        assertEquals(orderLocalId, found.getLocalId());
        assertEquals("outlet-7", found.getTradeOutletId());
        assertEquals(1, found.positions.size());
        assertEquals("product-3", found.positions.get(0).getProductId());
        assertNotNull(orderBox.get(orderLocalId));

        QueryBuilder<OrderPositionDbModel> positionQuery = positionBox.query();
        positionQuery.link(OrderPositionDbModel_.order).equal(OrderDbModel_.id, "draft-1");
        List<OrderPositionDbModel> positions = positionQuery.build().find();
        assertEquals(1, positions.size());
        assertEquals(orderLocalId, positions.get(0).order.getTargetId());

        QueryBuilder<SumDBModel> sumQuery = sumBox.query();
        sumQuery.link(SumDBModel_.order).equal(OrderDbModel_.id, "draft-1");
        List<SumDBModel> sums = sumQuery.build().find();
        assertEquals(1, sums.size());
        assertEquals(12.5, sums.get(0).getSum(), 0.0);

        positionBox.remove(positions);
        sumBox.remove(sums);
        assertTrue(orderBox.remove(found));

        assertNull(orderBox.query().equal(OrderDbModel_.id, "draft-1").build().findFirst());
        assertNull(orderBox.get(orderLocalId));
        assertEquals(0, positionBox.query().build().find().size());
        assertEquals(0, sumBox.getAll().size());
        assertEquals(0, orderBox.query().equal(OrderDbModel_.id, "other").build().find().size());
    }
}
