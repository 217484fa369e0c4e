/*
 * Supplies the Settings read through the module from a Context. Unlike the other module factories
 * here, it passes a null result straight through, matching the @Nullable on the module method.
 */
package biz.selmedex.sfa.di.modules.invoice;

import android.content.Context;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.models.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseInvoiceTabModule_ProvideSettingsFactory implements Factory<Settings> {
  public final BaseInvoiceTabModule module;

  public final Provider<Context> contextProvider;

  public BaseInvoiceTabModule_ProvideSettingsFactory(BaseInvoiceTabModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  @Nullable
  public Settings get() {
    return provideSettings(module, contextProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideSettingsFactory create(BaseInvoiceTabModule module,
      Provider<Context> contextProvider) {
    return new BaseInvoiceTabModule_ProvideSettingsFactory(module, contextProvider);
  }

  @Nullable
  public static Settings provideSettings(BaseInvoiceTabModule instance, Context context) {
    // There is no Preconditions check here. When SettingsUtils returns null, the injected Settings
    // receives null, so consumers must test for it.
    return instance.provideSettings(context);
  }
}
