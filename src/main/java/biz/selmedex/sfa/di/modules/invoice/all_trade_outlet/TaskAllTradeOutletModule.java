/*
 * Maps the task tab's abstract use-case types to concrete classes:
 * TaskManyTradeOutletStatisticUseCase is handed out as BaseStatisticUseCase and
 * TaskAllTradeOutletTabUseCase as BaseInvoicesUseCase.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.TaskAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.TaskManyTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class TaskAllTradeOutletModule {

    /**
     * Returns the argument itself. The scope annotation ties it to the fragment-scoped component.
     */
    @FragmentScope
    @Provides
    public BaseStatisticUseCase bindTaskStatisticUseCase(TaskManyTradeOutletStatisticUseCase statisticUseCase) {
        return statisticUseCase;
    }

    @FragmentScope
    @Provides
    public BaseInvoicesUseCase bindTaskInvoicesUseCase(TaskAllTradeOutletTabUseCase taskInvoicesUseCase) {
        return taskInvoicesUseCase;
    }
}
