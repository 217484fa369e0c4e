/*
 * Groups the per-area statistics providers behind one object and combines their Rx streams for
 * display. The injected constructor creates the providers with null trade-outlet ids and the
 * global flag set. The three-argument constructor scopes them to the given outlets and flag. The
 * two constructors fill different fields, so getDocuments needs the scoped constructor, while
 * getUserPlans and getTodayMargin need the injected one. getAll and
 * getUserPaymentsAndDebtsStatistics zip several providers and emit only after every part has
 * emitted.
 */
package biz.selmedex.sfa.core.utils.statistics;

import android.content.Context;

import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Use to provide all necessary statistics data for view
 **/

public class StatisticsSource {

    // region <Variables>
    public InvoiceOrderStatistics ordersStatistics;
    public InvoiceStatistics invoiceStatistics;
    public TaskStatisticsProvider tasksStatistics;
    public RefundStatistics refundStatistics;
    public PaymentStatistics paymentStatistics;
    public SummaryStatistics plansStatistics;
    public DocumentStatistics documentsStatistics;

    // endregion

    // region <Constructors>
    @Inject
    public StatisticsSource(Context context) {
        this.ordersStatistics = new InvoiceOrderStatistics(context, null,true);
        this.invoiceStatistics = new InvoiceStatistics(context, null,true);
        this.tasksStatistics = new TaskStatisticsProvider(context,null, true);
        this.refundStatistics = new RefundStatistics(context,null, true);
        this.paymentStatistics = new PaymentStatistics(context,null, true);
        // SummaryStatistics takes no global flag, and documentsStatistics is not created on this
        // path.
        this.plansStatistics = new SummaryStatistics(context,null);
    }

    public StatisticsSource(Context context, List<String> tradeOutletIds, boolean isGlobal) {
        this.ordersStatistics = new InvoiceOrderStatistics(context, tradeOutletIds, isGlobal);
        this.invoiceStatistics = new InvoiceStatistics(context, tradeOutletIds, isGlobal);
        this.tasksStatistics = new TaskStatisticsProvider(context, tradeOutletIds, isGlobal);
        this.refundStatistics = new RefundStatistics(context, tradeOutletIds, isGlobal);
        this.paymentStatistics = new PaymentStatistics(context, tradeOutletIds, isGlobal);
        // plansStatistics is not created on this path.
        this.documentsStatistics = new DocumentStatistics(context, tradeOutletIds, isGlobal);
    }

    // endregion

    // region <Getters>

    public Observable<List<Statistic>> getAll() {
        // Emits one list ordered orders, failed debt, general debt; both debt tiles follow the
        // outlet scope given to invoiceStatistics.
        return Observable.zip(
                ordersStatistics.getOrdersStatistic(),
                invoiceStatistics.failedDebtSum(),
                invoiceStatistics.generalDebt(),
                (statisticsList1, statisticsList2, statisticsList3) -> {
                    List<Statistic> stats = new ArrayList<>();
                    stats.addAll(statisticsList1);
                    stats.addAll(statisticsList2);
                    stats.addAll(statisticsList3);
                    return stats;
                }
        );
    }

    public Observable<List<Statistic>> getOrders() {
        return ordersStatistics.getStatisticList();
    }

    public Observable<List<Statistic>> getDocuments() {
        return documentsStatistics.getStatisticList();
    }

    public Observable<List<Statistic>> getInvoices() {
        return invoiceStatistics.getStatisticList();
    }

    public Observable<List<Statistic>> getTasks() {
        return tasksStatistics.getStatisticList();
    }
    
    public Observable<List<Statistic>> getRefunds() {
        return refundStatistics.getStatisticList();
    }
    
    public Observable<List<Statistic>> getPayments() {
        return paymentStatistics.getStatisticList();
    }

    public Flowable<List<Statistic>> getUserPlans() {
        // BUFFER keeps every emitted list while the subscriber is slower, so no list is dropped.
        return plansStatistics.getStatisticList().toFlowable(BackpressureStrategy.BUFFER);
    }

    public Observable<List<Statistic>> getUserPaymentsAndDebtsStatistics() {
        // Debt-relationship and overdue tiles come first, followed by the payment provider's user
        // statistics; an error in either source ends the zipped stream with that error.
        return Observable.zip(
                invoiceStatistics.getDebtAndOverdueStatistics(),
                paymentStatistics.getUserStatistic(),
                (statisticsList1, statisticsList2) -> {
                    List<Statistic> stats = new ArrayList<>();
                    stats.addAll(statisticsList1);
                    stats.addAll(statisticsList2);
                    return stats;
                });
    }

    public Observable<Double> getUserEncashedSum() {
        return paymentStatistics.getEncashedSum();
    }

    public Flowable<Optional<Double>> getTodayMargin() {
        return plansStatistics.loadMargin();
    }
    // endregion
}
