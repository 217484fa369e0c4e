/*
 * Fills the viewModelFactory field of a FailureDistanceDialogFragment. create or the constructor
 * wraps one provider; injectMembers asks that provider for a value and passes it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package biz.selmedex.sfa.failureDistance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FailureDistanceDialogFragment_MembersInjector implements MembersInjector<FailureDistanceDialogFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FailureDistanceDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FailureDistanceDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FailureDistanceDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FailureDistanceDialogFragment instance) {
    // The provider is queried on every injection, so each fragment gets whatever it yields at that
    // moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written; the static method can also set it without any
   * provider.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.failureDistance.FailureDistanceDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(FailureDistanceDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
