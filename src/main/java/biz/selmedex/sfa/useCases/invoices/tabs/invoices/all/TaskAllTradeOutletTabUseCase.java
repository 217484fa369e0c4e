/*
 * Builds the list for a task tab covering several trade outlets, limited to tasks dated within the
 * current day. loadInvoices fetches those tasks and the trade outlet addresses in parallel and
 * zips the two results into buildTaskAdapterList. That method turns the addresses into a
 * string-to-string lookup, maps the tasks to adapter models with it, and passes the models and the
 * addresses to TaskTabListBuilder.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.invoices.all;

import android.content.Context;

import biz.selmedex.sfa.core.utils.DateUtils;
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
import java.util.Map;

import javax.inject.Inject;

public class TaskAllTradeOutletTabUseCase extends BaseInvoicesUseCaseImpl {

    /**
     * Passes every data store and the context straight to the base class; this use case declares
     * no fields of its own.
     */
    @Inject
    public TaskAllTradeOutletTabUseCase(TradeOutletDataStore tradeOutletDataStore, CustomersDataStore customersDataStore, OrderDataStore orderDataStore, InvoiceDataStore invoiceDataStore, PaymentDataStore paymentDataStore, TaskDataStore taskDataStore, RefundDataStore refundDataStore, StoreCheckDataStore storeCheckDataStore, DocumentDataStore documentDataStore, SumDataStore sumDataStore, Context context) {
        super(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, context);
    }

    @Override
    public Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletsIds) {
        // The window runs from the start to the end of the current day in milliseconds, so only
        // today's tasks are requested. Both bounds are computed when loadInvoices is called, not
        // when the returned stream is subscribed.
        long from = DateUtils.getStartOfDayCurrentDate().getTime();
        long to = DateUtils.getEndOfCurrentDay().getTime();
        // zip waits for one emission from each source and pairs them in order. The address query
        // takes no outlet ids, unlike the task query beside it.
        return Observable.zip(
                taskDataStore.getTasksByTradeOutletIdsAndDate(tradeOutletsIds, from, to),
                tradeOutletDataStore.getAddresses(),
                this::buildTaskAdapterList
        );
    }

    public final List<AdapterModel> buildTaskAdapterList(List<Task> tasks, List<TradeOutlet> tradeOutletAddresses) {
        Map<String, String> tradeOutletsMap = getTradeOutletsMap(tradeOutletAddresses);

        List<TaskAdapterModel> taskAdapterModels = new TaskMapper().mapToAdapterModelList(tasks, tradeOutletsMap);

        // The builder receives the full address list as well as the mapped tasks. Its second
        // argument is 0 here, while the single-outlet use cases pass 1.
        return new TaskTabListBuilder(context, 0)
                .setTasks(taskAdapterModels)
                .setTradeOutletAddresses(tradeOutletAddresses)
                .buildList();
    }

}
