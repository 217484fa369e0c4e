/*
 * Base binding for every synchronization row. It finds root, the error-actions container and the
 * show-error, retry and delete controls as ViewGroups in the inflated row and writes them into the
 * holder; unbind nulls them. Subclass bindings call this constructor first and this unbind last.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding implements Unbinder {
  public SynchronizationDocumentsAdapter.SyncViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding(SynchronizationDocumentsAdapter.SyncViewHolder target, View source) {
    this.target = target;

    // All five are typed as ViewGroup, so every row layout must use ViewGroup containers for these
    // ids or the lookup throws.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.errorActionsContainer = Utils.findRequiredViewAsType(source, R.id.error_actions_container, "field 'errorActionsContainer'", ViewGroup.class);
    target.showError = Utils.findRequiredViewAsType(source, R.id.show_error, "field 'showError'", ViewGroup.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", ViewGroup.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynchronizationDocumentsAdapter.SyncViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.errorActionsContainer = null;
    target.showError = null;
    target.retry = null;
    target.delete = null;
  }
}
