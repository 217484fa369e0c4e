/*
 * Builds a four-week, day-by-day sales history of one product at one outlet and derives three
 * figures from it. getSalesHistoriesList zips four data-store queries (orders, shipments, refunds,
 * store checks). It turns each result into a map keyed by yyyy-MM-dd date and lays 28 rows over
 * those maps. Each emitted list then passes through three side-effect steps that store sales in
 * the outlet, average shipment and recommended order in public fields, which the getters return.
 * Those fields are shared by every call, so they hold the values of whichever list set them last.
 */
package biz.selmedex.sfa.useCases.order.productCardDeprecated;

import biz.selmedex.sfa.data.datastore.product_card.SalesHistoryDataStore;
import biz.selmedex.sfa.data.datastore.product_card.SalesHistoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_card.models.ProductAmountByDate;
import biz.selmedex.sfa.data.datastore.product_card.models.ProductStatus;
import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.data.models.models.StoreCheckPosition;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.ProductAmountStatisticValue;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.SalesHistory;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class SalesHistoryUseCaseImpl implements SalesHistoryUseCase {
    /**
     * Source of all four history queries; assigned once in the constructor.
     */
    public SalesHistoryDataStore dataStore;

    // constant settings
    public final String isoDatePattern = "yyyy-MM-dd"; // date pattern in database
    public final String dayMonthPattern = "dd.MM"; // date pattern for displaying dates in historical orders view
    public final int weeksCount = 4; // count of weeks in orders history view
    public final int daysInWeek = 7; // this constant is for builder, don't change it
    /**
     * Keyed by Calendar.DAY_OF_WEEK values, 1 for Sunday through 7 for Saturday, so
     * createSalesHistories can look names up with the raw field value; filled in the constructor.
     */
    public final HashMap<Integer, String> weekdayNames = new HashMap<>();

    // obtained values
    public int salesInTradeOutlet;
    /**
     * Holds a whole number even though it is a double, because calculateAverageShipment divides
     * two ints; 0 when no day has a shipment.
     */
    public double averageOrder;
    /**
     * Set only by computeRecommendedOrder, as 1.5 times salesInTradeOutlet at that moment.
     */
    public double recommendedOrder;

    /**
     * Injected with the concrete SalesHistoryDataStoreImpl rather than the interface; the
     * constructor only fills the weekday table and keeps the data store.
     */
    @Inject
    public SalesHistoryUseCaseImpl(SalesHistoryDataStoreImpl dataStore) {
        weekdayNames.put(1, "ВС");
        weekdayNames.put(2, "ПН");
        weekdayNames.put(3, "ВТ");
        weekdayNames.put(4, "СР");
        weekdayNames.put(5, "ЧТ");
        weekdayNames.put(6, "ПТ");
        weekdayNames.put(7, "СБ");

        this.dataStore = dataStore;
    }

    // length of the four-week history period in milliseconds
    public final long getStartTimeMillis() {
        // Moves the current local time back four calendar weeks and subtracts that from now,
        // giving about 2,419,200,000 ms (28 days); a daylight-saving change inside the period
        // shifts it by an hour. The 4 here is a literal, independent of weeksCount.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, -4);
        return System.currentTimeMillis() - calendar.getTimeInMillis();
    }

    public Observable<List<ProductStatus>> getRecentProducts(String agentId, List<String> clientIds) {
        // The period length, not an absolute instant, goes to the data store as startTimestamp,
        // the same value getSalesHistoriesList passes.
        long startTimestamp = getStartTimeMillis();
        return dataStore.getRecentStatuses(agentId, clientIds, startTimestamp);
    }

    private List<SalesHistory> buildSalesHistories(String productId, List<ProductAmountByDate> ordersByDate,
                                            List<ProductAmountByDate> shipmentsByDate,
                                            List<ProductAmountByDate> refundsByDate,
                                            List<StoreCheck> storeCheckList) {
        // Converts the three amount lists into date-keyed maps and reduces the store checks to
        // this product's quantity per date, then lays all four onto the fixed 28-day grid.
        return createSalesHistories(
                toAmountMap(ordersByDate),
                toAmountMap(shipmentsByDate),
                toAmountMap(refundsByDate),
                toStoreCheckAmounts(storeCheckList, productId),
                dayMonthPattern
        );
    }

    /**
     * The three figure fields change each time a list passes through. computeRecommendedOrder
     * reads salesInTradeOutlet, so the three doOnNext steps must keep this order.
     */
    @Override
    public Observable<List<SalesHistory>> getSalesHistoriesList(String outletId, String productId) {
        long startTimestamp = getStartTimeMillis();
        // zip waits for one item from every source and combines the nth items of each; if any
        // source errors, the stream errors and none of the three figures is updated.
        return Observable.zip(
                dataStore.getOrdersAmount(outletId, productId, startTimestamp),
                dataStore.getShippedAmount(outletId, productId, startTimestamp),
                dataStore.getRefundsAmount(outletId, productId, startTimestamp),
                dataStore.getStoreChecks(outletId, startTimestamp), // get last store checks from system
                (orders, shipped, refunds, storeChecks) -> buildSalesHistories(productId, orders, shipped, refunds, storeChecks))
                .doOnNext(this::computeSalesInTradeOutlet) // calculate sales in trade outlet
                .doOnNext(this::calculateAverageShipment) // calculate average shipment for total
                .doOnNext(this::computeRecommendedOrder); // calculate recommended order
    }

    /**
     * Keys are the date strings exactly as the data store supplies them; createSalesHistories
     * looks them up by yyyy-MM-dd, so other formats never match. A repeated date keeps only the
     * last entry in the list.
     */
    public final Map<String, ProductAmountStatisticValue> toAmountMap(List<ProductAmountByDate> byDate) {

        Map<String, ProductAmountStatisticValue> map = new HashMap<>();

        for (ProductAmountByDate pa : byDate) {
            map.put(
                    pa.getDate(),
                    new ProductAmountStatisticValue(pa.getAmount(), pa.getTimestamp())
            );
        }

        return map;
    }

    /**
     * Groups store checks by their creation day in the device's default time zone and sums this
     * product's counted quantity per day.
     */
    public final Map<String, Integer> toStoreCheckAmounts(List<StoreCheck> storeChecks, String productId) {
        SimpleDateFormat isoDateFormat = new SimpleDateFormat(isoDatePattern, Locale.getDefault());
        Map<String, Integer> amountMap = new HashMap<>();

        for (StoreCheck c : storeChecks) {
            // Runs on every check before its positions are read.
            c.convertJsonsToInnerModels();
            String date = isoDateFormat.format(new Date(c.getCreatedTimestamp()));

            int previousValue = amountMap.containsKey(date) ?
                    amountMap.get(date)
                    : 0;
            double increment = getPositionAmount(c.getPositions(), productId);
            // The running sum is truncated to int: 3 already stored plus 2.9 counted gives 5.
            int fullAmount = (int) (previousValue + increment);
            // A zero total is not written, so a day on which the product was not counted has no
            // entry, and its remains show as 0 in the grid.
            if (fullAmount != 0) {
                amountMap.put(date, fullAmount);
            }
        }

        return amountMap;

    }

    /**
     * Only the first position with the product id counts. Its common, warehouse and shelf
     * quantities are added with missing ones as 0, e.g. 2 + null + 5 = 7.0; no match gives 0.
     */
    public final double getPositionAmount(List<StoreCheckPosition> positions, String productId) {
        for (StoreCheckPosition p : positions) {
            if (p.getProductId().equals(productId))
                return nullToZero(p.getCommon())
                        + nullToZero(p.getWarehouse())
                        + nullToZero(p.getShelf());
        }
        return 0;
    }

    public final double nullToZero(Double value) {
        return value == null ? 0.0 : value;
    }

    /**
     * Produces weeksCount × daysInWeek rows, 28 with the current settings: the current week first,
     * each week from its Monday forward, then each earlier week. Every row looks up the three
     * amount maps and the remains map by the day's yyyy-MM-dd key and shows the day as
     * dayMonthPattern text; missing data gives 0. The dayMonthPattern parameter hides the field of
     * the same name.
     */
    public final List<SalesHistory> createSalesHistories(Map<String, ProductAmountStatisticValue> ordersByDate,
                                                    Map<String, ProductAmountStatisticValue> shipmentsByDate,
                                                    Map<String, ProductAmountStatisticValue> refundsByDate,
                                                    Map<String, Integer> remainsByDate,
                                                    String dayMonthPattern) {
        // setup calendars
        List<SalesHistory> salesHistories = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(); // a day in the current week, moved back a week per iteration
        Calendar weekStartDate; // start date of every week monday-sunday

        // setup formatters
        SimpleDateFormat isoFormat = new SimpleDateFormat(isoDatePattern, Locale.getDefault());
        SimpleDateFormat dayMonthFormat = new SimpleDateFormat(dayMonthPattern, Locale.getDefault());

        // string variables
        String currentDate; // variable to work with dates in database format
        String isoCurrentDate; // variable to work with dates in 'dd.MM' format
        // fill histories
        for (int i = 0; i < weeksCount; i++) {
            // Each week works on a copy of the moving calendar, so stepping weekStartDate through
            // the days never disturbs calendar.
            weekStartDate = Calendar.getInstance();
            weekStartDate.setTime(calendar.getTime());
            // Setting DAY_OF_WEEK stays within the week as the default locale defines it: if today
            // is Wednesday, the week starts on the Monday two days earlier, but where weeks begin
            // on Sunday a Sunday maps to the following Monday. Days after today in the current
            // week still get rows.
            weekStartDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // start period from Monday

            for (int j = 0; j < daysInWeek; j++) {
                // currentDate holds the yyyy-MM-dd map key, and isoCurrentDate holds the dd.MM
                // display text.
                currentDate = isoFormat.format(weekStartDate.getTime());
                isoCurrentDate = dayMonthFormat.format(weekStartDate.getTime());

                SalesHistory newLine = new SalesHistory();
                newLine.setDate(isoCurrentDate);
                // With no entry or no timestamp for the day, each timestamp falls back to that
                // day's date at the current time of day, because weekStartDate was copied from
                // now.
                newLine.setOrderTimestamp(
                        timestampOrDefault(ordersByDate.get(currentDate), weekStartDate.getTime().getTime())
                );
                newLine.setRefundTimestamp(
                        timestampOrDefault(refundsByDate.get(currentDate), weekStartDate.getTime().getTime())
                );
                newLine.setShipmentTimestamp(
                        timestampOrDefault(shipmentsByDate.get(currentDate), weekStartDate.getTime().getTime())
                );
                // The raw Calendar.DAY_OF_WEEK value is the key into weekdayNames.
                newLine.setDayOfWeek(weekdayNames.get(weekStartDate.get(Calendar.DAY_OF_WEEK)));
                newLine.setOrder(valueOrZero(ordersByDate.get(currentDate)));
                newLine.setRefund(valueOrZero(refundsByDate.get(currentDate)));
                newLine.setShipment(valueOrZero(shipmentsByDate.get(currentDate)));
                newLine.setRemains(intOrZero(remainsByDate.get(currentDate)));
                salesHistories.add(newLine);
                // Advances one day; after seven steps the outer loop resets weekStartDate from a
                // date one week earlier.
                weekStartDate.add(Calendar.DAY_OF_WEEK, 1);

            }
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
        }
        return salesHistories;
    }

    /**
     * A null value object and a null timestamp both fall back to the given default.
     */
    public final long timestampOrDefault(ProductAmountStatisticValue productAmountValue, long defaultTimestamp) {
        return productAmountValue == null || productAmountValue.getTimestamp() == null
                ? defaultTimestamp
                : productAmountValue.getTimestamp();
    }

    /**
     * Unboxes the stored amount; a null object or a null value gives 0.
     */
    public final int valueOrZero(ProductAmountStatisticValue productAmountValue) {
        return productAmountValue == null || productAmountValue.getValue() == null ? 0 : productAmountValue.getValue();
    }

    public final int intOrZero(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Ignores its list and scales the last stored salesInTradeOutlet by 1.5, e.g. 10 gives 15.0.
     */
    public final void computeRecommendedOrder(List<SalesHistory> salesHistoryList) {
        recommendedOrder = salesInTradeOutlet * 1.5;
    }

    /**
     * Finds today's row by its dd.MM text; if it is missing or today's remains are 0, the field
     * keeps whatever an earlier list produced. Otherwise it starts from today's net shipment minus
     * today's remains and walks back at most 13 days. It adds each found day's net shipment plus
     * its remains and stops after the first earlier day with non-zero remains. Example: today 5
     * shipped, 1 refunded, 3 remaining gives 1; yesterday 10 shipped, 0 remaining gives 11; the
     * day before, 0 shipped, 4 remaining gives 15 and stops.
     */
    public final void computeSalesInTradeOutlet(List<SalesHistory> histories) {
        SimpleDateFormat df = new SimpleDateFormat(dayMonthPattern, Locale.getDefault());
        String dateStr = df.format(new Date());
        SalesHistory currentDay = findHistoryByDate(histories, dateStr);
        if (currentDay != null && currentDay.getRemains() != 0) {
            salesInTradeOutlet = getNetShipment(currentDay) - currentDay.getRemains();
            Calendar calendar = Calendar.getInstance();

            for (int i = 1; i < 14; i++) {
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                // Days before the grid's first row are not found and are skipped without ending
                // the walk.
                SalesHistory nthDay = findHistoryByDate(histories, df.format(calendar.getTime()));
                if (nthDay != null) {
                    salesInTradeOutlet += getNetShipment(nthDay) + nthDay.getRemains();
                    if (nthDay.getRemains() != 0) break;
                }
            }
        }
    }

    /**
     * Averages shipment over the days with a positive shipment only, using integer division:
     * shipments of 5 and 2 on two days give 7 / 2 = 3, stored as 3.0. With no such day the result
     * is 0.
     */
    public final void calculateAverageShipment(List<SalesHistory> histories) {
        int total = 0;
        int count = 0;
        for (SalesHistory h : histories) {
            if (h.getShipment() > 0) {
                total += h.getShipment();
                count++;
            }
        }
        averageOrder = count == 0 ? 0 : total / count;
    }

    /**
     * Returns the first row whose dd.MM text equals date, or null; 28 consecutive days never
     * repeat a dd.MM value, so the first match is the only one.
     */
    public final SalesHistory findHistoryByDate(List<SalesHistory> histories, String date) {
        for (SalesHistory sh : histories) {
            if (sh.getDate().equals(date)) {
                return sh;
            }
        }
        return null;
    }

    /**
     * Shipment minus refund for one row, e.g. 10 shipped and 3 refunded gives 7; the result can be
     * negative.
     */
    public final int getNetShipment(SalesHistory history) {
        return history.getShipment() - history.getRefund();
    }

    // getters
    @Override
    public int getSalesInTradeOutlet() {
        // Last value set by computeSalesInTradeOutlet; 0 until it first sets one.
        return salesInTradeOutlet;
    }

    @Override
    public double getAverageOrder() {
        // 0 until a list has passed through calculateAverageShipment.
        return averageOrder;
    }

    @Override
    public double getRecommendedOrder() {
        // 0 until a list has passed through computeRecommendedOrder.
        return recommendedOrder;
    }
}
