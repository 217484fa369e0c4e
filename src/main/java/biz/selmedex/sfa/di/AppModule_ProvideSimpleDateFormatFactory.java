/*
 * Supplies a SimpleDateFormat from AppModule with a null check. The binding needs no inputs, so
 * create() returns one factory instance that InstanceHolder builds on first use.
 */
package biz.selmedex.sfa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideSimpleDateFormatFactory
    implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    // get() keeps no result, so each call goes back to the module method.
    return provideSimpleDateFormat();
  }

  public static AppModule_ProvideSimpleDateFormatFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleDateFormat provideSimpleDateFormat() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideSimpleDateFormat(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideSimpleDateFormatFactory INSTANCE =
        new AppModule_ProvideSimpleDateFormatFactory();
  }
}
