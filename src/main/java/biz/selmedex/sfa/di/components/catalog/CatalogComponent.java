/*
 * Dagger subcomponent in FragmentScope that injects CatalogActivity using bindings from
 * CatalogModule and from the component that creates it.
 */
package biz.selmedex.sfa.di.components.catalog;

import biz.selmedex.sfa.di.modules.catalog.CatalogModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.catalog.CatalogActivity;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = CatalogModule.class)
public interface CatalogComponent {

    void inject(CatalogActivity activity);

}
