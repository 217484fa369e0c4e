/*
 * Looks up group price categories in the groupPriceCategories table by relationship, either as a
 * full list or as the row for one group. Each query runs once and emits its single result through
 * an Observable built from a StorIO Single.
 */
package biz.selmedex.sfa.data.datastore.group_price_category

import biz.selmedex.sfa.data.models.models.GroupPriceCategory
import biz.selmedex.sfa.data.models.models.GroupPriceCategoryStorIOSQLiteGetResolver

import com.pushtorefresh.storio3.Optional
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.Query
import com.pushtorefresh.storio3.sqlite.queries.RawQuery

import io.reactivex.Observable

import javax.inject.Inject

class GroupPriceCategoryDataStore @Inject constructor(@JvmField val storIOSQLite: StorIOSQLite) {
    /**
     * Emits every row with the given relationshipId as one list, in no specified order, since the
     * query has no ORDER BY.
     */
    fun getByRelationshipId(relationshipId: String): Observable<List<GroupPriceCategory>> {
        return storIOSQLite.get().listOfObjects(GroupPriceCategory::class.java)
            .withQuery(
                RawQuery.builder()
                    .query("SELECT * FROM groupPriceCategories WHERE relationshipId = ?")
                    .args(relationshipId)
                    .build()
            )
            .withGetResolver(GroupPriceCategoryStorIOSQLiteGetResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
    }

    /**
     * Emits an Optional because no row may match. The where arguments follow the placeholder
     * order, with relationshipId first and groupId second.
     */
    fun getGroupPriceCategory(
        groupId: String?,
        relationshipId: String
    ): Observable<Optional<GroupPriceCategory>> {
        return storIOSQLite.get()
            .`object`(GroupPriceCategory::class.java)
            .withQuery(
                Query.builder()
                    .table("groupPriceCategories")
                    .where("relationshipId = ? AND groupId = ?")
                    .whereArgs(relationshipId, groupId)
                    .build()
            )
            .withGetResolver(GroupPriceCategoryStorIOSQLiteGetResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
    }
}
