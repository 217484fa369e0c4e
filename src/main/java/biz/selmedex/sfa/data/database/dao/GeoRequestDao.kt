/*
 * Saves one GeoRequestSync record through the shared DataSource StorIO instance, not through an
 * injected one.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.synchronization.models.GeoRequestSync
import biz.selmedex.sfa.synchronization.models.GeoRequestSyncStorIOSQLitePutResolver
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

@FragmentScope
class GeoRequestDao @Inject constructor() {

    /**
     * The put runs only when the returned Flowable is subscribed to. It writes the object with the
     * generated put resolver and emits a PutResult that tells whether the row was inserted or
     * updated. The stream then goes through RxTransformers.applyIOSchedulersFl().
     */
    fun saveGeoRequest(
            geoRequest: GeoRequestSync
    ): Flowable<PutResult> = DataSource
            .getInstance()
            .storIOSQLite
            .put()
            .`object`(geoRequest)
            .withPutResolver(GeoRequestSyncStorIOSQLitePutResolver())
            .prepare()
            .asRxFlowable(BackpressureStrategy.BUFFER)
            .compose(RxTransformers.applyIOSchedulersFl())
}
