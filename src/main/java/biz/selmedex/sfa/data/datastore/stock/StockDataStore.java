/*
 * Declares a blocking lookup of stock rows by warehouse and product ids.
 */
package biz.selmedex.sfa.data.datastore.stock;

import biz.selmedex.sfa.data.models.models.Stock;

import java.util.List;

public interface StockDataStore {

    List<Stock> getStocksSync(String warehouseId, Iterable<String> productIds);
}
