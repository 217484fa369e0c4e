/*
 * Builds ReportsPresenter instances for dependency injection. get takes a Context and a
 * ReportsUseCase from their providers and constructs a new presenter through newInstance on every
 * call.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports;

import android.content.Context;

import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsPresenter_Factory<V extends ReportsContract.View> implements Factory<ReportsPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<ReportsUseCase> useCaseProvider;

  public ReportsPresenter_Factory(Provider<Context> contextProvider,
      Provider<ReportsUseCase> useCaseProvider) {
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReportsPresenter<V> get() {
    // Both providers are asked on each get, so their scoping decides whether the dependencies are
    // shared.
    return newInstance(contextProvider.get(), useCaseProvider.get());
  }

  public static <V extends ReportsContract.View> ReportsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<ReportsUseCase> useCaseProvider) {
    return new ReportsPresenter_Factory<V>(contextProvider, useCaseProvider);
  }

  public static <V extends ReportsContract.View> ReportsPresenter<V> newInstance(Context context,
      ReportsUseCase useCase) {
    // Static, so a presenter can be built without a factory; the caller fixes V.
    return new ReportsPresenter<V>(context, useCase);
  }
}
