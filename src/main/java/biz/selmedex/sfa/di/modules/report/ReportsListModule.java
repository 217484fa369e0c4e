/*
 * Supplies the object graph for a reports list screen: a Context taken from the held Fragment, a
 * database handle from DataSource, three data stores built on those, a reports use case combining
 * the stores, and the list presenter exposed under its contract type. Dependencies chain through
 * method parameters, so requesting the use case pulls in the reports store, which in turn pulls in
 * the database handle and the Context.
 */
package biz.selmedex.sfa.di.modules.report;

import android.content.Context;

import androidx.fragment.app.Fragment;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;
import biz.selmedex.sfa.data.datastore.report.ReportsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.userSettings.UserSettingsDataStore;
import biz.selmedex.sfa.data.datastore.userSettings.UserSettingsDataStoreImpl;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.reports.list.ReportsListContract;
import biz.selmedex.sfa.ui.reports.list.ReportsListPresenter;
import biz.selmedex.sfa.useCases.reports.ReportsUseCase;
import biz.selmedex.sfa.useCases.reports.ReportsUseCaseImpl;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportsListModule {

    /**
     * Read only when the Context binding is resolved, so the fragment must be attached by then;
     * getContext() returns null for a detached fragment, and the Context factory then throws.
     */
    public Fragment fragment;

    public ReportsListModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    public Context fragmentContext() {
        return fragment.getContext();
    }

    @FragmentScope
    @Provides
    public ReportsDataStore reportsDataStore(StorIOSQLite storIOSQLite, Context context) {
        return new ReportsDataStoreImpl(storIOSQLite, context);
    }

    @FragmentScope
    @Provides
    public ReportsUseCase reportsUseCase(ReportsDataStore reportsDataStore, UserSettingsDataStore userSettingsDataStore,
                                  SettingsDataStore settingsDataStore) {
        return new ReportsUseCaseImpl(reportsDataStore, userSettingsDataStore, settingsDataStore);
    }

    @FragmentScope
    @Provides
    public SettingsDataStore settingsDataStore(Context context) {
        return new SettingsDataStore(context);
    }

    @FragmentScope
    @Provides
    public StorIOSQLite storIOSQLite() {
        // The handle is taken from DataSource.getInstance() each time this binding is resolved,
        // rather than opened here.
        return DataSource.getInstance().getStorIOSQLite();
    }

    @FragmentScope
    @Provides
    public UserSettingsDataStore userSettingsDataStore(Context context) {
        return new UserSettingsDataStoreImpl(context);
    }

    @FragmentScope
    @Provides
    public ReportsListContract.Presenter<ReportsListContract.View> presenter(ReportsListPresenter<ReportsListContract.View> presenter) {
        return presenter;
    }

}
