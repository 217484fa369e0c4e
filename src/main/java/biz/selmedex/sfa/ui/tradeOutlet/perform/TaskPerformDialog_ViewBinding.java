/*
 * Binds the dialog's views from the inflated layout, wires its two click targets, and undoes all
 * of this on unbind. The constructor assigns each view field on the dialog. It also keeps the two
 * clickable views so their listeners can be removed later. unbind may run once per binding and
 * leaves the dialog's view fields null.
 */
package biz.selmedex.sfa.ui.tradeOutlet.perform;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TaskPerformDialog_ViewBinding implements Unbinder {
  public TaskPerformDialog target;

  public View makePhotoView;

  public View leaveExplanationView;

  @UiThread
  public TaskPerformDialog_ViewBinding(TaskPerformDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout lacking any of these views fails
    // at bind time instead of later.
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_EditText, "field 'commentEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.make_photo_EditText, "field 'makePhotoEditText' and method 'makePhoto'");
    target.makePhotoEditText = Utils.castView(view, R.id.make_photo_EditText, "field 'makePhotoEditText'", TextView.class);
    makePhotoView = view;
    // The debouncing listener ignores repeat taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makePhoto();
      }
    });
    target.addPhotoIcon = Utils.findRequiredViewAsType(source, R.id.add_photo_icon, "field 'addPhotoIcon'", ImageView.class);
    target.photosRecyclerView = Utils.findRequiredViewAsType(source, R.id.photos_RecyclerView, "field 'photosRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leave_explanation_Button, "field 'leaveexplanationButton' and method 'leaveExplanation'");
    target.leaveexplanationButton = Utils.castView(view, R.id.leave_explanation_Button, "field 'leaveexplanationButton'", Button.class);
    leaveExplanationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leaveExplanation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPerformDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentEditText = null;
    target.makePhotoEditText = null;
    target.addPhotoIcon = null;
    target.photosRecyclerView = null;
    target.leaveexplanationButton = null;

    // Removing the listeners stops the detached views from keeping the dialog reachable through
    // these callbacks.
    makePhotoView.setOnClickListener(null);
    makePhotoView = null;
    leaveExplanationView.setOnClickListener(null);
    leaveExplanationView = null;
  }
}
