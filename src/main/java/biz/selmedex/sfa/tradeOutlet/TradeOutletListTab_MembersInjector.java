/*
 * Sets the viewModelFactory field of a TradeOutletListTab from a single provider; injectMembers
 * asks the provider once per call and writes the field through the static injectViewModelFactory.
 */
package biz.selmedex.sfa.tradeOutlet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TradeOutletListTab_MembersInjector implements MembersInjector<TradeOutletListTab> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TradeOutletListTab_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TradeOutletListTab> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TradeOutletListTab_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TradeOutletListTab instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package; the annotation string
   * must match the field's name.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.tradeOutlet.TradeOutletListTab.viewModelFactory")
  public static void injectViewModelFactory(TradeOutletListTab instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
