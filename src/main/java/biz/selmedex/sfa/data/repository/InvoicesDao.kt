/*
 * Reads overdue debts for trade outlets from SQLite through StorIO and totals them in the currency
 * set in the app settings. Each sum pairs the exchange-rate stream with a debt query. Every
 * exchange-rate emission rebuilds the shared ExchangeUtils and starts a fresh debt query, and each
 * list that query emits is folded into one Double. Debts already in the settings currency count at
 * face value, others are converted, and those with no known rate add nothing.
 */
package biz.selmedex.sfa.data.repository

import biz.selmedex.sfa.App
import biz.selmedex.sfa.core.utils.ExchangeUtils
import biz.selmedex.sfa.core.utils.SettingsUtils
import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.database.dao.ExchangeRateDao
import biz.selmedex.sfa.data.models.models.OverdueDebt
import biz.selmedex.sfa.data.models.models.OverdueDebtStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.Settings
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

@FragmentScope
class InvoicesDao @Inject constructor(
        private val mStorIOSQLite: StorIOSQLite,
        private val mExchangeRateDao: ExchangeRateDao) {

    /**
     * Replaced on every exchange-rate emission and shared by both sum methods, so the map step
     * reads whichever instance was set last.
     */
    private var exchangeUtils: ExchangeUtils? = null
    /**
     * Read once when the DAO is built, through the settings getter below. Later settings changes
     * are not seen, and null settings give an empty string.
     */
    private val currencyIso: String = settings?.currencyIso ?: ""

    /**
     * Sums over all relationship ids of the given outlets. flatMap keeps earlier debt queries
     * subscribed when new rates arrive, so each of them can keep emitting.
     */
    fun getOverdueDebtsSum(tradeOutlets: List<TradeOutlet>): Flowable<Double> {
        return mExchangeRateDao.getExchangeRates()
                .flatMap { exchangeRates ->
                    exchangeUtils = ExchangeUtils(exchangeRates)
                    getOverdueDebtsByRelationshipIds(TradeOutlet.getRelationshipIdsFromTradeOutlets(tradeOutlets))
                            .map { overdueDebts ->
                                var overdueDebtSum = 0.0
                                for (overdueDebt in overdueDebts) {
                                    val exchangeRate = exchangeUtils?.getExchange(overdueDebt.currencyIso, currencyIso)
                                    // Example with EUR as the settings currency: a 100 EUR debt
                                    // adds 100, a 100 USD debt at rate 0.9 adds 90, and a USD debt
                                    // with no rate adds 0.
                                    if (overdueDebt.currencyIso == currencyIso) {
                                        overdueDebtSum += overdueDebt.sum
                                    } else if (exchangeRate != null) {
                                        overdueDebtSum += overdueDebt.sum * exchangeRate.rate
                                    }
                                }
                                overdueDebtSum
                            }
                }
    }

    /**
     * Same totalling as the list version, using the relationship ids of one outlet.
     */
    fun getOverdueDebtsSum(tradeOutlet: TradeOutlet): Flowable<Double> {
        return mExchangeRateDao.getExchangeRates()
                .flatMap { exchangeRates ->
                    exchangeUtils = ExchangeUtils(exchangeRates)
                    getOverdueDebtsByRelationshipIds(TradeOutlet.getRelationshipIdsFromTradeOutlets(listOf(tradeOutlet)))
                            .map { overdueDebts ->
                                var overdueDebtSum = 0.0
                                for (overdueDebt in overdueDebts) {
                                    val exchangeRate = exchangeUtils?.getExchange(overdueDebt.currencyIso, currencyIso)
                                    if (overdueDebt.currencyIso == currencyIso) {
                                        overdueDebtSum += overdueDebt.sum
                                    } else if (exchangeRate != null) {
                                        overdueDebtSum += overdueDebt.sum * exchangeRate.rate
                                    }
                                }
                                overdueDebtSum
                            }
                }
    }

    /**
     * The filter text comes from QueryHelper.getQuery for relationshipId and the given ids. StorIO
     * re-emits when the table changes, and BUFFER keeps every list.
     */
    fun getOverdueDebtsByRelationshipIds(relationshipIds: List<String>): Flowable<List<OverdueDebt>> {
        return mStorIOSQLite.get()
                .listOfObjects(OverdueDebt::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM overdueDebts" + QueryHelper.getQuery("relationshipId", relationshipIds))
                        .build())
                .withGetResolver(OverdueDebtStorIOSQLiteGetResolver())
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
    }

    private val settings: Settings?
        get() = SettingsUtils.getSettings(App.instance)
}
