/*
 * Builds the check-in service's object graph. The presenter wraps an interactor that combines a
 * distance checker, a location manager, a check-in type use case and the DataSource. That use case
 * draws two data stores over the StorIOSQLite database and the Settings, both read from the
 * DataSource singleton. Every provider is ServiceScope, so each object is created once per
 * CheckinServiceComponent and then reused.
 */
package biz.selmedex.sfa.di.modules.checkin

import android.content.Context

import biz.selmedex.sfa.App
import biz.selmedex.sfa.core.views.popups.CheckUserDistance
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStoreImpl
import biz.selmedex.sfa.data.datastore.user_activity_model.CheckinTypeDataStore
import biz.selmedex.sfa.data.models.models.Settings
import biz.selmedex.sfa.di.scopes.task.ServiceScope
import biz.selmedex.sfa.manager.LocationManager
import biz.selmedex.sfa.services.checkin.CheckinServiceInteractor
import biz.selmedex.sfa.services.checkin.CheckinServiceMvpPresenter
import biz.selmedex.sfa.services.checkin.CheckinServicePresenter
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase

import com.pushtorefresh.storio3.sqlite.StorIOSQLite

import dagger.Module
import dagger.Provides

@Module
class CheckinServiceModule(@JvmField val context: Context) {

    @Provides
    @ServiceScope
    fun provideInteractor(checkUserDistance: CheckUserDistance,
                          locationManager: LocationManager,
                          checkinTypeUseCase: CheckinTypeUseCase,
                          dataSource: DataSource
    ): CheckinServiceInteractor {
        return CheckinServiceInteractor(
                checkUserDistance,
                locationManager,
                checkinTypeUseCase,
                dataSource
        )
    }

    @Provides
    @ServiceScope
    fun provideUserDistanceManager(): CheckUserDistance {
        return CheckUserDistance(context)
    }

    @Provides
    @ServiceScope
    fun provideDataSource(): DataSource {
        return DataSource.getInstance()
    }

    @Provides
    @ServiceScope
    fun providePresenter(interactor: CheckinServiceInteractor): CheckinServiceMvpPresenter {
        // Only the MvpPresenter interface is bound, so consumers must request
        // CheckinServiceMvpPresenter; this module has no binding for CheckinServicePresenter
        // itself.
        return CheckinServicePresenter(interactor)
    }

    @Provides
    @ServiceScope
    fun provideLocationManager(): LocationManager {
        // Receives the App instance rather than this module's context field, and null as its
        // second argument.
        return LocationManager(App.getInstance(), null)
    }

    @Provides
    @ServiceScope
    fun provideCheckinDataStore(sqLite: StorIOSQLite): CheckInDataStore {
        return CheckInDataStoreImpl(sqLite)
    }

    @Provides
    @ServiceScope
    fun provideCheckinTypeUseCase(
            checkInDataStore: CheckInDataStore,
            settings: Settings?,
            checkinTypeDataStore: CheckinTypeDataStore
    ): CheckinTypeUseCase {
        // The constructor takes the type store first and the check-in store second, unlike the
        // provider's parameter order. UpdateTradeOutletIndicatorsUseCase is created here directly
        // rather than injected.
        return CheckinTypeUseCase(
                checkinTypeDataStore,
                checkInDataStore,
                settings,
                UpdateTradeOutletIndicatorsUseCase()
        )
    }

    @Provides
    @ServiceScope
    fun provideSettings(dataSource: DataSource): Settings? {
        return dataSource.settings
    }

    @Provides
    @ServiceScope
    fun provideCheckinTypeDataStore(storIOSQLite: StorIOSQLite): CheckinTypeDataStore {
        return CheckinTypeDataStore(storIOSQLite)
    }

    @Provides
    @ServiceScope
    fun provideStorIOSQLite(dataSource: DataSource): StorIOSQLite {
        return dataSource.storIOSQLite
    }

}
