/*
 * Looks up the view pager and the custom tab layout of an InvoicesContainer in its inflated view
 * and assigns them to the fragment, then clears them on unbind. Both lookups are required, so a
 * layout missing either id fails when binding.
 */
package biz.selmedex.sfa.ui.invoice.container;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.customView.CustomTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoicesContainer_ViewBinding implements Unbinder {
  public InvoicesContainer target;

  @UiThread
  public InvoicesContainer_ViewBinding(InvoicesContainer target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesContainer target = this.target;
    // unbind may run only once; a second call throws because the target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
