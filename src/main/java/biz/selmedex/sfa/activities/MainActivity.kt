/*
 * Hosts the main screen. It inflates a view binding, injects dependencies, routes left bar clicks
 * to navigation, and keeps the bar's unsynced-item count current from a local broadcast and from
 * database change callbacks. On creation it first tries a history Event extra, and only if there
 * is none and the activity starts fresh does it follow a navigate-to extra; new intents go through
 * the history path only. Location manager UI events become permission requests or dialogs, and
 * permission results go back to the location manager. The binding and receiver are set in onCreate
 * and cleared in onDestroy, so mBinding may only be read between them.
 */
package biz.selmedex.sfa.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.activities.interfaces.LeftBarInteraction
import biz.selmedex.sfa.core.utils.DialogUtils
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler
import biz.selmedex.sfa.core.utils.permissions.PermissionsUtils
import biz.selmedex.sfa.data.models.models.notification.Event
import biz.selmedex.sfa.databinding.ActivityMainBinding
import biz.selmedex.sfa.interfaces.IOnLeftBarClickListener
import biz.selmedex.sfa.manager.AccountManager
import biz.selmedex.sfa.manager.LocationManager
import biz.selmedex.sfa.synchronization.receivers.interfaces.DbChanges
import com.android.core.lifecycle.observeEvent
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MainActivity : BaseActivity(), LeftBarInteraction, DbChanges {

    private var binding: ActivityMainBinding? = null
    /**
     * Throws NullPointerException if read before onCreate inflates the binding or after onDestroy
     * clears it.
     */
    val mBinding: ActivityMainBinding
        get() = binding!!

    private var unsyncedCountReceiver: BroadcastReceiver? = null

    private val unsyncedItemsHandler = UnsyncedItemsHandler(this)

    @Inject
    lateinit var mLocationManager: LocationManager

    private var updateVersionCode = -1

    override fun getContentViewLayoutResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Injection must run before observeLocationManagerUIEvents, which reads mLocationManager.
        baseActivityComponent.inject(this)

        setupLeftBarClickListener()

        // Placed after the binding is set because the first count update reads mBinding at once.
        registerUnsyncedCountReceiver()

        val accountManager = AccountManager
        // The subscription exists only for a logged-in account and is added to
        // mCompositeDisposable.
        if (accountManager.isLoggedIn()) {
            accountManager.updateCancelledForVersion
                .subscribe({ updateCancelledForVersionChanged(it) }, { LogUtils.logError(TAG, it) })
                .addTo(mCompositeDisposable)
        }

        // A history event wins over the navigate-to extra. For example, an intent carrying both
        // history_intent and ARGUMENT_NAVIGATE_TO opens the trade outlet with the event and
        // ignores the other extra.
        if (!handleHistoryIntent(intent)) {
            if (savedInstanceState == null) { // savedInstance != null means, activity recreated after destruction, most likely by low memory
                handleNavigateToExtra()
            }
        }

        observeLocationManagerUIEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (unsyncedCountReceiver != null) {
            // Unregisters from the same LocalBroadcastManager instance it was registered with.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(unsyncedCountReceiver!!)
        }
        unsyncedCountReceiver = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // Pops one fragment per back press, and lets the activity handle back only when the stack
        // is empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The result is ignored, so a new intent without a history event changes nothing here.
        handleHistoryIntent(intent)
    }

    private fun registerUnsyncedCountReceiver() {
        // Sets the count once at once so the bar is correct before any broadcast arrives.
        updateUnsyncedCount()

        unsyncedCountReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                updateUnsyncedCount()
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(unsyncedCountReceiver!!, IntentFilter("action_unsynced_count_changed"))
    }

    override fun setCurrentLeftBarItem(item: Int) {
        // -2 leaves the current selection untouched
        if (item == -2) {
            return
        }

        // Any other negative value, such as -1, hides the bar; 0 or more selects that item and
        // shows the bar.
        if (item < 0) {
            mBinding.activityMainLeftBar.visibility = View.GONE
        } else {
            mBinding.activityMainLeftBar.setSelection(item, null)
            mBinding.activityMainLeftBar.visibility = View.VISIBLE
        }
    }

    override fun setupLeftBarItemVisibility(item: Int, visibilityFlag: Int) {
        mBinding.activityMainLeftBar.setupMenuItemVisibility(item, visibilityFlag)
    }

    private fun setupLeftBarClickListener() {
        mBinding.activityMainLeftBar.setOnBarClickListener(object : IOnLeftBarClickListener {
            override fun onItemClick(itemId: Int) {
                // Ids 0 through 7 each open one screen; any other id does nothing.
                when (itemId) {
                    0 -> router.navigateToSearch()
                    1 -> router.navigateToUserProfile()
                    2 -> router.navigateToTradeOutlet()
                    3 -> router.navigateToCatalog()
                    4 -> router.navigateToCustomCheckInsFragment()
                    5 -> router.navigateToReportsFragment()
                    6 -> router.navigateToRouteMap()
                    7 -> router.navigateToSynchronization()
                }
            }
        })
    }

    override fun setMenuItemsClickable(isClickable: Boolean) {
        mBinding.activityMainLeftBar.setMenuItemsClickable(isClickable)
    }

    // Location
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwards the results of every request code, including code 0 used for the location
        // request below.
        mLocationManager.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a cancelled result for request 100 is stored; every result still reaches the
        // superclass.
        if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED) {
            AccountManager.setUpdateCancelledForVersion(updateVersionCode)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateUnsyncedCount() {
        mBinding.activityMainLeftBar.setCount(unsyncedItemsHandler.generalCount)
    }

    override fun onCountChanged() {
        updateUnsyncedCount()
    }

    private fun handleHistoryIntent(intent: Intent?): Boolean {
        // Event passed in the history extra
        val historyRow = intent?.extras?.get("history_intent") as? Event
        if (historyRow != null) {
            router.navigateToTradeOutlet(event = historyRow)
            return true
        }

        return false
    }

    private fun handleNavigateToExtra() {
        intent?.let { i ->

            val navigateTo = i.getStringExtra(ARGUMENT_NAVIGATE_TO)
            when (navigateTo) {
                "UserProfileFragment" -> router.navigateToUserProfile()
                "TradeOutletFragmentRef" -> router.navigateToTradeOutlet(intent?.getBundleExtra(ARGUMENT_FRAGMENT_ARGS))
            }
        }
    }

    private fun updateCancelledForVersionChanged(updateCancelledForVersionCode: Int) {
    }

    fun observeLocationManagerUIEvents() {
        // Strings other than the four listed fall to the else branch and are ignored.
        observeEvent(mLocationManager.uiEvent, this) { event ->
            when (event) {
                "RATIONALE" -> {
                    PermissionsUtils.addShouldAskLocationRationalePref(this)
                }
                "NO_PERMISSIONS" -> {
                    PermissionsUtils.showNoPermissionsDialog(
                        this,
                        getString(R.string.camera_storage_location_permission_alert)
                    )
                }
                "REQUEST_LOCATION_PERMISSION" -> {
                    // The result for request code 0 returns through onRequestPermissionsResult to
                    // mLocationManager.
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ), 0
                    )
                }
                "GPS_NOT_ENABLED" -> {
                    DialogUtils.showGpsNotEnabledDialog(this, getString(R.string.gps_not_enabled_alert))
                }
                else -> {}
            }
        }
    }

    companion object {
        const val TAG = "MainActivity"

        const val ARGUMENT_NAVIGATE_TO = "ARGUMENT_NAVIGATE_TO"
        const val ARGUMENT_FRAGMENT_ARGS = "ARGUMENT_FRAGMENT_ARGS"
    }

}
