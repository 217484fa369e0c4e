/*
 * Callback that receives a comment string when an order cancellation is confirmed.
 */
package biz.selmedex.sfa.ui

interface CancelOrderListener {
    fun onConfirmCancel(comment: String)
}
