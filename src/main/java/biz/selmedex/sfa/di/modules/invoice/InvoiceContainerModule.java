/*
 * Binds the invoices container Presenter interface, typed on its View, to the
 * InvoicesContainerPresenter that Dagger injects, returning that same object unchanged.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.container.InvoicesContainerContract;
import biz.selmedex.sfa.ui.invoice.container.InvoicesContainerPresenter;

import dagger.Provides;

@dagger.Module
public class InvoiceContainerModule {

    @FragmentScope
    @Provides
    public InvoicesContainerContract.Presenter<InvoicesContainerContract.View> providePresenter(
            InvoicesContainerPresenter<InvoicesContainerContract.View> presenter) {
        return presenter;
    }

}
