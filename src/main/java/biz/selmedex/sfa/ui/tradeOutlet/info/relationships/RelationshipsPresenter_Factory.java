/*
 * Builds RelationshipsPresenter instances for dependency injection. get pulls a Context and a
 * RelationshipsUseCase from their providers and passes them to the constructor through
 * newInstance, so each get call constructs a new presenter.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.relationships;

import android.content.Context;

import biz.selmedex.sfa.useCases.tradeOutlet.info.relationship.RelationshipsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationshipsPresenter_Factory<V extends RelationshipsContract.View> implements Factory<RelationshipsPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<RelationshipsUseCase> useCaseProvider;

  public RelationshipsPresenter_Factory(Provider<Context> contextProvider,
      Provider<RelationshipsUseCase> useCaseProvider) {
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RelationshipsPresenter<V> get() {
    // Both providers are queried on every get call, the context first and then the use case.
    return newInstance(contextProvider.get(), useCaseProvider.get());
  }

  public static <V extends RelationshipsContract.View> RelationshipsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<RelationshipsUseCase> useCaseProvider) {
    return new RelationshipsPresenter_Factory<V>(contextProvider, useCaseProvider);
  }

  public static <V extends RelationshipsContract.View> RelationshipsPresenter<V> newInstance(
      Context context, RelationshipsUseCase useCase) {
    // Static, so a presenter can also be built without a factory instance; the type V is chosen by
    // the caller.
    return new RelationshipsPresenter<V>(context, useCase);
  }
}
