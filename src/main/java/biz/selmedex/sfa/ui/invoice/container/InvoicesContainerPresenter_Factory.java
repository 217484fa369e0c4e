/*
 * Creates InvoicesContainerPresenter instances for dependency injection. create wraps a Context
 * provider in a factory, get() builds a presenter from the provider's current Context, and
 * newInstance builds one directly from a Context.
 */
package biz.selmedex.sfa.ui.invoice.container;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesContainerPresenter_Factory<V extends InvoicesContainerContract.View> implements Factory<InvoicesContainerPresenter<V>> {
  public final Provider<Context> contextProvider;

  public InvoicesContainerPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoicesContainerPresenter<V> get() {
    // Builds a new presenter on every call; this factory does not cache an instance.
    return newInstance(contextProvider.get());
  }

  public static <V extends InvoicesContainerContract.View> InvoicesContainerPresenter_Factory<V> create(
      Provider<Context> contextProvider) {
    return new InvoicesContainerPresenter_Factory<>(contextProvider);
  }

  public static <V extends InvoicesContainerContract.View> InvoicesContainerPresenter<V> newInstance(
      Context context) {
    return new InvoicesContainerPresenter<>(context);
  }
}
