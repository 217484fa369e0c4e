/*
 * Builds FailureDistanceViewModel instances from five providers. The constructor, or the static
 * create, stores one provider each for the context, location manager, current trade outlet
 * publisher, geo request DAO and settings. get() asks each provider for a value and passes them to
 * newInstance, which calls the view model constructor in that same order. newInstance can also be
 * called directly with ready-made arguments.
 */
package biz.selmedex.sfa.failureDistance;

import android.content.Context;

import biz.selmedex.sfa.data.database.dao.GeoRequestDao;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.manager.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailureDistanceViewModel_Factory implements Factory<FailureDistanceViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<CurrentTradeOutletPublisher> publisherProvider;

  public final Provider<GeoRequestDao> geoRequestDaoProvider;

  public final Provider<Settings> settingsProvider;

  public FailureDistanceViewModel_Factory(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CurrentTradeOutletPublisher> publisherProvider,
      Provider<GeoRequestDao> geoRequestDaoProvider, Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.publisherProvider = publisherProvider;
    this.geoRequestDaoProvider = geoRequestDaoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FailureDistanceViewModel get() {
    // Every call reads all five providers and builds a new view model; nothing is cached here.
    return newInstance(contextProvider.get(), locationManagerProvider.get(), publisherProvider.get(), geoRequestDaoProvider.get(), settingsProvider.get());
  }

  public static FailureDistanceViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CurrentTradeOutletPublisher> publisherProvider,
      Provider<GeoRequestDao> geoRequestDaoProvider, Provider<Settings> settingsProvider) {
    return new FailureDistanceViewModel_Factory(contextProvider, locationManagerProvider, publisherProvider, geoRequestDaoProvider, settingsProvider);
  }

  /**
   * Argument order must match the FailureDistanceViewModel constructor, so changing either
   * signature means changing the other.
   */
  public static FailureDistanceViewModel newInstance(Context context,
      LocationManager locationManager, CurrentTradeOutletPublisher publisher,
      GeoRequestDao geoRequestDao, Settings settings) {
    return new FailureDistanceViewModel(context, locationManager, publisher, geoRequestDao, settings);
  }
}
