/*
 * Supplies the ObjectBox BoxStore by taking an ObjectBox from the injected provider and passing it
 * to AppModule's provider method. The Box factories in this package each take a Provider of this
 * same BoxStore type.
 */
package biz.selmedex.sfa.di;

import biz.selmedex.sfa.data.database.ObjectBox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideBoxStoreFactory implements Factory<BoxStore> {
  public final Provider<ObjectBox> objectBoxProvider;

  public AppModule_ProvideBoxStoreFactory(Provider<ObjectBox> objectBoxProvider) {
    this.objectBoxProvider = objectBoxProvider;
  }

  @Override
  public BoxStore get() {
    // The ObjectBox is fetched only when get() runs, not when the factory is built.
    return provideBoxStore(objectBoxProvider.get());
  }

  public static AppModule_ProvideBoxStoreFactory create(Provider<ObjectBox> objectBoxProvider) {
    return new AppModule_ProvideBoxStoreFactory(objectBoxProvider);
  }

  public static BoxStore provideBoxStore(ObjectBox objectBox) {
    // A null BoxStore fails here with a NullPointerException, so it never reaches dependent
    // bindings.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideBoxStore(objectBox),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
