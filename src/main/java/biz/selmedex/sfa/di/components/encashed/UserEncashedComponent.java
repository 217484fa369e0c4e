/*
 * Declares a fragment-scoped component that depends on AppComponent, uses UserEncashedModule, and
 * exposes one injection method for UserEncashedDialog.
 */
package biz.selmedex.sfa.di.components.encashed;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.encashed.UserEncashedModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialog;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {UserEncashedModule.class})
public interface UserEncashedComponent {
    void inject(UserEncashedDialog dialog);
}
