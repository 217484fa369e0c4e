/*
 * Builds the payment figures shown as statistics cards: a payment count, a converted sum, the
 * amount encashed by the signed-in user, and a raw encashed total. Each observable property reads
 * payments from storIO. It does this either through the data stores, using the trade outlets'
 * relationship ids, or through raw SQL limited to the current user and two hard-coded status ids,
 * within the dayRange bounds. Lists then pass through filterActivePayments where applied, wait for
 * initExchangeUtils before any currency conversion, and become Statistic lists. statisticList zips
 * the count, sum and encashed streams into one list.
 */
package biz.selmedex.sfa.core.utils.statistics

import android.content.Context
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.core.utils.ModelIdsProvider
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.core.utils.SettingsUtils
import biz.selmedex.sfa.core.utils.UserPreferences
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStoreImpl
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl
import biz.selmedex.sfa.data.models.models.Payment
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.Observable
import java.util.ArrayList

/**
 * Context, outlet ids and the single-outlet flag go straight to BaseStatistics, which supplies the
 * storIO, dayRange, currencyIso, exchangeUtils, initExchangeUtils, manyTradeOutlets and getString
 * members used throughout.
 */
class PaymentStatistics(context: Context?,
                        tradeOutletIds: List<String>?,
                        singleTradeOutlet: Boolean): BaseStatistics(context,
                                                                    tradeOutletIds,
                                                                    singleTradeOutlet) {

    /**
     * Both data stores are built over storIO at construction and serve the outlet and payment
     * reads of the observables below.
     */
    val tradeOutletDataStore = TradeOutletDataStoreImpl(storIO)
    val paymentDataStore = PaymentDataStoreImpl(storIO)

    /**
     * Each read of this property builds a new stream. dayRange and the user id are taken at that
     * moment, payments with either status id created inside the range by that user are loaded, and
     * calculateEncashedSum adds up their amounts in currencyIso. Unlike
     * getEncashedStatisticsByOutlets, no isCreatedInApp condition or filterActivePayments step is
     * applied.
     */
    val encashedSum: Observable<Double>
        get() {
            val dates = dayRange

            val userInfo = UserPreferences.getUserInfo(context)
            val userId = userInfo.sub

            // The status ids and range bounds are concatenated into the SQL text, while only the
            // user id is bound through the ? argument.
            return storIO.get()
                    .listOfObjects(Payment::class.java)
                    .withQuery(RawQuery.builder()
                                       .query("SELECT * FROM payments"
                                                      + " WHERE ("
                                                      + "statusId = '"
                                                      + "c010ae29-e736-46b2-ad97-12f0d1ca895e" + "' OR "
                                                      + "statusId = '"
                                                      + "3df93523-cb04-49d4-9448-d8fbab06751f"
                                                      + "') AND "
                                                      + "createdTimestamp >= '"
                                                      + dates[0] + "' AND "
                                                      + "createdTimestamp <= '"
                                                      + dates[1] + "' AND "
                                                      + "createdByUserId = ?")
                                       .args(userId)
                                       .build())
                    .prepare()
                    .asRxSingle()
                    .toObservable()
                    .flatMap { payments -> initExchangeUtils().map { payments } }
                    .map { payments -> this.calculateEncashedSum(payments) }
        }

    /**
     * zip waits until all three streams have emitted and pairs their emissions in order, so each
     * combined list holds the count first, then the sum, then the encashed card; if any source
     * completes without emitting, no combined list is produced.
     */
    val statisticList: Observable<List<Statistic>>
        get() = Observable.zip(paymentsCountObservable,
                               sumStatisticsObservable,
                               encashedStatisticsObservable,
                               { paymentCount, sumStatistics, encashedStatistics ->
                                   val statistics = ArrayList<Statistic>()
                                   // A null part contributes nothing instead of failing the
                                   // combine.
                                   statistics.addAll(paymentCount ?: emptyList())
                                   statistics.addAll(sumStatistics ?: emptyList())
                                   statistics.addAll(encashedStatistics ?: emptyList())
                                   statistics
                               })

    /**
     * Delegates to userEncashedStatisticsObservable, so each read starts a fresh query.
     */
    val userStatistic: Observable<List<Statistic>>
        get() = userEncashedStatisticsObservable

    /**
     * Sums payments in currencyIso. Same-currency amounts are added as they are, others are
     * multiplied by their exchange rate, and payments with no rate found are left out. Example:
     * 100 in the base currency plus 20 at rate 3.5 gives 170.0, and a third payment without a rate
     * adds nothing. Callers in this class run it only after initExchangeUtils emits.
     */
    fun createEncashedByMeStatistic(payments: List<Payment>): List<Statistic> {
        var sumInCurrency = 0.0
        for (payment in payments) {
            val exchange = exchangeUtils.getExchange(payment.currencyIso, currencyIso)

            // The currency match is checked before the rate, so a same-currency payment counts
            // even when the lookup above returns null.
            if (payment.currencyIso == currencyIso) {
                sumInCurrency += payment.sum
            } else if (exchange != null) {
                sumInCurrency += payment.sum * exchange.rate
            }
        }
        // The total is rounded to two decimals only for display, with the currency code appended
        // after a space.
        return listOf(Statistic(R.drawable.ic_new,
                                R.drawable.profile_icons_circle,
                                getString(R.string.encashed_by_me),
                                NumberUtils.roundToTwoDecimals(sumInCurrency) + " " + currencyIso,
                                R.color.color_royal_green))
    }

    /**
     * The value is just the list size, so it reflects whatever filtering the caller applied
     * before.
     */
    fun createPaymentsCountStatistic(payments: List<Payment>): List<Statistic> {
        return listOf(Statistic(R.drawable.ic_wallet,
                                R.drawable.circle_green,
                                getString(R.string.payments),
                                payments.size.toString(),
                                R.color.color_royal_green))
    }

    /**
     * Unlike createEncashedByMeStatistic, a payment without an exchange rate is added at its raw
     * amount rather than skipped. The target currency is also read from settings on each call
     * instead of using currencyIso.
     */
    fun createCompletedTodaySumStatistic(payments: List<Payment>): List<Statistic> {
        val currencyIso = SettingsUtils.getSettings(context).currencyIso
        var sumInCurrency = 0.0
        for (payment in payments) {
            val exchange = exchangeUtils.getExchange(payment.currencyIso, currencyIso)

            // Any payment for which a rate is found is multiplied by it, same-currency ones
            // included, so the rate returned for identical codes decides their value.
            sumInCurrency += if (exchangeUtils != null && exchange != null)
                payment.sum * exchange.rate
            else
                payment.sum
        }
        return listOf(Statistic(R.drawable.ic_wallet,
                                R.drawable.circle_green,
                                getString(R.string.sum_completed_today),
                                NumberUtils.roundToTwoDecimals(sumInCurrency) + " " + currencyIso,
                                R.color.color_royal_green))
    }

    /**
     * Loads the outlets for tradeOutletIds, flattens their relationship ids, fetches payments for
     * those ids and the day range, and drops those that filterActivePayments rejects. It then sums
     * the rest once the exchange data is initialised. It shares its first steps with
     * paymentsCountObservable but runs them separately, so each reads the database on its own.
     */
    val sumStatisticsObservable: Observable<List<Statistic>>
        get() {
            val dates = dayRange

            return tradeOutletDataStore.getTradeOutlets(tradeOutletIds)
                    .map { tradeOutlets -> collectTradeOutletRelationshipIds(tradeOutlets) }
                    .flatMap { relationshipIds ->
                        if (manyTradeOutlets)
                            // manyTradeOutlets picks which data store query runs; both receive the
                            // same relationship ids and the dayRange start and end.
                            paymentDataStore.getPaymentsByRelationshipIdsOrBetweenDates(relationshipIds,
                                                                                        dates[0],
                                                                                        dates[1])
                        else
                            paymentDataStore.getPaymentsByRelationshipIdsBetweenDates(relationshipIds,
                                                                                      dates[0],
                                                                                      dates[1])
                    }
                    .map { payments -> filterActivePayments(payments) }
                    .flatMap { payments -> initExchangeUtils().map { payments } }
                    .map { payments -> createCompletedTodaySumStatistic(payments) }
        }

    /**
     * Same loading and filtering as sumStatisticsObservable, without the exchange initialisation,
     * since only the count is needed.
     */
    val paymentsCountObservable: Observable<List<Statistic>>
        get() {
            val dates = dayRange

            return tradeOutletDataStore.getTradeOutlets(tradeOutletIds)
                    .map { tradeOutlets -> collectTradeOutletRelationshipIds(tradeOutlets) }
                    .flatMap { relationshipIds ->
                        if (manyTradeOutlets)
                            paymentDataStore.getPaymentsByRelationshipIdsOrBetweenDates(relationshipIds,
                                                                                        dates[0],
                                                                                        dates[1])
                        else
                            paymentDataStore.getPaymentsByRelationshipIdsBetweenDates(relationshipIds,
                                                                                      dates[0],
                                                                                      dates[1])
                    }
                    .map { payments -> filterActivePayments(payments) }
                    .map { payments -> createPaymentsCountStatistic(payments) }
        }

    /**
     * With many outlets the collected relationship ids are not passed on, and the query covers all
     * of the user's payments in the range; otherwise it is limited to the collected ids.
     */
    val encashedStatisticsObservable: Observable<List<Statistic>>
        get() {
            val dates = dayRange
            return tradeOutletDataStore.getTradeOutlets(tradeOutletIds)
                    .map { tradeOutlets -> collectTradeOutletRelationshipIds(tradeOutlets) }
                    .flatMap { relationshipIds ->
                        if (manyTradeOutlets)
                            getEncashedStatisticsForAllOutlets(dates[0],
                                                               dates[1])
                        else
                            getEncashedStatisticsByOutlets(relationshipIds?.filterNotNull() ?: emptyList(),
                                                           dates[0],
                                                           dates[1])
                    }
        }


    /**
     * Returns the plain total with the same conversion rules as createEncashedByMeStatistic.
     * Example: 50 at rate 2 plus 30 already in currencyIso gives 130.0.
     */
    fun calculateEncashedSum(payments: List<Payment>): Double {
        // An empty list returns 0.0 without touching exchangeUtils.
        if (payments.isEmpty()) {
            return 0.0
        }

        var sumInCurrency = 0.0
        for (payment in payments) {
            val exchange = exchangeUtils.getExchange(payment.currencyIso, currencyIso)

            if (payment.currencyIso == currencyIso) {
                sumInCurrency += payment.sum
            } else if (exchange != null) {
                sumInCurrency += payment.sum * exchange.rate
            }
        }
        return sumInCurrency
    }

    /**
     * Same query as encashedSum, but the payments become the encashed-by-me card instead of a raw
     * number; no filterActivePayments step is applied.
     */
    val userEncashedStatisticsObservable: Observable<List<Statistic>>
        get() {

            val dates = dayRange

            val userInfo = UserPreferences.getUserInfo(context)
            val userId = userInfo.sub

            return storIO.get()
                    .listOfObjects(Payment::class.java)
                    .withQuery(RawQuery.builder()
                                       .query("SELECT * FROM payments"
                                                      + " WHERE ("
                                                      + "statusId = '"
                                                      + "c010ae29-e736-46b2-ad97-12f0d1ca895e" + "' OR "
                                                      + "statusId = '"
                                                      + "3df93523-cb04-49d4-9448-d8fbab06751f"
                                                      + "') AND "
                                                      + "createdTimestamp >= '"
                                                      + dates[0] + "' AND "
                                                      + "createdTimestamp <= '"
                                                      + dates[1] + "' AND "
                                                      + "createdByUserId = ?")
                                       .args(userId)
                                       .build())
                    .prepare()
                    .asRxSingle()
                    .toObservable()
                    .flatMap { payments -> initExchangeUtils().map { payments } }
                    .map { payments -> createEncashedByMeStatistic(payments) }
        }


    /**
     * Combines an IN clause on relationshipIds with status, date, user and isCreatedInApp
     * conditions. Only payments the user created in the app within the range and linked to those
     * ids count.
     */
    fun getEncashedStatisticsByOutlets(relationshipIds: List<String>,
                                       startDateTimestamp: Long,
                                       endDateTimestamp: Long): Observable<List<Statistic>> {
        val userInfo = UserPreferences.getUserInfo(context)
        val userId = userInfo.sub

        // The appended text starts with AND, so it relies on the built query ending in a WHERE
        // condition it can extend.
        val query = (SelectSqlQueryBuilder("payments").whereOr(SelectSqlQueryBuilder.getWhereInQuery("relationshipId",
                                                                                                     relationshipIds)).buildQuery()
                + " AND ("
                + "statusId = '"
                + "c010ae29-e736-46b2-ad97-12f0d1ca895e" + "' OR "
                + "statusId = '"
                + "3df93523-cb04-49d4-9448-d8fbab06751f"
                + "') AND "
                + "createdTimestamp >= '"
                + startDateTimestamp + "' AND "
                + "createdTimestamp <= '"
                + endDateTimestamp + "' AND "
                + "createdByUserId = ? AND "
                + "isCreatedInApp = " + 1)

        // Rows are mapped with a dedicated PaymentStorIOSQLiteGetResolver, unlike the raw queries
        // in the properties above. The list is then filtered, the exchange data initialised and
        // the card built.
        return storIO.get()
                .listOfObjects(Payment::class.java)
                .withQuery(RawQuery.builder()
                                   .query(query)
                                   .args(userId)
                                   .build())
                .withGetResolver(PaymentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map { payments -> filterActivePayments(payments) }
                .flatMap { payments -> initExchangeUtils().map { payments } }
                .map { payments -> createEncashedByMeStatistic(payments) }
    }

    /**
     * Same conditions as getEncashedStatisticsByOutlets minus the relationship restriction, so
     * this user's payments from every outlet in the range are counted.
     */
    fun getEncashedStatisticsForAllOutlets(startDateTimestamp: Long,
                                           endDateTimestamp: Long): Observable<List<Statistic>> {
        val userInfo = UserPreferences.getUserInfo(context)

        val query = ("SELECT * FROM payments"
                + " WHERE ("
                + "statusId = '"
                + "c010ae29-e736-46b2-ad97-12f0d1ca895e" + "' OR "
                + "statusId = '"
                + "3df93523-cb04-49d4-9448-d8fbab06751f"
                + "') AND "
                + "createdTimestamp >= '"
                + startDateTimestamp + "' AND "
                + "createdTimestamp <= '"
                + endDateTimestamp + "' AND "
                + "createdByUserId = ? AND "
                + "isCreatedInApp = " + 1)

        return storIO.get()
                .listOfObjects(Payment::class.java)
                .withQuery(RawQuery.builder()
                                   .query(query)
                                   .args(userInfo.sub)
                                   .build())
                .withGetResolver(PaymentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map { payments -> filterActivePayments(payments) }
                .flatMap { payments -> initExchangeUtils().map { payments } }
                .map { payments -> createEncashedByMeStatistic(payments) }
    }

    /**
     * Concatenates the relationship ids of every outlet in input order. Ids shared by several
     * outlets appear more than once, and an empty outlet list yields an empty list.
     */
    fun collectTradeOutletRelationshipIds(tradeOutlets: List<TradeOutlet>): List<String> {
        val relationshipIds = ArrayList<String>()
        for (tradeOutlet in tradeOutlets) {
            tradeOutlet.relationshipsObjectFromJson
            val ids = ModelIdsProvider.getIds(tradeOutlet.relationships)

            relationshipIds.addAll(ids)
        }
        return relationshipIds
    }

    /**
     * Keeps payments by status and by how many whole days before today they were created,
     * comparing start-of-day dates so the time of day does not matter. Net outcome: statuses
     * 3df93523 and 82cca64d are kept only if created today, c010ae29 is kept up to three days
     * back, and any other status is kept whatever its age.
     */
    fun filterActivePayments(payments: List<Payment>): List<Payment> {
        // Read once per call, so every payment in one pass is compared against the same day start.
        val todayStartDate = DateUtils.getStartOfDayCurrentDate()

        val filteredPayments = ArrayList<Payment>()
        for (payment in payments) {

            val statusId = payment.statusId

            val paymentStartDate = DateUtils.getStartOfDayDateFromTimestamp(payment.createdTimestamp)

            // A payment with this status created before today is dropped.
            if (statusId == "3df93523-cb04-49d4-9448-d8fbab06751f" && todayStartDate.compareTo(paymentStartDate) > 0) {
                continue
            }
            // 259200000 ms = three days
            if ((todayStartDate.time - DateUtils.getStartOfDayDateFromTimestamp(payment.createdTimestamp).time > 259200000L && (statusId == "82cca64d-38f0-4258-8a8b-327b645d19a7" || statusId == "c010ae29-e736-46b2-ad97-12f0d1ca895e")) || todayStartDate.compareTo(paymentStartDate) > 0 && statusId == "82cca64d-38f0-4258-8a8b-327b645d19a7") {
                // Example: a payment whose day start is four days back gives a gap of 345600000
                // ms, above the limit, so it is dropped for status 82cca64d or c010ae29. Exactly
                // three days back gives 259200000, not above the limit, so a c010ae29 payment
                // stays. The second condition also drops 82cca64d for any day before today.
                continue
            }
            // Statuses not named above reach this point regardless of age.
            filteredPayments.add(payment)
        }
        return filteredPayments
    }


}
