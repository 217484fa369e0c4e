/*
 * Sets the paymentsRepository field of a PaymentInfoFragment from a Dagger provider. injectMembers
 * gets a value from the provider on each call and writes it through injectPaymentsRepository,
 * which can also be used directly to set the field.
 */
package biz.selmedex.sfa.fragments.info;

import biz.selmedex.sfa.data.repository.PaymentsRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentInfoFragment_MembersInjector implements MembersInjector<PaymentInfoFragment> {
  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentInfoFragment_MembersInjector(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  public static MembersInjector<PaymentInfoFragment> create(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentInfoFragment_MembersInjector(paymentsRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentInfoFragment instance) {
    // The provider is asked on each injection, so one injector can serve many fragments; until
    // this runs, the fragment's paymentsRepository is not set here.
    injectPaymentsRepository(instance, paymentsRepositoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.fragments.info.PaymentInfoFragment.paymentsRepository")
  public static void injectPaymentsRepository(PaymentInfoFragment instance,
      PaymentsRepository paymentsRepository) {
    instance.paymentsRepository = paymentsRepository;
  }
}
