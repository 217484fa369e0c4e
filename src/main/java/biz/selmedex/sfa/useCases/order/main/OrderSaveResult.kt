/*
 * Outcome of a save: error carries the failure message, and shouldClose defaults to true.
 */
package biz.selmedex.sfa.useCases.order.main

data class OrderSaveResult(val success: Boolean, val error: String?, val shouldClose: Boolean = true)
