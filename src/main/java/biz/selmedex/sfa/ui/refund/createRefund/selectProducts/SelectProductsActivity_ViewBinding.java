/*
 * Connects SelectProductsActivity to its layout: the constructor looks up nine views into the
 * activity's fields and routes clicks on the OK and clear-filters buttons to the activity's
 * handlers. unbind undoes all of this. Every lookup is required, so a missing id or a view of the
 * wrong class throws during construction rather than leaving a null field. The binding has to be
 * built after the activity's layout is inflated, and unbind may run only once.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.RefundSelectProductsTopBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectProductsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public SelectProductsActivity activity;

  /**
   * Kept only so unbind can detach the click listener from this button.
   */
  public View okButton;

  public View clearFiltersButton;

  @UiThread
  public SelectProductsActivity_ViewBinding(SelectProductsActivity activity) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SelectProductsActivity_ViewBinding(final SelectProductsActivity activity, View view) {
    this.activity = activity;

    activity.drawerLayout = Utils.findRequiredViewAsType(view, R.id.activity_create_refund_drawer, "field 'drawerLayout'", DrawerLayout.class);
    activity.rvTree = Utils.findRequiredViewAsType(view, R.id.rv_tree, "field 'rvTree'", RecyclerView.class);
    activity.refundSelectProductsTopBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'refundSelectProductsTopBar'", RefundSelectProductsTopBar.class);
    activity.productHeader = Utils.findRequiredViewAsType(view, R.id.product_header, "field 'productHeader'", FrameLayout.class);
    activity.rvProducts = Utils.findRequiredViewAsType(view, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    activity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.activity_select_product_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    activity.sSortByBrands = Utils.findRequiredViewAsType(view, R.id.s_sort_by_brands, "field 'sSortByBrands'", Switch.class);
    activity.sHideWithoutPrice = Utils.findRequiredViewAsType(view, R.id.s_hide_without_price, "field 'sHideWithoutPrice'", Switch.class);
    activity.mEmptyListTv = Utils.findRequiredViewAsType(view, R.id.activity_create_refund_empty_list_tv, "field 'mEmptyListTv'", TextView.class);
    View target = Utils.findRequiredView(view, R.id.activity_refund_select_products_ok, "method 'onBtnOkClick'");
    okButton = target;
    // The debouncing listener drops extra clicks that come right after an accepted one, so a quick
    // double tap calls onBtnOkClick once.
    target.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBtnOkClick();
      }
    });
    target = Utils.findRequiredView(view, R.id.btn_clear_filters, "method 'onClearFiltersClick'");
    clearFiltersButton = target;
    target.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClearFiltersClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProductsActivity activity = this.activity;
    // A second unbind fails at this point instead of running into the already-nulled button fields
    // below.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.drawerLayout = null;
    activity.rvTree = null;
    activity.refundSelectProductsTopBar = null;
    activity.productHeader = null;
    activity.rvProducts = null;
    activity.mProgressBar = null;
    activity.sSortByBrands = null;
    activity.sHideWithoutPrice = null;
    activity.mEmptyListTv = null;

    // Removing the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    okButton.setOnClickListener(null);
    okButton = null;
    clearFiltersButton.setOnClickListener(null);
    clearFiltersButton = null;
  }
}
