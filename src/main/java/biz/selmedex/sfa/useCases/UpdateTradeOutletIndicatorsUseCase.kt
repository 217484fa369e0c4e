/*
 * Saves new indicator values for a trade outlet. It looks up the outlet for a date and stamps the
 * given indicators with an id, the dates and the outlet id. It then merges them into any
 * indicators the outlet already has, writes the result and asks DataSource to refresh that outlet.
 */
package biz.selmedex.sfa.useCases

import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.dao.TradeOutletsDaoImpl
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators
import io.reactivex.Observable
import javax.inject.Inject

class UpdateTradeOutletIndicatorsUseCase @Inject constructor(private val tradeOutletsDao: TradeOutletsDaoImpl) {
    /**
     * Fixed when the use case is built, so every update from one instance stamps the same creation
     * date.
     */
    private val todayDate: String = DateUtils.getTodayInStringFormat()

    constructor() : this(TradeOutletsDaoImpl())

    private fun saveIndicators(indicators: TradeOutletIndicators) = DataSource.getInstance().getStorIOSQLite().put().`object`(indicators).prepare().executeAsBlocking()

    fun update(indicators: TradeOutletIndicators, tradeOutletId: String, date: String): Observable<Any> {
        // Nothing runs until subscription; for tradeOutletId T7 and date D the indicators get id
        // T7D, and each emitted list yields one Unit item.
        return tradeOutletsDao.getTradeOutletById(listOf(tradeOutletId), date).toObservable()
                .map { list ->
                    indicators.id = "$tradeOutletId$date"
                    indicators.dateInStringFormat = date
                    indicators.indicatorCreatedAt = todayDate
                    indicators.tradeOutletId = tradeOutletId
                    for (outlet in list) {
                        val outletIndicators = outlet.indicators
                        if (outletIndicators != null) {
                            saveIndicators(outletIndicators.plus(indicators))
                        } else {
                            saveIndicators(indicators)
                        }
                        DataSource.getInstance().updateTradeOutletIndicators(outlet.id)
                    }
                }
    }

    companion object {
        const val TAG = "UpdateTradeOutletIndicatorsUseCase"
    }
}
