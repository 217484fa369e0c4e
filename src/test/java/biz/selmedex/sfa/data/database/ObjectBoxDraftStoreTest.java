/*
 * Saves a draft order with one position and one sum through OrderLocalRepository and reads it
 * back. It then removes the positions, the sums and the order in turn through the three
 * repositories. The repositories take their boxes from the app's Dagger component, so they share
 * one BoxStore, and the final check can read the sum box directly. Each repository call returns an
 * Observable, and blockingFirst makes every step finish before the next one starts.
 */
package biz.selmedex.sfa.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel;
import biz.selmedex.sfa.data.database.objectBoxEntity.SumDBModel;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.data.repository.OrderPositionLocalRepository;
import biz.selmedex.sfa.data.repository.SumLocalRepository;
import biz.selmedex.sfa.di.AppModule;
import biz.selmedex.sfa.di.DaggerAppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A draft order with a position and a sum, saved, found by id and removed through the Order,
 * OrderPosition and Sum local repositories on the app's own BoxStore: real ObjectBox on x86-64, the
 * stand-in on Arm.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjectBoxDraftStoreTest {

    @Test
    public void draftIsFoundByIdAndRemoved() {
        // The cast gives access to the component's box getters.
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        OrderLocalRepository orders = new OrderLocalRepository(component.orderDbModelBox());
        OrderPositionLocalRepository positions = new OrderPositionLocalRepository(component.orderPositionDbModelBox());
        // The sum box comes from AppModule over the component's BoxStore, the same store the other
        // two boxes come from.
        SumLocalRepository sums = new SumLocalRepository(AppModule.INSTANCE.provideSumBox(component.boxStore()));

        OrderDbModel draft = new OrderDbModel();
        draft.setId("draft-1");
        draft.setTradeOutletId("outlet-7");
        OrderPositionDbModel position = new OrderPositionDbModel();
        position.setId("position-1");
        position.setProductId("product-3");
        position.setQuantity(2.0);
        // Each relation is set on both sides, the child's order target and the draft's list,
        // before the single saveOrder call stores all three objects.
        position.order.setTarget(draft);
        draft.positions.add(position);
        SumDBModel sum = new SumDBModel();
        sum.setCurrencyIso("EUR");
        sum.setSum(12.5);
        sum.order.setTarget(draft);
        draft.sums.add(sum);
        orders.saveOrder(draft).blockingFirst();

        OrderDbModel found = orders.getOrderById("draft-1").blockingFirst().get();
        assertEquals("outlet-7", found.getTradeOutletId());
        // Reading one sum back through the draft's relation shows that the child was stored along
        // with the draft.
        assertEquals(1, found.sums.size());
        assertEquals("product-3", positions.getOrderPositionsByOrderId("draft-1").blockingFirst().get(0).getProductId());

        // The children go first: positions, then sums, then the order itself.
        positions.removeOrderPositionsByOrderId("draft-1").blockingFirst();
        assertTrue(positions.getOrderPositionsByOrderId("draft-1").blockingFirst().isEmpty());
        sums.removeSumsByOrderId("draft-1").blockingFirst();
        // deleteById reports true when a row was removed and false when none matched, as the
        // second call checks.
        assertTrue(orders.deleteById("draft-1").blockingFirst());

        // For a missing id, the wrapper's get() yields null.
        assertNull(orders.getOrderById("draft-1").blockingFirst().get());
        // The sum box, read straight from the store, must be empty, which shows that
        // removeSumsByOrderId left no row behind.
        assertTrue(component.boxStore().boxFor(SumDBModel.class).getAll().isEmpty());
        assertFalse(orders.deleteById("draft-1").blockingFirst());
    }
}
