/*
 * Persists one order line in ObjectBox with its product, quantity, price, discount, sum and
 * currency, and links it to its order through a ToOne relation.
 */
package biz.selmedex.sfa.data.database.objectBoxEntity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class OrderPositionDbModel(
    var id: String = "",
    var currencyIso: String = "",
    var quantity: Double = 0.0,
    var discountPercent: Double = 0.0,
    var priceCategoryId: String? = null,
    var price: Double = 0.0,
    var sum: Double = 0.0,
    var warehouseId: String? = null,
    var productId: String = ""
) {
    /**
     * ObjectBox key, separate from the string id; 0 means not yet stored, and put assigns a value.
     */
    @Id
    var localId: Long = 0

    // Without ObjectBox's bytecode transformer the store field and relations are declared here
    @Transient @JvmField var __boxStore: BoxStore? = null
    /**
     * Bound to this entity and the generated order property, so it resolves the order through
     * __boxStore.
     */
    @JvmField var order: ToOne<OrderDbModel> = ToOne(this, OrderPositionDbModel_.order)
    var originalPrice: Double? = null
    var priceDelta: Double? = null
    var quantityDelta: Double? = null
    var sumDelta: Double? = null
    var promoOfferId: String? = null
    var isPriceCategoryChangedManually: Boolean = false
    var isGift: Boolean = false
    var productName: String = ""
}
