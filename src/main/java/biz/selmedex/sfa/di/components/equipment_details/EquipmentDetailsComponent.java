/*
 * Declares a standalone fragment-scoped component with no parent dependency that combines the
 * equipment module with the view model factory module and injects EquipmentDetailsFragment.
 */
package biz.selmedex.sfa.di.components.equipment_details;

import biz.selmedex.sfa.di.ViewModelProviderFactoryModule;
import biz.selmedex.sfa.di.modules.equipment_details.EquipmentDetailsModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.equipment_details.EquipmentDetailsFragment;

import dagger.Component;

@FragmentScope
@Component(modules = {EquipmentDetailsModule.class, ViewModelProviderFactoryModule.class })
public interface EquipmentDetailsComponent {

    void inject(EquipmentDetailsFragment frag);

}
