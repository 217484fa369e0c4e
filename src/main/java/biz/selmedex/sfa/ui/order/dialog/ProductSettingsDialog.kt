/*
 * Base for the order dialogs: it inflates the subclass layout and injects a factory from the
 * hosting OrderActivity. It then takes the activity-scoped OrderViewModel and calls
 * onViewModelReady, so subclasses share one view model with the activity. Each resume sets the
 * window to a fixed width.
 */
package biz.selmedex.sfa.ui.order.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import biz.selmedex.sfa.R
import biz.selmedex.sfa.ui.order.OrderActivity
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel
import javax.inject.Inject

abstract class ProductSettingsDialog : DialogFragment() {

    var productId: String? = null

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var viewModel: OrderViewModel

    abstract fun onViewModelReady()

    abstract fun getLayout(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(getLayout(), container, false).apply {
            clipToOutline = true
            // The transparent background and the no-title request are applied while the view is
            // created, before the dialog's content is set, as requestFeature requires.
            dialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        applyWindowSize()
    }

    fun applyWindowSize() {
        val window = dialog?.window ?: return
        // White replaces the transparent background here. Only the width is changed, taken from
        // order_sum_dialog_width.
        window.setBackgroundDrawableResource(android.R.color.white)
        val attr = window.attributes

        attr.width = resources.getDimensionPixelSize(R.dimen.order_sum_dialog_width)

        window.attributes = attr
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readProductIdArgument()

        // With any other host the injection is skipped, so the factory stays uninitialized and the
        // next line throws.
        val parentActivity = if (activity is OrderActivity) activity as OrderActivity else null

        parentActivity?.orderComponent?.inject(this)

        viewModel = ViewModelProviders.of(activity!!, viewModelProviderFactory).get(OrderViewModel::class.java)

        onViewModelReady()
    }

    /**
     * arguments!! throws when no bundle was set. With the empty bundle from
     * OrderInfoScreen.newInstance, productId becomes null.
     */
    fun readProductIdArgument() {
        productId = arguments!!.getString(KEY_PRODUCT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val KEY_PRODUCT = "KEY_PRODUCT"
    }

}
