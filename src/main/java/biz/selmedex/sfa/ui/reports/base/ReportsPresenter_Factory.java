/*
 * Dagger factory for ReportsPresenter. Every get call builds a new presenter from whatever the
 * context and use case providers return at that moment.
 */
package biz.selmedex.sfa.ui.reports.base;

import android.content.Context;

import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsPresenter_Factory<V extends ReportsContract.View> implements Factory<ReportsPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<ReportsUseCase> reportsUseCaseProvider;

  public ReportsPresenter_Factory(Provider<Context> contextProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.reportsUseCaseProvider = reportsUseCaseProvider;
  }

  @Override
  public ReportsPresenter<V> get() {
    // Produces a new instance on each call, and the factory itself caches nothing.
    return newInstance(contextProvider.get(), reportsUseCaseProvider.get());
  }

  public static <V extends ReportsContract.View> ReportsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<ReportsUseCase> reportsUseCaseProvider) {
    return new ReportsPresenter_Factory<V>(contextProvider, reportsUseCaseProvider);
  }

  /**
   * Static constructor wrapper used when the component inlines construction.
   */
  public static <V extends ReportsContract.View> ReportsPresenter<V> newInstance(
      Context context, ReportsUseCase reportsUseCase) {
    return new ReportsPresenter<V>(context, reportsUseCase);
  }
}
