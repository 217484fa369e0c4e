/*
 * Builds DocumentsSingleTradeOutletStatisticUseCase from a Provider of Context. get() fetches a
 * Context and sends it through newInstance to the injected constructor, so the injected path and
 * the direct path construct the use case in the same way.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsSingleTradeOutletStatisticUseCase_Factory
    implements Factory<DocumentsSingleTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public DocumentsSingleTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentsSingleTradeOutletStatisticUseCase get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without calling it, so getting a Context is put off until the first get().
   */
  public static DocumentsSingleTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new DocumentsSingleTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  public static DocumentsSingleTradeOutletStatisticUseCase newInstance(Context context) {
    return new DocumentsSingleTradeOutletStatisticUseCase(context);
  }
}
