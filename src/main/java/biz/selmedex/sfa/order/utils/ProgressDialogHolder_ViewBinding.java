/*
 * Fills ProgressDialogHolder's view fields from a root view by id, and clears them again on
 * unbind.
 */
package biz.selmedex.sfa.order.utils;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgressDialogHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark that the bindings are cleared.
   */
  public ProgressDialogHolder target;

  @UiThread
  public ProgressDialogHolder_ViewBinding(ProgressDialogHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnSaveAsADraft = Utils.findRequiredViewAsType(source, R.id.btn_save_as_a_draft, "field 'btnSaveAsADraft'", Button.class);
    target.btnSaveWithoutCheck = Utils.findRequiredViewAsType(source, R.id.btn_save_without_check, "field 'btnSaveWithoutCheck'", Button.class);
  }

  /**
   * Can run only once: the target reference is cleared first, so a second call throws
   * IllegalStateException. Overriding methods must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProgressDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.progressBar = null;
    target.btnSaveAsADraft = null;
    target.btnSaveWithoutCheck = null;
  }
}
