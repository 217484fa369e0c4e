/*
 * Adapts DocumentAllTradeOutletModule.provideInvoiceUseCase to Dagger's Factory interface. get()
 * takes a DocumentsManyTradeOutletStatisticUseCase from the provider, passes it with the module to
 * the static helper, and returns the module's result after a null check. The caller thus receives
 * the provider's statistic use case under BaseStatisticUseCase.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.DocumentsManyTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DocumentAllTradeOutletModule_ProvideInvoiceUseCaseFactory
    implements Factory<BaseStatisticUseCase> {
  public final DocumentAllTradeOutletModule module;

  /**
   * Queried on every get(); any sharing of the statistic use case depends on how this provider is
   * scoped.
   */
  public final Provider<DocumentsManyTradeOutletStatisticUseCase> dmtosucProvider;

  public DocumentAllTradeOutletModule_ProvideInvoiceUseCaseFactory(
      DocumentAllTradeOutletModule module,
      Provider<DocumentsManyTradeOutletStatisticUseCase> dmtosucProvider) {
    this.module = module;
    this.dmtosucProvider = dmtosucProvider;
  }

  @Override
  public BaseStatisticUseCase get() {
    // The concrete use case must be resolved first because the module method takes it as its only
    // input.
    return provideInvoiceUseCase(module, dmtosucProvider.get());
  }

  public static DocumentAllTradeOutletModule_ProvideInvoiceUseCaseFactory create(
      DocumentAllTradeOutletModule module,
      Provider<DocumentsManyTradeOutletStatisticUseCase> dmtosucProvider) {
    return new DocumentAllTradeOutletModule_ProvideInvoiceUseCaseFactory(
        module, dmtosucProvider);
  }

  public static BaseStatisticUseCase provideInvoiceUseCase(
      DocumentAllTradeOutletModule instance,
      DocumentsManyTradeOutletStatisticUseCase dmtosuc) {
    // Throws a NullPointerException with the message shown if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideInvoiceUseCase(dmtosuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
