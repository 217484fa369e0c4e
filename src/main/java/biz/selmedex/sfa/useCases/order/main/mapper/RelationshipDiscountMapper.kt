/*
 * Builds a lookup from group or brand id to the discount that applies there, with discounts
 * inherited down the category trees. Discounts are first indexed by the id they target. Then the
 * group tree and the brand tree are walked depth-first, and each node gets its own discount or, if
 * it has none, the nearest ancestor's. Both walks write into one shared result map, and the brand
 * walk runs second, so an id found in both trees ends with the brand walk's value.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewLists
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewNode
import biz.selmedex.sfa.data.models.models.Brand
import biz.selmedex.sfa.data.models.models.Discount
import biz.selmedex.sfa.data.models.models.Group
import javax.inject.Inject

class RelationshipDiscountMapper @Inject constructor() {

    /**
     * Recursive pre-order walk in which best carries the discount already resolved for the parent.
     * Example: group A has discount D, its child B has none, and B's child C has E, so the result
     * holds A→D, B→D and C→E. A node with no discount on itself or any ancestor is stored with a
     * null value rather than left out.
     */
    private fun fillGroupDiscounts(
        originalDiscountMap: Map<String, Discount>,
        nodesDiscountId: List<TreeViewNode>?,
        result: HashMap<String, Discount?>,
        best: Discount?,
    ) {
        if (!CollectionsUtils.notNullAndNotEmpty(nodesDiscountId)) return

        nodesDiscountId!!.forEach { tempChild: TreeViewNode ->
            val bestDiscount =
                if (originalDiscountMap.containsKey(tempChild.id)) {
                    originalDiscountMap[tempChild.id]
                } else {
                    best
                }
            result[tempChild.id] = bestDiscount
            fillGroupDiscounts(
                originalDiscountMap = originalDiscountMap,
                nodesDiscountId = tempChild.children,
                result = result,
                best = bestDiscount
            )
        }
    }

    /**
     * Applies the same inheritance rule as the group walk, here to brand nodes.
     */
    private fun fillBrandDiscounts(
        originalDiscountMap: Map<String, Discount>,
        nodesDiscountId: List<TreeViewNode>?,
        result: HashMap<String, Discount?>,
        best: Discount?
    ) {
        if (!CollectionsUtils.notNullAndNotEmpty(nodesDiscountId)) return

        nodesDiscountId!!.forEach { tempChild: TreeViewNode ->
            val bestDiscount =
                if (originalDiscountMap.containsKey(tempChild.id)) {
                    originalDiscountMap[tempChild.id]
                } else {
                    best
                }
            result[tempChild.id] = bestDiscount
            fillBrandDiscounts(
                originalDiscountMap = originalDiscountMap,
                nodesDiscountId = tempChild.children,
                result = result,
                best = bestDiscount
            )
        }
    }

    /**
     * Keys each discount by groupId when it is set, otherwise by brandId. A discount with neither
     * is dropped, and a later discount for the same id replaces an earlier one.
     */
    private fun indexDiscountsById(discounts: List<Discount>): Map<String, Discount> {
        val indexingMap: HashMap<String, Discount> = HashMap()
        for (discount: Discount in discounts) {
            if (discount.groupId != null) {
                indexingMap[discount.groupId] = discount
            } else if (discount.brandId != null) {
                indexingMap[discount.brandId] = discount
            }
        }
        return indexingMap
    }

    fun mapToDiscountMap(
        discounts: List<Discount>,
        availableGroups: Iterable<Group>,
        allGroups: Iterable<Group>,
        brands: List<Brand>,
    ): Map<String, Discount?> {
        val result: HashMap<String, Discount?> = HashMap()
        val discountMap = indexDiscountsById(discounts)
        val groupTree = TreeViewLists.loadInitialGroupNodes(availableGroups, allGroups)
        val brandTree = TreeViewLists.loadInitialBrandNodes(brands)

        fillGroupDiscounts(
            originalDiscountMap = discountMap,
            nodesDiscountId = groupTree,
            result = result,
            best = null,
        )
        fillBrandDiscounts(
            originalDiscountMap = discountMap,
            nodesDiscountId = brandTree,
            result = result,
            best = null,
        )
        return result
    }

}
