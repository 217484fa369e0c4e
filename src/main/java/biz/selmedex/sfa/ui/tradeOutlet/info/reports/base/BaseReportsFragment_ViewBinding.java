/*
 * Binds the fragment's pager and tab strip by view id and clears both again on unbind.
 * findRequiredViewAsType fails if either view is missing from the layout or has another type.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class BaseReportsFragment_ViewBinding implements Unbinder {
  public BaseReportsFragment target;

  @UiThread
  public BaseReportsFragment_ViewBinding(BaseReportsFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseReportsFragment target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
