/*
 * Robolectric tests of two product cards. The first test stores an outlet context and one priced
 * product, then opens the order screen. It clicks the product's image through the screen's view
 * model and waits for the card to show the name, price and currency. The second test opens a
 * catalog product card and closes it at once. It then checks that, for three seconds, no error log
 * starts with "ProductDetailsFragment". The public helpers are shared with other tests.
 * orderOutletRows must be called, and its rows stored, before openOrderScreen, whose settings
 * point at the ids it creates.
 */
package biz.selmedex.sfa.ui.order;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.models.models.AvailableBrand;
import biz.selmedex.sfa.data.models.models.AvailableGroup;
import biz.selmedex.sfa.data.models.models.AvailableProduct;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.models.UserSettings;
import biz.selmedex.sfa.ui.catalog.CatalogActivity;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailFragment;
import biz.selmedex.sfa.ui.order.dialog.ProductDetailsFragment;
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel;

import static biz.selmedex.sfa.ui.VisitChecksTest.hasText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The order screen opens a product's card (ProductDetailsFragment) with its name and price. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsFragmentTest {

    @Test
    public void productCardShowsNameAndPrice() throws Exception {
        // The helper returns a new ArrayList, so the product rows can be added to it.
        List<Object> rows = orderOutletRows();
        // The product and its availability rows share the ids "product-1", "group-1" and
        // "brand-1". The price ties it to price category "pc-1", which the relationship and the
        // order settings also carry, so the screen should list it at 42.5 UAH.
        rows.addAll(Arrays.asList(product("product-1", "Oat Biscuits 200g"),
                new AvailableProduct("product-1"), new AvailableGroup("group-1"), new AvailableBrand("brand-1"),
                new ProductPrice("price-1", "product-1", "pc-1", "UAH", 42.5, null)));
        // Every row is written in one blocking put before the activity is built, so the screen's
        // first load already finds them.
        DataSource.getInstance().getStorIOSQLite().put().objects(rows).prepare().executeAsBlocking();
        OrderActivity activity = openOrderScreen();

        // ViewModelProvider with the activity as owner returns the activity's existing
        // OrderViewModel, so the click reaches the view model the screen observes.
        new ViewModelProvider(activity).get(OrderViewModel.class).onProductClick().onImageClick("product-1");
        StubServerRule.idleUntil(() -> {
            // The card is found by its class's full name used as a fragment tag.
            Fragment details = activity.getSupportFragmentManager().findFragmentByTag(ProductDetailsFragment.class.getName());
            // The check waits for "42" rather than "42.5", so it does not depend on how the
            // decimal part is formatted.
            return details != null && details.getView() != null && hasText(details.getView(), "Oat Biscuits 200g")
                    && hasText(details.getView(), "42") && hasText(details.getView(), "UAH");
        });
    }

    @Test
    public void catalogProductCardClosedWhileLoadingGetsNoLateResults() throws Exception {
        // Default settings are saved before the catalog activity reads them. This test skips
        // orderOutletRows, because the catalog needs no outlet.
        SettingsUtils.saveSettings(RuntimeEnvironment.getApplication(), new Settings());
        Product product = product("product-2", "Rye Crackers 150g");
        product.setProperties(new ArrayList<>());
        // The properties are set to an empty list and turned to JSON before storing, so the card
        // reads an empty property set rather than nothing.
        product.convertInnerModelsToJSON();
        // A stored warehouse gives the card's stock list a row to load after it opens.
        Warehouse warehouse = new Warehouse();
        warehouse.setId("wh-2");
        warehouse.setName("Main store");
        DataSource.getInstance().getStorIOSQLite().put().objects(Arrays.asList(product, warehouse,
                new AvailableProduct("product-2"), new AvailableGroup("group-1"), new AvailableBrand("brand-1")))
                .prepare().executeAsBlocking();
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class)).setup().get();

        // The product's card opens, as a tap on its catalog row opens it, and is closed at once, before its
        // properties and stocks arrive.
        catalog.getOnProductClick().onProductClick(product);
        // Running pending transactions attaches the card right away, so it can be found by its
        // simple class name tag.
        catalog.getSupportFragmentManager().executePendingTransactions();
        ProductDetailFragment card = (ProductDetailFragment) catalog.getSupportFragmentManager()
                .findFragmentByTag(ProductDetailFragment.class.getSimpleName());
        // The log is cleared only now, so the check below sees only entries made from the close
        // onward.
        ShadowLog.clear();
        // Each ImageButton in the card's toolbar is clicked; the close in this toolbar is an
        // ImageButton child.
        for (int i = 0; i < card.toolbar.getChildCount(); i++) {
            if (card.toolbar.getChildAt(i) instanceof ImageButton) card.toolbar.getChildAt(i).performClick();
        }
        catalog.getSupportFragmentManager().executePendingTransactions();
        // After the close, the card's warehouse list reference is null, which shows its view was
        // torn down.
        assertNull(card.rvWarehouses);
        // Three seconds of wall-clock time are allowed for loads started by the card to finish
        // after it is gone.
        long later = System.currentTimeMillis() + 3000;
        StubServerRule.idleUntil(() -> System.currentTimeMillis() > later);
        // Any ERROR entry whose message starts with "ProductDetailsFragment" fails the test, with
        // that message as the failure text.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.type == Log.ERROR && item.msg.startsWith("ProductDetailsFragment"));
        }
    }

    /**
     * Signs in the stand-in agent with a route, makes Corner Shop the current outlet and returns the rows the
     * order screen needs for it (route, outlet, its relationship and the Retail price category), to be put with
     * the test's own products.
     */
    public static List<Object> orderOutletRows() {
        // The account storage is rebuilt for this host and agent, which gives each test a fresh
        // signed-in account.
        AccountDataStore.recreateStorage(RuntimeEnvironment.getApplication(), "127.0.0.1", "agent@sunnyfields.test");
        // The route is parsed from JSON with one warehouse, "wh-1". Its inner models are then
        // turned to JSON so it can be stored and kept in the user settings.
        Route route = GsonProvider.getInstance().fromJson("{\"id\":\"route-1\",\"warehouses\":[{\"warehouseId\":\"wh-1\"}]}", Route.class);
        route.convertInnerModelsToJSON();
        AccountDataStore.setUserSettings(RuntimeEnvironment.getApplication(), new UserSettings(null, false, null, null, route));
        SettingsUtils.saveSettings(RuntimeEnvironment.getApplication(), new Settings());
        TradeOutlet outlet = new TradeOutlet("outlet-1");
        outlet.setName("Corner Shop");
        // Corner Shop becomes the current outlet before the order screen opens; the second
        // argument is passed as null.
        DataSource.getInstance().setCurrentTradeOutlet(outlet, null);
        Relationship relationship = new Relationship();
        relationship.setId("rel-1");
        relationship.setPriceCategoryId("pc-1");
        relationship.convertInnerModelsToJSON();
        // A new ArrayList is returned so callers can addAll their own rows; a list from
        // Arrays.asList would throw on add.
        return new ArrayList<>(Arrays.asList(route, outlet, relationship, new PriceCategory("pc-1", null, "Retail", 0)));
    }

    /** Opens the order screen for the outlet of orderOutletRows and waits until it lists products. */
    public static OrderActivity openOrderScreen() throws Exception {
        // These ids must match the ones orderOutletRows creates ("rel-1", "outlet-1", "pc-1").
        // Otherwise the screen finds no relationship, outlet or price category.
        OrderRelationshipSettings settings = new OrderRelationshipSettings();
        settings.setRelationshipId("rel-1");
        settings.setTradeOutletId("outlet-1");
        settings.setPriceCategoryId("pc-1");
        settings.setRelationshipIso("UAH");
        settings.setFormType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("order_settings", settings);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        RecyclerView products = activity.findViewById(R.id.products);
        // The wait ends only once the product list has at least one row, so callers must have
        // stored a product before calling.
        StubServerRule.idleUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * The product is active and belongs to "group-1" and "brand-1", the same ids as the
     * AvailableGroup and AvailableBrand rows both tests store.
     */
    public static Product product(String id, String name) {
        Product product = new Product();
        product.setId(id);
        product.setName(name);
        product.setActive(true);
        product.setGroupId("group-1");
        product.setBrandId("brand-1");
        return product;
    }
}
