/*
 * Builds today's order cards for a set of trade outlets: the number of orders, their total in the
 * settings currency, and the number of orders left after excluding a wider set of statuses. Each
 * load method reads orders created within today's UTC range through a raw query. The sum path then
 * loads each order's sums, makes sure the shared ExchangeUtils is loaded, and converts the totals
 * in getSumValue. getStatisticList zips the three cards into one list, while getOrdersStatistic
 * returns only the sum card under a different title.
 */
package biz.selmedex.sfa.core.utils.statistics;

import android.content.Context;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.sum.SumDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;

import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InvoiceOrderStatistics extends BaseStatistics {

    /**
     * The third argument becomes manyTradeOutlets; when it is true, the queries here skip the
     * outlet filter.
     */
    public InvoiceOrderStatistics(Context context, List<String> tradeOutletIds, boolean loadCheques) {
        super(context, tradeOutletIds, loadCheques);
    }

    /**
     * Waits for initExchangeUtils so that exchangeUtils is set before buildSumStatistic calls
     * getSumValue; the sums themselves pass through unchanged.
     */
    private ObservableSource<List<Sum>> mapToExchange(List<Sum> orderSums) {
        return initExchangeUtils()
                .map(new OrderExchangeFunction(orderSums));
    }

    /**
     * all only chooses the title: the orders title when true, the today's sum title when false.
     */
    private ObservableSource<List<Statistic>> buildSumStatistic(boolean all, List<Sum> orderSums) {
        Statistic statistic = new Statistic(
                R.drawable.ic_cart,
                R.drawable.circle_green,
                all ? getString(R.string.orders) : getString(R.string.sum_today),
                getSumValue(orderSums),
                R.color.color_royal_green
        );

        return Observable.just(Collections.singletonList(statistic));
    }

    /**
     * The cards come out in this order: order count, today's sum, orders without invoices.
     */
    public Observable<List<Statistic>> getStatisticList() {
        return Observable.zip(
                loadTodayOrderCount(),
                loadOrderStatistics(false),
                loadOrdersWithoutInvoices(),
                ((Function3<List<Statistic>, List<Statistic>, List<Statistic>, List<Statistic>>) (orderCount, orderSum, notInvoicedOrders) -> {
                    List<Statistic> totalStatistics = new ArrayList<>();

                    totalStatistics.addAll(orderCount);
                    totalStatistics.addAll(orderSum);
                    totalStatistics.addAll(notInvoicedOrders);

                    return totalStatistics;
                })
        );
    }

    public Observable<List<Statistic>> getOrdersStatistic() {
        return loadOrderStatistics(true);
    }

    public final Observable<List<Statistic>> loadTodayOrderCount() {
        List<Long> range = getDayRange();

        // When outlets are filtered, the helper's WHERE fragment is followed by AND so that the
        // status test can come after it.
        String selection = manyTradeOutlets ? "" : QueryHelper.buildWhereString("tradeOutletId", tradeOutletIds) + " AND ";

        // Excludes status '1' and one fixed status id. Keeps orders created from the start of
        // today to the start of tomorrow, with both ends included by BETWEEN. Drops rows whose
        // isExchange is 1 but keeps NULL ones, because "is not" treats NULL as different from 1.
        final String query = "SELECT * FROM " + "orders"
                + " WHERE " + selection
                + "statusId" + " NOT IN ('1', '" + "76ab1078-fdbe-4d78-a9e7-bfd78498c395" + "')"
                + " AND " + "createdTimestamp" + " BETWEEN " + range.get(0) + " AND " + range.get(1)
                + " AND " + "isExchange" + " is not 1";

        return storIO.get()
                .listOfObjects(Order.class)
                .withQuery(
                        RawQuery.builder()
                                .query(query)
                                .build()
                )
                .withGetResolver(new OrderStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .flatMap(new Function<List<Order>, ObservableSource<List<Statistic>>>() {
                    @Override
                    public Observable<List<Statistic>> apply(List<Order> orders) {
                        Statistic statistic = new Statistic(
                                R.drawable.ic_send,
                                R.drawable.circle_green,
                                getString(R.string.count_today),
                                String.valueOf(orders.size()),
                                R.color.color_royal_green
                        );

                        return Observable.just(Collections.singletonList(statistic));
                    }
                });
    }

    /**
     * Uses the same filter as loadTodayOrderCount, then loads the sums of the matching orders,
     * loads the exchange rates and builds the sum card; withAllData only changes the title.
     */
    public final Observable<List<Statistic>> loadOrderStatistics(boolean withAllData) {
        List<Long> range = getDayRange();

        String selection = manyTradeOutlets ? "" : QueryHelper.buildWhereString("tradeOutletId", tradeOutletIds) + " AND ";

        final String query = "SELECT * FROM " + "orders"
                + " WHERE " + selection
                + "statusId" + " NOT IN ('" + "76ab1078-fdbe-4d78-a9e7-bfd78498c395" + "', '1')"
                + " AND " + "createdTimestamp" + " BETWEEN " + range.get(0) + " AND " + range.get(1)
                + " AND " + "isExchange" + " is not 1";

        return storIO.get()
                .listOfObjects(Order.class)
                .withQuery(
                        RawQuery.builder()
                                .query(query)
                                .build()
                )
                .withGetResolver(new OrderStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .flatMap(this::loadOrdersSum)
                .flatMap(this::mapToExchange)
                .flatMap(orderSums -> buildSumStatistic(withAllData, orderSums));
    }

    public final Observable<List<Statistic>> loadOrdersWithoutInvoices() {
        List<Long> range = getDayRange();

        String selection = manyTradeOutlets ? "" : QueryHelper.buildWhereString("tradeOutletId", tradeOutletIds) + " AND ";

        // Uses the same filter as the other two queries with two more status ids excluded, so over
        // the same day this count cannot exceed the one from loadTodayOrderCount.
        final String query = "SELECT * FROM " + "orders"
                + " WHERE " + selection
                + "statusId" + " NOT IN ('" + "76ab1078-fdbe-4d78-a9e7-bfd78498c395" + "', '1'" +
                ", '" + "c588adae-019e-45b1-88b5-a95bf45c89e3" + "'" +
                ", '" + "46e056da-e803-4826-abe3-95acc40d0efe" + "')"
                + " AND " + "createdTimestamp" + " BETWEEN " + range.get(0) + " AND " + range.get(1)
                + " AND " + "isExchange" + " is not 1";

        return storIO.get()
                .listOfObjects(Order.class)
                .withQuery(
                        RawQuery.builder()
                                .query(query)
                                .build()
                )
                .withGetResolver(new OrderStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .flatMap(new Function<List<Order>, ObservableSource<List<Statistic>>>() {
                    @Override
                    public Observable<List<Statistic>> apply(List<Order> orders) {
                        Statistic statistic = new Statistic(
                                R.drawable.ic_send,
                                R.drawable.circle_green,
                                getString(R.string.orders_without_invoices),
                                String.valueOf(orders.size()),
                                R.color.color_royal_green
                        );

                        return Observable.just(Collections.singletonList(statistic));
                    }
                });
    }

    /**
     * Collects the order ids with ModelIdsProvider and asks SumDataStoreImpl for their sums.
     */
    public final Observable<List<Sum>> loadOrdersSum(List<Order> orders) {
        return new SumDataStoreImpl(storIO).getOrdersSum(ModelIdsProvider.getIds(orders));
    }

    // Sums are passed through unchanged once the exchange utils are loaded.
    public static List<Sum> withExchange(List<Sum> sumList, ExchangeUtils exchangeUtils) {
        return sumList;
    }

}
