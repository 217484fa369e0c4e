/*
 * Builds the daily summary cards. One shows how many trade outlets were checked in today against
 * how many route items fall on today; two more show today's order count and order total in the
 * settings currency. A separate stream gives today's total margin. The day range for the order and
 * margin queries is fixed once in the constructor, so those queries share one UTC day for the life
 * of the instance. getStatisticList zips the check-in card with the two order cards; the order
 * path fills a shared order list, loads sums by order id, waits for the exchange rates and then
 * builds both cards.
 */
package biz.selmedex.sfa.core.utils.statistics;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.models.models.CheckIn;
import biz.selmedex.sfa.data.models.models.CheckInStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Item;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.SumStorIOSQLiteGetResolver;
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SummaryStatistics extends BaseStatistics {

    /**
     * The start and end of the UTC day from getDayRange, captured at construction.
     */
    public final List<Long> dayRange;

    public SummaryStatistics(Context context, List<String> tradeOutletIds) {
        // Passes false for manyTradeOutlets; the queries below filter by date and status, not by
        // outlet.
        super(context, tradeOutletIds, false);

        dayRange = getDayRange();
    }

    /**
     * Formats the check-in count, the fixed word, then the route item count; for example, 3 and 8
     * give "3 из 8".
     */
    private List<Statistic> buildCheckInStatistic(Integer checkInCount, Integer routeItemCount) {
        Statistic statistic = new Statistic(
                R.drawable.ic_home,
                R.drawable.profile_icons_circle,
                getString(R.string.user_profile_trade_outlet_checkins),
                String.format("%s %s %s", checkInCount, "из", routeItemCount)
        );

        return Collections.singletonList(statistic);
    }

    /**
     * Makes sure exchangeUtils is loaded before buildOrderStatistics calls getSumValue; the sums
     * pass through unchanged.
     */
    private ObservableSource<List<Sum>> mapToExchangeSums(List<Sum> sums) {
        return initExchangeUtils()
                .map(new SumExchangeFunction(sums));
    }

    /**
     * The count card reads the orders collected by orderStatistics, and the sum card totals the
     * converted sums.
     */
    private Observable<List<Statistic>> buildOrderStatistics(List<Order> orders, List<Sum> orderSums) {
        Statistic orderCountStatistic = new Statistic(
                R.drawable.ic_cart,
                R.drawable.profile_icons_circle,
                getString(R.string.user_profile_trade_outlet_orders),
                orders.size() + " шт."
        );

        Statistic sumStatistic = new Statistic(
                R.drawable.ic_cart,
                R.drawable.profile_icons_circle,
                getString(R.string.user_profile_trade_outlet_orders_sum),
                getSumValue(orderSums)
        );

        return Observable.just(Arrays.asList(orderCountStatistic, sumStatistic));
    }

    /**
     * The check-in card comes first, then the order count card and the order sum card.
     */
    public Observable<List<Statistic>> getStatisticList() {
        return Observable.zip(
                checkInStatistics(),
                orderStatistics(),
                ((BiFunction<List<Statistic>, List<Statistic>, List<Statistic>>) (statistics, statistics2) -> {
                    List<Statistic> totalStatistics = new ArrayList<>();

                    totalStatistics.addAll(statistics);
                    totalStatistics.addAll(statistics2);

                    return totalStatistics;
                })
        );
    }

    public final Observable<List<Statistic>> checkInStatistics() {
        return Observable.zip(
                countCheckIns(),
                countRouteItems(),
                (BiFunction<Integer, Integer, List<Statistic>>) (this::buildCheckInStatistic)
        );
    }

    public final Observable<Integer> countCheckIns() {
        // Today's date in the string form that is compared with dateInStringFormat.
        String todayDateString = DateUtils.getDateInStringFormat().toString();

        // Grouping by tradeOutletId returns one row per outlet, so three check-ins at two outlets
        // count as 2; rows without an outlet are left out.
        return storIO.get()
                .listOfObjects(CheckIn.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM " + "check_ins" + " WHERE " + "dateInStringFormat" + " = " + "'" + todayDateString + "'" + " AND " + "tradeOutletId" + " IS NOT NULL GROUP BY tradeOutletId")
                        .build())
                .withGetResolver(new CheckInStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .flatMap(new Function<List<CheckIn>, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> apply(List<CheckIn> checkIns) {
                        return Observable.just(checkIns.size());
                    }
                });
    }

    public final Observable<Integer> countRouteItems() {
        List<Integer> dayAndWeekNumber = getDayAndWeekNumber();

        // Counts routs_details rows for today's day number and week number, passed as bound
        // arguments.
        return storIO.get()
                .listOfObjects(Item.class)
                .withQuery(Query.builder()
                        .table("routs_details")
                        .where("dayOfWeek = ? AND weekNumber = ?")
                        .whereArgs(dayAndWeekNumber.get(0), dayAndWeekNumber.get(1))
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(List::size);
    }

    public final Observable<List<Statistic>> orderStatistics() {
        // Filled in the first map step and read later by buildOrderStatistics, so the count card
        // sees the same orders that the sums were loaded for.
        final List<Order> orders = new ArrayList<>();

        // Keeps orders created within the day range, with both ends included, and excludes status
        // '1', one fixed status id, and rows whose isExchange is 1.
        return storIO.get()
                .listOfObjects(Order.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM " + "orders"
                                + " WHERE " + "createdTimestamp" + " >= '" + dayRange.get(0) + "'"
                                + " AND " + "createdTimestamp" + " <= '" + dayRange.get(1) + "'"
                                + " AND " + "statusId" + " != '" + "76ab1078-fdbe-4d78-a9e7-bfd78498c395" + "'"
                                + " AND " + "statusId" + " != '" + "1" + "'"
                                + " AND " + "isExchange" + " is not 1"
                        )
                        .build())
                .withGetResolver(new OrderStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(ordersForSumLoading -> {
                    orders.addAll(ordersForSumLoading);
                    List<String> ids = new ArrayList<>();

                    for (Order order : ordersForSumLoading) {
                        ids.add(order.getId());
                    }

                    return ids;
                })
                .flatMap(this::loadSums)
                .flatMap(this::mapToExchangeSums)
                .flatMap(exchangeUtilsSums -> buildOrderStatistics(orders, exchangeUtilsSums));
    }

    /**
     * Reads the sums whose orderId is among the given ids; QueryHelper.getQuery builds the WHERE
     * part.
     */
    public final Observable<List<Sum>> loadSums(List<String> ids) {
        return storIO.get()
                .listOfObjects(Sum.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM " + "sums" + QueryHelper.getQuery("orderId", ids))
                        .build())
                .withGetResolver(new SumStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Not used by getStatisticList; emits today's total margin as a Flowable.
     */
    public Flowable<Optional<Double>> loadMargin() {
        // IFNULL gives 0 instead of NULL when no margin row matches, so the cursor always has a
        // number to read. The join brings in the orders table, and the status and isExchange tests
        // match those of orderStatistics. The day range is tested on the margin row's own
        // timestamp.
        String queryLoadMargin = "SELECT IFNULL(SUM(order_margin.margin), 0)"
                + " AS margin"
                + " FROM " + "order_margin"
                + " LEFT JOIN " + "orders" + " " + "ON" + " " + "orderId" + " = " + "id"
                + " WHERE " + "order_margin" + "." + "createdTimestamp" + " >= '" + dayRange.get(0) + "'"
                + " AND " + "order_margin" + "." + "createdTimestamp" + " <= '" + dayRange.get(1) + "'"
                + " AND " + "statusId" + " != '" + "76ab1078-fdbe-4d78-a9e7-bfd78498c395" + "'"
                + " AND " + "statusId" + " != '" + "1" + "'"
                + " AND " + "isExchange" + " is not 1";

        return storIO.get()
                .object(Double.class)
                .withQuery(RawQuery.builder()
                        .query(queryLoadMargin)
                        .build())
                .withGetResolver(new DefaultGetResolver<Double>() {
                    @NonNull
                    @Override
                    public Double mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
                        // Reads the single aggregate column by its alias.
                        return cursor.getDouble(cursor.getColumnIndex("margin"));
                    }
                })
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER);
    }

    // Sums are passed through unchanged once the exchange utils are loaded.
    public static List<Sum> withExchange(List<Sum> sumList, ExchangeUtils exchangeUtils) {
        return sumList;
    }

}
