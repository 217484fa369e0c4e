/*
 * Loads one user's payments within a date range from the local StorIO SQLite database and totals
 * them per currency. getEncashedData runs a raw query on the payments table filtered by two fixed
 * status ids, emits the result once as a single-item Observable, and RateMapper folds the Payment
 * list into one Rate per currencyIso. The database handle is fetched from DataSource on first use.
 */
package biz.selmedex.sfa.useCases.user_profile

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.Payment
import biz.selmedex.sfa.ui.user_profile.dialogs.models.Rate
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class EncashedUseCaseImpl @Inject constructor() : EncashedUseCase {


    /**
     * Sums payment.sum per currencyIso; for example, USD payments of 10.0 and 5.0 plus a EUR
     * payment of 3.0 give Rate(USD, 15.0) and Rate(EUR, 3.0). Output order follows HashMap
     * iteration, not input order, and an empty list gives an empty list.
     */
    private class RateMapper : Function<List<Payment>, List<Rate>> {
        override fun apply(payments: List<Payment>): List<Rate> {
            val map = HashMap<String, Double>()
            payments.forEach { payment ->
                map[payment.currencyIso] = (map[payment.currencyIso] ?: 0.0) + payment.sum
            }
            val rates = ArrayList<Rate>()
            map.entries.forEach { entry ->
                rates.add(Rate(entry.key, entry.value))
            }
            return rates
        }
    }

    private class StorIOSQLiteProvider : () -> StorIOSQLite {
        override fun invoke(): StorIOSQLite {
            return DataSource.getInstance().storIOSQLite
        }
    }

    /**
     * kotlin.lazy defaults to synchronized initialization, so DataSource is asked for the database
     * only once, on the first query.
     */
    private val storIOSQLiteLazy = kotlin.lazy(StorIOSQLiteProvider())

    private val storIOSQLite: StorIOSQLite
        get() = storIOSQLiteLazy.value

    override fun getEncashedData(startDate: Long, endDate: Long, userId: String): Observable<List<Rate>> {
        return storIOSQLite
                .get()
                .listOfObjects(Payment::class.java)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT * FROM payments WHERE (statusId = 'c010ae29-e736-46b2-ad97-12f0d1ca895e' OR statusId = '3df93523-cb04-49d4-9448-d8fbab06751f') AND createdTimestamp >= '$startDate' AND createdTimestamp <= '$endDate' AND createdByUserId = ?")
                                .args(userId)
                                .build()
                )
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(RateMapper())
    }
}
