/*
 * Declares fragment-scoped bindings for the check-in type dialog. Two data stores are built around
 * an injected StorIOSQLite, a DataSource comes from DataSource.getInstance, and the dialog
 * presenter is exposed under its contract interface. The StorIOSQLite has to be bound somewhere in
 * the same graph for these bindings to resolve.
 */
package biz.selmedex.sfa.di.modules.checkin_type;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStoreImpl;
import biz.selmedex.sfa.data.datastore.user_activity_model.CheckinTypeDataStore;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialogContract;
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialogPresenter;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.Provides;

@dagger.Module
public class CheckinTypeModule {

  /**
   * With FragmentScope, repeated requests within one component of that scope return the same
   * instance instead of building a new one.
   */
  @FragmentScope
  @Provides
  public CheckInDataStore checkInDataStore(StorIOSQLite storIOSQLite) {
    return new CheckInDataStoreImpl(storIOSQLite);
  }

  @FragmentScope
  @Provides
  public CheckinTypeDataStore checkinTypeDataStore(StorIOSQLite storIOSQLite) {
    return new CheckinTypeDataStore(storIOSQLite);
  }

  @FragmentScope
  @Provides
  public DataSource dataSource() {
    return DataSource.getInstance();
  }

  @FragmentScope
  @Provides
  public CheckInTypeDialogContract.Presenter<CheckInTypeDialogContract.View> checkInTypePresenter(CheckInTypeDialogPresenter<CheckInTypeDialogContract.View> presenter) {
    return presenter;
  }

}
