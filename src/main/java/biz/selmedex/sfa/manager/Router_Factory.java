/*
 * Supplies Router objects for dependency injection from a FragmentActivity provider and a
 * current-trade-outlet publisher provider. get resolves both, and newInstance calls the Router
 * constructor. Each get builds a new Router bound to whatever activity the provider returns at
 * that moment.
 */
package biz.selmedex.sfa.manager;

import androidx.fragment.app.FragmentActivity;

import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Router_Factory implements Factory<Router> {
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<CurrentTradeOutletPublisher> publisherProvider;

  public Router_Factory(Provider<FragmentActivity> activityProvider,
      Provider<CurrentTradeOutletPublisher> publisherProvider) {
    this.activityProvider = activityProvider;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Router get() {
    // The activity is resolved before the publisher, following argument order.
    return newInstance(activityProvider.get(), publisherProvider.get());
  }

  public static Router_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<CurrentTradeOutletPublisher> publisherProvider) {
    return new Router_Factory(activityProvider, publisherProvider);
  }

  public static Router newInstance(FragmentActivity activity,
      CurrentTradeOutletPublisher publisher) {
    return new Router(activity, publisher);
  }
}
