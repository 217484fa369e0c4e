/*
 * Root Dagger component for the application, built once from the Application instance through its
 * factory. It injects fields into the App and two other classes, and hands out the base activity
 * and order subcomponents.
 */
package biz.selmedex.sfa.di

import android.app.Application

import biz.selmedex.sfa.App
import biz.selmedex.sfa.data.datastore.allData.SaverImpl
import biz.selmedex.sfa.di.components.BaseActivityComponent
import biz.selmedex.sfa.di.components.order.OrderComponent
import biz.selmedex.sfa.di.modules.BaseActivityModule
import biz.selmedex.sfa.synchronization.services.SendAllDataHelper

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        ViewModelProviderFactoryModule::class,
        SubcomponentsModule::class,
        WebserviceModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    fun inject(helper: SendAllDataHelper)

    fun inject(saver: SaverImpl)

    /**
     * The caller passes the module instance, so each caller supplies its own BaseActivityModule.
     */
    fun plusBaseActivityComponent(module: BaseActivityModule): BaseActivityComponent

    fun orderComponentFactory(): OrderComponent.Factory

    @Component.Factory
    interface Factory {
        /**
         * The Application is bound into the graph here, which is how AppModule can receive it.
         */
        fun create(@BindsInstance application: Application): AppComponent
    }

}
