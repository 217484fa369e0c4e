/*
 * Dagger module that hands out one FragmentActivity as itself, as Context and as its Lifecycle,
 * and reads Settings from the DataSource singleton. Because the providers are unscoped, Settings
 * is read again each time it is injected.
 */
package biz.selmedex.sfa.di.modules

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.Settings

import dagger.Module
import dagger.Provides

@Module
class BaseActivityModule(mActivity: FragmentActivity) {

    @JvmField
    val activity: FragmentActivity = mActivity

    @Provides
    fun provideActivity(): FragmentActivity {
        return activity
    }

    @Provides
    fun provideContext(): Context {
        return activity
    }

    @Provides
    fun provideLifecycle(): Lifecycle {
        return activity.lifecycle
    }

    @Provides
    fun provideSettings(): Settings {
        return DataSource.getInstance().settings
    }
}
