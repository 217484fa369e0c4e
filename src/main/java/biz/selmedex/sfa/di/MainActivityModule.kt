/*
 * Supplies the FragmentActivity given at construction, so activity-scoped objects can depend on
 * the hosting activity.
 */
package biz.selmedex.sfa.di

import androidx.fragment.app.FragmentActivity

import biz.selmedex.sfa.di.scopes.task.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MainActivityModule(private val mFragmentActivity: FragmentActivity) {

    @ActivityScope
    @Provides
    fun provideActivity(): FragmentActivity {
        return mFragmentActivity
    }
}
