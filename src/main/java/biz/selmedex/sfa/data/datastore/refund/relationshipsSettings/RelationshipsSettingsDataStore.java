/*
 * Declares the reads and the one write behind a trade outlet's refund relationship settings. The
 * reads cover a customer, the outlet, the saved settings and the lookup lists: delivery types,
 * rates, payment types, price categories, refund reasons, relationships and warehouses. Each read
 * is returned as an RxJava Observable, and the settings are saved through a PutResult stream.
 */
package biz.selmedex.sfa.data.datastore.refund.relationshipsSettings;

import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.refund.RefundReason;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.List;

public interface RelationshipsSettingsDataStore {

    Observable<Optional<Customer>> getCustomer(String customerId);

    Observable<List<DeliveryType>> getDeliveryTypes();

    Observable<List<ExchangeRate>> getExchangeRates();

    Observable<List<PaymentType>> getPaymentTypes(List<String> paymentIds);

    Observable<List<PriceCategory>> getPriceCategories(List<String> priceCategories);

    Observable<List<RefundReason>> getRefundReasons();

    /**
     * The Optional lets an outlet with no saved settings come back as empty rather than as an
     * error.
     */
    Observable<Optional<RefundRelationshipSettings>> getRefundRelationshipSettings(String tradeOutletId);

    /**
     * The date argument is a timestamp used to keep only relationships valid at that moment.
     */
    Observable<List<Relationship>> getRelationships(List<String> relationshipsIds, long date);

    Observable<TradeOutlet> getTradeOutlet(String tradeOutletId);

    Observable<List<Warehouse>> getWarehouses(List<String> warehousesIds);

    Observable<PutResult> saveRelationshipSettings(RefundRelationshipSettings relationshipSettings);
}
