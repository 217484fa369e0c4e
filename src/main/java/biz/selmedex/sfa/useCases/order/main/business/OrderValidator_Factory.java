/*
 * Builds OrderValidator objects for Dagger. Four providers are stored at construction and resolved
 * only inside get(). get() asks each one for a value in turn (cache, debt relationship store,
 * order sum helper, Application) and hands the results to the OrderValidator constructor. The
 * static newInstance lets a caller that already holds the four values skip the providers entirely.
 */
package biz.selmedex.sfa.useCases.order.main.business;

import android.app.Application;

import biz.selmedex.sfa.data.datastore.debt_relationship.DebtRelationshipDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderValidator_Factory implements Factory<OrderValidator> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<DebtRelationshipDataStoreImpl> debtRelationshipStoreProvider;

  public final Provider<OrderSumProvider> orderSumProvider;

  public final Provider<Application> applicationProvider;

  public OrderValidator_Factory(Provider<OrderCache> cacheProvider,
      Provider<DebtRelationshipDataStoreImpl> debtRelationshipStoreProvider,
      Provider<OrderSumProvider> orderSumProvider,
      Provider<Application> applicationProvider) {
    this.cacheProvider = cacheProvider;
    this.debtRelationshipStoreProvider = debtRelationshipStoreProvider;
    this.orderSumProvider = orderSumProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderValidator get() {
    // Each call constructs a new OrderValidator. Whether the four dependencies are shared between
    // calls depends on how the supplied providers are bound, not on this class.
    return newInstance(cacheProvider.get(), debtRelationshipStoreProvider.get(), orderSumProvider.get(), applicationProvider.get());
  }

  public static OrderValidator_Factory create(Provider<OrderCache> cacheProvider,
      Provider<DebtRelationshipDataStoreImpl> debtRelationshipStoreProvider,
      Provider<OrderSumProvider> orderSumProvider, Provider<Application> applicationProvider) {
    return new OrderValidator_Factory(cacheProvider, debtRelationshipStoreProvider, orderSumProvider, applicationProvider);
  }

  /**
   * The four parameter types are all distinct, so swapping arguments here or in the constructor
   * would fail to compile rather than silently mix values up.
   */
  public static OrderValidator newInstance(OrderCache cache,
      DebtRelationshipDataStoreImpl debtRelationshipStore, OrderSumProvider orderSumProvider,
      Application application) {
    return new OrderValidator(cache, debtRelationshipStore, orderSumProvider, application);
  }
}
