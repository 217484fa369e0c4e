/*
 * Declares a standalone graph for the user statistics dialog, built on the app component and the
 * user statistics module, with one injection entry point that sets the dialog's presenter.
 */
package biz.selmedex.sfa.di.components.user_statistic;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialog;

import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {UserStatisticModule.class})
public interface UserStatisticComponent {
    void inject(UserStatisticsDialog userStatisticsDialog);
}
