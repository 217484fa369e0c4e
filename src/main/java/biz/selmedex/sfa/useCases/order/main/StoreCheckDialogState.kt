/*
 * Holds the stock-check dialog's content: a progress flag, optional string resource ids, and
 * button visibility.
 */
package biz.selmedex.sfa.useCases.order.main

data class StoreCheckDialogState(
    val inProgress: Boolean,
    val title: Int?,
    val description: Int?,
    val showButtons: Boolean
)
