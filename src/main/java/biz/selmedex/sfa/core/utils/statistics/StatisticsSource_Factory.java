/*
 * Dagger factory for StatisticsSource that uses the single-argument injected constructor. get()
 * asks the provider for a Context on every call and returns a new instance each time. The static
 * create and newInstance methods expose the same construction without a factory object.
 */
package biz.selmedex.sfa.core.utils.statistics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsSource_Factory implements Factory<StatisticsSource> {
  public final Provider<Context> contextProvider;

  public StatisticsSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatisticsSource get() {
    return newInstance(contextProvider.get());
  }

  public static StatisticsSource_Factory create(Provider<Context> contextProvider) {
    return new StatisticsSource_Factory(contextProvider);
  }

  public static StatisticsSource newInstance(Context context) {
    return new StatisticsSource(context);
  }
}
