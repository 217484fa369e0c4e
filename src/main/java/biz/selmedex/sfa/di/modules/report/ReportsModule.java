/*
 * Offers a smaller binding set for the reports screen: the use case is built in one step with its
 * three data stores created inline, and the presenter is exposed under ReportsContract.
 */
package biz.selmedex.sfa.di.modules.report;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.report.ReportsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.userSettings.UserSettingsDataStoreImpl;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.reports.base.ReportsContract;
import biz.selmedex.sfa.ui.reports.base.ReportsPresenter;
import biz.selmedex.sfa.useCases.reports.ReportsUseCase;
import biz.selmedex.sfa.useCases.reports.ReportsUseCaseImpl;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportsModule {

    @FragmentScope
    @Provides
    public ReportsUseCase reportsUseCase(StorIOSQLite storIOSQLite, Context context) {
        return new ReportsUseCaseImpl(new ReportsDataStoreImpl(storIOSQLite, context),
                new UserSettingsDataStoreImpl(context), new SettingsDataStore(context));
    }

    @FragmentScope
    @Provides
    public ReportsContract.Presenter<ReportsContract.View> presenter(ReportsPresenter<ReportsContract.View> presenter) {
        return presenter;
    }

}
