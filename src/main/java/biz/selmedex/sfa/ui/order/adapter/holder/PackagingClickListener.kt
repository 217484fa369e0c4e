/*
 * Click handler that passes the bound packaging's id to the supplied callback and ignores which
 * view was clicked.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View

import biz.selmedex.sfa.useCases.order.main.models.ViewPackaging

class PackagingClickListener(
    private val onItemClick: (id: String) -> Unit,
    private val packaging: ViewPackaging
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onItemClick(packaging.id)
    }
}
