/*
 * Supplies the fragment-scoped dependencies for TradeOutletFragmentComponent. It builds a check-in
 * store over StorIOSQLite, exposes the host fragment's child FragmentManager and the DataSource
 * instance, and registers TradeOutletFragmentViewModel in the multibound ViewModel map.
 */
package biz.selmedex.sfa.tradeOutlet.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStoreImpl
import biz.selmedex.sfa.di.ViewModelKey
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.tradeOutlet.TradeOutletFragmentViewModel

import com.pushtorefresh.storio3.sqlite.StorIOSQLite

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(
    includes = [TradeOutletFragmentModule.TradeOutletFragmentRefViewModelModule::class]
)
/**
 * Dagger cannot create a module that has constructor arguments, so the component builder must be
 * handed an instance that wraps the fragment.
 */
class TradeOutletFragmentModule(private val fragment: Fragment) {

    /**
     * FragmentScope keeps one CheckInDataStoreImpl per component instance, and the nullable
     * StorIOSQLite is passed through exactly as received.
     */
    @FragmentScope
    @Provides
    fun provideCheckinDataStore(sqLite: StorIOSQLite?): CheckInDataStore {
        return CheckInDataStoreImpl(sqLite)
    }

    @FragmentScope
    @Provides
    fun provideChildFragmentManager(): FragmentManager {
        // This is the child manager of the fragment given at construction, so anything added
        // through it is nested inside that fragment.
        return fragment.childFragmentManager
    }

    @FragmentScope
    @Provides
    fun provideDataSource(): DataSource {
        return DataSource.getInstance()
    }

    @Module
    interface TradeOutletFragmentRefViewModelModule {
        /**
         * Puts the injected TradeOutletFragmentViewModel into the ViewModel map under its class
         * key, so its constructor must be injectable for the graph to resolve.
         */
        @Binds
        @IntoMap
        @ViewModelKey(TradeOutletFragmentViewModel::class)
        fun orderViewModel(model: TradeOutletFragmentViewModel?): ViewModel?
    }

}
