/*
 * Rx mapping step that copies each emitted product list into a list the caller keeps, then passes
 * the emitted list on so later chain stages can read the same products.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts;

import io.reactivex.functions.Function;

import java.util.List;

public final class ProductListReplacer implements Function {
    public final List products;

    public ProductListReplacer(List products) {
        this.products = products;
    }

    @Override
    public final Object apply(Object it) {
        return SelectProductsPresenter.refreshProductList(this.products, (List) it);
    }
}
