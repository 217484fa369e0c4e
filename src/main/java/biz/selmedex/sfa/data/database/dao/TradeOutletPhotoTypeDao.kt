/*
 * Streams all rows of trade_outlet_photo_type through the injected StorIO instance, composed with
 * RxTransformers.applyIOSchedulersFl().
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.models.models.TradeOutletPhotoType
import biz.selmedex.sfa.rxutils.RxTransformers
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.Query
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

class TradeOutletPhotoTypeDao @Inject constructor(
        private val mStorIOSQLite: StorIOSQLite
) {

    fun getPhotoTypes(): Flowable<List<TradeOutletPhotoType>> {
        // No get resolver is passed, so StorIO maps rows with the type mapping registered for
        // TradeOutletPhotoType; BUFFER keeps each emitted list for slow subscribers.
        return mStorIOSQLite
                .get()
                .listOfObjects(TradeOutletPhotoType::class.java)
                .withQuery(Query.builder()
                    .table("trade_outlet_photo_type")
                    .build())
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
                .compose(RxTransformers.applyIOSchedulersFl())
    }

}
