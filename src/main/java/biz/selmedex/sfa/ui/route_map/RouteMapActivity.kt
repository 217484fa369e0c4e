/*
 * Screen that hosts a Google MapView for a route and shows its plan and fact distances, with all
 * data work left to the injected presenter. The activity builds its dependencies from the base
 * component, attaches itself to the presenter, then sets up the toolbar, the map and the plan/fact
 * toggle. A MapView has to be fed its host's lifecycle by hand, so start, resume, stop, low memory
 * and destroy are forwarded to it, while pause, resume and destroy also go to the presenter. When
 * the map is ready the GoogleMap is handed to the presenter, which calls back through the distance
 * setters and the loading indicator.
 */
package biz.selmedex.sfa.ui.route_map

import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup

import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.base.BaseClickActivity
import biz.selmedex.sfa.di.modules.route_map.RouteMapModule
import biz.selmedex.sfa.manager.LocationManager

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_route_map.*

class RouteMapActivity : BaseClickActivity(), RouteMapActivityContract.View,
        OnMapReadyCallback {
    
    @Inject
    lateinit var presenter: RouteMapActivityContract.Presenter<RouteMapActivityContract.View>
    
    @Inject
    lateinit var mLocationManager: LocationManager
    
    override fun getContentViewLayoutResId(): Int = R.layout.activity_route_map
    
    // The presenter is a lateinit property, so this throws if it runs before inject() has filled
    // it.
    override fun initPresenter() {
        super.initPresenter()
        presenter.onViewReady(this)
    }
    
    override fun inject() {
        super.inject()
        baseActivityComponent.plusRouteMapModule(RouteMapModule()).inject(this)
    }
    
    override fun initViews() {
        super.initViews()
        setupToolbar()
        initMapView()
        setupModeToggle()
    }
    
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go to the location manager, which is keyed by request code and gets
        // only the grant results, not the permission names.
        mLocationManager.onRequestPermissionsResult(requestCode, grantResults)
    }
    
    override fun setContainersVisibilityByOrientation(orientation: Int) {
        super.setContainersVisibilityByOrientation(orientation)
        // The map height depends on the screen height, so it is recomputed whenever the
        // orientation changes.
        resizeMapContainer()
    }
    
    override fun onResume() {
        super.onResume()
        resizeMapContainer()
        map_view.onResume()
        presenter.onResume()
    }
    
    override fun onStart() {
        super.onStart()
        map_view.onStart()
    }
    
    override fun onStop() {
        super.onStop()
        map_view.onStop()
    }
    
    override fun onLowMemory() {
        super.onLowMemory()
        map_view.onLowMemory()
    }
    
    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }
    
    override fun onDestroy() {
        // The map and presenter are torn down before the base teardown.
        map_view.onDestroy()
        presenter.onDestroy()
        super.onDestroy()
    }
    
    override fun setPlanDistance(distance: Long) {
        // The value is divided by 1000 and shown with two decimals in the device locale, so 12345
        // becomes "12.35", or "12,35" where comma is the decimal mark.
        val dist = String.format(Locale.getDefault(), "%.2f", distance.toFloat() / 1000)
        val text = getString(R.string.plan_millage, dist)
        // Zero hides only this label; the shared card stays visible if the other distance already
        // showed it.
        if (distance != 0L) {
            cv_distance.visibility = View.VISIBLE
            tv_plan_distance.visibility = View.VISIBLE
            tv_plan_distance.text = text
        } else tv_plan_distance.visibility = View.GONE
    
    }
    
    override fun setFactDistance(distance: Long) {
        val dist = String.format(Locale.getDefault(), "%.2f", distance.toFloat() / 1000)
        val text = getString(R.string.actual_millage, dist)
        
        if (distance != 0L) {
            cv_distance.visibility = View.VISIBLE
            tv_distance.visibility = View.VISIBLE
            tv_distance.text = text
        } else tv_distance.visibility = View.GONE
    }
    
    fun initMapView() {
        // No saved state is passed to the map, so it starts fresh on every creation.
        map_view.onCreate(null)
        // The map loads asynchronously and later calls onMapReady on this activity.
        map_view.getMapAsync(this)
    }
    
    fun setupToolbar() {
        setSupportActionBar(toolbar)
    }
    
    fun setupModeToggle() {
        radio_group.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Checked ids other than the two mode buttons are ignored.
                when(checkedId) {
                    R.id.btn_radio_grp_plan -> presenter.toggleMapViewMode(MapMode.PLAN)
                    R.id.btn_radio_grp_fact -> presenter.toggleMapViewMode(MapMode.FACT)
                }
            }

        })
    }
    
    override fun onMapReady(googleMap: GoogleMap) {
        presenter.onMapReady(googleMap)
    }
    
    fun resizeMapContainer() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        
        val mapContainer = map_view_container
        
        // Получаю layoutParams от mapContainer
        val params = mapContainer.layoutParams as LinearLayout.LayoutParams
        // меняю его высоту
        params.height = (metrics.heightPixels * 0.7).toInt()
        // и заносу обратно
        mapContainer.layoutParams = params
    }
    
    override fun toggleLoadingAnimation(show: Boolean) {
        // Returns early if the progress bar view cannot be found.
        if (progress_bar == null) return
        if (show) progress_bar.visibility = View.VISIBLE
        else progress_bar.visibility = View.GONE
    }
    
    companion object {
        const val TAG = "RouteMapActivity"
    }
}
