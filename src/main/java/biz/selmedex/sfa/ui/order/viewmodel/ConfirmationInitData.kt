/*
 * Immutable bundle of outlet name, address, product rows, and sum and notice text.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import biz.selmedex.sfa.useCases.order.main.models.AdapterModel

data class ConfirmationInitData(
    val tradeOutletName: String?,
    val address: String?,
    val products: List<AdapterModel>,
    val sums: String,
    val notice: String
)
