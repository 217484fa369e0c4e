package biz.selmedex.sfa.data.database.objectBoxEntity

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

    // Set up in the constructor by the ObjectBox bytecode transformer
    lateinit var order: ToOne<OrderDbModel>
}
