/*
 * Sets the view model factory field of an EquipmentDetailsFragment from a provider given to this
 * injector, following Dagger's members-injection contract. injectMembers asks the provider for a
 * factory on every call, so whether fragments share one factory depends on how that provider is
 * scoped.
 */
package biz.selmedex.sfa.ui.equipment_details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EquipmentDetailsFragment_MembersInjector implements MembersInjector<EquipmentDetailsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EquipmentDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EquipmentDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EquipmentDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EquipmentDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which field this method fills, and that field must be reachable from
   * this package for the assignment to compile.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.equipment_details.EquipmentDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(EquipmentDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
