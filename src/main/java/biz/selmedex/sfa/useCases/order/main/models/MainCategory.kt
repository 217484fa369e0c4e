/*
 * Adapter item, type 3 by default, naming a category; equality and hashCode use only name, so type
 * is ignored and two null names are equal.
 */
package biz.selmedex.sfa.useCases.order.main.models

class MainCategory(val name: String?, override var type: Int = 3) : AdapterModel(type) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MainCategory
        return name == other.name
    }

    override fun hashCode(): Int = name?.hashCode() ?: 0
}
