/*
 * Contract for turning a product's property entries into name/value Info rows, delivered through
 * an RxJava Observable.
 */
package biz.selmedex.sfa.useCases.catalog.product_properties;

import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.Info;

import io.reactivex.Observable;

import java.util.List;

public interface ProductPropertiesUseCase {
    Observable<List<Info>> getProductProperties(Product product);
}
