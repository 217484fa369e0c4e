/*
 * Declares a child graph, built from the reports module, that fills the injected members of the
 * reports activity.
 */
package biz.selmedex.sfa.di.components.report;

import biz.selmedex.sfa.di.modules.report.ReportsModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.reports.base.ReportsActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {ReportsModule.class})
@FragmentScope
public interface ReportsComponent {
    void inject(ReportsActivity activity);
}
