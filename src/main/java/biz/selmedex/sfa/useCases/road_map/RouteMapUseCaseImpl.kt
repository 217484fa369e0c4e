/*
 * Builds data for a route map: today's trade outlets and check-ins become map points, and runs of
 * those points become direction requests whose responses are streamed back. getPoints loads
 * today's outlets, check-ins and custom check-in types, fetches the outlets named by the
 * check-ins, and caches the mapped points in routeMapPoints. getRoutePointsRoute and
 * getVisitedPointsRoute read that cache, so getPoints must have emitted first. Every route method
 * cuts its points with splitIntoCalls and sends one direction request per chunk through
 * fetchRoutes.
 */
package biz.selmedex.sfa.useCases.road_map

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.core.utils.Constants
import biz.selmedex.sfa.core.utils.StringUtils
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.core.utils.WeekNumberDefiner
import biz.selmedex.sfa.data.api.Communicator
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore
import biz.selmedex.sfa.data.datastore.customCheckIns.CustomCheckInsDataStore
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore
import biz.selmedex.sfa.data.models.mappers.PlanRoutePointsMapper
import biz.selmedex.sfa.data.models.models.CheckIn
import biz.selmedex.sfa.data.models.models.CheckInType
import biz.selmedex.sfa.data.models.models.RouteResponse
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.useCases.road_map.mappers.RouteMapPointMapper
import biz.selmedex.sfa.useCases.road_map.models.DirectionApiCall
import biz.selmedex.sfa.useCases.road_map.models.RouteMapPoint
import com.android.core.getDayOfWeekNormalized
import io.reactivex.Observable
import io.reactivex.functions.Function3
import java.util.Calendar
import java.util.Locale

class RouteMapUseCaseImpl(private val tradeOutletStore: TradeOutletDataStore,
                          private val checkInStore: CheckInDataStore,
                          private val customCheckInStore: CustomCheckInsDataStore) : RouteMapUseCase {

    /**
     * Each request carries up to 15 points, and neighbouring chunks share 1 point so their
     * segments join; consecutive chunks therefore start 14 points apart.
     */
    companion object {
        private const val MAX_POINTS_PER_REQUEST = 15
        private const val OVERLAP_POINTS = 1
        private const val TRAVEL_MODE = "TRANSIT"
    }

    /**
     * These fields are filled by getPoints and read later by the route methods; they stay null
     * until getPoints has emitted.
     */
    private var currentRouteTradeOutlets: List<TradeOutlet>? = null
    private var otherDaysTradeOutlets: List<TradeOutlet>? = null
    private var checkIns: List<CheckIn>? = null
    private var checkInTypes: List<CheckInType>? = null
    private var routeMapPoints: List<RouteMapPoint>? = null

    override fun getPlanPointsRoute(): Observable<RouteViewData> {
        // doOnNext captures planPoints so each RouteViewData can carry the mapped points next to a
        // route response. One RouteViewData is emitted per chunk response, and none when there are
        // fewer than two plan points, because splitIntoCalls then yields no chunks.
        var planPoints: List<RouteMapPoint>? = null

        return fetchTradeOutletsForToday()
                .map { PlanRoutePointsMapper.map(it) }
                .doOnNext { planPoints = it }
                .map { splitIntoCalls(it) }
                .flatMap { fetchRoutes(it) }
                .map { RouteViewData(planPoints, it) }
    }

    override fun getRoutePointsRoute(): Observable<RouteResponse> {
        val numberedTransitPoints = getNumberedTransitPoints()

        // Zero or one point makes no route, so those cases emit one empty RouteResponse instead of
        // sending a request.
        return if (CollectionsUtils.notNullAndNotEmpty(numberedTransitPoints) && numberedTransitPoints.size != 1) {
            val fetchRoutesObservable =
                    fetchRoutes(splitIntoCalls(numberedTransitPoints))
            fetchRoutesObservable
        } else {
            val directionApiResponse = RouteResponse()
            Observable.just(directionApiResponse)
        }
    }

    override fun getVisitedPointsRoute(): Observable<RouteResponse> {
        val visitedPoints = getVisitedPoints()

        return if (CollectionsUtils.notNullAndNotEmpty(visitedPoints) && visitedPoints.size != 1) {
            fetchRoutes(splitIntoCalls(visitedPoints))
        } else {
            Observable.just(RouteResponse())
        }
    }

    override fun getPoints(): Observable<List<RouteMapPoint>> {
        // zip waits for one list from each of the three sources and pairs them. The Function3
        // caches outlets, check-ins and types in fields, then passes only the check-ins on.
        return Observable.zip<List<TradeOutlet>, List<CheckIn>, List<CheckInType>, List<CheckIn>>(
                fetchTradeOutletsForToday(),
                checkInStore.getCheckInsForToday(),
                customCheckInStore.getCustomCheckInTypes(),
                Function3 { todayTradeOutlets, todayCheckIns, todayCheckInTypes ->
                    currentRouteTradeOutlets = todayTradeOutlets
                    checkIns = todayCheckIns
                    checkInTypes = todayCheckInTypes
                    return@Function3 todayCheckIns
                }
        )
                .flatMap {
                    // The outlets named by the check-ins are fetched by id and stored as
                    // otherDaysTradeOutlets.
                    val tradeOutletIds = collectTradeOutletIds(it)
                    getTradeOutletsByIds(tradeOutletIds)
                }
                .doOnNext { otherDaysTradeOutlets = it }
                .map { mapRoutePoints(checkIns, checkInTypes, currentRouteTradeOutlets, otherDaysTradeOutlets) }
                .doOnNext { routeMapPoints = it }
    }

    /**
     * In getPoints the zip step has already set checkIns before this runs, so the !! holds on that
     * path.
     */
    private fun mapRoutePoints(checkIns: List<CheckIn>?, checkInTypes: List<CheckInType>?,
                               currentRouteTradeOutlets: List<TradeOutlet>?, otherDaysTradeOutlets: List<TradeOutlet>?): List<RouteMapPoint> =
            RouteMapPointMapper.mapPoints(
                    checkIns!!, checkInTypes, currentRouteTradeOutlets, otherDaysTradeOutlets)

    /**
     * Yields one id per check-in, in check-in order; repeated outlets give repeated ids.
     */
    private fun collectTradeOutletIds(checkIns: List<CheckIn>): MutableList<String> {
        val tradeOutletIds = arrayListOf<String>()
        checkIns.mapTo(tradeOutletIds) { it.tradeOutletId }
        return tradeOutletIds
    }

    private fun getVisitedPoints(): List<RouteMapPoint> {
        val visitedPoints: MutableList<RouteMapPoint> = arrayListOf()

        // Keeps only numbered points. This throws NullPointerException if getPoints has not
        // emitted yet.
        for (routeMapPoint in routeMapPoints!!) {
            if (routeMapPoint.number != null) {
                visitedPoints.add(routeMapPoint)
            }
        }

        return visitedPoints
    }

    // Splits the points into chunks of MAX_POINTS_PER_REQUEST, one direction request per chunk
    private fun splitIntoCalls(visitedPoints: List<RouteMapPoint>): MutableList<DirectionApiCall> {
        var i = 0

        val directionApiCalls = arrayListOf<DirectionApiCall>()

        // The loop runs while at least two points remain from the next start index, so each chunk
        // has at least two points, and a list of 0 or 1 points gives no calls. For 20 points:
        // start 0 takes 0..14, start 14 takes 14..19, and 20 > 29 ends the loop.
        while (visitedPoints.size > i * (MAX_POINTS_PER_REQUEST - OVERLAP_POINTS) + OVERLAP_POINTS) {
            val directionApiCall = DirectionApiCall()
            val from = i++ * (MAX_POINTS_PER_REQUEST - OVERLAP_POINTS)
            var to = from + MAX_POINTS_PER_REQUEST

            // Clamping keeps subList in bounds. For 20 points the second chunk's to is 29 and is
            // cut to 20.
            if (to + OVERLAP_POINTS > visitedPoints.size) {
                to = visitedPoints.size
            }

            directionApiCall.points = visitedPoints.subList(from, to)
            directionApiCalls.add(directionApiCall)
        }

        return directionApiCalls
    }

    /**
     * flatMap merges the per-chunk requests, so responses need not arrive in chunk order.
     */
    private fun fetchRoutes(directionApiCalls: MutableList<DirectionApiCall>): Observable<RouteResponse> {
        return Observable.just(directionApiCalls)
                .flatMap { Observable.fromIterable(it) }
                .flatMap { directionApiCall ->
                    val points = directionApiCall.points
                    // Each chunk has at least two points, so first and last are distinct entries
                    // and serve as origin and destination. All of the chunk's points go to
                    // buildWayDirectionString.
                    val first = points[0]
                    val last = points[points.size - 1]
                    val firstPlace = StringUtils.getCoordinates(first.latitude, first.longitude)
                    val lastPlace = StringUtils.getCoordinates(last.latitude, last.longitude)
                    val countriesString = StringUtils.buildWayDirectionString(points)
                    val serverKey = Constants.SERVER_KEY
                    // The language comes from the device default locale at the time the request is
                    // built.
                    val language = Locale.getDefault().language

                    fetchDirection(firstPlace, lastPlace, countriesString, TRAVEL_MODE, serverKey, language)
                }
    }

    private fun getNumberedTransitPoints(): List<RouteMapPoint> {
        val numberedTransitPoints: MutableList<RouteMapPoint> = arrayListOf()

        for (routeMapPoint in routeMapPoints!!) {
            // This matches getVisitedPoints but also requires type 0. It throws if routeMapPoints
            // is still null.
            if (routeMapPoint.number != null && routeMapPoint.type == 0) {
                numberedTransitPoints.add(routeMapPoint)
            }
        }

        return numberedTransitPoints
    }

    private fun fetchDirection(firstPlace: String, lastPlace: String, countriesString: String,
                               mode: String, serverKey: String, language: String): Observable<RouteResponse> {
        // getDirection takes language before serverKey, the reverse of this method's parameter
        // order.
        return Communicator.getDirectionServer()
                .getDirection(firstPlace, lastPlace, countriesString, mode, language, serverKey)
    }

    /**
     * convertJsonToInnerModels runs on each list as a side step; its return value is dropped, and
     * the store's list flows on.
     */
    private fun getTradeOutletsByIds(tradeOutletIds: List<String>): Observable<List<TradeOutlet>> =
            tradeOutletStore.getTradeOutlets(tradeOutletIds)
                    .doOnNext { Utils.convertJsonToInnerModels<TradeOutlet>(it) }

    private fun fetchTradeOutletsForToday(): Observable<List<TradeOutlet>> {
        val weekNumberDefiner = WeekNumberDefiner()
        // The week number and weekday are read when this method is called, not when the Observable
        // is subscribed.
        val weekNumber = weekNumberDefiner.systemWeekNumber
        val calendar = Calendar.getInstance()
        val localDayNumberInWeek = calendar.getDayOfWeekNormalized()

        return tradeOutletStore.getTradeOutlets(localDayNumberInWeek, weekNumber)
                .doOnNext { Utils.convertJsonToInnerModels<TradeOutlet>(it) }
    }

}
