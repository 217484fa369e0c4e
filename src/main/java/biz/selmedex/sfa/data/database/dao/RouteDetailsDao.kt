/*
 * Declares a stream of the distinct week numbers found in route details.
 */
package biz.selmedex.sfa.data.database.dao

import io.reactivex.Flowable

interface RouteDetailsDao {

    fun getDistinctWeekNumbers(): Flowable<List<Int>>
}
