/*
 * Stream step that turns route warehouses into their ids by delegating to the shared ids provider.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.core.utils.ModelIdsProvider
import biz.selmedex.sfa.data.models.models.RouteWarehouse
import io.reactivex.functions.Function

object WarehouseIdsMapper : Function<List<RouteWarehouse>, List<String>> {
    override fun apply(routeWarehouses: List<RouteWarehouse>): List<String> = ModelIdsProvider.getIds(routeWarehouses)

}
