/*
 * Dagger subcomponent in FragmentScope that injects the check-in type dialog using
 * CheckinTypeModule and the bindings of its parent component.
 */
package biz.selmedex.sfa.di.components.checkin_type;

import biz.selmedex.sfa.di.modules.checkin_type.CheckinTypeModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialog;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = CheckinTypeModule.class)
public interface CheckinTypeComponent {

    void inject(CheckInTypeDialog dialog);

}
