/*
 * Reads the whole exchangeRates table through an injected StorIO instance and emits it as a
 * Flowable list of ExchangeRate.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.models.models.ExchangeRate
import biz.selmedex.sfa.data.models.models.ExchangeRateStorIOSQLiteGetResolver
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.Query
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

@FragmentScope
class ExchangeRateDao @Inject constructor(mStorIOSQLite: StorIOSQLite) {

    private val database = mStorIOSQLite

    /**
     * Builds a table Query with no where clause or ordering, so every rate is returned in the
     * table's default order. StorIO maps each row through the generated ExchangeRate get resolver.
     * BUFFER queues every emitted list.
     */
    fun getExchangeRates(): Flowable<List<ExchangeRate>> {
        return database.get().listOfObjects(ExchangeRate::class.java)
                .withQuery(
                        Query.builder()
                                .table("exchangeRates")
                                .build()
                )
                .withGetResolver(ExchangeRateStorIOSQLiteGetResolver())
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
    }

}
