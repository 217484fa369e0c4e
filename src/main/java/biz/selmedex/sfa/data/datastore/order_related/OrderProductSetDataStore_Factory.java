/*
 * Supplies OrderProductSetDataStore objects to Dagger from three stores: product sets, product set
 * positions and trade outlets. The resulting store type is one of the eleven inputs to
 * RelatedProductFieldsDataStore_Factory, so each related-fields store built that way also depends
 * on the three stores wired here. get resolves the three providers on each call, while newInstance
 * takes finished objects.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.data.datastore.product_set.ProductSetDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_set_position.ProductSetPositionDataStoreImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderProductSetDataStore_Factory implements Factory<OrderProductSetDataStore> {
  public final Provider<ProductSetDataStoreImpl> productSetDataStoreProvider;

  public final Provider<ProductSetPositionDataStoreImpl> productSetPositionDataStoreProvider;

  public final Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreProvider;

  public OrderProductSetDataStore_Factory(
      Provider<ProductSetDataStoreImpl> productSetDataStoreProvider,
      Provider<ProductSetPositionDataStoreImpl> productSetPositionDataStoreProvider,
      Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreProvider) {
    // Fields are assigned straight from the arguments without checks. A null provider is only
    // noticed when get dereferences it.
    this.productSetDataStoreProvider = productSetDataStoreProvider;
    this.productSetPositionDataStoreProvider = productSetPositionDataStoreProvider;
    this.tradeOutletDataStoreProvider = tradeOutletDataStoreProvider;
  }

  public static OrderProductSetDataStore_Factory create(
      Provider<ProductSetDataStoreImpl> productSetDataStoreProvider,
      Provider<ProductSetPositionDataStoreImpl> productSetPositionDataStoreProvider,
      Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreProvider) {
    return new OrderProductSetDataStore_Factory(productSetDataStoreProvider,
        productSetPositionDataStoreProvider, tradeOutletDataStoreProvider);
  }

  public static OrderProductSetDataStore newInstance(
      ProductSetDataStoreImpl productSetDataStore,
      ProductSetPositionDataStoreImpl productSetPositionDataStore,
      TradeOutletDataStoreImpl tradeOutletDataStore) {
    return new OrderProductSetDataStore(productSetDataStore, productSetPositionDataStore,
        tradeOutletDataStore);
  }

  @Override
  public OrderProductSetDataStore get() {
    // Returns a fresh OrderProductSetDataStore on each call. The three inner stores follow their
    // own providers' scoping.
    return newInstance(productSetDataStoreProvider.get(), productSetPositionDataStoreProvider.get(), tradeOutletDataStoreProvider.get());
  }
}
