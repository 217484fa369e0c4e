/*
 * Hosts the order flow: it builds the order dependency component, reads the order settings from
 * the launching intent and puts the root order screen in place through OrderNavigator. Back
 * presses are routed by checking which fragments are present by tag. The confirmation screen or
 * the root screen may handle the press first, before the default back action runs.
 */
package biz.selmedex.sfa.ui.order

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import biz.selmedex.sfa.App
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.log.OrderLogger
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.di.components.order.OrderComponent
import biz.selmedex.sfa.ui.order.confirmation.ConfirmationScreen
import biz.selmedex.sfa.ui.order.dialog.ProductDetailsFragment

class OrderActivity : AppCompatActivity() {

    var orderComponent: OrderComponent? = null

    lateinit var orderNavigator: OrderNavigator

    fun inject() {
        OrderLogger.log(OrderActivity.TAG, "inject start")
        // Creates the order component from the app-wide component, passing this activity; until
        // inject runs, orderComponent stays null.
        orderComponent = App.appComponent
            .orderComponentFactory()
            .create(this)
        OrderLogger.log(OrderActivity.TAG, "inject end")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrderLogger.log(OrderActivity.TAG, "onCreate start")
        setContentView(R.layout.activity_order)
        inject()
        // The !! throws if the intent has no order_settings extra, and the cast below throws if
        // the extra is some other Parcelable type.
        val orderSettings = intent.getParcelableExtra<Parcelable>("order_settings")!!
        val fragment =
            OrderRootFragment.newInstance(orderSettings as OrderRelationshipSettings)
        OrderLogger.log(OrderActivity.TAG, "onCreate", "settings: $orderSettings")
        orderNavigator = OrderNavigator(supportFragmentManager)
        // The root is set only when no fragments exist, so on recreation the fragments the system
        // restored are kept instead of being replaced.
        if (supportFragmentManager.fragments.size <= 0) {
            orderNavigator.setRoot(fragment)
        }
        OrderLogger.log(OrderActivity.TAG, "onCreate end")
    }

    override fun onBackPressed() {
        val orderRootFragment = supportFragmentManager.findFragmentByTag(
            OrderRootFragment::class.java.name)
        val confirmationFragment = supportFragmentManager.findFragmentByTag(
            ConfirmationScreen::class.java.name)
        val productDetailsFragment = supportFragmentManager.findFragmentByTag(
            ProductDetailsFragment::class.java.name)
        // A false result from the confirmation screen means it did not handle the press, so the
        // default back runs; if it returns true, the later branches are still checked.
        if (confirmationFragment != null &&
            !(confirmationFragment as OrderOnBackPressed).onBackPressed()) {
            super.onBackPressed()
        } else if (productDetailsFragment != null) {
            super.onBackPressed()
        } else if (supportFragmentManager.findFragmentByTag("PromoOffersFragment") != null) {
            super.onBackPressed()
        } else if (orderRootFragment != null && orderRootFragment is OrderOnBackPressed &&
            !orderRootFragment.onBackPressed()
        ) {
            super.onBackPressed()
        }
    }

    companion object {
        const val TAG = "OrderActivity"
    }
}
