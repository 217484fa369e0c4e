/*
 * Declares a standalone graph for the reports list fragment, built on the app component and the
 * reports list module, with one injection entry point.
 */
package biz.selmedex.sfa.di.components.report;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.report.ReportsListModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.reports.list.ReportsListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {ReportsListModule.class})
public interface ReportsListComponent {
    void inject(ReportsListFragment fragment);
}
