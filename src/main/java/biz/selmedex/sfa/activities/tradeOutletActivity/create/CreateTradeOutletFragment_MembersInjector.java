/*
 * Fills the fragment's viewModelProviderFactory field. injectMembers asks the held Provider for a
 * value on each call and passes it to the static setter. That setter can also be called directly
 * with a factory that is already built.
 */
package biz.selmedex.sfa.activities.tradeOutletActivity.create;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreateTradeOutletFragment_MembersInjector implements MembersInjector<CreateTradeOutletFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public CreateTradeOutletFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<CreateTradeOutletFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new CreateTradeOutletFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CreateTradeOutletFragment instance) {
    // get() is called once per injected fragment, so whether fragments share a factory depends on
    // how the provider is scoped.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(CreateTradeOutletFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // This is a plain field write, so the field must stay visible to this package.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
