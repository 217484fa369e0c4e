/*
 * Declares a single read stream of all trade outlet categories.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.models.models.TradeOutletCategory
import io.reactivex.Flowable

interface TradeOutletCategoriesDao {

    fun get(): Flowable<List<TradeOutletCategory>>

}
