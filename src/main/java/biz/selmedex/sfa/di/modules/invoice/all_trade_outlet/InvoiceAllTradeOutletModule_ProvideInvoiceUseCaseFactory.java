/*
 * Wraps InvoiceAllTradeOutletModule.provideInvoiceUseCase as a Dagger Factory for
 * BaseStatisticUseCase. get() pulls InvoicesManyTradeOutletStatisticUseCase from the provider,
 * hands it to the module through the static helper, and returns the null-checked result. Because
 * the module passes its argument through, the caller gets the provider's object.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.InvoicesManyTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InvoiceAllTradeOutletModule_ProvideInvoiceUseCaseFactory
    implements Factory<BaseStatisticUseCase> {
  public final InvoiceAllTradeOutletModule module;

  /**
   * Consulted on every get(); this factory keeps no instance of its own.
   */
  public final Provider<InvoicesManyTradeOutletStatisticUseCase> imtosucProvider;

  public InvoiceAllTradeOutletModule_ProvideInvoiceUseCaseFactory(
      InvoiceAllTradeOutletModule module,
      Provider<InvoicesManyTradeOutletStatisticUseCase> imtosucProvider) {
    this.module = module;
    this.imtosucProvider = imtosucProvider;
  }

  @Override
  public BaseStatisticUseCase get() {
    // The provider is resolved first because the module method needs the concrete use case as its
    // input.
    return provideInvoiceUseCase(module, imtosucProvider.get());
  }

  public static InvoiceAllTradeOutletModule_ProvideInvoiceUseCaseFactory create(
      InvoiceAllTradeOutletModule module,
      Provider<InvoicesManyTradeOutletStatisticUseCase> imtosucProvider) {
    return new InvoiceAllTradeOutletModule_ProvideInvoiceUseCaseFactory(
        module, imtosucProvider);
  }

  public static BaseStatisticUseCase provideInvoiceUseCase(
      InvoiceAllTradeOutletModule instance, InvoicesManyTradeOutletStatisticUseCase imtosuc) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideInvoiceUseCase(imtosuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
