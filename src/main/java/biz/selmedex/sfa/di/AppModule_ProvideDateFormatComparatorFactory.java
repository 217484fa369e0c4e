/*
 * Supplies a DefaultDateFormatComparator from AppModule and checks it for null. The binding has no
 * inputs, so every create() call returns the one factory instance held in InstanceHolder.
 */
package biz.selmedex.sfa.di;

import biz.selmedex.sfa.core.utils.DefaultDateFormatComparator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDateFormatComparatorFactory
    implements Factory<DefaultDateFormatComparator> {
  @Override
  public DefaultDateFormatComparator get() {
    return provideDateFormatComparator();
  }

  public static AppModule_ProvideDateFormatComparatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDateFormatComparator provideDateFormatComparator() {
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideDateFormatComparator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The nested class is loaded only when create() first reads INSTANCE, so the single factory is
   * created lazily and under JVM class-initialisation locking.
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvideDateFormatComparatorFactory INSTANCE =
        new AppModule_ProvideDateFormatComparatorFactory();
  }
}
