/*
 * Builds the list of price categories an order may use for a relationship, optionally narrowed by
 * brand and group. The relationship and its brand and group price categories are loaded in
 * parallel and zipped into one list of ids. Those ids are resolved into PriceCategory objects,
 * sorted with ComparatorPriceCategories and then pruned to the ones that have an exactly matching
 * ProductPrice. findProductPrice is the matching rule, used by the filter and open to other
 * callers.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.core.utils.ComparatorPriceCategories
import biz.selmedex.sfa.data.datastore.brand_price_category.BrandPriceCategoryDataStore
import biz.selmedex.sfa.data.datastore.group_price_category.GroupPriceCategoryDataStore
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl
import biz.selmedex.sfa.data.models.models.PriceCategory
import biz.selmedex.sfa.data.models.models.ProductPrice
import biz.selmedex.sfa.data.models.models.Relationship
import com.pushtorefresh.storio3.Optional
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables
import java.util.Collections
import javax.inject.Inject

class OrderPriceCategoriesDataStore @Inject constructor(
    private val relationshipDataStore: RelationshipDataStoreImpl,
    private val brandPriceCategoryDataStore: BrandPriceCategoryDataStore,
    private val groupPriceCategoryDataStore: GroupPriceCategoryDataStore,
    private val priceCategoryDataStore: PriceCategoryDataStoreImpl
) {

    /**
     * Ids are gathered in a fixed order: the relationship's own category, then its tiers, then
     * brand and group when present. Duplicates are kept, so base "A", tiers ["B"] and brand "A"
     * give ["A", "B", "A"].
     */
    private fun collectPriceCategoryIds(relationship: Relationship, brandPriceCategoryId: String?, groupPriceCategoryId: String?): List<String> {
        val priceCategoryIds = ArrayList<String>()
        priceCategoryIds.add(relationship.priceCategoryId)
        val priceTiers = relationship.priceTiers
        if (priceTiers != null && priceTiers.size > 0) {
            priceCategoryIds.addAll(priceTiers)
        }
        if (brandPriceCategoryId != null) {
            priceCategoryIds.add(brandPriceCategoryId)
        }
        if (groupPriceCategoryId != null) {
            priceCategoryIds.add(groupPriceCategoryId)
        }
        return priceCategoryIds
    }

    /**
     * Returns the first price whose category equals priceCategoryId. A null id matches only a
     * price with no category, and a null or empty list gives null.
     */
    fun findProductPrice(priceCategoryId: String?, productPrices: List<ProductPrice>?): ProductPrice? {
        productPrices ?: return null
        productPrices.forEach {
            if (priceCategoryId == null && it.priceCategoryId == null) {
                return it
            }
            if (it.priceCategoryId != null && it.priceCategoryId == priceCategoryId) {
                // This price is applicable to this price category exactly.
                return it
            }
        }

        return null
    }

    private fun loadRelationship(relationshipId: String): Observable<Relationship> {
        return relationshipDataStore.getRelationship(relationshipId)
            .map(RelationshipUnwrapper())
    }

    /**
     * Removes in place each category that findProductPrice finds no price for. If productPrices is
     * null, every category is removed and the result is empty.
     */
    private fun filterByProductPrices(categories: MutableList<PriceCategory>, productPrices: List<ProductPrice>?): List<PriceCategory> {
        val iterator = categories.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            val productPriceId = findProductPrice(it.id, productPrices)
            if (productPriceId == null) {
                iterator.remove()
            }
        }

        return categories
    }

    /**
     * Sorts a new ArrayList so the store's list is left unchanged, and so the filter that follows
     * gets a mutable list it can remove from.
     */
    private fun sortPriceCategories(priceCategories: List<PriceCategory>): MutableList<PriceCategory> {
        val copy = ArrayList(priceCategories)
        Collections.sort(copy, ComparatorPriceCategories(null))
        return copy
    }

    fun getPriceCategories(relationshipId: String, brandId: String?, groupId: String?, productPrices: List<ProductPrice>?)
            : Observable<List<PriceCategory>> {
        // Each lookup yields an Optional, read below as present or absent. brandId or groupId may
        // be null.
        val brandPriceCategories = brandPriceCategoryDataStore.getBrandPriceCategory(brandId, relationshipId)
        val groupPriceCategories = groupPriceCategoryDataStore.getGroupPriceCategory(groupId, relationshipId)

        // zip pairs the nth emission of each source, so an id list is built only once all three
        // sources have emitted.
        return Observables.zip(
            loadRelationship(relationshipId),
            brandPriceCategories,
            groupPriceCategories
        )
        { relationship, brandPriceCategoryOptional, groupPriceCategoryOptional ->
            val brandPriceCategoryId = if (brandPriceCategoryOptional.isPresent) brandPriceCategoryOptional.get().priceCategoryId else null
            val groupPriceCategoryId = if (groupPriceCategoryOptional.isPresent) groupPriceCategoryOptional.get().priceCategoryId else null
            collectPriceCategoryIds(relationship, brandPriceCategoryId, groupPriceCategoryId)
        }
            .flatMap {
                // flatMap merges the category lookups, so a later id list does not cancel an
                // earlier lookup.
                priceCategoryDataStore.getPriceCategories(it)
            }
            .map { sortPriceCategories(it) }
            .map { filterByProductPrices(it, productPrices) }
    }

    /**
     * Expects the relationship to be present and runs convertJsonsToInnerModels on it before it
     * enters the zip.
     */
    internal class RelationshipUnwrapper : Function<Optional<Relationship>, Relationship> {
        @Throws(Exception::class)
        override fun apply(relationshipOptional: Optional<Relationship>): Relationship {
            val relationship = relationshipOptional.get()
            relationship.convertJsonsToInnerModels()
            return relationship
        }
    }
}
