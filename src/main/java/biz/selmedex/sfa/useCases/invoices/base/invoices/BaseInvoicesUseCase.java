/*
 * The operations an invoices screen relies on: loading list items for a set of trade outlets, and
 * deleting an order or a refund. Each result is an RxJava Observable.
 */
package biz.selmedex.sfa.useCases.invoices.base.invoices;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;

import java.util.List;

public interface BaseInvoicesUseCase {

    Observable<List<AdapterModel>> loadInvoices(List<String> tradeOutletIds);

    Observable<DeleteResult> deleteOrder(OrderAdapterModel item);

    Observable<DeleteResult> deleteRefund(String refundId);

}
