/*
 * Injects the presenter field of ProductDetailFragment: injectMembers takes one presenter from the
 * provider on each call and assigns it through injectPresenter, which can also be called directly
 * with a presenter already built. create just wraps the provider in a new injector.
 */
package biz.selmedex.sfa.ui.catalog.product_detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
    public final Provider<ProductDetailPresenter<ProductDetailContract.View>> presenterProvider;

    public ProductDetailFragment_MembersInjector(Provider<ProductDetailPresenter<ProductDetailContract.View>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ProductDetailFragment instance) {
        // The provider is asked again on every call, so whether two fragments share a presenter
        // depends on how that provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<ProductDetailFragment> create(Provider<ProductDetailPresenter<ProductDetailContract.View>> presenterProvider) {
        return new ProductDetailFragment_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailFragment.presenter")
    public static void injectPresenter(ProductDetailFragment instance, ProductDetailPresenter<ProductDetailContract.View> presenter) {
        instance.presenter = presenter;
    }
}
