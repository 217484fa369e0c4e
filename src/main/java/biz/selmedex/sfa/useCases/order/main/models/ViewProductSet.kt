/*
 * Carries a product set's name, description and percent; type passes to AdapterModel.
 */
package biz.selmedex.sfa.useCases.order.main.models

data class ViewProductSet(
    val id: String,
    val name: String,
    val description: String,
    val percent: Int,
    override val type: Int = 1
) : AdapterModel(type)
