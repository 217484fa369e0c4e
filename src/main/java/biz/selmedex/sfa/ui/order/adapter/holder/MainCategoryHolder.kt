/*
 * Shows a main category row by writing the category name into its name TextView.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View
import android.widget.TextView

import biz.selmedex.sfa.R
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.MainCategory

class MainCategoryHolder(root: View) : CategoryProductHolder(root) {

    override fun bind(adapterModel: AdapterModel) {
        // The cast fails with ClassCastException for any other model type.
        val category = adapterModel as MainCategory
        containerView.findViewById<TextView>(R.id.name).text = category.name
    }
}
