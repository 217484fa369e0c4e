/*
 * Declares the reads that gather an existing refund with its positions and sums. It also covers
 * the customer, trade outlet, warehouse, payment type, refund reason, products and groups that the
 * refund refers to. Each method returns an RxJava Observable. Lookups by a single id wrap the row
 * in a StorIO Optional, while list lookups take or return lists.
 */
package biz.selmedex.sfa.data.datastore.refund.refundInfo;

import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.refund.RefundReason;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface RefundInfoDataStore {

    Observable<Optional<Customer>> getCustomer(String customerId);

    Observable<List<Group>> getGroups(List<String> groupsIds);

    Observable<Optional<PaymentType>> getPaymentType(String paymentTypeId);

    Observable<List<Product>> getProducts(List<String> productIds);

    Observable<Optional<Refund>> getRefund(String refundId);

    Observable<List<RefundPosition>> getRefundPositions(String refundId);

    Observable<Optional<RefundReason>> getRefundReason(String refundReasonId);

    /**
     * Returns every sum row stored for the given refund id.
     */
    Observable<List<RefundSum>> getSums(String refundId);

    Observable<Optional<TradeOutlet>> getTradeOutlet(String tradeOutletId);

    Observable<Optional<Warehouse>> getWarehouse(String warehouseId);
}
