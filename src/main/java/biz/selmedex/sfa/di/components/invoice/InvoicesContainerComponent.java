/*
 * Declares a fragment-scoped Dagger subcomponent built from InvoiceContainerModule; it has one
 * method, which injects an InvoicesContainer, and is obtained through a parent component.
 */
package biz.selmedex.sfa.di.components.invoice;

import biz.selmedex.sfa.di.modules.invoice.InvoiceContainerModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.container.InvoicesContainer;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(
        modules = {
                InvoiceContainerModule.class
        }
)
public interface InvoicesContainerComponent {

    void inject(InvoicesContainer fragment);
}
