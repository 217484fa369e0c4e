/*
 * Fills the three injected fields of an InvoiceInfoFragment from Dagger providers. injectMembers
 * fetches one value from each provider, in the order dispatcher, order repository, then
 * order-position repository, and assigns each through its own static method. Those static methods
 * can also be called alone to set a single field. Each injectMembers call asks the providers
 * again, so whether fragments share instances depends on how the providers behave.
 */
package biz.selmedex.sfa.fragments.info;

import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.data.repository.OrderPositionLocalRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InvoiceInfoFragment_MembersInjector implements MembersInjector<InvoiceInfoFragment> {
  /**
   * Kept as providers rather than values, so every injection gets whatever the provider returns at
   * that moment.
   */
  public final Provider<InfoFragmentDispatcher> dispatcherProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  public final Provider<OrderPositionLocalRepository> orderPositionLocalRepositoryProvider;

  public InvoiceInfoFragment_MembersInjector(Provider<InfoFragmentDispatcher> dispatcherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<OrderPositionLocalRepository> orderPositionLocalRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.orderPositionLocalRepositoryProvider = orderPositionLocalRepositoryProvider;
  }

  public static MembersInjector<InvoiceInfoFragment> create(
      Provider<InfoFragmentDispatcher> dispatcherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<OrderPositionLocalRepository> orderPositionLocalRepositoryProvider) {
    return new InvoiceInfoFragment_MembersInjector(dispatcherProvider, orderLocalRepositoryProvider, orderPositionLocalRepositoryProvider);
  }

  @Override
  public void injectMembers(InvoiceInfoFragment instance) {
    // The fields are assigned only here, so the fragment must be injected before it reads its
    // dispatcher or either repository.
    injectMInfoFragmentDispatcher(instance, dispatcherProvider.get());
    injectMOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    injectMOrderPositionsLocalRepository(instance, orderPositionLocalRepositoryProvider.get());
  }

  /**
   * The annotation names mInfoFragmentDispatcher, but the value is written to
   * infoFragmentDispatcher. The two methods below differ the same way, so the assignment, not the
   * annotation text, decides which field is set.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.fragments.info.InvoiceInfoFragment.mInfoFragmentDispatcher")
  public static void injectMInfoFragmentDispatcher(InvoiceInfoFragment instance,
      InfoFragmentDispatcher mInfoFragmentDispatcher) {
    instance.infoFragmentDispatcher = mInfoFragmentDispatcher;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.fragments.info.InvoiceInfoFragment.mOrderLocalRepository")
  public static void injectMOrderLocalRepository(InvoiceInfoFragment instance,
      OrderLocalRepository mOrderLocalRepository) {
    instance.orderLocalRepository = mOrderLocalRepository;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.fragments.info.InvoiceInfoFragment.mOrderPositionsLocalRepository")
  public static void injectMOrderPositionsLocalRepository(InvoiceInfoFragment instance,
      OrderPositionLocalRepository mOrderPositionsLocalRepository) {
    instance.orderPositionLocalRepository = mOrderPositionsLocalRepository;
  }
}
