/*
 * Dependency-free Dagger factory for UserSettings. It delegates to OrderModule.provideUserSettings
 * and reuses one factory object held in a nested class.
 */
package biz.selmedex.sfa.di.modules.order;

import biz.selmedex.sfa.models.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideUserSettingsFactory implements Factory<UserSettings> {
  @Override
  public UserSettings get() {
    return provideUserSettings();
  }

  public static OrderModule_ProvideUserSettingsFactory create() {
    // Returns the shared holder instance rather than allocating a new factory each time.
    return InstanceHolder.getInstance();
  }

  public static UserSettings provideUserSettings() {
    // A null from AccountDataStore.getUserSettings, passed through the module, ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(OrderModule.provideUserSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder is initialized on its first access, so the single factory is created lazily and
   * only once.
   */
  public static final class InstanceHolder {
    public static final OrderModule_ProvideUserSettingsFactory INSTANCE = new OrderModule_ProvideUserSettingsFactory();

    public static OrderModule_ProvideUserSettingsFactory getInstance() {
      return INSTANCE;
    }
  }
}
