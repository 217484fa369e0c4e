/*
 * Side-effect consumer in the stock stream. It logs a fixed message for every stock list and
 * ignores the list's contents.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.data.models.models.Stock
import io.reactivex.functions.Consumer

object StocksLoggingConsumer : Consumer<List<Stock>> {
    override fun accept(list: List<Stock>?) {
        LogUtils.log("OrderWarehouseDataStore", "stocksDataStore getStocks mainusecase Big")
    }
}
