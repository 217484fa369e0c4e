/*
 * Dagger factory for BaseReportsPresenter. get pulls a context and a reports use case from their
 * providers and calls newInstance, which runs the constructor, so each get builds a new presenter.
 * create wraps the two providers, and newInstance builds a presenter from values already in hand.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports.base;

import android.content.Context;

import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseReportsPresenter_Factory<V extends BaseReportsContract.View> implements Factory<BaseReportsPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<ReportsUseCase> reportsUseCaseProvider;

  public BaseReportsPresenter_Factory(Provider<Context> contextProvider,
      Provider<ReportsUseCase> reportsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.reportsUseCaseProvider = reportsUseCaseProvider;
  }

  @Override
  public BaseReportsPresenter<V> get() {
    // Both providers are read on every call, in the constructor's argument order.
    return newInstance(contextProvider.get(), reportsUseCaseProvider.get());
  }

  public static <V extends BaseReportsContract.View> BaseReportsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<ReportsUseCase> reportsUseCaseProvider) {
    return new BaseReportsPresenter_Factory<V>(contextProvider, reportsUseCaseProvider);
  }

  public static <V extends BaseReportsContract.View> BaseReportsPresenter<V> newInstance(
      Context context, ReportsUseCase reportsUseCase) {
    return new BaseReportsPresenter<V>(context, reportsUseCase);
  }
}
