/*
 * Connects CreateTaskFragment to its layout: it looks up the two text inputs, the photo grid, the
 * add-photo label and the date label by id, and wires the add-photo, date and save views to the
 * fragment's click methods through debouncing listeners. The three clickable views are kept in
 * fields so unbind can detach their listeners. unbind clears the fragment's view fields and those
 * listeners, and can run only once.
 */
package biz.selmedex.sfa.ui.tradeOutlet.createTask;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateTaskFragment_ViewBinding implements Unbinder {
  public CreateTaskFragment target;

  public View addPhotoView;

  public View dateView;

  public View saveButtonView;

  @UiThread
  public CreateTaskFragment_ViewBinding(CreateTaskFragment target, View source) {
    this.target = target;

    View view;
    target.etTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'etTaskName'", EditText.class);
    target.etTaskDescription = Utils.findRequiredViewAsType(source, R.id.et_task_description, "field 'etTaskDescription'", EditText.class);
    target.photosRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_task_photos, "field 'photosRecyclerView'", RecyclerView.class);
    // The add-photo and date views are both a field and a click target, so one lookup is cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_photo, "field 'tvAddPhoto' and method 'onAddPhotoClick'");
    target.tvAddPhoto = Utils.castView(view, R.id.tv_add_photo, "field 'tvAddPhoto'", TextView.class);
    addPhotoView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls the
    // fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_date, "field 'tvTaskDate' and method 'onDateClick'");
    target.tvTaskDate = Utils.castView(view, R.id.tv_task_date, "field 'tvTaskDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClick();
      }
    });
    // The save button has no field in the fragment; only its view is kept here to detach the
    // listener later.
    view = Utils.findRequiredView(source, R.id.btn_task_save, "method 'onTaskSaveClick'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTaskSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTaskFragment target = this.target;
    // target is nulled before anything is cleared, so a second unbind throws rather than touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTaskName = null;
    target.etTaskDescription = null;
    target.photosRecyclerView = null;
    target.tvAddPhoto = null;
    target.tvTaskDate = null;

    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
