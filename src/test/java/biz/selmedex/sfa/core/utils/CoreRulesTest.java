/*
 * Pins down small pure rules with plain JUnit and no Android runtime: version comparison, ISO-8601
 * parsing and formatting under a fixed default zone, route-week and weekday numbering, two-decimal
 * rounding, order sums under a per-order discount offer, and invoice order by payment date. Each
 * test calls the static helper or singleton directly and compares it with literal results. The
 * order-sum test builds an OrderCache by hand through orderSum, and the invoice test builds rows
 * through invoice and reads them back through ids. Only the date test changes shared JVM state,
 * the default time zone, and it puts the old zone back in finally.
 */
package biz.selmedex.sfa.core.utils;

import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.order.utils.PriceUtils;
import biz.selmedex.sfa.promoOffers2.PromoOffer2;
import biz.selmedex.sfa.ui.invoice.model.invoice.InvoiceAdapterModel;
import biz.selmedex.sfa.ui.invoice.util.sorting.InvoicesEntitySort;
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider;
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;
import biz.selmedex.sfa.useCases.order.main.models.ProductCount;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the start, the routes, the order and the invoices rest on: version check, ISO dates,
 * route weeks, rounding, order sums, invoice order.
 */
public class CoreRulesTest {

    @Test
    public void updateIsNeededOnlyBelowTheServersMinimum() {
        // The versions are compared part by part as numbers: 3.1.10 is above 3.1.5 even though it
        // sorts lower as text.
        assertTrue(VersionMatcher.isNeedUpdate("3.1.5", "3.2.0"));
        assertTrue(VersionMatcher.isNeedUpdate("3.1.5", "3.1.10"));
        assertFalse(VersionMatcher.isNeedUpdate("3.1.5", "3.1.5"));
        // A minimum with fewer parts, 3.1, counts as not newer than 3.1.5, and a null minimum
        // never asks for an update.
        assertFalse(VersionMatcher.isNeedUpdate("3.1.5", "3.1"));
        assertFalse(VersionMatcher.isNeedUpdate("3.1.5", null));
    }

    @Test
    public void isoDatesRoundTripWithTheirOffset() {
        // The default zone is swapped so that the offset written by fromTimestampToIso8601 is
        // known; if it stayed changed, every later test in the same JVM would run under it.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+2"));
        try {
            long timestamp = DateUtils.fromIso8601ToTimestamp("2024-03-05T12:07:00Z");
            assertEquals(1709640420000L, timestamp);
            // 12:07 in UTC and 14:07 at +02:00 are the same instant, so both parse to the same
            // millisecond count.
            assertEquals(timestamp, DateUtils.fromIso8601ToTimestamp("2024-03-05T14:07:00+02:00"));
            assertEquals("2024-03-05T12:07:00Z", DateUtils.fromTimestampToIso8601InUTC(timestamp));
            // The local form writes the default zone's offset without a colon (+0200), unlike the
            // Z suffix of the UTC form.
            assertEquals("2024-03-05T14:07:00+0200", DateUtils.fromTimestampToIso8601(timestamp));
            // Input that cannot be parsed yields 0 instead of an exception.
            assertEquals(0, DateUtils.fromIso8601ToTimestamp("not a date"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void routeWeeksRepeatAndDaysStartOnMonday() {
        // The expected values fit ((week − 1) mod period) + 1: week 3 in a two-week cycle gives (2
        // mod 2) + 1 = 1.
        assertEquals(1, WeekNumberDefiner.toRouteWeek(1, 2));
        assertEquals(2, WeekNumberDefiner.toRouteWeek(2, 2));
        assertEquals(1, WeekNumberDefiner.toRouteWeek(3, 2));
        // A period of 0 leaves the week number unchanged, so 5 stays 5.
        assertEquals(5, WeekNumberDefiner.toRouteWeek(5, 0));
        // The calendar day set here is a Sunday. Days are numbered from Monday as 1, so Sunday is
        // 7 and the day after it is 1.
        Calendar sunday = Calendar.getInstance();
        sunday.set(2024, Calendar.MARCH, 10);
        assertEquals(7, WeekNumberDefiner.toDayNumber(sunday));
        sunday.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(1, WeekNumberDefiner.toDayNumber(sunday));
    }

    @Test
    public void roundingKeepsAmountsThatAlreadyHaveTwoDecimals() {
        // A delta of 0 demands exact doubles. 0.29 * 100 is 28.999999999999996 in binary floating
        // point, so a plain floor would give 0.28. These two cases check that values that already
        // have two decimals come through unchanged.
        assertEquals(0.29, CalculateUtils.getRoundDouble(0.29), 0);
        assertEquals(1.15, CalculateUtils.getRoundDouble(1.15), 0);
        // Other values are cut downward, toward negative infinity: 2.789 becomes 2.78, and -1.231
        // becomes -1.24, not -1.23.
        assertEquals(2.78, CalculateUtils.getRoundDouble(2.789), 0);
        assertEquals(-1.24, CalculateUtils.getRoundDouble(-1.231), 0);
    }

    @Test
    public void perOrderOfferDiscountsTheOrderAsTheSumOfItsLines() {
        // Only the first sum is read, because every product here is priced in the one currency
        // UAH.
        double both = orderSum(100.0, 50.0).getSums(null, null, null).get(0).getSum();
        double first = orderSum(100.0).getSums(null, null, null).get(0).getSum();
        double second = orderSum(50.0).getSums(null, null, null).get(0).getSum();
        // The order with both lines must total what the two one-line orders total. So whatever the
        // 10% offer takes from 100 and from 50 separately must add up to what it takes from 150.
        assertEquals(first + second, both, 1e-9);
        // An order with no products has no sums in any currency.
        assertTrue(orderSum().getSumsInCurrencies(null, null).isEmpty());
    }

    @Test
    public void invoicesWithoutPaymentDateComeLast() {
        // A payment date of 0 marks an invoice as having none.
        InvoiceAdapterModel undated = invoice("undated", 0L);
        InvoiceAdapterModel early = invoice("early", 5L);
        InvoiceAdapterModel late = invoice("late", 7L);
        // Dated invoices sort by ascending payment date and the undated one goes after them,
        // whatever order they come in.
        assertEquals(Arrays.asList("early", "late", "undated"),
                ids(InvoicesEntitySort.INSTANCE.sortInvoices(Arrays.asList(late, undated, early))));
        // Without an undated invoice the list still comes back in ascending order.
        assertEquals(Arrays.asList("early", "late"),
                ids(InvoicesEntitySort.INSTANCE.sortInvoices(Arrays.asList(late, early))));
    }

    private static List<String> ids(List<InvoiceAdapterModel> invoices) {
        List<String> ids = new ArrayList<>();
        for (InvoiceAdapterModel invoice : invoices) {
            ids.add(invoice.id);
        }
        return ids;
    }

    private static InvoiceAdapterModel invoice(String id, long paymentDate) {
        InvoiceAdapterModel invoice = new InvoiceAdapterModel();
        invoice.id = id;
        invoice.paymentDateTimestamp = paymentDate;
        return invoice;
    }

    /** An order with one piece of each product at the given base prices and a 10% per-order offer. */
    private static OrderSumProvider orderSum(double... prices) {
        // The same id "base" is used for the order's price category, for the one known category
        // and for every product price, so all three agree.
        OrderCache cache = new OrderCache();
        OrderRelationshipSettings settings = new OrderRelationshipSettings();
        settings.priceCategoryId = "base";
        cache.orderSettings = settings;
        // No exchange rates are given; every price is in UAH.
        cache.exchangeUtils = new ExchangeUtils(Collections.emptyList());
        cache.priceUtils = new PriceUtils.Builder()
                .setPriceCategories(Collections.singletonList(new PriceCategory("base", "v", "Base", 1)))
                .setBrandPriceCategoriesMap(new HashMap<>())
                .setGroupPriceCategoriesMap(new HashMap<>())
                .build();
        for (double price : prices) {
            // The product id is made from the price, as in p100.0. Two equal prices would
            // therefore share one id, and the second would replace the first in both the products
            // map and the counts map.
            String id = "p" + price;
            DomainProduct product = new DomainProduct(id, "g", "b", id, null, false, null, null, true,
                    false, null, null, null, null, null, false, false, 1L, null, null);
            List<ProductPrice> productPrices = new ArrayList<>();
            productPrices.add(new ProductPrice("pp" + id, id, "base", "UAH", price, null));
            product.setProductPrices(productPrices);
            cache.getProducts().put(id, product);
            ProductCount count = new ProductCount(new HashMap<>());
            // One piece of each product, counted under the key "w".
            count.put("w", 1.0);
            cache.getAddedCounts().put(id, count);
        }
        PromoOffer2 offer = new PromoOffer2();
        offer.id = "o";
        offer.type = PromoOffer2.TYPE_DISCOUNT;
        offer.discountPerOrder = true;
        offer.discount = 10;
        offer.discountsSumMax = 100f;
        cache.getAppliedDiscountPromoOffers().add(offer);
        return new OrderSumProvider(cache, new ProductPriceDataStoreImpl(null));
    }
}
