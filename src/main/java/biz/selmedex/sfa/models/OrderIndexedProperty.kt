/*
 * Pairs a property id with its order index, with Gson mapping the two fields to orderIndex and
 * propertyId, and sorts by the index alone.
 */
package biz.selmedex.sfa.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderIndexedProperty(
    @SerializedName("orderIndex")
    @Expose
    var index: Int,
    @SerializedName("propertyId")
    @Expose
    var id: String
) : Comparable<OrderIndexedProperty> {
    /**
     * Orders by index.
     */
    override fun compareTo(other: OrderIndexedProperty): Int {
        return index.compareTo(other.index)
    }
}
