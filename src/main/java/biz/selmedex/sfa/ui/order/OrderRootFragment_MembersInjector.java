/*
 * Gives an OrderRootFragment its view-model factory through Dagger's MembersInjector contract. The
 * injector holds a Provider. Each injectMembers call takes one factory from that Provider and
 * writes it into the fragment's viewModelFactory field through a static helper, which callers can
 * also use with a factory they already hold.
 */
package biz.selmedex.sfa.ui.order;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderRootFragment_MembersInjector implements MembersInjector<OrderRootFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderRootFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderRootFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderRootFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderRootFragment instance) {
    // Provider.get is called on every injection, so each fragment instance receives whatever
    // factory the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.order.OrderRootFragment.viewModelFactory")
  public static void injectViewModelFactory(OrderRootFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check, so the fragment's field cannot be private to its
    // class.
    instance.viewModelFactory = viewModelFactory;
  }
}
