/*
 * Maps each emission of the route list to an Optional holding the first route's order price
 * policy. That route converts its JSON fields into inner models before the policy is read.
 */
package biz.selmedex.sfa.data.datastore.order_price_police

import biz.selmedex.sfa.core.utils.Optional
import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl
import biz.selmedex.sfa.data.models.models.PricePolicy
import io.reactivex.Observable
import javax.inject.Inject

class OrderPricePoliceDataStore @Inject constructor(private val routeDataStore: RouteDataStoreImpl) {

    val pricePolice: Observable<Optional<PricePolicy>> get()
    = routeDataStore.routes
            .map {
                // Only index 0 is read, so an empty route list throws inside map and the
                // observable ends with an error.
                val route = it[0]
                route.convertJsonsToInnerModels()
                return@map Optional<PricePolicy>(route.orderPricePolicy)
            }
}
