/*
 * Keeps the app-wide current trade outlet and notifies registered listeners when it changes.
 * selectTradeOutlet saves the id and date to preferences, loads the outlet from the database,
 * converts its JSON into inner models, keeps the first row, and pushes it to DataSource and to
 * listeners. When no date is given, the route manager supplies one first. The latest data is
 * cached, so a listener gets it as soon as it registers.
 */
package biz.selmedex.sfa.data.publishers

import biz.selmedex.sfa.App
import biz.selmedex.sfa.core.utils.PreferenceUtil
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.database.TradeOutletWithInnerModelGetResolver
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.manager.RouteManager
import biz.selmedex.sfa.rxutils.RxTransformers

import com.pushtorefresh.storio3.sqlite.queries.RawQuery

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentTradeOutletPublisher @Inject constructor(private val routeManager: RouteManager) {
    /**
     * Subscription made by selectTradeOutlet; clear() disposes it.
     */
    private var disposable: Disposable? = null
    private val listeners = ArrayList<CurrentTradeOutletListener>()

    private var selectedTradeOutletId: String? = null

    /**
     * Last data sent to listeners; starts with no outlet and no date.
     */
    private var currentData = CurrentTradeOutletData()
    val value: CurrentTradeOutletData
        get() = currentData

    private fun loadTradeOutlets(tradeOutletIds: List<String>, dateOfUserActivity: String?): Flowable<MutableList<TradeOutlet>> {
        // With no date, asks the route manager about the first id and reloads using the value it
        // emits as the date; first() throws on an empty id list.
        if (dateOfUserActivity == null) {
            return routeManager.findClosestItemWithTradeOutletToToday(tradeOutletIds.first())
                    .flatMap { loadTradeOutlets(tradeOutletIds, it) }
        }
        // Reads the rows for all given ids through a resolver given the date, then converts each
        // row's JSON before emitting.
        return DataSource.getInstance().storIOSQLite.get()
                .listOfObjects(TradeOutlet::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM tradeOutlets WHERE " +
                                QueryHelper.buildWhereString("id", tradeOutletIds))
                        .build())
                .withGetResolver(TradeOutletWithInnerModelGetResolver(true, dateOfUserActivity))
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
                .doOnNext(TradeOutletsConverter)
    }

    /**
     * Calls the new listener at once with the cached data; ArrayList allows duplicates, so adding
     * a listener twice makes it hear each change twice.
     */
    fun addListener(listener: CurrentTradeOutletListener) {
        listeners.add(listener)
        listener.onTradeOutletChanged(currentData)
    }

    /**
     * Listeners stay registered and the cached data is kept.
     */
    fun clear() {
        disposable?.dispose()
    }

    fun observeSelectTradeOutlet(tradeOutletId: String?, dateOfUserActivity: String?): Flowable<TradeOutlet> {
        if (tradeOutletId == null) {// nothing selected: publish data without a trade outlet
            // Returns before the preference writes, so the stored keys keep the previous outlet.
            setCurrentData(CurrentTradeOutletData(null, dateOfUserActivity))
            return Flowable.empty()
        }
        // Written before loading, so the id and requested date are stored even if the load fails.
        PreferenceUtil.putString(App.getInstance(), CURRENT_TRADE_OUTLET_KEY, tradeOutletId)
        PreferenceUtil.putString(App.getInstance(), CURRENT_TRADE_OUTLET_DATE_KEY, dateOfUserActivity)
        this.selectedTradeOutletId = tradeOutletId
        return loadTradeOutlets(listOf(tradeOutletId), dateOfUserActivity)
                .map(FirstTradeOutletMapper)
                .compose(RxTransformers.applyIOSchedulersFl())
                .doOnNext {
                    // The date passed on is the outlet's own dateInStringFormat, not the requested
                    // date.
                    DataSource.getInstance().setCurrentDateFormat(null)
                    DataSource.getInstance().setCurrentTradeOutlet(it, it.dateInStringFormat)
                    setCurrentData(CurrentTradeOutletData(it, it.dateInStringFormat))
                }
    }

    /**
     * Updates the cache first, then calls each listener in registration order on the calling
     * thread.
     */
    private fun setCurrentData(value: CurrentTradeOutletData) {
        currentData = value
        for (listener in listeners) {
            listener.onTradeOutletChanged(value)
        }
    }

    fun removeListener(listener: CurrentTradeOutletListener) {
        listeners.remove(listener)
    }

    /**
     * Emitted outlets are ignored and errors only logged, so callers learn the result through
     * listeners.
     */
    fun selectTradeOutlet(tradeOutletId: String?, dateOfUserActivity: String?) {
        disposable = observeSelectTradeOutlet(tradeOutletId, dateOfUserActivity)
                .subscribe(NoOpTradeOutletConsumer, ErrorLogConsumer)
    }

    /**
     * A null outlet means nothing is selected; the date may still be set.
     */
    data class CurrentTradeOutletData(val currentTradeOutlet: TradeOutlet? = null, val currentDate: String? = null)

    companion object {
        /**
         * Preference keys holding the last selected outlet id and its date.
         */
        const val CURRENT_TRADE_OUTLET_KEY = "CURRENT_TRADE_OUTLET_KEY"
        const val CURRENT_TRADE_OUTLET_DATE_KEY = "CURRENT_TRADE_OUTLET_DATE_KEY"
        const val TAG = "CurrentTradeOutletSubject"
    }
}
