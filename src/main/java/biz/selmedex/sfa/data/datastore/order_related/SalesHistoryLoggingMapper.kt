/*
 * Identity step in the sales history stream. It logs a fixed message and returns the same grouped
 * map, typed as a read-only map of lists.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.data.datastore.product_card.models.ProductAmountByDate
import io.reactivex.functions.Function

object SalesHistoryLoggingMapper
    : Function<HashMap<String, MutableList<ProductAmountByDate>>, Map<String, List<ProductAmountByDate>>> {

    override fun apply(it: HashMap<String, MutableList<ProductAmountByDate>>):
            Map<String, List<ProductAmountByDate>> {
        LogUtils.log("OrderSalesHistoryDataStore", "salesHistoryDataStore getShippedAmountByProductIds mainusecase Big")
        return it
    }
}
