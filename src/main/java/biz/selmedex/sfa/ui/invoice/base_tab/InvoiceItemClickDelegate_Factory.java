/*
 * Dagger factory for InvoiceItemClickDelegate: get pulls a Context and an InfoFragmentDispatcher
 * from their providers and builds a new delegate; create wraps the providers, and newInstance
 * builds a delegate directly from values.
 */
package biz.selmedex.sfa.ui.invoice.base_tab;

import android.content.Context;

import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceItemClickDelegate_Factory implements Factory<InvoiceItemClickDelegate> {
  /**
   * Each provider is read on every get call, never once and cached here.
   */
  public final Provider<Context> contextProvider;

  public final Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

  public InvoiceItemClickDelegate_Factory(Provider<Context> contextProvider,
      Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.infoFragmentDispatcherProvider = infoFragmentDispatcherProvider;
  }

  @Override
  public InvoiceItemClickDelegate get() {
    // Each get builds a new delegate; any sharing of instances depends on scoping outside this
    // class.
    return newInstance(contextProvider.get(), infoFragmentDispatcherProvider.get());
  }

  public static InvoiceItemClickDelegate_Factory create(Provider<Context> contextProvider,
      Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider) {
    return new InvoiceItemClickDelegate_Factory(contextProvider, infoFragmentDispatcherProvider);
  }

  /**
   * Builds a delegate from values a caller already holds, without going through the providers.
   */
  public static InvoiceItemClickDelegate newInstance(Context context,
      InfoFragmentDispatcher infoFragmentDispatcher) {
    return new InvoiceItemClickDelegate(context, infoFragmentDispatcher);
  }
}
