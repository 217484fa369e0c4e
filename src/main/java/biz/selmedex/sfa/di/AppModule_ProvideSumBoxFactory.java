/*
 * Supplies the ObjectBox Box for SumDBModel entities. get() pulls a BoxStore from the injected
 * provider and passes it to AppModule's provider method. The static provideSumBox serves callers
 * that already have a store.
 */
package biz.selmedex.sfa.di;

import biz.selmedex.sfa.data.database.objectBoxEntity.SumDBModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideSumBoxFactory implements Factory<Box<SumDBModel>> {
  /**
   * The store is fetched each time get() runs; the factory holds only the provider.
   */
  public final Provider<BoxStore> boxStoreProvider;

  public AppModule_ProvideSumBoxFactory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<SumDBModel> get() {
    return provideSumBox(boxStoreProvider.get());
  }

  public static AppModule_ProvideSumBoxFactory create(Provider<BoxStore> boxStoreProvider) {
    return new AppModule_ProvideSumBoxFactory(boxStoreProvider);
  }

  public static Box<SumDBModel> provideSumBox(BoxStore boxStore) {
    // A null Box from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideSumBox(boxStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
