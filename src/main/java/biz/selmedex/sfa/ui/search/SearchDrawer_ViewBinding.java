package biz.selmedex.sfa.ui.search;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SearchDrawer's views and two click handlers with Butterknife and undoes the binding in
 * unbind. The constructor looks up each view by id inside the source view and assigns it to a
 * field on the target. The filter-settings label and the clear button get debounced listeners that
 * forward taps to target methods. unbind sets every field to null and detaches both listeners, and
 * it may run only once.
 */
public class SearchDrawer_ViewBinding implements Unbinder {
  private SearchDrawer target;

  private View filterSettingsView;

  private View clearFiltersView;

  @UiThread
  public SearchDrawer_ViewBinding(SearchDrawer target) {
    // The target serves both as the holder of the fields and as the root view that is searched, so
    // SearchDrawer must itself be a View.
    this(target, target);
  }

  @UiThread
  public SearchDrawer_ViewBinding(final SearchDrawer target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException when the id is missing or the view has the
    // wrong type.
    target.tree = Utils.findRequiredViewAsType(source, R.id.rv_tree, "field 'tree'", RecyclerView.class);
    target.sortByBrands = Utils.findRequiredViewAsType(source, R.id.s_sort_by_brands, "field 'sortByBrands'", Switch.class);
    target.sortWithoutEmptyStocks = Utils.findRequiredViewAsType(source, R.id.s_without_empty_stocks, "field 'sortWithoutEmptyStocks'", Switch.class);
    // Optional lookups leave the field null if the layout lacks this id, so SearchDrawer has to
    // allow a null switch here and for the price switch.
    target.notShowImagesSwitch = Utils.findOptionalViewAsType(source, R.id.not_show_images, "field 'notShowImagesSwitch'", Switch.class);
    target.mSortWithoutEmptyProductPriceFilterSwitch = Utils.findOptionalViewAsType(source, R.id.s_price_empty, "field 'mSortWithoutEmptyProductPriceFilterSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.search_drawer_show_filter_settings, "field 'mShowFilterSettings' and method 'onToggleFilterSettingsClick'");
    target.mShowFilterSettings = Utils.castView(view, R.id.search_drawer_show_filter_settings, "field 'mShowFilterSettings'", TextView.class);
    // Kept so that unbind can remove the listener later.
    filterSettingsView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of clicks toggles the
    // settings once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleFilterSettingsClick();
      }
    });
    target.mFilterSettingsGroup = Utils.findRequiredViewAsType(source, R.id.search_drawer_filter_settings_group, "field 'mFilterSettingsGroup'", Group.class);
    target.typeOfList = Utils.findRequiredView(source, R.id.type_of_list, "field 'typeOfList'");
    // The clear button is bound only for its click handler and gets no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_clear_filters, "method 'onClearFiltersClick'");
    clearFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearFiltersClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDrawer target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tree = null;
    target.sortByBrands = null;
    target.sortWithoutEmptyStocks = null;
    target.notShowImagesSwitch = null;
    target.mSortWithoutEmptyProductPriceFilterSwitch = null;
    target.mShowFilterSettings = null;
    target.mFilterSettingsGroup = null;
    target.typeOfList = null;

    filterSettingsView.setOnClickListener(null);
    filterSettingsView = null;
    clearFiltersView.setOnClickListener(null);
    clearFiltersView = null;
  }
}
