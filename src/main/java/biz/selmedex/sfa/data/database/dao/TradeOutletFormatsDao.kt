/*
 * Declares a single read stream of all trade outlet formats.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.models.models.TradeOutletFormat
import io.reactivex.Flowable

interface TradeOutletFormatsDao {

    fun get(): Flowable<List<TradeOutletFormat>>

}
