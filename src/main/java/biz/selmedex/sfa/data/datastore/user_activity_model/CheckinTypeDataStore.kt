/*
 * Reads the check-in types that are marked for trade outlets from the check_in_type table. It
 * returns them as an Observable that emits the list once and then completes.
 */
package biz.selmedex.sfa.data.datastore.user_activity_model

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo
import biz.selmedex.sfa.data.models.models.CheckInType
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.Query
import io.reactivex.Observable
import javax.inject.Inject

class CheckinTypeDataStore @Inject constructor(storIOSQLite: StorIOSQLite) : BaseDataStoreStorIo(storIOSQLite) {

    /**
     * Возвращает список типов отметок торговых точек
     */
    fun getForTradeOutlet(): Observable<List<CheckInType>> {
        // This uses the StorIOSQLite held by the DataSource singleton, not the one passed to the
        // constructor. Only rows whose forTradeOutlet column equals 1 are returned.
        return DataSource.getInstance().storIOSQLite.get().listOfObjects(CheckInType::class.java)
                .withQuery(Query.builder().table("check_in_type").where("forTradeOutlet = 1").build())
                .prepare()
                .asRxSingle()
                .toObservable()
    }
}
