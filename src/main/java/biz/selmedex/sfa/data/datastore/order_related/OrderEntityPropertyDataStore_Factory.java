/*
 * Supplies OrderEntityPropertyDataStore objects to Dagger, each joining an OrderCache with an
 * EntityPropertyDataStoreImpl. Its product type is among the inputs that
 * RelatedProductFieldsDataStore_Factory takes through its own provider, so changes here reach that
 * store as well.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEntityPropertyDataStore_Factory implements Factory<OrderEntityPropertyDataStore> {
  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<EntityPropertyDataStoreImpl> entityPropertyDataStoreProvider;

  public OrderEntityPropertyDataStore_Factory(Provider<OrderCache> orderCacheProvider,
      Provider<EntityPropertyDataStoreImpl> entityPropertyDataStoreProvider) {
    this.orderCacheProvider = orderCacheProvider;
    this.entityPropertyDataStoreProvider = entityPropertyDataStoreProvider;
  }

  public static OrderEntityPropertyDataStore_Factory create(
      Provider<OrderCache> orderCacheProvider,
      Provider<EntityPropertyDataStoreImpl> entityPropertyDataStoreProvider) {
    return new OrderEntityPropertyDataStore_Factory(orderCacheProvider,
        entityPropertyDataStoreProvider);
  }

  public static OrderEntityPropertyDataStore newInstance(OrderCache orderCache,
      EntityPropertyDataStoreImpl entityPropertyDataStore) {
    return new OrderEntityPropertyDataStore(orderCache, entityPropertyDataStore);
  }

  @Override
  public OrderEntityPropertyDataStore get() {
    // The order of the two provider calls matches the constructor's parameters. Because the two
    // types differ, a swap would fail to compile rather than silently mix them.
    return newInstance(orderCacheProvider.get(), entityPropertyDataStoreProvider.get());
  }
}
