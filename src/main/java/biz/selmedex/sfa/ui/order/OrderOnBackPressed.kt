/*
 * Lets an order screen handle back; returning false makes OrderActivity run the default back
 * action.
 */
package biz.selmedex.sfa.ui.order

interface OrderOnBackPressed {
    fun onBackPressed(): Boolean
}
