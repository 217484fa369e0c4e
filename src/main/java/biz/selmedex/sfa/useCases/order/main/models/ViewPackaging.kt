/*
 * Packaging option with id, name and value text; only selected can change.
 */
package biz.selmedex.sfa.useCases.order.main.models

data class ViewPackaging(
    val id: String,
    val name: String,
    val value: String,
    var selected: Boolean
)
