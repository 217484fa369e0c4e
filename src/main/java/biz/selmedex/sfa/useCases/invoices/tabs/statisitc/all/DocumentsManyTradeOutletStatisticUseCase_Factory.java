/*
 * Dagger Factory that makes DocumentsManyTradeOutletStatisticUseCase instances from a Context
 * provider. The static create wraps a provider, and newInstance calls the constructor directly.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsManyTradeOutletStatisticUseCase_Factory implements Factory<DocumentsManyTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public DocumentsManyTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentsManyTradeOutletStatisticUseCase get() {
    // A Context is fetched from the provider each time, and a new use case is built for every
    // request.
    return newInstance(contextProvider.get());
  }

  public static DocumentsManyTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new DocumentsManyTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context skip the provider.
   */
  public static DocumentsManyTradeOutletStatisticUseCase newInstance(Context context) {
    return new DocumentsManyTradeOutletStatisticUseCase(context);
  }
}
