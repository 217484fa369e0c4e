/*
 * Looks up the fragment's ViewPagerFixed and TabLayout by id when bound and nulls both on unbind.
 * A missing view or a wrong type makes the lookup fail.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.root;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.ViewPagerFixed;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class TradeOutletInfoFragment_ViewBinding implements Unbinder {
  public TradeOutletInfoFragment target;

  @UiThread
  public TradeOutletInfoFragment_ViewBinding(TradeOutletInfoFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerFixed.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOutletInfoFragment target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
