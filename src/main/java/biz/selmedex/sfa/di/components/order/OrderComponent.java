/*
 * Declares the graph for the order screens. A factory binds the current Activity into it, and the
 * component fills the injected members of the order root fragment, its tabs, the product dialogs
 * and the confirmation screen. It can also open a child graph for promo offers. Any binding marked
 * with the activity scope is shared by all these targets while one component instance lives.
 */
package biz.selmedex.sfa.di.components.order;

import android.app.Activity;

import biz.selmedex.sfa.di.modules.order.OrderModule;
import biz.selmedex.sfa.di.scopes.task.ActivityScope;
import biz.selmedex.sfa.promoOffers2.PromoOffersComponent;
import biz.selmedex.sfa.promoOffers2.PromoOffersModule;
import biz.selmedex.sfa.ui.order.OrderRootFragment;
import biz.selmedex.sfa.ui.order.confirmation.ConfirmationScreen;
import biz.selmedex.sfa.ui.order.dialog.ProductDetailsFragment;
import biz.selmedex.sfa.ui.order.dialog.ProductSettingsDialog;
import biz.selmedex.sfa.ui.order.tab.AddedTab;
import biz.selmedex.sfa.ui.order.tab.ProductSetTab;
import biz.selmedex.sfa.ui.order.tab.ProductsTab;
import biz.selmedex.sfa.ui.order.tab.PromotionsTab;
import biz.selmedex.sfa.ui.order.tab.RecentTab;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {OrderModule.class})
public interface OrderComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call returns a separate component, so scoped instances are not shared between two
         * activities.
         */
        OrderComponent create(@BindsInstance Activity activity);
    }

    void inject(OrderRootFragment orderRootFragment);
    void inject(RecentTab orderRecentFragment);
    void inject(AddedTab orderAddedFragment);
    void inject(ProductSetTab orderProductSetFragment);
    void inject(ProductsTab orderProductsFragment);
    void inject(PromotionsTab orderPromotionsFragment);
    void inject(ProductDetailsFragment orderProductDetailsFragment);
    void inject(ProductSettingsDialog orderProductSettingsDialog);
    void inject(ConfirmationScreen orderConfirmationScreen);
    // The child graph sees every binding of this one plus those of the given module.
    PromoOffersComponent plusPromoOffersComponent(PromoOffersModule module);

}
