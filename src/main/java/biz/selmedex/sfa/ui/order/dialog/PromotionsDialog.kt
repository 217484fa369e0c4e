/*
 * Shows the promotions for a single product in a list dialog built on ProductSettingsDialog. Once
 * the view model is ready, it shows a back button that closes the dialog and sets the title. It
 * then asks the promotion interactor to load promotions for the product and observes the resulting
 * live data. The list is rebuilt each time that data emits.
 */
package biz.selmedex.sfa.ui.order.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.order.adapter.PromotionAdapter
import com.google.android.material.button.MaterialButton

class PromotionsDialog : ProductSettingsDialog() {

    override fun onViewModelReady() {
        view!!.findViewById<MaterialButton>(R.id.back).run {
            visibility = View.VISIBLE
            setOnClickListener { dismiss() }
        }

        view!!.findViewById<TextView>(R.id.title).text = context!!.getString(R.string.promotions)
        // The load is requested before observing, and the observer added next still receives the
        // latest value held by the live data.
        viewModel.promotionInteractor.loadPromotionsByProduct(productId!!)
        viewModel.promotionInteractor.promotionsByProduct.observe(this, Observer {
            showPromotions(it)
        })
    }

    fun showPromotions(items: List<DisplayableItem>) {
        // Each emission builds a fresh adapter and attaches it, so the whole list is replaced
        // rather than updated in place.
        val adapter = PromotionAdapter(viewLifecycleOwner).apply {
            setItems(items)
        }
        view!!.findViewById<RecyclerView>(R.id.recycler).apply {
            // Layout manager uses the fragment's context
            layoutManager = LinearLayoutManager(this@PromotionsDialog.context)
            this.adapter = adapter
        }
    }

    override fun getLayout() = R.layout.material_list_dialog

    companion object {
        @JvmStatic
        fun newInstance(productId: String): PromotionsDialog {
            val dialog = PromotionsDialog()
            // The product id travels in the fragment arguments under KEY_PRODUCT, which Android
            // keeps when the fragment is recreated.
            Bundle().apply {
                putString("KEY_PRODUCT", productId)
                dialog.arguments = this
            }
            return dialog
        }
    }

}
