/*
 * Fills the viewModelFactory field of a PromoOffersFragment for Dagger. On each call,
 * injectMembers asks the provider for a ViewModelProvider.Factory and hands it to
 * injectViewModelFactory. That method assigns the field directly, so the field must stay
 * non-private. The fragment has no factory until injection has run.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PromoOffersFragment_MembersInjector implements MembersInjector<PromoOffersFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromoOffersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromoOffersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromoOffersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromoOffersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.promoOffers2.PromoOffersFragment.viewModelFactory")
  public static void injectViewModelFactory(PromoOffersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
