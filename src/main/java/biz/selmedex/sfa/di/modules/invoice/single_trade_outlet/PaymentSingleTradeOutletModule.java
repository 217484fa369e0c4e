/*
 * Maps the base statistic and base invoices use-case types to the payment single-trade-outlet
 * implementations, so injection of either base type yields these concrete classes.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.PaymentSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.PaymentsSingleTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class PaymentSingleTradeOutletModule {

    @FragmentScope
    @Provides
    public BaseStatisticUseCase bindStatisticUseCase(PaymentsSingleTradeOutletStatisticUseCase pstosuc) {
        return pstosuc;
    }

    /**
     * Pass-through binding for the payment tab use case under the same scope.
     */
    @FragmentScope
    @Provides
    public BaseInvoicesUseCase bindInvoicesUseCase(PaymentSingleTradeOutletTabUseCase pstotuc) {
        return pstotuc;
    }
}
