/*
 * A list row whose bind sets no data, so its layout stays as inflated.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View

import biz.selmedex.sfa.useCases.order.main.models.AdapterModel

class LoadingHolder(root: View) : CategoryProductHolder(root) {

    override fun bind(adapterModel: AdapterModel) {
        //do nothing
    }

}
