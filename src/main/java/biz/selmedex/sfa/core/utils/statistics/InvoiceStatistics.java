/*
 * Builds the debt, overdue and invoice summary tiles as Statistic lists, each through a small
 * RxJava chain. Each chain loads rows through storIO and passes them on only after
 * initExchangeUtils emits. It then folds the amounts into one total in mainCurrencyIso, using
 * exchangeUtils for rates. The two debt paths read different outlets.
 * getDebtRelationshipStatistics and getOverdueDebtStatistics gather relationship ids from every
 * trade outlet in the database. generalDebt and failedDebtSum use only the outlets listed in
 * tradeOutletIds. Amounts in a currency with no known rate are left out of every total.
 */
package biz.selmedex.sfa.core.utils.statistics;

import android.content.Context;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.sum.SumDataStoreImpl;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.DebtRelationshipStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OverdueDebt;
import biz.selmedex.sfa.data.models.models.OverdueDebtStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLiteGetResolver;
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;

import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InvoiceStatistics extends BaseStatistics {

    // The settings currency that the sums below are converted into.
    public final String mainCurrencyIso = currencyIso;

    public InvoiceStatistics(Context context, List<String> tradeOutletIds, boolean isGlobal) {
        super(context, tradeOutletIds, isGlobal);
    }

    /**
     * Zip waits until all three sources have emitted, combines them in the order failed debt,
     * general debt, invoice sum, and errors if any source errors.
     */
    public Observable<List<Statistic>> getStatisticList() {
        return Observable.zip(
                failedDebtSum(),
                generalDebt(),
                getInvoiceStatistics(false),
                (statisticsList1, statisticsList2, statisticsList3) -> {
                    List<Statistic> stats = new ArrayList<>();
                    stats.addAll(statisticsList1);
                    stats.addAll(statisticsList2);
                    stats.addAll(statisticsList3);
                    return stats;
                }
        );

    }

    /**
     * Debt-relationship tiles come before overdue tiles in the combined list.
     */
    public Observable<List<Statistic>> getDebtAndOverdueStatistics() {

        return Observable.zip(
                getDebtRelationshipStatistics(),
                getOverdueDebtStatistics(), (statisticsList1, statisticsList2) -> {
                    List<Statistic> stats = new ArrayList<>();
                    stats.addAll(statisticsList1);
                    stats.addAll(statisticsList2);
                    return stats;
                });
    }

    public final Observable<List<Statistic>> getDebtRelationshipStatistics() {

        return getRelationshipIds()
                .flatMap(strings -> loadDebtRelationships(strings))
                .flatMap(debtRelationships ->
                        exchangeDebtRelationships(debtRelationships))
                .flatMap(exchanged ->
                        buildDebtRelationshipStatistic(exchanged));
    }

    public final Observable<List<Statistic>> getOverdueDebtStatistics() {
        return getRelationshipIds()
                .flatMap(strings -> loadOverdueDebtSnapshot(strings))
                .flatMap(overdueDebts -> exchangeOverdueDebtList(overdueDebts))
                .flatMap(exchanged -> buildOverdueDebtStatistic(exchanged));
    }

    /**
     * The first two elements of getDayRange are inserted into the SQL as the inclusive lower and
     * upper bounds of createdTimestamp. withCount only changes the tile's label.
     */
    public final Observable<List<Statistic>> getInvoiceStatistics(boolean withCount) {
        List<?> range = getDayRange();
        String query = "SELECT * FROM invoices WHERE ";
        // The tradeOutletId filter is added only when manyTradeOutlets is false; otherwise
        // invoices from every outlet in the range are counted.
        if (!manyTradeOutlets)
            query += QueryHelper.buildWhereString("tradeOutletId", tradeOutletIds) + " AND ";
        query += "createdTimestamp BETWEEN " + range.get(0) + " AND " + range.get(1) + " AND isExchange IS 0";

        return storIO.get().listOfObjects(Invoice.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new InvoiceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .flatMap(invoices -> loadInvoiceSums(invoices))
                .flatMap(sums -> exchangeInvoices(sums))
                .flatMap(exchanged -> buildInvoiceStatistic(withCount, exchanged));
    }

    public Observable<List<Statistic>> failedDebtSum() {
        return getFailedSumObservable().map(sum -> buildFailedDebtStatistic(sum));
    }

    public Observable<List<Statistic>> generalDebt() {
        return getGeneralDebt().flatMap(sum -> buildGeneralDebtStatistic(sum));
    }

    /**
     * Unlike getOverdueDebtStatistics, this reads only the outlets in tradeOutletIds and returns
     * the raw unrounded total.
     */
    public Observable<Double> getFailedSumObservable() {
        return loadTradeOutlets(tradeOutletIds)
                .flatMap(tradeOutlets -> loadOverdueDebtsForOutlets(tradeOutlets))
                .flatMap(overdueDebts -> exchangeFailedDebts(overdueDebts))
                .map(exchanged -> sumOverdueDebts(exchanged));
    }

    /**
     * Same outlet scope as getFailedSumObservable, but it totals debt relationships instead of
     * overdue debts.
     */
    public Observable<Double> getGeneralDebt() {
        return loadTradeOutlets(tradeOutletIds)
                .flatMap(tradeOutlets -> loadDebtRelationshipsForOutlets(tradeOutlets))
                .flatMap(debtRelationships -> exchangeGeneralDebts(debtRelationships))
                .map(exchanged -> sumDebtRelationships(exchanged));
    }

    // the list is passed on only after the exchange rates have been loaded
    private ObservableSource<List<DebtRelationship>> exchangeDebtRelationships(List<DebtRelationship> debtRelationships) {
        return initExchangeUtils().map(utils -> debtRelationships);
    }

    /**
     * A row already in mainCurrencyIso is added unchanged. Otherwise its sum is multiplied by the
     * rate from its currency to mainCurrencyIso, so 100 at rate 0.5 adds 50. A currency for which
     * getExchange returns null adds nothing. The total is rounded to two decimals and followed by
     * the currency code.
     */
    private ObservableSource<List<Statistic>> buildDebtRelationshipStatistic(List<DebtRelationship> debtRelationships) {
        double sum = 0.0;
        for (DebtRelationship relationship : debtRelationships) {
            ExchangeRate exchange = exchangeUtils.getExchange(relationship.getCurrencyIso(), mainCurrencyIso);
            if (relationship.getCurrencyIso().equals(mainCurrencyIso)) {
                sum += relationship.getSum();
                continue;
            }
            if (exchange != null) {
                sum += relationship.getSum() * exchange.getRate();
            }
        }
        return Observable.just(Collections.singletonList(new Statistic(R.drawable.ic_doll, R.drawable.circle_red_55,
                getString(R.string.general_debt), NumberUtils.roundToTwoDecimals(sum) + " " + mainCurrencyIso,
                R.color.color_royal_green)));
    }

    /**
     * Same rate-loading gate as exchangeDebtRelationships, here for the overdue list.
     */
    private ObservableSource<List<OverdueDebt>> exchangeOverdueDebtList(List<OverdueDebt> overdueDebts) {
        return initExchangeUtils().map(utils -> overdueDebts);
    }

    /**
     * Uses the same conversion rules as buildDebtRelationshipStatistic, summed over overdue debts
     * and shown under the overdue label.
     */
    private ObservableSource<List<Statistic>> buildOverdueDebtStatistic(List<OverdueDebt> overdueDebts) {
        double sum = 0.0;
        for (OverdueDebt debt : overdueDebts) {
            ExchangeRate exchange = exchangeUtils.getExchange(debt.getCurrencyIso(), mainCurrencyIso);
            if (debt.getCurrencyIso().equals(mainCurrencyIso)) {
                sum += debt.getSum();
                continue;
            }
            if (exchange != null) {
                sum += debt.getSum() * exchange.getRate();
            }
        }
        return Observable.just(Collections.singletonList(new Statistic(R.drawable.ic_doll, R.drawable.circle_red_55,
                getString(R.string.overdue), NumberUtils.roundToTwoDecimals(sum) + " " + mainCurrencyIso,
                R.color.color_royal_green)));
    }

    private ObservableSource<List<OverdueDebt>> loadOverdueDebtsForOutlets(List<TradeOutlet> tradeOutlets) {
        return loadOutletOverdueDebts(collectRelationshipIds(tradeOutlets));
    }

    private ObservableSource<List<OverdueDebt>> exchangeFailedDebts(List<OverdueDebt> overdueDebts) {
        return initExchangeUtils().map(utils -> overdueDebts);
    }

    /**
     * Uses the same conversion rules as buildOverdueDebtStatistic but returns the unrounded total;
     * rounding happens in buildFailedDebtStatistic.
     */
    private Double sumOverdueDebts(List<OverdueDebt> overdueDebts) {
        double sum = 0.0;
        for (OverdueDebt debt : overdueDebts) {
            ExchangeRate exchange = exchangeUtils.getExchange(debt.getCurrencyIso(), mainCurrencyIso);
            if (debt.getCurrencyIso().equals(mainCurrencyIso)) {
                sum += debt.getSum();
                continue;
            }
            if (exchange != null) {
                sum += debt.getSum() * exchange.getRate();
            }
        }
        return sum;
    }

    private ObservableSource<List<DebtRelationship>> exchangeGeneralDebts(List<DebtRelationship> debtRelationships) {
        return initExchangeUtils().map(utils -> debtRelationships);
    }

    /**
     * Uses the same conversion rules for debt relationships, returning the unrounded total that
     * buildGeneralDebtStatistic later rounds.
     */
    private Double sumDebtRelationships(List<DebtRelationship> debtRelationships) {
        double sum = 0.0;
        for (DebtRelationship relationship : debtRelationships) {
            ExchangeRate exchange = exchangeUtils.getExchange(relationship.getCurrencyIso(), mainCurrencyIso);
            if (relationship.getCurrencyIso().equals(mainCurrencyIso)) {
                sum += relationship.getSum();
                continue;
            }
            if (exchange != null) {
                sum += relationship.getSum() * exchange.getRate();
            }
        }
        return sum;
    }

    private ObservableSource<List<DebtRelationship>> loadDebtRelationshipsForOutlets(List<TradeOutlet> tradeOutlets) {
        return loadOutletDebtRelationships(collectRelationshipIds(tradeOutlets));
    }

    private ObservableSource<List<Sum>> exchangeInvoices(List<Sum> sums) {
        return initExchangeUtils().map(utils -> sums);
    }

    /**
     * The value text comes from getSumValue over the loaded sums, not from the conversion loop
     * used by the debt tiles.
     */
    private ObservableSource<List<Statistic>> buildInvoiceStatistic(boolean withCount, List<Sum> sums) {
        Statistic statistic;
        statistic = new Statistic(R.drawable.ic_doll, R.drawable.circle_green,
                getString(withCount ? R.string.invoices : R.string.sum_today), getSumValue(sums), R.color.color_royal_green);
        return Observable.just(Collections.singletonList(statistic));
    }

    /**
     * The failed-debt tile uses the circle_red_55 background and the general-debt tile uses
     * circle_red, both with red text. buildDebtRelationshipStatistic uses the same general_debt
     * label, but with green text.
     */
    private List<Statistic> buildFailedDebtStatistic(Double sum) {
        return Collections.singletonList(new Statistic(R.drawable.ic_doll, R.drawable.circle_red_55,
                getString(R.string.failed_debt), NumberUtils.roundToTwoDecimals(sum.doubleValue()) + " " + mainCurrencyIso,
                R.color.color_main_red));
    }

    private ObservableSource<List<Statistic>> buildGeneralDebtStatistic(Double sum) {
        return Observable.just(Collections.singletonList(new Statistic(R.drawable.ic_doll, R.drawable.circle_red,
                getString(R.string.general_debt), NumberUtils.roundToTwoDecimals(sum.doubleValue()) + " " + mainCurrencyIso,
                R.color.color_main_red)));
    }

    /**
     * loadDebtRelationships and loadOutletDebtRelationships run the identical query, as do
     * loadOutletOverdueDebts and loadOverdueDebtSnapshot. Each one emits the loaded list once or
     * an error, and its WHERE part comes from BaseStatistics.getQuery on the relationshipId
     * column.
     */
    public final Observable<List<DebtRelationship>> loadDebtRelationships(List<String> relationshipIds) {
        return storIO.get().listOfObjects(DebtRelationship.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM debtsRelationship" + BaseStatistics.getQuery("relationshipId", relationshipIds))
                        .build())
                .withGetResolver(new DebtRelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    public final Observable<List<OverdueDebt>> loadOutletOverdueDebts(List<String> relationshipIds) {
        return storIO.get().listOfObjects(OverdueDebt.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM overdueDebts" + BaseStatistics.getQuery("relationshipId", relationshipIds))
                        .build())
                .withGetResolver(new OverdueDebtStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    public final Observable<List<OverdueDebt>> loadOverdueDebtSnapshot(List<String> relationshipIds) {
        return storIO.get().listOfObjects(OverdueDebt.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM overdueDebts" + BaseStatistics.getQuery("relationshipId", relationshipIds))
                        .build())
                .withGetResolver(new OverdueDebtStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    public final Observable<List<DebtRelationship>> loadOutletDebtRelationships(List<String> relationshipIds) {
        return storIO.get().listOfObjects(DebtRelationship.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM debtsRelationship" + BaseStatistics.getQuery("relationshipId", relationshipIds))
                        .build())
                .withGetResolver(new DebtRelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    // The Function classes in this package call these once the exchange rates are loaded; the
    // lists pass on unchanged.
    public static void passThroughRelationships(List list, ExchangeUtils exchangeUtils) {
    }

    public static void passThroughDocuments(List list, ExchangeUtils exchangeUtils) {
    }

    public static void passThroughInvoices(List list, ExchangeUtils exchangeUtils) {
    }

    public static void passThroughOverdue(List list, ExchangeUtils exchangeUtils) {
    }

    public static void passThroughSums(List list, ExchangeUtils exchangeUtils) {
    }

    // distinct relationship ids of all trade outlets
    public final Observable<List<String>> getRelationshipIds() {
        // The query ignores tradeOutletIds. Because the ids pass through a HashSet, the order of
        // the returned list is unspecified.
        return loadAllTradeOutlets().flatMap(tradeOutlets -> {
            Set<String> ids = new HashSet<>();
            for (TradeOutlet outlet : tradeOutlets) {
                ids.addAll(ModelIdsProvider.getIds(outlet.getRelationships()));
            }
            List<String> idList = new ArrayList<>(ids);
            return Observable.just(idList);
        });
    }

    /**
     * Unlike getRelationshipIds, this keeps duplicates and outlet order, so two outlets that share
     * relationship r1 yield [r1, r1].
     */
    public final List<String> collectRelationshipIds(List<TradeOutlet> tradeOutlets) {
        List<String> ids = new ArrayList<>();
        for (TradeOutlet outlet : tradeOutlets) {
            ids.addAll(ModelIdsProvider.getIds(outlet.getRelationships()));
        }
        return ids;
    }

    /**
     * Looks up sums by invoice id through a new SumDataStoreImpl that uses the same storIO
     * instance.
     */
    public final Observable<List<Sum>> loadInvoiceSums(List<Invoice> invoices) {
        return new SumDataStoreImpl(storIO).getInvoicesSum(ModelIdsProvider.getIds(invoices));
    }

    public final Observable<List<TradeOutlet>> loadTradeOutlets(List<String> ids) {
        return storIO.get().listOfObjects(TradeOutlet.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM tradeOutlets WHERE " + QueryHelper.buildWhereString("id", ids))
                        .build())
                .withGetResolver(new TradeOutletStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(tradeOutlets -> {
                    // The conversion runs on every outlet before the list reaches the flatMap
                    // steps that read getRelationships.
                    for (TradeOutlet outlet : tradeOutlets) {
                        outlet.convertJsonsToInnerModels();
                    }
                });
    }

    /**
     * Same as loadTradeOutlets but without an id filter, so every stored outlet is loaded and
     * converted.
     */
    public final Observable<List<TradeOutlet>> loadAllTradeOutlets() {
        return storIO.get().listOfObjects(TradeOutlet.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM tradeOutlets")
                        .build())
                .withGetResolver(new TradeOutletStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(tradeOutlets -> {
                    for (TradeOutlet outlet : tradeOutlets) {
                        outlet.convertJsonsToInnerModels();
                    }
                });
    }
}
