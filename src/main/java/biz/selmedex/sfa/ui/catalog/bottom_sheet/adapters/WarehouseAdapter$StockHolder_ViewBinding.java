/*
 * Connects a warehouse row holder to its checkable text view: the constructor finds
 * android.R.id.text1 in the row and assigns it to checkedTextView, and unbind nulls that field.
 */
package biz.selmedex.sfa.ui.catalog.bottom_sheet.adapters;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WarehouseAdapter$StockHolder_ViewBinding implements Unbinder {
  public WarehouseAdapter.StockHolder target;

  @UiThread
  public WarehouseAdapter$StockHolder_ViewBinding(WarehouseAdapter.StockHolder target,
      View source) {
    this.target = target;

    target.checkedTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'checkedTextView'", CheckedTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WarehouseAdapter.StockHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkedTextView = null;
  }
}
