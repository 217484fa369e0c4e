/*
 * Maps the payment tab's abstract use-case types to concrete classes:
 * PaymentsManyTradeOutletStatisticUseCase is handed out as BaseStatisticUseCase and
 * PaymentAllTradeOutletTabUseCase as BaseInvoicesUseCase.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.PaymentAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.PaymentsManyTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class PaymentAllTradeOutletModule {

    /**
     * Returns the argument itself. The FragmentScope annotation binds its lifetime to the
     * fragment-scoped component.
     */
    @FragmentScope
    @Provides
    public BaseStatisticUseCase bindPaymentsStatisticUseCase(PaymentsManyTradeOutletStatisticUseCase paymentsStatisticUseCase) {
        return paymentsStatisticUseCase;
    }

    @FragmentScope
    @Provides
    public BaseInvoicesUseCase bindPaymentInvoicesUseCase(PaymentAllTradeOutletTabUseCase paymentInvoicesUseCase) {
        return paymentInvoicesUseCase;
    }
}
