/*
 * Dagger factory that builds RestoreSettingsByOrderUseCaseImpl from five providers: four concrete
 * data stores and the product-state use case. get() resolves every provider on each call and hands
 * the results to newInstance, producing a new use case each time. Because the use case keeps
 * intermediate chain results in instance fields, separate instances do not share that state.
 */
package biz.selmedex.sfa.useCases.order.settings.restore;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreSettingsByOrderUseCaseImpl_Factory implements Factory<RestoreSettingsByOrderUseCaseImpl> {
  public final Provider<OrderDataStoreImpl> orderDataStoreProvider;

  public final Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider;

  public final Provider<EntityPropertyDataStoreImpl> entityPropertyDataStoreProvider;

  public final Provider<RouteDataStoreImpl> routeDataStoreProvider;

  /**
   * Supplies the use case whose product states are attached in the last stage of getSettings.
   */
  public final Provider<RestoreOrderPositionsUseCase> restoreOrderPositionsUseCaseProvider;

  public RestoreSettingsByOrderUseCaseImpl_Factory(
      Provider<OrderDataStoreImpl> orderDataStoreProvider,
      Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider,
      Provider<EntityPropertyDataStoreImpl> entityPropertyDataStoreProvider,
      Provider<RouteDataStoreImpl> routeDataStoreProvider,
      Provider<RestoreOrderPositionsUseCase> restoreOrderPositionsUseCaseProvider) {
    this.orderDataStoreProvider = orderDataStoreProvider;
    this.relationshipDataStoreProvider = relationshipDataStoreProvider;
    this.entityPropertyDataStoreProvider = entityPropertyDataStoreProvider;
    this.routeDataStoreProvider = routeDataStoreProvider;
    this.restoreOrderPositionsUseCaseProvider = restoreOrderPositionsUseCaseProvider;
  }

  /**
   * Provider order must line up with newInstance and the constructor: order, relationship, entity
   * property, route, then the product-state use case.
   */
  @Override
  public RestoreSettingsByOrderUseCaseImpl get() {
    return newInstance(
        orderDataStoreProvider.get(),
        relationshipDataStoreProvider.get(),
        entityPropertyDataStoreProvider.get(),
        routeDataStoreProvider.get(),
        restoreOrderPositionsUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static RestoreSettingsByOrderUseCaseImpl_Factory create(
      Provider<OrderDataStoreImpl> orderDataStoreProvider,
      Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider,
      Provider<EntityPropertyDataStoreImpl> entityPropertyDataStoreProvider,
      Provider<RouteDataStoreImpl> routeDataStoreProvider,
      Provider<RestoreOrderPositionsUseCase> restoreOrderPositionsUseCaseProvider) {
    return new RestoreSettingsByOrderUseCaseImpl_Factory(
        orderDataStoreProvider,
        relationshipDataStoreProvider,
        entityPropertyDataStoreProvider,
        routeDataStoreProvider,
        restoreOrderPositionsUseCaseProvider);
  }

  /**
   * Direct construction path used by get(), and usable when the dependencies are already at hand.
   */
  public static RestoreSettingsByOrderUseCaseImpl newInstance(
      OrderDataStoreImpl orderDataStore,
      RelationshipDataStoreImpl relationshipDataStore,
      EntityPropertyDataStoreImpl entityPropertyDataStore,
      RouteDataStoreImpl routeDataStore,
      RestoreOrderPositionsUseCase restoreOrderPositionsUseCase) {
    return new RestoreSettingsByOrderUseCaseImpl(
        orderDataStore,
        relationshipDataStore,
        entityPropertyDataStore,
        routeDataStore,
        restoreOrderPositionsUseCase);
  }
}
