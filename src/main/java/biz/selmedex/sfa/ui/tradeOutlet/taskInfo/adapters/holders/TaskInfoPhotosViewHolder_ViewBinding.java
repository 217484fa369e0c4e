/*
 * Sets TaskInfoPhotosViewHolder's image view from the item view by resource id, failing with the
 * quoted field name if that view is missing or is not an ImageView.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskInfoPhotosViewHolder_ViewBinding implements Unbinder {
    public TaskInfoPhotosViewHolder target;

    @UiThread
    public TaskInfoPhotosViewHolder_ViewBinding(TaskInfoPhotosViewHolder target, View source) {
        this.target = target;

        target.ivTaskPhoto = Utils.findRequiredViewAsType(source, R.id.iv_task_photo, "field 'ivTaskPhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskInfoPhotosViewHolder target = this.target;
        // unbind may run only once; after it, target is null and another call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTaskPhoto = null;
    }
}
