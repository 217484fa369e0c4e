/*
 * Supplies a DataSource to the dependency graph by asking TradeOutletFragmentModule for one on
 * every get; create wraps the module for a component.
 */
package biz.selmedex.sfa.tradeOutlet.di;

import biz.selmedex.sfa.coredata.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeOutletFragmentModule_ProvideDataSourceFactory implements Factory<DataSource> {
  public final TradeOutletFragmentModule module;

  public TradeOutletFragmentModule_ProvideDataSourceFactory(TradeOutletFragmentModule module) {
    this.module = module;
  }

  @Override
  public DataSource get() {
    return provideDataSource(module);
  }

  public static TradeOutletFragmentModule_ProvideDataSourceFactory create(
      TradeOutletFragmentModule module) {
    return new TradeOutletFragmentModule_ProvideDataSourceFactory(module);
  }

  public static DataSource provideDataSource(TradeOutletFragmentModule instance) {
    // A null DataSource from the module throws NullPointerException with this message rather than
    // being handed out.
    return Preconditions.checkNotNull(instance.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
