/*
 * Fragment-scoped Dagger subcomponent that uses GlobalSearchModule to inject GlobalSearchFragment
 * and GlobalSearchTab.
 */
package biz.selmedex.sfa.globalSearch

import biz.selmedex.sfa.di.scopes.task.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [GlobalSearchModule::class])
interface GlobalSearchComponent {
    fun inject(fragment: GlobalSearchFragment?)
    fun inject(fragment: GlobalSearchTab?)
}
