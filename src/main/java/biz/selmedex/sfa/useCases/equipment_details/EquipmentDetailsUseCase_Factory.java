/*
 * Builds EquipmentDetailsUseCase objects from four data store providers for the Dagger dependency
 * graph. The providers are captured once at construction. Each get call asks every provider for a
 * value and passes the four results to the use case constructor in a fixed order: equipment check,
 * trade outlet, relationship, photo. create wraps the providers in a new factory, while
 * newInstance skips providers and builds straight from ready data stores.
 */
package biz.selmedex.sfa.useCases.equipment_details;

import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStoreImpl;
import biz.selmedex.sfa.data.datastore.photo.PhotoDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentDetailsUseCase_Factory implements Factory<EquipmentDetailsUseCase> {
  /**
   * Each provider is queried on every get call, so whether a data store is shared or fresh depends
   * on its binding, not on this factory.
   */
  public final Provider<EquipmentCheckDataStoreImpl> equipmentCheckDataStoreProvider;

  public final Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreProvider;

  public final Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider;

  public final Provider<PhotoDataStoreImpl> photoDataStoreProvider;

  public EquipmentDetailsUseCase_Factory(
      Provider<EquipmentCheckDataStoreImpl> equipmentCheckDataStoreProvider,
      Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreProvider,
      Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider,
      Provider<PhotoDataStoreImpl> photoDataStoreProvider) {
    this.equipmentCheckDataStoreProvider = equipmentCheckDataStoreProvider;
    this.tradeOutletDataStoreProvider = tradeOutletDataStoreProvider;
    this.relationshipDataStoreProvider = relationshipDataStoreProvider;
    this.photoDataStoreProvider = photoDataStoreProvider;
  }

  @Override
  public EquipmentDetailsUseCase get() {
    // No caching here: two get calls build two separate use cases.
    return newInstance(equipmentCheckDataStoreProvider.get(), tradeOutletDataStoreProvider.get(), relationshipDataStoreProvider.get(), photoDataStoreProvider.get());
  }

  public static EquipmentDetailsUseCase_Factory create(
      Provider<EquipmentCheckDataStoreImpl> equipmentCheckDataStoreProvider,
      Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreProvider,
      Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider,
      Provider<PhotoDataStoreImpl> photoDataStoreProvider) {
    return new EquipmentDetailsUseCase_Factory(equipmentCheckDataStoreProvider, tradeOutletDataStoreProvider, relationshipDataStoreProvider, photoDataStoreProvider);
  }

  /**
   * Use this when the data stores are already at hand; it does no provider lookups.
   */
  public static EquipmentDetailsUseCase newInstance(
      EquipmentCheckDataStoreImpl equipmentCheckDataStore,
      TradeOutletDataStoreImpl tradeOutletDataStore,
      RelationshipDataStoreImpl relationshipDataStore, PhotoDataStoreImpl photoDataStore) {
    return new EquipmentDetailsUseCase(equipmentCheckDataStore, tradeOutletDataStore, relationshipDataStore, photoDataStore);
  }
}
