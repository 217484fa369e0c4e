/*
 * Declares a FragmentScope Dagger component that depends on AppComponent and uses
 * ProductDetailModule, with one method that injects a ProductDetailFragment;
 * DaggerProductDetailComponent implements it.
 */
package biz.selmedex.sfa.di.components.catalog.product_detail;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.catalog.product_detail.ProductDetailModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailFragment;

import dagger.Component;

@FragmentScope
@Component(
  dependencies = AppComponent.class,
  modules = ProductDetailModule.class
)
public interface ProductDetailComponent {


    void inject(ProductDetailFragment fragment);

}
