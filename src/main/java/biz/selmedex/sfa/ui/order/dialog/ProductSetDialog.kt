/*
 * Lists the product sets of one product. newInstance stores the product id under KEY_PRODUCT, and
 * the base dialog reads it back before onViewModelReady runs.
 */
package biz.selmedex.sfa.ui.order.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.data.models.models.ProductSet
import biz.selmedex.sfa.ui.order.adapter.ProductSetItemAdapter
import kotlinx.android.synthetic.main.material_list_dialog.*

class ProductSetDialog : ProductSettingsDialog() {

    companion object {

        @JvmStatic
        fun newInstance(productId: String) = ProductSetDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_PRODUCT, productId)
            }
        }
    }


    override fun onViewModelReady() {

        back.visibility = View.VISIBLE
        back.setOnClickListener {
            dismiss()
        }

        title.text = getString(R.string.title_product_sets)

        // productId!! relies on creation through newInstance; without that argument the id is null
        // and this throws.
        viewModel.productSetInteractor.loadProductSetById(productId!!)

        viewModel.productSetInteractor.productProductSets.observe(this, Observer {
            showProductSets(it)
        })
    }

    // A null list leaves the recycler as it is. Each non-null emission replaces its adapter and
    // layout manager.
    fun showProductSets(productSets: List<ProductSet>?) {
        productSets?.let {

            val adapter = ProductSetItemAdapter(productSets)

            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = adapter
        }
    }

    override fun getLayout() = R.layout.material_list_dialog

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
