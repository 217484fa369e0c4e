/*
 * Dagger factory that creates a DefaultDateFormatComparator around a SimpleDateFormat taken from
 * its provider.
 */
package biz.selmedex.sfa.core.utils;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class DefaultDateFormatComparator_Factory implements Factory<DefaultDateFormatComparator> {
  public final Provider<SimpleDateFormat> formatProvider;

  public DefaultDateFormatComparator_Factory(Provider<SimpleDateFormat> formatProvider) {
    this.formatProvider = formatProvider;
  }

  /**
   * Asks the provider for a format on every call, so each comparator gets whatever instance the
   * provider hands out, shared or new depending on its binding.
   */
  @Override
  public DefaultDateFormatComparator get() {
    return newInstance(formatProvider.get());
  }

  public static DefaultDateFormatComparator_Factory create(
      Provider<SimpleDateFormat> formatProvider) {
    return new DefaultDateFormatComparator_Factory(formatProvider);
  }

  /**
   * Builds a comparator directly from the given format, without going through any provider.
   */
  public static DefaultDateFormatComparator newInstance(SimpleDateFormat format) {
    return new DefaultDateFormatComparator(format);
  }
}
