/*
 * Adapter list item with type 4 by default, carrying no data beyond its type.
 */
package biz.selmedex.sfa.useCases.order.main.models

class LoadingModel(override val type: Int = 4) : AdapterModel(type)
