/*
 * Supplies the ObjectBox Box for OrderDbModel entities. get() fetches a BoxStore from its provider
 * and passes it to AppModule's provider method. The static provideOrderBox is for callers that
 * already hold a store.
 */
package biz.selmedex.sfa.di;

import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideOrderBoxFactory implements Factory<Box<OrderDbModel>> {
  public final Provider<BoxStore> boxStoreProvider;

  public AppModule_ProvideOrderBoxFactory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<OrderDbModel> get() {
    // The store is resolved on every call, and the Box is requested from the module each time.
    return provideOrderBox(boxStoreProvider.get());
  }

  public static AppModule_ProvideOrderBoxFactory create(Provider<BoxStore> boxStoreProvider) {
    return new AppModule_ProvideOrderBoxFactory(boxStoreProvider);
  }

  public static Box<OrderDbModel> provideOrderBox(BoxStore boxStore) {
    // A null Box from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideOrderBox(boxStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
