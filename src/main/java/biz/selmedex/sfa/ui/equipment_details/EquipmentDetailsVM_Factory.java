/*
 * Creates EquipmentDetailsVM instances for Dagger, taking a use case from its provider on each get
 * call and passing it to the view model's constructor.
 */
package biz.selmedex.sfa.ui.equipment_details;

import biz.selmedex.sfa.useCases.equipment_details.EquipmentDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentDetailsVM_Factory implements Factory<EquipmentDetailsVM> {
  public final Provider<EquipmentDetailsUseCase> useCaseProvider;

  public EquipmentDetailsVM_Factory(Provider<EquipmentDetailsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EquipmentDetailsVM get() {
    return newInstance(useCaseProvider.get());
  }

  public static EquipmentDetailsVM_Factory create(
      Provider<EquipmentDetailsUseCase> useCaseProvider) {
    return new EquipmentDetailsVM_Factory(useCaseProvider);
  }

  /**
   * Static entry point that builds the view model directly from a given use case, with no
   * provider.
   */
  public static EquipmentDetailsVM newInstance(EquipmentDetailsUseCase useCase) {
    return new EquipmentDetailsVM(useCase);
  }
}
