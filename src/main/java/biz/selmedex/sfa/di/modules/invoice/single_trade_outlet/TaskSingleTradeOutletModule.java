/*
 * Dagger module that binds BaseStatisticUseCase and BaseInvoicesUseCase to the task
 * single-trade-outlet implementations. Each binding is kept once per fragment-scoped component.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.TaskSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.TaskSingleTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class TaskSingleTradeOutletModule {

    /**
     * Returns the injected task statistic use case as its base type. FragmentScope means one
     * instance per fragment component.
     */
    @FragmentScope
    @Provides
    public BaseStatisticUseCase provideStatisticUseCase(TaskSingleTradeOutletStatisticUseCase statisticUseCase) {
        return statisticUseCase;
    }

    /**
     * Returns the injected task tab use case unchanged as BaseInvoicesUseCase, with the same
     * fragment scoping.
     */
    @FragmentScope
    @Provides
    public BaseInvoicesUseCase provideInvoicesUseCase(TaskSingleTradeOutletTabUseCase tabUseCase) {
        return tabUseCase;
    }

}
