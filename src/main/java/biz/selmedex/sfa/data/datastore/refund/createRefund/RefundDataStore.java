/*
 * Declares the reads used while creating a refund: price categories, exchange rates, products and
 * their prices, a refund with its positions, per-outlet refund settings, and routes. Every method
 * returns an RxJava Observable. Lookups of a single record wrap the result in a StorIO Optional,
 * so an absent row can be signalled without null.
 */
package biz.selmedex.sfa.data.datastore.refund.createRefund;

import biz.selmedex.sfa.data.models.models.BrandPriceCategory;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface RefundDataStore {

    Observable<List<BrandPriceCategory>> getBrandPriceCategories(String relationshipId);

    Observable<List<ExchangeRate>> getExchangeRates();

    Observable<List<PriceCategory>> getPriceCategoriesByRelationship(String relationshipId);

    Observable<List<ProductPrice>> getProductPrices(List<String> productIds);

    Observable<List<Product>> getProducts(List<String> productIds);

    Observable<Optional<Refund>> getRefund(String refundId);

    Observable<List<RefundPosition>> getRefundPositions(String refundId);

    /**
     * Looked up by trade outlet id, not by relationship id. The Optional lets callers handle an
     * outlet that has no settings row.
     */
    Observable<Optional<RefundRelationshipSettings>> getRefundRelationshipSettings(String tradeOutletId);

    Observable<List<Route>> getRoutes();
}
