/*
 * Stores one sales order as an ObjectBox entity, with its linked records kept as string ids and
 * its positions and sums reached through backlinked relations.
 */
package biz.selmedex.sfa.data.database.objectBoxEntity

import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * As a data class, equals and hashCode cover only constructor properties, so localId and both
 * relations never affect comparison.
 */
@Entity
data class OrderDbModel (
    var id: String = "",
    var vendorId: String = "",
    var mobileId: String = "",
    var number: String = "",
    var priceCategoryId: String = "",
    var statusId: String = "",
    var relationshipId: String = "",
    var tradeOutletId: String = "",
    var paymentTypeId: String? = null,
    var deliveryTypeId: String? = null,
    var paymentForm: Int = 0,
    var deliveryDateTimeStamp: Long = 0L,
    var deliveryTimeFrom: String = "",
    var deliveryTimeTill: String = "",
    var createdTimeStamp: Long = 0L,
    var propertiesJson: String = "",
    var customerId: String = "",
    var notes: String = "",
    var warehouseId: String? = null,
    var updatedTimeStamp: Long = 0L
) {
    /**
     * ObjectBox key; zero marks an unsaved object, and put assigns the real value.
     */
    @Id var localId : Long = 0
    /**
     * Filled from each OrderPositionDbModel's order relation; this side stores nothing itself.
     */
    @Backlink(to = "order")
    @JvmField var positions : ToMany<OrderPositionDbModel> = ToMany(this, OrderDbModel_.positions)
    /**
     * Likewise filled from each SumDBModel's order relation.
     */
    @Backlink(to = "order")
    @JvmField var sums : ToMany<SumDBModel> = ToMany(this, OrderDbModel_.sums)
    // Without ObjectBox's bytecode transformer the store field and relations are declared here
    @Transient @JvmField var __boxStore: BoxStore? = null
}
