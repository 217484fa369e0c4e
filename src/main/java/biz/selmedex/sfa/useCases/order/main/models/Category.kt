/*
 * Category row, typed as a plain category unless another code is passed.
 */
package biz.selmedex.sfa.useCases.order.main.models

class Category(val name: String?, override var type: Int = TYPE_CATEGORY) : AdapterModel(type) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Category
        // Only the name counts for equality, so rows that differ only in type code are equal.
        return name == other.name
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }
}
