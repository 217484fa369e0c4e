/*
 * Loads product sets and their positions for orders. getProductSets fetches the sets and then all
 * positions for their ids in one query; ProductSetResultMapper attaches each set's positions and
 * gathers the product ids they cover. getProductSetPositions reads a trade outlet, queries
 * positions for the given products within that outlet's product sets, and indexes them by product
 * id. getSoldProductSetProducts hands back a plain list.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.core.utils.ModelIdsProvider
import biz.selmedex.sfa.data.datastore.product_set.ProductSetDataStoreImpl
import biz.selmedex.sfa.data.datastore.product_set_position.ProductSetPositionDataStoreImpl
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl
import biz.selmedex.sfa.data.models.models.Product
import biz.selmedex.sfa.data.models.models.ProductSet
import biz.selmedex.sfa.data.models.models.ProductSetPosition
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.HashMap
import java.util.HashSet
import javax.inject.Inject

class OrderProductSetDataStore @Inject constructor(
        private val productSetDataStore: ProductSetDataStoreImpl,
        private val productSetPositionDataStore: ProductSetPositionDataStoreImpl,
        private val tradeOutletDataStore: TradeOutletDataStoreImpl
) {

    /**
     * A single query covers all the given sets, and the mapper then splits the positions per set.
     */
    private fun attachPositions(productSets: List<ProductSet>): Observable<ProductSetResult> {
        val ids = ModelIdsProvider.getIds(productSets)
        return productSetPositionDataStore.getByProductSetIds(ids)
                .map(ProductSetResultMapper(productSets))
    }

    fun getProductSetPositions(productIds: Iterable<String>, tradeOutletId: String)
            : Observable<HashMap<String, ProductSetPosition>> {
        return tradeOutletDataStore.getTradeOutlet(tradeOutletId)
                .flatMap {
                    // Only the product sets listed on the trade outlet are searched.
                    productSetPositionDataStore.get(productIds, it.productSetIds)
                }
                .map(PositionMapper())
    }

    fun getProductSets(productSetIds: Iterable<String>): Observable<ProductSetResult> {
        // The current time is passed to the product set query as lastUpdate.
        val lastUpdate = System.currentTimeMillis();
        return productSetDataStore.getProductSets(productSetIds, lastUpdate)
                .flatMap {
                    attachPositions(it)
                }
    }

    /**
     * Returns a List rather than an Observable, so the query runs on the caller's thread.
     */
    fun getSoldProductSetProducts(productIds: Iterable<String>, tradeOutletId: String): List<Product> {
        return productSetPositionDataStore.getSoldProductSetProducts(productIds, tradeOutletId)
    }

    // Maps each position by its product id.
    internal class PositionMapper : Function<List<ProductSetPosition>, HashMap<String, ProductSetPosition>> {
        @Throws(Exception::class)
        override fun apply(positions: List<ProductSetPosition>): HashMap<String, ProductSetPosition> {
            val positionsMap = HashMap<String, ProductSetPosition>()
            positions.forEach {
                // When two positions share a product id, the later one in the list replaces the
                // earlier.
                positionsMap[it.productId] = it
            }

            return positionsMap
        }
    }

    internal class ProductSetResultMapper(
            private val productSets: List<ProductSet>
    ) : Function<List<ProductSetPosition>, ProductSetResult> {
        @Throws(Exception::class)
        override fun apply(positions: List<ProductSetPosition>): ProductSetResult {
            // Positions are grouped by productSetId, and a set collects the distinct product ids
            // across all of them.
            val positionsMap = HashMap<String, MutableList<ProductSetPosition>>()
            val productIds = HashSet<String>()
            positions.forEach {
                productIds.add(it.productId)
                if (positionsMap[it.productSetId] == null) {
                    positionsMap[it.productSetId] = mutableListOf(it)
                } else {
                    positionsMap[it.productSetId]!!.add(it)
                }
            }

            productSets.forEach {
                // A set with no positions gets an empty list. The ProductSet objects given to the
                // constructor are changed in place and returned in the result.
                val positionsForSet = positionsMap[it.id] ?: emptyList()
                it.positions = positionsForSet
            }

            return ProductSetResult(
                    productSets = productSets,
                    productIds = productIds
            )
        }
    }
}
