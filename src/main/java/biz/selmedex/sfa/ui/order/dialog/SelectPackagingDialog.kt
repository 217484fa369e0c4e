/*
 * Lets the user choose a packaging for one product from a list dialog. Once the view model is
 * ready, it sets the title and asks the count-change interactor to load the product's packagings.
 * It observes that interactor's packagings data and rebuilds the list on each emission. Tapping an
 * item sends the chosen packaging id, together with the product id, back to the same interactor
 * and closes the dialog.
 */
package biz.selmedex.sfa.ui.order.dialog

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.ui.order.adapter.PackagingAdapter
import biz.selmedex.sfa.useCases.order.main.models.ViewPackaging

class SelectPackagingDialog : ProductSettingsDialog() {

    override fun onViewModelReady() {
        view!!.findViewById<TextView>(R.id.title).text = context!!.getString(R.string.measure_selector_title)
        viewModel.countChangeInteractor.loadPackagings(productId!!)
        viewModel.countChangeInteractor.packagings.observe(this, Observer {
            showPackagings(it!!)
        })
    }

    fun showPackagings(items: List<ViewPackaging>) {
        // The click callback gets only the packaging id, so the product id is taken from the
        // dialog itself.
        val adapter = PackagingAdapter(items) { packagingId: String ->
            viewModel.countChangeInteractor.onPackagingSelected(packagingId, productId!!)
            // Dismissing comes after the selection is reported, so the interactor is told of the
            // choice before the dialog goes away.
            dismiss()
        }
        view!!.findViewById<RecyclerView>(R.id.recycler).apply {
            // Layout manager uses the fragment's context
            layoutManager = LinearLayoutManager(this@SelectPackagingDialog.context)
            this.adapter = adapter
        }
    }

    override fun getLayout() = R.layout.material_list_dialog

    companion object {
        @JvmStatic
        fun newInstance(productId: String): SelectPackagingDialog {
            val dialog = SelectPackagingDialog()
            // The product id is stored in the arguments under KEY_PRODUCT, matching the key
            // PromotionsDialog uses.
            Bundle().apply {
                putString("KEY_PRODUCT", productId)
                dialog.arguments = this
            }
            return dialog
        }
    }

}
