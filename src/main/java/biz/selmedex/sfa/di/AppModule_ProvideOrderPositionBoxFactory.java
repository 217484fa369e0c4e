/*
 * Supplies the ObjectBox Box for OrderPositionDbModel entities. get() takes a BoxStore from the
 * injected provider and hands it to AppModule's provider method. The static
 * provideOrderPositionBox does the same work for a store that is already available.
 */
package biz.selmedex.sfa.di;

import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideOrderPositionBoxFactory
    implements Factory<Box<OrderPositionDbModel>> {
  /**
   * The BoxStore is resolved only when get() runs, not when the factory is constructed.
   */
  public final Provider<BoxStore> boxStoreProvider;

  public AppModule_ProvideOrderPositionBoxFactory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<OrderPositionDbModel> get() {
    return provideOrderPositionBox(boxStoreProvider.get());
  }

  public static AppModule_ProvideOrderPositionBoxFactory create(
      Provider<BoxStore> boxStoreProvider) {
    return new AppModule_ProvideOrderPositionBoxFactory(boxStoreProvider);
  }

  public static Box<OrderPositionDbModel> provideOrderPositionBox(BoxStore boxStore) {
    // A null Box from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideOrderPositionBox(boxStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
