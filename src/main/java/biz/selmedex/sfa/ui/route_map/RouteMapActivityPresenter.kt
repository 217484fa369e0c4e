/*
 * Presenter for a route map screen that shows either the planned route as a red polyline or the
 * travelled route as a green one, over point markers, plus the user's position with an accuracy
 * circle. Location updates start at construction, but data loading waits until onMapReady has
 * stored the map and the map's loaded callback fires. Route points then arrive and trigger the
 * visited-route request, while the planned route loads alongside. Both results are cached, so
 * toggleMapViewMode can clear the map and redraw the selected one, and each result adds its
 * distance to a running total pushed to the view.
 */
package biz.selmedex.sfa.ui.route_map

import android.content.Context
import android.location.Location
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.core.utils.MarkerUtils
import biz.selmedex.sfa.data.models.models.RouteResponse
import biz.selmedex.sfa.data.publishers.CurrentLocationListener
import biz.selmedex.sfa.manager.LocationManager
import biz.selmedex.sfa.network.DefaultErrorHandler
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BasePresenterImpl
import biz.selmedex.sfa.useCases.road_map.RouteMapUseCase
import biz.selmedex.sfa.useCases.road_map.RouteViewData
import biz.selmedex.sfa.useCases.road_map.models.RouteMapPoint

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action

import javax.inject.Inject

class RouteMapActivityPresenter<V : RouteMapActivityContract.View>
@Inject constructor(private val context: Context,
                    private val routeMapUseCase: RouteMapUseCase,
                    private val locationManager: LocationManager) : BasePresenterImpl<V>(),
    RouteMapActivityContract.Presenter<V>, DefaultErrorHandler.IOnError {
    /**
     * Set in onViewReady; showUserLocation reads it, so a location drawn before then would throw
     * for an uninitialized lateinit property.
     */
    lateinit var userIcon: BitmapDescriptor

    var map: GoogleMap? = null
    var userMarker: Marker? = null
    var accuracyCircle: Circle? = null
    var points: MutableList<RouteMapPoint>? = null
    /**
     * Lets the camera jump to the user only on the first drawn location; later fixes and mode
     * toggles leave the camera alone.
     */
    var cameraCentered: Boolean = false

    /**
     * Running totals in the units of the legs' distance values; each response adds to them and
     * nothing in this class resets them.
     */
    var factDistance = 0
    var planDistance = 0

    var planRouteViewData: RouteViewData? = null
    var factRouteViewData: RouteViewData? = null

    val accuracyFillColor: Int = ContextCompat.getColor(context, R.color.accuracy_fill_color)
    val accuracyStrokeColor: Int = ContextCompat.getColor(context, R.color.accuracy_stroke_color)

    /**
     * Registers this presenter as the handler's listener, so errors it handles come back through
     * the overridden error callbacks below.
     */
    private val errorHandler = DefaultErrorHandler(context, false).also {
        it.setiOnErrorListener(this)
    }

    /**
     * Chooses which cached route is drawn; starts as PLAN and is changed only by
     * toggleMapViewMode.
     */
    var mode: MapMode = MapMode.PLAN

    /**
     * Kept in a field so that onDestroy removes the same instance that init registered.
     */
    private val locationListener =
        object : CurrentLocationListener {
            override fun onLocationChanged(data: LocationManager.LastKnownLocationData?) {
                updateLocation(data?.location)
            }
        }

    /**
     * Observation begins before any map exists; updateLocation ignores fixes until map is set.
     */
    init {
        startLocationUpdates()
    }

    /**
     * map!! relies on onMapReady having run; every caller runs only after data has loaded, which
     * starts from the map's loaded callback.
     */
    private fun addRouteMarkers(routeMapPoints: List<RouteMapPoint>?) {
        routeMapPoints?.onEach { point -> map!!.addMarker(createMarkerOptions(point)) }
    }

    /**
     * Replaces the previous accuracy circle so only one is shown; the caller removes the old
     * marker. The radius is the fix accuracy, so a 25 m fix draws a 25 m circle. Returns null when
     * there is no map.
     */
    private fun showUserLocation(latLng: LatLng, accuracy: Float): Marker? {
        accuracyCircle?.remove()
        accuracyCircle = map?.addCircle(CircleOptions().center(latLng)
            .radius(accuracy.toDouble())
            .fillColor(accuracyFillColor)
            .strokeColor(accuracyStrokeColor)
            .strokeWidth(1f))

        return map?.addMarker(MarkerOptions().icon(userIcon).position(latLng))
    }

    /**
     * Animates to zoom level 15 centred on the point rather than jumping.
     */
    private fun moveCameraTo(latLng: LatLng) {
        val update = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
        map!!.animateCamera(update)
    }

    private fun createMarkerOptions(routeMapPoint: RouteMapPoint): MarkerOptions =
        MarkerOptions()
            .title(routeMapPoint.title)
            .snippet(routeMapPoint.address)
            .position(toLatLng(routeMapPoint))
            .icon(createMarkerIcon(routeMapPoint))

    private fun createMarkerIcon(routeMapPoint: RouteMapPoint): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(MarkerUtils.createMakerBitmap(context, routeMapPoint))

    private fun toLatLng(routeMapPoint: RouteMapPoint): LatLng =
        LatLng(routeMapPoint.latitude, routeMapPoint.longitude)

    /**
     * Only the points stream goes through the shared error handling; the plan-route stream just
     * logs failures through PlanRouteErrorConsumer, so they show no message.
     */
    private fun subscribeData() {
        disposables.apply {
            add(routeMapUseCase.points
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                .subscribe({ points -> onPointsReceived(points) }, PointsErrorConsumer)
            )

            add(routeMapUseCase.planPointsRoute
                .compose(RxTransformers.applySchedulers())
                .subscribe({ points -> onPlanRouteLoaded(points) }, PlanRouteErrorConsumer)
            )
        }
    }

    /**
     * Runs once per points emission. Because observeOn precedes map, the map step runs on the main
     * thread, where it pairs the response with these points, caches it, adds to the fact distance
     * and draws only if FACT mode is showing. The consumer then discards the value, and completion
     * hides the loading animation.
     */
    private fun subscribeVisitedRoute(routeMapPoints: MutableList<RouteMapPoint>) {
        disposables.add(routeMapUseCase.visitedPointsRoute
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                factRouteViewData = RouteViewData(routeMapPoints, it)
                updateFactDistance(factRouteViewData!!.routeResponse)
                if (mode == MapMode.FACT) {
                    showFactRoute(factRouteViewData!!)
                }
                return@map it
            }
            .compose(RxTransformers.applyErrorHandling(errorHandler, context))
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                EmptyRouteResponseConsumer,
                VisitedRouteErrorConsumer,
                Action { this@RouteMapActivityPresenter.hideLoading() })
        )
    }

    private fun startLocationUpdates() {
        locationManager.observeLocation(locationListener)
    }

    /**
     * The loader shown here is hidden by visited-route completion or by the error callbacks.
     */
    private fun loadInitialData() {
        showLoading()
        subscribeData()
    }

    /**
     * Keeps the latest points and starts a visited-route request with them, so the fact route is
     * paired with this emission's points.
     */
    private fun onPointsReceived(routeMapPoints: MutableList<RouteMapPoint>) {
        points = routeMapPoints
        onPointsLoaded(routeMapPoints)
    }

    private fun onPointsLoaded(routeMapPoints: MutableList<RouteMapPoint>) =
        subscribeVisitedRoute(routeMapPoints)

    /**
     * A null result is skipped, keeping any earlier plan data and drawing.
     */
    private fun onPlanRouteLoaded(routeViewData: RouteViewData?) {
        if (routeViewData == null) return
        planRouteViewData = routeViewData
        updatePlanDistance(planRouteViewData!!.routeResponse)
        if (mode == MapMode.PLAN) {
            showPlanRoute(planRouteViewData!!)
        }
    }

    /**
     * Adds each route's leg total to factDistance; for example, routes of 1200 and 800 add 2000. A
     * null or empty route list adds nothing but still pushes the total to the view.
     */
    private fun updateFactDistance(routeResponse: RouteResponse) {

        if (CollectionsUtils.notNullAndNotEmpty(routeResponse.routes)) {

            routeResponse.routes.orEmpty().onEach { route ->
                factDistance += routeDistance(route).toInt()
            }
        }
        view.setFactDistance(factDistance.toLong())
    }

    private fun updatePlanDistance(routeResponse: RouteResponse) {
        if (CollectionsUtils.notNullAndNotEmpty(routeResponse.routes)) {

            routeResponse.routes.orEmpty().onEach { route ->
                planDistance += routeDistance(route).toInt()
            }
        }
        view.setPlanDistance(planDistance.toLong())
    }

    /**
     * Sums every leg's distance value; a route with null or no legs counts as 0. Callers narrow
     * the Long result with toInt.
     */
    private fun routeDistance(route: RouteResponse.Route): Long {
        var distance: Long = 0
        if (CollectionsUtils.notNullAndNotEmpty(route.legs)) {
            route.legs.onEach { distance += it.distance.value }
        }
        return distance
    }

    /**
     * Both a map and a location are required; otherwise the fix is dropped and the old marker
     * stays.
     */
    private fun updateLocation(location: Location?) {
        if (map != null && location != null) {
            userMarker?.remove()

            val lng = LatLng(location.latitude, location.longitude)
            userMarker = showUserLocation(lng, location.accuracy)

            if (!cameraCentered) {
                moveCameraTo(lng)
                cameraCentered = true
            }
        }
    }

    /**
     * Data is requested only from the loaded callback, so nothing loads until the map has finished
     * loading.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map!!.setOnMapLoadedCallback {
            loadInitialData()
        }
    }

    /**
     * Restarts location delivery and creates the user icon that showUserLocation needs.
     */
    override fun onViewReady(view: V) {
        super.onViewReady(view)

        locationManager.onStart()
        userIcon = BitmapDescriptorFactory.fromResource(R.drawable.my_location)
    }

    override fun onPause() {
        locationManager.onStop()
    }

    override fun onResume() {
        locationManager.onStart()
    }

    /**
     * Stops updates and detaches the listener registered in init.
     */
    override fun onDestroy() {
        locationManager.onStop()
        locationManager.removeListener(locationListener)
    }

    /**
     * Decodes the response-level encoded polyline, not one per route, and draws it 5 px wide in
     * red; skipped when routes is null or empty.
     */
    private fun drawPlanPolyline(routeResponse: RouteResponse) {
        if (!CollectionsUtils.notNullAndNotEmpty(routeResponse.routes)) return

        val decodePath = PolyUtil.decode(routeResponse.points)
        val polylineOptions = PolylineOptions()
        polylineOptions.width(5f).color(ContextCompat.getColor(context, R.color.color_main_red))
        val latLngBuilder = LatLngBounds.Builder()

        for (i in 0 until decodePath.size) {
            polylineOptions.add(decodePath[i])
            latLngBuilder.include(decodePath[i])
        }
        map!!.addPolyline(polylineOptions)
    }

    /**
     * Same as drawPlanPolyline but in green, for the travelled route.
     */
    private fun drawFactPolyline(routeResponse: RouteResponse) {
        if (!CollectionsUtils.notNullAndNotEmpty(routeResponse.routes)) return

        val decodePath = PolyUtil.decode(routeResponse.points)
        val polylineOptions = PolylineOptions()
        polylineOptions.width(5f).color(ContextCompat.getColor(context, R.color.color_royal_green))
        val latLngBuilder = LatLngBounds.Builder()

        for (i in 0 until decodePath.size) {
            polylineOptions.add(decodePath[i])
            latLngBuilder.include(decodePath[i])
        }
        map!!.addPolyline(polylineOptions)
    }

    /**
     * Both error kinds hide the loader and show the same generic toast.
     */
    override fun onError() {
        hideLoading()
        showMessage(R.string.error_get_data)
    }

    override fun onLicenseError() {
        hideLoading()
        showMessage(R.string.error_get_data)
    }

    private fun showMessage(@StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading() {
        view.toggleLoadingAnimation(true)
    }

    private fun hideLoading() {
        view.toggleLoadingAnimation(false)
    }

    /**
     * clear removes every marker, polyline and circle, so the chosen route is redrawn from cache.
     * A mode whose data has not arrived yet shows no route until its stream delivers, which draws
     * it if the mode still matches.
     */
    override fun toggleMapViewMode(mapMode: MapMode) {
        mode = mapMode
        map?.clear()

        when (mode) {
            MapMode.FACT -> {
                if (factRouteViewData != null) showFactRoute(factRouteViewData!!)
            }
            MapMode.PLAN -> {
                if (planRouteViewData != null) showPlanRoute(planRouteViewData!!)
            }
        }

        // Redraws the user from the manager's last fix, since clear removed the marker and circle;
        // cameraCentered stays true, so the camera does not move.
        val lastData = locationManager.value

        updateLocation(lastData?.location)
    }

    /**
     * Adds the route's point markers and then its polyline on top of whatever is already on the
     * map.
     */
    private fun showPlanRoute(routeViewData: RouteViewData) {
        addRouteMarkers(routeViewData.routeMapPoints)
        drawPlanPolyline(routeViewData.routeResponse)
    }

    private fun showFactRoute(routeViewData: RouteViewData) {
        addRouteMarkers(routeViewData.routeMapPoints)
        drawFactPolyline(routeViewData.routeResponse)
    }

    companion object


}
