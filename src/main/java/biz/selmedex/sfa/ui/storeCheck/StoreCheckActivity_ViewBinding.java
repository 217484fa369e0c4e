/*
 * Binds the store-check screen's layout views to StoreCheckActivity fields with Butter Knife and
 * routes two button clicks to activity methods. The constructor looks up every required id in the
 * source view, casts it and assigns the matching field, and attaches debounced click listeners for
 * the clear-filters and OK buttons. unbind() reverses this by nulling every field and listener so
 * the binding stops referencing the activity.
 */
package biz.selmedex.sfa.ui.storeCheck;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.StoreCheckTopBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoreCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind() and is used there to detect a second
   * unbind.
   */
  public StoreCheckActivity target;

  /**
   * Kept only so unbind() can detach its click listener.
   */
  public View clearFiltersView;

  /**
   * Kept only so unbind() can detach its click listener.
   */
  public View okView;

  @UiThread
  public StoreCheckActivity_ViewBinding(StoreCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCheckActivity_ViewBinding(final StoreCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_clear_filters, "field 'btnClearFilters' and method 'onClearFiltersClick'");
    target.btnClearFilters = Utils.castView(view, R.id.btn_clear_filters, "field 'btnClearFilters'", Button.class);
    clearFiltersView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap triggers
    // onClearFiltersClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearFiltersClick();
      }
    });
    target.rvTree = Utils.findRequiredViewAsType(source, R.id.rv_tree, "field 'rvTree'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.storeCheckTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'storeCheckTopBar'", StoreCheckTopBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.refund_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.flTableHeader = Utils.findRequiredViewAsType(source, R.id.fl_table_header, "field 'flTableHeader'", FrameLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.iVSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iVSearch'", ImageView.class);
    target.flScanner = Utils.findRequiredViewAsType(source, R.id.fl_scanner, "field 'flScanner'", FrameLayout.class);
    target.sSortByBrands = Utils.findRequiredViewAsType(source, R.id.s_sort_by_brands, "field 'sSortByBrands'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onOkClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    // Same debounced routing as clear-filters, here calling onOkClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkClick();
      }
    });
    target.rvStoreCheck = Utils.findRequiredViewAsType(source, R.id.rv_store_check, "field 'rvStoreCheck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second unbind throws IllegalStateException instead of
    // running twice.
    StoreCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClearFilters = null;
    target.rvTree = null;
    target.tvEmpty = null;
    target.storeCheckTopBar = null;
    target.drawerLayout = null;
    target.flTableHeader = null;
    target.ivFilter = null;
    target.iVSearch = null;
    target.flScanner = null;
    target.sSortByBrands = null;
    target.tvOk = null;
    target.rvStoreCheck = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    clearFiltersView.setOnClickListener(null);
    clearFiltersView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
