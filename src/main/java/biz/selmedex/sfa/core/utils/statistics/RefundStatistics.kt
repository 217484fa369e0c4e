/*
 * Builds two refund statistics, a count and a sum in the settings currency, as one Observable.
 * loadStatistics loads the trade outlets for tradeOutletIds and collects their relationship ids.
 * It then queries refunds for the day range, filters them, attaches their sums and initialises
 * exchange rates before createStatistics runs. createSumStatistic reads exchangeUtils, so the
 * rates must be ready first, and the flatMap order ensures this.
 */
package biz.selmedex.sfa.core.utils.statistics

import android.content.Context
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.core.utils.ModelIdsProvider
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.core.utils.SettingsUtils
import biz.selmedex.sfa.data.datastore.refund.RefundDataStoreImpl
import biz.selmedex.sfa.data.datastore.sum.SumDataStoreImpl
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl
import biz.selmedex.sfa.data.models.models.Refund
import biz.selmedex.sfa.data.models.models.RefundSum
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic
import io.reactivex.Observable

class RefundStatistics(
    context: Context,
    tradeOutletIds: List<String>?,
    manyTradeOutlets: Boolean
) :
    BaseStatistics(context, tradeOutletIds, manyTradeOutlets) {

    private val tradeOutletDataStore = TradeOutletDataStoreImpl(storIO)
    private val refundDataStore = RefundDataStoreImpl(storIO)
    private val sumDataStore = SumDataStoreImpl(storIO)


    private fun createSumStatistic(refunds: List<Refund>): Statistic {

        val currencyIso = SettingsUtils.getSettings(context).currencyIso
        // Each sum is converted from its own currency into the settings currency. For example, 10
        // at rate 2.5 adds 25, while 10 with no rate found adds 10 unchanged.
        var sum = 0.toDouble()
        refunds.forEach { refund ->
            refund.sumList.forEach {
                val exchangeCurrency =
                    exchangeUtils.getExchange(it.currencyIso, currencyIso)
                sum += if (exchangeCurrency != null)
                    it.sum * exchangeCurrency.rate
                else
                    it.sum
            }
        }

        return Statistic(
            R.drawable.refund,
            R.drawable.circle_green,
            getString(R.string.sum_today),
            "${NumberUtils.roundToTwoDecimals(sum)} $currencyIso",
            R.color.color_royal_green
        )
    }

    /**
     * The count is the number of refunds left after the filter in loadStatistics, not the number
     * returned by the query.
     */
    private fun createStatistics(refunds: List<Refund>) = listOf(
        Statistic(
            R.drawable.ic_wallet,
            R.drawable.circle_green,
            getString(R.string.count_today),
            "${refunds.size}",
            R.color.color_royal_green
        ),
        createSumStatistic(refunds)
    )

    fun getStatisticList() = loadStatistics()

    private fun loadStatistics(): Observable<List<Statistic>> {
        val dates = getDayRange()
        return tradeOutletDataStore
            .getTradeOutlets(tradeOutletIds)
            .map { tradeOutlets ->
                (tradeOutlets?.filterNotNull() ?: emptyList())
                    .collectRelationshipIds()
            }
            .flatMap { relationshipIds ->
                if (manyTradeOutlets) {
                    // The query is chosen only by manyTradeOutlets, and both branches get the same
                    // ids and the two bounds from getDayRange.
                    refundDataStore.getRefundsByRelationshipIdsOrBetweenDatesQuery(
                        relationshipIds,
                        dates[0],
                        dates[1]
                    )
                } else {
                    refundDataStore.getRefundsByRelationshipIdsBetweenDatesQuery(
                        relationshipIds,
                        dates[0],
                        dates[1]
                    )
                }
            }
            .map {
                // This keeps refunds created at or after the start of the current day, plus every
                // refund whose statusId is "1" whatever its date.
                it.filter {
                    DateUtils.getStartOfDayDateFromTimestamp(it.createdTimestamp) >= DateUtils.getStartOfDayCurrentDate() || it.statusId == "1"
                }
            }
            //Каждый рефанд имеет список сумм (в разных валютах)
            .flatMap { refunds -> loadRefundSums(refunds) }
            .flatMap { refunds ->
                initExchangeUtils().map { refunds }
            }
            .map { refunds ->
                createStatistics(refunds)
            }
    }

    /**
     * Sums for all refunds are fetched in one call by refund id, then attached to the same Refund
     * objects.
     */
    private fun loadRefundSums(refunds: List<Refund>): Observable<List<Refund>> {
        return sumDataStore
            .getRefundSum(ModelIdsProvider.getIds(refunds))
            .map { sums -> refunds.attachSums(sums) }
    }

    /**
     * The ids from all outlets are concatenated in order, so an id shared by two outlets appears
     * twice.
     */
    private fun List<TradeOutlet>.collectRelationshipIds(): List<String> {
        val relationshipsIds = mutableListOf<String>()
        this.forEach { tradeOutlet ->
            tradeOutlet.relationshipsObjectFromJson
            relationshipsIds += ModelIdsProvider.getIds(tradeOutlet.relationships)
        }
        return relationshipsIds
    }

    /**
     * Each matching sum is appended to the refund's existing sumList. A sum whose refundId matches
     * no refund is dropped, and the same list instance is returned.
     */
    private fun List<Refund>.attachSums(sums: List<RefundSum>): List<Refund> {

        this.forEach { refund ->
            sums.forEach { sum ->
                if (refund.id == sum.refundId) {
                    refund.sumList.add(sum)
                }
            }
        }
        return this
    }

}
