/*
 * MVP contract for the route map screen: the presenter receives lifecycle, map-ready and
 * mode-toggle events from the activity, and answers through the distance setters and the loading
 * indicator.
 */
package biz.selmedex.sfa.ui.route_map

import biz.selmedex.sfa.ui.base.BaseMvpContract

import com.google.android.gms.maps.GoogleMap

interface RouteMapActivityContract {
    
    interface View: BaseMvpContract.View {
        fun setPlanDistance(distance: Long)
        fun setFactDistance(distance: Long)
        fun toggleLoadingAnimation(show: Boolean)
    }
    
    interface Presenter<V: View>: BaseMvpContract.Presenter<V> {
        fun onPause()
        fun onResume()
        fun onMapReady(googleMap: GoogleMap)
        fun onDestroy()
        fun toggleMapViewMode(mapMode: MapMode)
    }
}
