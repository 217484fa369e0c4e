/*
 * Binds SynchronizationActivity's views by id after the base class binds its own. It wires the
 * get-data view's click to onGetDataButtonClick through a debouncing listener, and unbind reverses
 * all of this before calling the base unbind.
 */
package biz.selmedex.sfa.activities.synchronization;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseClickActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SynchronizationActivity_ViewBinding extends BaseClickActivity_ViewBinding {
  public SynchronizationActivity target;

  /**
   * Kept in its own field so unbind can still detach the click listener after target.getData is
   * cleared.
   */
  public View getDataView;

  @UiThread
  public SynchronizationActivity_ViewBinding(SynchronizationActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynchronizationActivity_ViewBinding(final SynchronizationActivity target, View source) {
    // The superclass binds first, so inherited fields are set before these.
    super(target, source);

    this.target = target;

    target.llSyncInProgress = Utils.findRequiredViewAsType(source, R.id.ll_sync_in_progress, "field 'llSyncInProgress'", LinearLayout.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.activity_synchronization_photo_recycler, "field 'photoRecycler'", RecyclerView.class);
    target.documentRecycler = Utils.findRequiredViewAsType(source, R.id.activity_synchronization_document_recycler, "field 'documentRecycler'", RecyclerView.class);
    target.lastSyncDate = Utils.findRequiredViewAsType(source, R.id.activity_synchronization_date_text, "field 'lastSyncDate'", TextView.class);
    // Looked up as a plain View first, so one reference can both hold the click listener and be
    // cast for the field.
    View view = Utils.findRequiredView(source, R.id.activity_synchronization_get_data, "field 'getData' and method 'onGetDataButtonClick'");
    target.getData = Utils.castView(view, R.id.activity_synchronization_get_data, "field 'getData'", TextView.class);
    getDataView = view;
    // DebouncingOnClickListener drops rapid repeated clicks and calls doClick, which routes to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGetDataButtonClick();
      }
    });
    target.tvAllDataIsSynced = Utils.findRequiredViewAsType(source, R.id.tv_all_data_is_synced, "field 'tvAllDataIsSynced'", TextView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.activity_synchronization_bottom_view, "field 'bottomView'");
  }

  @Override
  public void unbind() {
    SynchronizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSyncInProgress = null;
    target.photoRecycler = null;
    target.documentRecycler = null;
    target.lastSyncDate = null;
    target.getData = null;
    target.tvAllDataIsSynced = null;
    target.bottomView = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    getDataView.setOnClickListener(null);
    getDataView = null;

    // Base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
