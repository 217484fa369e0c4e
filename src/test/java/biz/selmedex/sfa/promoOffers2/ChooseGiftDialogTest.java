/*
 * Robolectric test of the gift dialog reached from a promo offer that the current order meets. It
 * writes the outlet rows supplied by ProductDetailsFragmentTest, a link from the outlet to the
 * offer, and three products with availability, a group, a brand and prices. A PromoOffer2 parsed
 * from JSON is then stored through PromoOfferDao. After the order screen opens, one pack of the
 * required product is set through OrderViewModel, and the test waits for the Promotions page to
 * show the choose-gift button. Clicking it opens ChooseGiftDialog; the test finds the dialog by
 * tag, adds three of each gift and expects the dialog's OK button to be visible.
 */
package biz.selmedex.sfa.promoOffers2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.AvailableBrand;
import biz.selmedex.sfa.data.models.models.AvailableGroup;
import biz.selmedex.sfa.data.models.models.AvailableProduct;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.TradeOutletPromoOffer;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.ui.order.OrderActivity;
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel;

import static biz.selmedex.sfa.ui.order.ProductDetailsFragmentTest.openOrderScreen;
import static biz.selmedex.sfa.ui.order.ProductDetailsFragmentTest.orderOutletRows;
import static biz.selmedex.sfa.ui.order.ProductDetailsFragmentTest.product;
import static org.junit.Assert.assertEquals;

/** The order screen's gift offer opens the gift dialog, where the chosen gifts are checked against the offer. */
@RunWith(RobolectricTestRunner.class)
public class ChooseGiftDialogTest {

    @Test
    public void giftsWhoseSumIsTheMinimumCanBeTaken() throws Exception {
        // orderOutletRows returns a list that can be added to; the offer's rows are appended and
        // everything is written in one put.
        List<Object> rows = orderOutletRows();
        TradeOutletPromoOffer link = new TradeOutletPromoOffer();
        link.setId("link-1");
        link.setTradeOutletId("outlet-1");
        link.setPromoOfferId("offer-1");
        rows.addAll(Arrays.asList(link,
                product("product-1", "Oat Biscuits 200g"), product("gift-1", "Orange juice 1 L"), product("gift-2", "Mineral water 0.5 L"),
                new AvailableProduct("product-1"), new AvailableProduct("gift-1"), new AvailableProduct("gift-2"),
                new AvailableGroup("group-1"), new AvailableBrand("brand-1"),
                new ProductPrice("price-1", "product-1", "pc-1", "UAH", 42.5, null),
                new ProductPrice("price-2", "gift-1", "pc-1", "UAH", 30.6, null),
                new ProductPrice("price-3", "gift-2", "pc-1", "UAH", 36.9, null)));
        DataSource.getInstance().getStorIOSQLite().put().objects(rows).prepare().executeAsBlocking();
        // One pack of biscuits earns the gifts: juice worth exactly 91.80, and water worth 110.70 to 200.
        PromoOffer2 offer = GsonProvider.getInstance().fromJson("{\"id\":\"offer-1\",\"type\":1,\"name\":\"Drinks for biscuits\",\"description\":\"Juice and water with biscuits\","
                + "\"dateFromTimestamp\":0,\"dateTillTimestamp\":4102444800000,\"currencyIso\":\"UAH\","
                + "\"positionGroups\":[{\"id\":\"group-1\",\"skuMin\":1,\"positions\":[{\"productId\":\"product-1\",\"price\":42.5,\"isRequired\":true}]}],"
                + "\"giftGroups\":[{\"id\":\"gift-group-1\",\"gifts\":[{\"productId\":\"gift-1\",\"sumMin\":91.8},"
                + "{\"productId\":\"gift-2\",\"sumMin\":110.7,\"sumMax\":200}]}]}", PromoOffer2.class);
        // The offer is stored through PromoOfferDao rather than the plain put, and blockingly, so
        // it exists before the order screen opens.
        new PromoOfferDao(DataSource.getInstance().getStorIOSQLite()).putPromoOffersBlocking(Collections.singletonList(offer));

        OrderActivity activity = openOrderScreen();
        // The count is set directly on the view model's product-click handler, so no list button
        // is tapped; 1.0 is one pack of product-1.
        new ViewModelProvider(activity).get(OrderViewModel.class).onProductClick().onCountChanged("product-1", 1.0);

        // On the Promotions tab the offer is met: its button turns into "choose gift" and opens the gift dialog.
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // One-element arrays let the polling lambdas keep what they found, since a lambda can only
        // capture effectively final locals.
        View[] apply = new View[1];
        String chooseGift = activity.getString(R.string.choose_gift);
        // Waits for a visible apply button whose text has become choose_gift; visible skips copies
        // of the button inside hidden pages.
        StubServerRule.idleUntil(() -> (apply[0] = visible(activity.getWindow().getDecorView(), R.id.item_promo_offer_apply_btn)) != null
                && chooseGift.equals(((TextView) apply[0]).getText().toString()));
        apply[0].performClick();
        Fragment[] dialog = new Fragment[1];
        // The dialog may sit in a child fragment manager, so find searches the fragment tree;
        // waiting for two rows with a plus button means both gifts are listed.
        StubServerRule.idleUntil(() -> {
            dialog[0] = find(activity.getSupportFragmentManager(), ChooseGiftDialog.TAG);
            RecyclerView gifts = dialog[0] == null || dialog[0].getView() == null ? null
                    : dialog[0].getView().findViewById(R.id.dialog_choose_gift_gifts_rv);
            return gifts != null && giftRows(gifts) == 2;
        });

        // Three of each: 3 x 30.60 = 91.80 and 3 x 36.90 = 110.70, so the gifts can be taken.
        RecyclerView gifts = dialog[0].getView().findViewById(R.id.dialog_choose_gift_gifts_rv);
        // Children without a plus button are skipped, so only gift rows are tapped, three times
        // each.
        for (int i = 0; i < gifts.getChildCount(); i++) {
            View plus = gifts.getChildAt(i).findViewById(R.id.plus_button);
            if (plus == null) continue;
            for (int step = 0; step < 3; step++) plus.performClick();
        }
        StubServerRule.idleUntil(() -> true);
        // The OK button must be visible once the chosen gifts meet the offer's limits.
        assertEquals(View.VISIBLE, dialog[0].getView().findViewById(R.id.dialog_choose_gift_ok_btn).getVisibility());
    }

    /**
     * Counts the children that contain a plus button, that is the gift rows; any other child of
     * the list is not counted.
     */
    private static int giftRows(RecyclerView gifts) {
        int rows = 0;
        for (int i = 0; i < gifts.getChildCount(); i++) {
            if (gifts.getChildAt(i).findViewById(R.id.plus_button) != null) rows++;
        }
        return rows;
    }

    /**
     * A depth-first search that stops at any view that is not VISIBLE, so a match inside a hidden
     * parent is never returned; the first visible match in child order wins.
     */
    private static View visible(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visible(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Checks this manager's own fragments first, then the child managers of its fragments in
     * order, and keeps the first fragment found with the tag; it returns null when none has it.
     */
    private static Fragment find(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (Fragment fragment : manager.getFragments()) {
            if (found == null) found = find(fragment.getChildFragmentManager(), tag);
        }
        return found;
    }
}
