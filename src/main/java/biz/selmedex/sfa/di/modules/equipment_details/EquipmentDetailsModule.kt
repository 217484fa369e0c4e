/*
 * Registers EquipmentDetailsVM in the ViewModel map, keyed by its class. It also supplies the
 * StorIOSQLite instance held by the DataSource singleton.
 */
package biz.selmedex.sfa.di.modules.equipment_details

import androidx.lifecycle.ViewModel
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.di.ViewModelKey
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.ui.equipment_details.EquipmentDetailsVM
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class EquipmentDetailsModule {
    @Binds
    @IntoMap
    @ViewModelKey(EquipmentDetailsVM::class)
    internal abstract fun equipmentDetailsVM(model: EquipmentDetailsVM): ViewModel

    companion object {
        /**
         * Because the binding is FragmentScope, each component reuses the first instance it
         * obtains.
         */
        @Provides
        @FragmentScope
        fun provideStorIOSQLite(): StorIOSQLite = DataSource.getInstance().storIOSQLite
    }
}
