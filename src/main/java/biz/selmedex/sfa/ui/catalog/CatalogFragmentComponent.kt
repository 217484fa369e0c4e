/*
 * Dagger subcomponent in fragment scope that injects a CatalogFragment using
 * CatalogFragmentModule's bindings.
 */
package biz.selmedex.sfa.ui.catalog

import biz.selmedex.sfa.di.scopes.task.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [CatalogFragmentModule::class])
interface CatalogFragmentComponent {
    fun inject(catalogFragment: CatalogFragment)
}
