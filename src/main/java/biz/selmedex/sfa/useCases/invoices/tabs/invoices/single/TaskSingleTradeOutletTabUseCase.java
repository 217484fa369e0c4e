/*
 * Builds the task tab list for trade outlets: it reads the tasks and the outlet addresses for the
 * given outlet ids and turns them into adapter models. Every dependency goes to
 * BaseInvoicesUseCaseImpl, and this class uses its taskDataStore, tradeOutletDataStore and
 * context. loadInvoices pairs the two data streams and hands each pair to buildTaskList, which
 * maps and assembles the list.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.single;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.customer.CustomersDataStore;
import biz.selmedex.sfa.data.datastore.document.DocumentDataStore;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStore;
import biz.selmedex.sfa.data.datastore.refund.RefundDataStore;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.data.datastore.sum.SumDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.mapper.TaskMapper;
import biz.selmedex.sfa.ui.invoice.model.invoice.TaskAdapterModel;
import biz.selmedex.sfa.ui.invoice.util.list_builders.all.TaskTabListBuilder;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCaseImpl;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TaskSingleTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {


    /**
     * Forwards all eleven dependencies in the same order to the base constructor and adds no
     * fields of its own.
     */
    @Inject
    public TaskSingleTradeOutletTabUseCase(TradeOutletDataStore tradeOutletDataStore,
                                           CustomersDataStore customersDataStore,
                                           OrderDataStore orderDataStore,
                                           InvoiceDataStore invoiceDataStore,
                                           PaymentDataStore paymentDataStore,
                                           TaskDataStore taskDataStore,
                                           RefundDataStore refundDataStore,
                                           StoreCheckDataStore storeCheckDataStore,
                                           DocumentDataStore documentDataStore,
                                           SumDataStore sumDataStore,
                                           Context context)
    {
        super(tradeOutletDataStore,
                customersDataStore,
                orderDataStore,
                invoiceDataStore,
                paymentDataStore,
                taskDataStore,
                refundDataStore,
                storeCheckDataStore,
                documentDataStore,
                sumDataStore,
                context);
    }

    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds) {
        // Observable.zip pairs the n-th task list with the n-th address list, so a list is emitted
        // only when both sources have emitted, no more lists come out than the shorter source
        // gives, and an error from either source ends the combined stream.
        return Observable.zip(taskDataStore.getTasksByTradeOutletIds(tradeOutletIds), tradeOutletDataStore.getAddresses(tradeOutletIds),
                (tasks, tradeOutlets) -> TaskSingleTradeOutletTabUseCase.this.buildTaskList(tasks, tradeOutlets));
    }

    /**
     * A new mapper and builder are made on every call, so no list state carries over between
     * emissions; the builder receives the context and the constant 1, then the mapped tasks and
     * the addresses, before buildList produces the result.
     */
    public final List<AdapterModel> buildTaskList(List<Task> tasks, List<TradeOutlet> tradeOutlets) {
        List<TaskAdapterModel> models = (new TaskMapper()).mapToAdapterModelList(tasks);
        return (new TaskTabListBuilder(this.context, 1)).setTasks(models).setTradeOutletAddresses(tradeOutlets).buildList();
    }

}
