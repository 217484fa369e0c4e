/*
 * Reads route detail rows from the routs_details table as Item objects, through the shared
 * DataSource StorIO instance. There are three lookups: by day and week, by trade outlet and week,
 * or the single row with the highest week number for a route. None of the three streams sets a
 * scheduler, so the caller chooses the threads.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.Item
import biz.selmedex.sfa.data.models.models.ItemStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.Route
import com.pushtorefresh.storio3.Optional
import com.pushtorefresh.storio3.sqlite.queries.Query
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

class RouteDao @Inject constructor() : BaseDao() {

    /**
     * Filters on both dayOfWeek and weekNumber and sorts by positionInDay in ascending order.
     * Unlike the other two methods, it passes no get resolver, so StorIO must map Item through its
     * registered type mapping.
     */
    fun getRouteItems(dayOfWeek: Int, weekOfRoute: Int): Flowable<List<Item>> =
            DataSource
                    .getInstance()
                    .storIOSQLite
                    .get()
                    .listOfObjects(Item::class.java)
                    .withQuery(
                            Query.builder()
                                    .table("routs_details")
                                    .where("dayOfWeek = ? AND weekNumber = ?")
                                    .whereArgs(dayOfWeek, weekOfRoute)
                                    .orderBy("positionInDay")
                                    .build()
                    )
                    .prepare()
                    .asRxFlowable(BackpressureStrategy.BUFFER)

    /**
     * The arguments are bound as strings built with templates. A null tradeOutletId becomes the
     * text "null", so it matches only a row whose id is literally that string, never an SQL NULL.
     * A weekNumber of 2 is bound as "2".
     */
    fun getRouteItemsWithTradeOutlet(tradeOutletId: String?, weekNumber: Int): Flowable<List<Item>> {
        return DataSource
                .getInstance()
                .storIOSQLite
                .get()
                .listOfObjects(Item::class.java)
                .withQuery(
                        RawQuery.builder()
                                .query(
                                        "SELECT * FROM routs_details " +
                                                "WHERE tradeOutletId = ? " +
                                                "AND weekNumber = ?"
                                )
                                .args("$tradeOutletId", "$weekNumber")
                                .build()
                )
                .withGetResolver(ItemStorIOSQLiteGetResolver())
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Takes the row with the largest weekNumber for this route. When several rows tie, the row
     * returned is whichever SQLite yields first. The result is an Optional, so a route with no
     * details emits an empty Optional instead of an error. A null route.id is bound as "null", in
     * the same way as in getRouteItemsWithTradeOutlet.
     */
    fun getRouteLastItem(route: Route): Flowable<Optional<Item>> {
        return DataSource
                .getInstance()
                .storIOSQLite
                .get()
                .`object`(Item::class.java)
                .withQuery(
                        RawQuery.builder()
                                .query(
                                        "SELECT * FROM routs_details " +
                                                "WHERE routeId = ? " +
                                                "ORDER BY weekNumber DESC " +
                                                " LIMIT 1"
                                )
                                .args("${route.id}")
                                .build()
                )
                .withGetResolver(ItemStorIOSQLiteGetResolver())
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
    }
}
