/*
 * Shows a category row by writing the category name into the name text view.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View
import android.widget.TextView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.Category

class CategoryHolder(root: View) : CategoryProductHolder(root) {

    override fun bind(adapterModel: AdapterModel) {
        // Throws ClassCastException when given a model that is not a Category.
        val category = adapterModel as Category

        containerView.findViewById<TextView>(R.id.name).text = category.name
    }
}
