/*
 * Holds one product row for the order screen, with text kept as spans and price, stock and count
 * models. Group, brand and type pass up to ProductWithGroupAndBrand. Several fields are var, so a
 * row can be changed in place.
 */
package biz.selmedex.sfa.useCases.order.main.models

import android.text.Spannable

class ViewProduct (
    val id: String,
    val name: Spannable?,
    val article: String?,
    override val groupId: String,
    override val brandId: String,
    val imageUrl: String?,
    val version: Long,
    var price: ViewPrice,
    var warehouseStocks: Spannable,
    var viewCount: ViewCount,
    val hasPromotion: Boolean,
    val hasProductSet: Boolean,
    var packaging: String?,
    val hasPackaging: Boolean,
    var canChangePrice: Boolean,
    val multiTouchCount: Int = 1,
    val salesHistory: Spannable?,
    val additionalInfo: Spannable,
    val storeCheckInfo: Spannable,
    var expanded: Boolean,
    val history:String,
    type: Int = 1
): ProductWithGroupAndBrand(groupId, brandId, type){

    /**
     * Identity rests on id alone, so two rows for one product compare equal even when price, count
     * or expanded differ; the exact class check keeps subclass instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ViewProduct
        return id == other.id
    }

    /**
     * Hashes id only, matching equals, so changing a var field leaves the hash unchanged.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Lists fields for logging; history and type are left out.
     */
    override fun toString(): String {
        return "ViewProduct(id='$id', name=$name, article=$article, groupId='$groupId', brandId='$brandId', imageUrl=$imageUrl, version=$version, price=$price, warehouseStocks=$warehouseStocks, viewCount=$viewCount, hasPromotion=$hasPromotion, hasProductSet=$hasProductSet, packaging=$packaging, hasPackaging=$hasPackaging, canChangePrice=$canChangePrice, multiTouchCount=$multiTouchCount, salesHistory=$salesHistory, additionalInfo=$additionalInfo, storeCheckInfo=$storeCheckInfo, expanded=$expanded)"
    }


}
