/*
 * RxJava Function shared through INSTANCE that queryProducts uses to convert each product's JSON
 * fields into inner models.
 */
package biz.selmedex.sfa.data.datastore.product;

import io.reactivex.functions.Function;

import java.util.List;

public final class ProductInnerModelsMapper implements Function {

    public static final ProductInnerModelsMapper INSTANCE = new ProductInnerModelsMapper();

    @Override
    public final Object apply(Object obj) {
        return ProductDataStoreImpl.convertJsonsToInnerModels((List) obj);
    }
}
