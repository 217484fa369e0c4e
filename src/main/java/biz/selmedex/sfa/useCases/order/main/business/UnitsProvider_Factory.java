/*
 * Gives Dagger a way to create UnitsProvider objects from five dependencies: the order cache, the
 * order total store, the entity property store, the default packaging helper and the Application.
 * The providers are only captured by the constructor and create(). get() resolves all five and
 * passes them positionally to the UnitsProvider constructor, while newInstance does the same for
 * values the caller already has.
 */
package biz.selmedex.sfa.useCases.order.main.business;

import android.app.Application;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DefaultPackagingProvider;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitsProvider_Factory implements Factory<UnitsProvider> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<OrderTotalDataStore> orderTotalStoreProvider;

  public final Provider<EntityPropertyDataStoreImpl> entityPropertyStoreProvider;

  /**
   * Despite its name, this field is a provider of DefaultPackagingProvider. Calling get() on it
   * returns the packaging helper itself, and that helper is what reaches UnitsProvider.
   */
  public final Provider<DefaultPackagingProvider> defaultPackagingProvider;

  public final Provider<Application> applicationProvider;

  public UnitsProvider_Factory(Provider<OrderCache> cacheProvider,
      Provider<OrderTotalDataStore> orderTotalStoreProvider,
      Provider<EntityPropertyDataStoreImpl> entityPropertyStoreProvider,
      Provider<DefaultPackagingProvider> defaultPackagingProvider,
      Provider<Application> applicationProvider) {
    this.cacheProvider = cacheProvider;
    this.orderTotalStoreProvider = orderTotalStoreProvider;
    this.entityPropertyStoreProvider = entityPropertyStoreProvider;
    this.defaultPackagingProvider = defaultPackagingProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnitsProvider get() {
    // All five provider lookups happen on every call, left to right. If any provider throws,
    // construction stops before UnitsProvider's constructor is reached and no partial object
    // escapes.
    return newInstance(cacheProvider.get(), orderTotalStoreProvider.get(), entityPropertyStoreProvider.get(), defaultPackagingProvider.get(), applicationProvider.get());
  }

  /**
   * create() only wraps the providers and invokes none of them; the lookups are deferred until
   * get().
   */
  public static UnitsProvider_Factory create(Provider<OrderCache> cacheProvider,
      Provider<OrderTotalDataStore> orderTotalStoreProvider,
      Provider<EntityPropertyDataStoreImpl> entityPropertyStoreProvider,
      Provider<DefaultPackagingProvider> defaultPackagingProvider,
      Provider<Application> applicationProvider) {
    return new UnitsProvider_Factory(cacheProvider, orderTotalStoreProvider, entityPropertyStoreProvider, defaultPackagingProvider, applicationProvider);
  }

  public static UnitsProvider newInstance(OrderCache cache,
      OrderTotalDataStore orderTotalStore, EntityPropertyDataStoreImpl entityPropertyStore,
      DefaultPackagingProvider defaultPackagingProvider, Application application) {
    return new UnitsProvider(cache, orderTotalStore, entityPropertyStore, defaultPackagingProvider, application);
  }
}
