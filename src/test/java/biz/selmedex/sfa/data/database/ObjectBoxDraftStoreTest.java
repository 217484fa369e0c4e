/*
 * Robolectric tests on the ObjectBox side of draft orders. They use boxes taken from the app's
 * Dagger component, so they work on the BoxStore the app itself opened. The first test builds an
 * order with one position and one sum, saves it through OrderLocalRepository, and reads it and its
 * positions back. It then removes the positions, the sums and the order, in that order. The second
 * test builds ObjectBoxDraftOrderSaver by hand from an OrderCache, StorIO-backed data stores and
 * the repositories. Once saveDraft emits the id, it checks that an ObjectBox draft and a StorIO
 * order row with status id 1 both exist and that the invoices state is flagged for an update.
 */
package biz.selmedex.sfa.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel;
import biz.selmedex.sfa.data.database.objectBoxEntity.SumDBModel;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order_sum.OrderSumDataStore;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.data.repository.OrderPositionLocalRepository;
import biz.selmedex.sfa.data.repository.SumLocalRepository;
import biz.selmedex.sfa.di.AppModule;
import biz.selmedex.sfa.di.DaggerAppComponent;
import biz.selmedex.sfa.fragments.invoices.InvoicesState;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;
import biz.selmedex.sfa.useCases.order.main.ObjectBoxDraftOrderSaver;
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider;
import biz.selmedex.sfa.useCases.order.main.business.saver.WarehouseIdsProvider;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A draft order with a position and a sum, saved, found by id and removed through the Order,
 * OrderPosition and Sum local repositories on the app's own BoxStore: real ObjectBox on x86-64, the
 * stand-in on Arm. The order screen's draft saver has stored its draft when it hands back the id.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjectBoxDraftStoreTest {

    @Test
    public void draftIsFoundByIdAndRemoved() {
        // Cast to the generated component to reach its box and BoxStore accessors, so every
        // repository below shares the app's store.
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        OrderLocalRepository orders = new OrderLocalRepository(component.orderDbModelBox());
        OrderPositionLocalRepository positions = new OrderPositionLocalRepository(component.orderPositionDbModelBox());
        // The sum box comes from AppModule.provideSumBox applied to the component's BoxStore, not
        // from a component accessor.
        SumLocalRepository sums = new SumLocalRepository(AppModule.INSTANCE.provideSumBox(component.boxStore()));

        OrderDbModel draft = new OrderDbModel();
        draft.setId("draft-1");
        draft.setTradeOutletId("outlet-7");
        OrderPositionDbModel position = new OrderPositionDbModel();
        position.setId("position-1");
        position.setProductId("product-3");
        position.setQuantity(2.0);
        // Both ends of each relation are set: the position's order target together with the
        // draft's positions list, and below the sum's order target together with the draft's sums
        // list.
        position.order.setTarget(draft);
        draft.positions.add(position);
        SumDBModel sum = new SumDBModel();
        sum.setCurrencyIso("EUR");
        sum.setSum(12.5);
        sum.order.setTarget(draft);
        draft.sums.add(sum);
        // blockingFirst waits for the save to emit before anything is read back.
        orders.saveOrder(draft).blockingFirst();

        // getOrderById emits a wrapper whose get() holds the order; for a missing id it holds
        // null, as the later assertion shows.
        OrderDbModel found = orders.getOrderById("draft-1").blockingFirst().get();
        assertEquals("outlet-7", found.getTradeOutletId());
        // The sum was saved only through the order's relation, so one sum here shows the relation
        // was stored together with the order.
        assertEquals(1, found.sums.size());
        assertEquals("product-3", positions.getOrderPositionsByOrderId("draft-1").blockingFirst().get(0).getProductId());

        // Positions go first, then sums, then the order itself; each removal is waited on before
        // the next one starts.
        positions.removeOrderPositionsByOrderId("draft-1").blockingFirst();
        assertTrue(positions.getOrderPositionsByOrderId("draft-1").blockingFirst().isEmpty());
        sums.removeSumsByOrderId("draft-1").blockingFirst();
        // deleteById emits true when a row was removed; the repeated call at the end emits false
        // for the id that is already gone.
        assertTrue(orders.deleteById("draft-1").blockingFirst());

        assertNull(orders.getOrderById("draft-1").blockingFirst().get());
        // The whole sum box must be empty, not just the sums of this order.
        assertTrue(component.boxStore().boxFor(SumDBModel.class).getAll().isEmpty());
        assertFalse(orders.deleteById("draft-1").blockingFirst());
    }

    @Test
    public void draftSaverHasStoredTheDraftWhenItGivesItsId() {
        DaggerAppComponent component = (DaggerAppComponent) App.getAppComponent();
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();
        OrderLocalRepository orders = new OrderLocalRepository(component.orderDbModelBox());
        OrderCache cache = new OrderCache();
        OrderRelationshipSettings settings = new OrderRelationshipSettings();
        // The cached settings carry the form type, the parties, the price category and the
        // delivery window; the outlet id set here is what the stored draft is checked against
        // below.
        settings.setFormType(1);
        settings.setTradeOutletId("outlet-7");
        settings.setRelationshipId("relationship-1");
        settings.setCustomerId("customer-1");
        settings.setPriceCategoryId("category-1");
        settings.setDeliveryTimeFrom("09:00");
        settings.setDeliveryTimeTill("13:00");
        cache.orderSettings = settings;
        // The saver is built from the same cache, the app's BoxStore, StorIO-backed stores for
        // prices, orders and order sums, and the two ObjectBox repositories.
        ObjectBoxDraftOrderSaver saver = new ObjectBoxDraftOrderSaver(cache, new WarehouseIdsProvider(cache),
                component.boxStore(), new OrderSumProvider(cache, new ProductPriceDataStoreImpl(storIO)),
                new OrderDataStoreImpl(storIO), new OrderSumDataStore(storIO), orders,
                new OrderPositionLocalRepository(component.orderPositionDbModelBox()), new UpdateTradeOutletIndicatorsUseCase());
        // The flag is cleared first, so the final assertion shows that saveDraft is what set it.
        InvoicesState.getInstance().hasToUpdate = false;

        // saveDraft emits the same id it was given, and only then is the draft looked up.
        assertEquals("draft-2", saver.saveDraft("draft-2").blockingFirst());

        OrderDbModel draft = orders.getOrderById("draft-2").blockingFirst().get();
        assertNotNull("the draft is stored when its id comes back", draft);
        assertEquals("outlet-7", draft.getTradeOutletId());
        // The StorIO orders table must hold a row with the same id and status id 1 alongside the
        // ObjectBox draft.
        assertEquals("1", storIO.get().object(Order.class).withQuery(Query.builder().table("orders")
                .where("id = ?").whereArgs("draft-2").build()).prepare().executeAsBlocking().getStatusId());
        assertTrue(InvoicesState.getInstance().hasToUpdate);
    }
}
