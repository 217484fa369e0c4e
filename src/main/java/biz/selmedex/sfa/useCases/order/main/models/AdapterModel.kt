/*
 * Base for adapter rows: each row carries one of the four integer type codes below.
 */
package biz.selmedex.sfa.useCases.order.main.models

abstract class AdapterModel(open val type: Int) {
    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_CATEGORY = 2
        const val TYPE_MAIN_CATEGORY = 3
        const val TYPE_LOADING = 4
    }
}
