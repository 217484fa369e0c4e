package biz.selmedex.sfa.data.database.objectBoxEntity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class SumDBModel(
    var id: String = "",
    var currencyIso: String = "",
    var sum: Double = 0.0
) {
    /**
     * 0 until ObjectBox assigns it on put; equals() and copy() ignore it.
     */
    @Id
    var localId: Long = 0

    // Without ObjectBox's bytecode transformer the store field and relations are declared here
    @Transient @JvmField var __boxStore: BoxStore? = null
    @JvmField var order: ToOne<OrderDbModel> = ToOne(this, SumDBModel_.order)
}
