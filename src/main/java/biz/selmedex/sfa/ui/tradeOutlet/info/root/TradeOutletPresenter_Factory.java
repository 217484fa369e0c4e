/*
 * Dagger factory for TradeOutletPresenter. get reads the adapter, outlet data store, reports data
 * store and context providers and passes the values to newInstance, which runs the constructor.
 * Each get therefore builds a new presenter around whatever adapter the provider yields. create
 * wraps the four providers in a factory, and newInstance builds a presenter from values already in
 * hand.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.root;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeOutletPresenter_Factory<V extends TradeOutletInfoContract.View> implements Factory<TradeOutletPresenter<V>> {
  /**
   * Supplies the adapter the presenter fills with tabs; whether it hands out a shared or a new
   * adapter depends on its binding.
   */
  public final Provider<ViewPagerAdapter> adapterProvider;

  public final Provider<TradeOutletDataStore> tradeOutletDataStoreProvider;

  public final Provider<ReportsDataStore> reportsDataStoreProvider;

  public final Provider<Context> contextProvider;

  public TradeOutletPresenter_Factory(Provider<ViewPagerAdapter> adapterProvider,
      Provider<TradeOutletDataStore> tradeOutletDataStoreProvider,
      Provider<ReportsDataStore> reportsDataStoreProvider, Provider<Context> contextProvider) {
    this.adapterProvider = adapterProvider;
    this.tradeOutletDataStoreProvider = tradeOutletDataStoreProvider;
    this.reportsDataStoreProvider = reportsDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TradeOutletPresenter<V> get() {
    // The argument order must match the constructor: adapter, outlet store, reports store,
    // context.
    return newInstance(adapterProvider.get(), tradeOutletDataStoreProvider.get(), reportsDataStoreProvider.get(), contextProvider.get());
  }

  public static <V extends TradeOutletInfoContract.View> TradeOutletPresenter_Factory<V> create(
      Provider<ViewPagerAdapter> adapterProvider,
      Provider<TradeOutletDataStore> tradeOutletDataStoreProvider,
      Provider<ReportsDataStore> reportsDataStoreProvider, Provider<Context> contextProvider) {
    return new TradeOutletPresenter_Factory<V>(adapterProvider, tradeOutletDataStoreProvider, reportsDataStoreProvider, contextProvider);
  }

  public static <V extends TradeOutletInfoContract.View> TradeOutletPresenter<V> newInstance(
      ViewPagerAdapter adapter, TradeOutletDataStore tradeOutletDataStore,
      ReportsDataStore reportsDataStore, Context context) {
    return new TradeOutletPresenter<V>(adapter, tradeOutletDataStore, reportsDataStore, context);
  }
}
