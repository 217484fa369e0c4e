/*
 * Builds TradeOutletMapper instances for Dagger from three providers: the Application, the
 * invoices DAO and the location manager. The factory is made once through create, and each get
 * reads every provider and hands the values to newInstance, which calls the mapper constructor in
 * that same order.
 */
package biz.selmedex.sfa.ui.tradeOutlet;

import android.app.Application;

import biz.selmedex.sfa.data.repository.InvoicesDao;
import biz.selmedex.sfa.manager.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeOutletMapper_Factory implements Factory<TradeOutletMapper> {
  public final Provider<Application> applicationProvider;

  public final Provider<InvoicesDao> invoicesDaoProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public TradeOutletMapper_Factory(Provider<Application> applicationProvider,
      Provider<InvoicesDao> invoicesDaoProvider, Provider<LocationManager> locationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.invoicesDaoProvider = invoicesDaoProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Dependencies are resolved at call time, and newInstance always constructs, so each call
   * returns a new mapper even if a provider hands back a shared object.
   */
  @Override
  public TradeOutletMapper get() {
    return newInstance(applicationProvider.get(), invoicesDaoProvider.get(), locationManagerProvider.get());
  }

  public static TradeOutletMapper_Factory create(Provider<Application> applicationProvider,
      Provider<InvoicesDao> invoicesDaoProvider, Provider<LocationManager> locationManagerProvider) {
    return new TradeOutletMapper_Factory(applicationProvider, invoicesDaoProvider, locationManagerProvider);
  }

  public static TradeOutletMapper newInstance(Application application, InvoicesDao invoicesDao,
      LocationManager locationManager) {
    return new TradeOutletMapper(application, invoicesDao, locationManager);
  }
}
