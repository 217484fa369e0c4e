/*
 * Binds CatalogActivity's view fields with ButterKnife: each field is found by id in the source
 * view, and a required lookup fails when the id is missing or the view has the wrong type. The
 * microphone and back views get debounced click listeners that call the activity, and both views
 * are kept so unbind can detach them. unbind clears every field and listener, then calls the
 * parent unbind, and it can run only once per binding.
 */
package biz.selmedex.sfa.ui.catalog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseClickActivity_ViewBinding;
import biz.selmedex.sfa.ui.search.SearchDrawer;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CatalogActivity_ViewBinding extends BaseClickActivity_ViewBinding {
  public CatalogActivity target;

  public View viewMicrophone;

  public View viewBack;

  @UiThread
  public CatalogActivity_ViewBinding(CatalogActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogActivity_ViewBinding(final CatalogActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.sImage = Utils.findRequiredViewAsType(source, R.id.s_image, "field 'sImage'", Space.class);
    // The microphone view is both a field and a click target, so it is found once and then cast.
    View view = Utils.findRequiredView(source, R.id.iv_microphone, "field 'ivMicrophone' and method 'onMicrophoneClick'");
    target.ivMicrophone = Utils.castView(view, R.id.iv_microphone, "field 'ivMicrophone'", ImageView.class);
    viewMicrophone = view;
    // The debouncing listener drops rapid repeat clicks before calling onMicrophoneClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMicrophoneClick();
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.searchContainer = Utils.findRequiredView(source, R.id.search_container, "field 'searchContainer'");
    target.searchDrawer = Utils.findRequiredViewAsType(source, R.id.search_drawer, "field 'searchDrawer'", SearchDrawer.class);
    target.flHeader = Utils.findRequiredView(source, R.id.fl_header, "field 'flHeader'");
    target.headerContainer = Utils.findRequiredView(source, R.id.bottom_container, "field 'headerContainer'");
    target.tvFromCount = Utils.findRequiredViewAsType(source, R.id.tv_in_box_count, "field 'tvFromCount'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price_3, "field 'tvPrice3'", TextView.class);
    target.llPrice1 = Utils.findRequiredView(source, R.id.ll_price_1, "field 'llPrice1'");
    target.llPrice2 = Utils.findRequiredView(source, R.id.ll_price_2, "field 'llPrice2'");
    target.llPrice3 = Utils.findRequiredView(source, R.id.ll_price_3, "field 'llPrice3'");
    target.rvCatalog = Utils.findRequiredViewAsType(source, R.id.rv_catalog, "field 'rvCatalog'", RecyclerView.class);
    target.tvNoResults = Utils.findRequiredViewAsType(source, R.id.tv_no_results, "field 'tvNoResults'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back icon has no field on the activity; only its listener is kept, through viewBack.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onCloseSearchClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    CatalogActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.sImage = null;
    target.ivMicrophone = null;
    target.drawerLayout = null;
    target.searchContainer = null;
    target.searchDrawer = null;
    target.flHeader = null;
    target.headerContainer = null;
    target.tvFromCount = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.llPrice1 = null;
    target.llPrice2 = null;
    target.llPrice3 = null;
    target.rvCatalog = null;
    target.tvNoResults = null;
    target.toolbar = null;

    // The listeners are removed so the views no longer call into the activity after unbind.
    viewMicrophone.setOnClickListener(null);
    viewMicrophone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The parent unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
