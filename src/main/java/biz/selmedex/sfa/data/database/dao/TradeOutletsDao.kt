/*
 * Declares the read streams for trade outlets: all outlets, location JSON strings, outlets by id,
 * and outlets routed to a week and day.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.models.models.TradeOutlet
import io.reactivex.Flowable

interface TradeOutletsDao {


    /**
     * date defaults to null, so callers may omit it.
     */
    fun getAllTradeOutlets(date: String? = null): Flowable<List<TradeOutlet>>

    fun getLocationJsons(): Flowable<List<String>>

    fun getTradeOutletById(
            tradeOutletIds: List<String>,
            dateOfUserActivity: String?
    ): Flowable<List<TradeOutlet>>

    fun getTradeOutletsOfWeekAndDay(
            week: Int,
            day: Int,
            dateInStringFormat: String
    ): Flowable<List<TradeOutlet>>
}
