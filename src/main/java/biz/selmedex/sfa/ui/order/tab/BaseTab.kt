/*
 * Base for order tabs, which must react to being selected and unselected.
 */
package biz.selmedex.sfa.ui.order.tab

import biz.selmedex.sfa.fragments.BaseFragment

abstract class BaseTab : BaseFragment() {

    abstract fun onTabSelected()

    abstract fun onTabUnselected()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
