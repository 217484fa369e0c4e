/*
 * Builds ReportsListPresenter instances from a Context and a ReportsUseCase held behind Provider
 * objects. get() asks each provider for a value at call time and passes both to newInstance, so
 * every get() constructs a new presenter. create() only wraps the providers, while newInstance()
 * takes the two dependencies directly.
 */
package biz.selmedex.sfa.ui.reports.list;

import android.content.Context;

import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsListPresenter_Factory<V extends ReportsListContract.View> implements Factory<ReportsListPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<ReportsUseCase> reportsUseCaseProvider;

  public ReportsListPresenter_Factory(Provider<Context> contextProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.reportsUseCaseProvider = reportsUseCaseProvider;
  }

  @Override
  public ReportsListPresenter<V> get() {
    // The providers are read here rather than in the constructor, so their scope decides whether
    // presenters share one Context and use case.
    return newInstance(contextProvider.get(), reportsUseCaseProvider.get());
  }

  public static <V extends ReportsListContract.View> ReportsListPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<ReportsUseCase> reportsUseCaseProvider) {
    return new ReportsListPresenter_Factory<V>(contextProvider, reportsUseCaseProvider);
  }

  public static <V extends ReportsListContract.View> ReportsListPresenter<V> newInstance(
      Context context, ReportsUseCase reportsUseCase) {
    return new ReportsListPresenter<V>(context, reportsUseCase);
  }
}
