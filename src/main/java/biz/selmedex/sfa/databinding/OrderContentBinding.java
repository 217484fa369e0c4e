/*
 * Binds the order_content layout: a ConstraintLayout root with several ImageView controls (back,
 * search, voice search, clear text, filter, settings, three draft state icons and save draft), a
 * search EditText, an order sum MaterialButton, a save FloatingActionButton, a RelativeLayout
 * toolbar, a TabLayout and a ViewPagerFixed. inflate builds the tree, and bind resolves sixteen
 * child ids in field order, stopping at the first one not found. The ids come from three R
 * classes: back from the imported R, clear_text from org.nvest.html_to_pdf.R and the rest from
 * biz.selmedex.sfa.R. orderContent is not looked up, because it is the root view itself.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.core.views.ViewPagerFixed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class OrderContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageView draftStateError;

  @NonNull
  public final ImageView draftStateLoading;

  @NonNull
  public final ImageView draftStateSaved;

  @NonNull
  public final ImageView filter;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so no missing-id error can come from it.
   */
  @NonNull
  public final ConstraintLayout orderContent;

  @NonNull
  public final MaterialButton orderSum;

  @NonNull
  public final ImageView saveDraft;

  @NonNull
  public final FloatingActionButton saveOrder;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final ImageView voiceSearch;

  /**
   * Parameter order matches the field declaration order and the argument order in bind, so adding
   * a view means changing all three together.
   */
  public OrderContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clearText, @NonNull ImageView draftStateError,
      @NonNull ImageView draftStateLoading, @NonNull ImageView draftStateSaved,
      @NonNull ImageView filter, @NonNull ConstraintLayout orderContent,
      @NonNull MaterialButton orderSum, @NonNull ImageView saveDraft,
      @NonNull FloatingActionButton saveOrder, @NonNull ImageView search,
      @NonNull EditText searchText, @NonNull ImageView settings, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout toolbar, @NonNull ViewPagerFixed viewPager,
      @NonNull ImageView voiceSearch) {
    this.rootView = rootView;
    this.back = back;
    this.clearText = clearText;
    this.draftStateError = draftStateError;
    this.draftStateLoading = draftStateLoading;
    this.draftStateSaved = draftStateSaved;
    this.filter = filter;
    this.orderContent = orderContent;
    this.orderSum = orderSum;
    this.saveDraft = saveDraft;
    this.saveOrder = saveOrder;
    this.search = search;
    this.searchText = searchText;
    this.settings = settings;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced through biz.selmedex.sfa.R by its full name, because the simple
    // name R is bound by import to androidx.camera.view.R.
    View root = inflater.inflate(biz.selmedex.sfa.R.layout.order_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This R.id.back is resolved against the imported androidx.camera.view.R, not the app's R
      // class. Switching that import would change which constant is looked up.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // This id is taken from org.nvest.html_to_pdf.R, so the lookup uses whatever value that
      // class defines for clear_text.
      id = org.nvest.html_to_pdf.R.id.clear_text;
      ImageView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.draft_state_error;
      ImageView draftStateError = rootView.findViewById(id);
      if (draftStateError == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.draft_state_loading;
      ImageView draftStateLoading = rootView.findViewById(id);
      if (draftStateLoading == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.draft_state_saved;
      ImageView draftStateSaved = rootView.findViewById(id);
      if (draftStateSaved == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      // There is no lookup and no break here. The root itself serves as the order content
      // container. If the root has another type, the cast throws ClassCastException before any
      // later id is checked.
      ConstraintLayout orderContent = (ConstraintLayout) rootView;

      id = biz.selmedex.sfa.R.id.order_sum;
      MaterialButton orderSum = rootView.findViewById(id);
      if (orderSum == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.save_draft;
      ImageView saveDraft = rootView.findViewById(id);
      if (saveDraft == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.save_order;
      FloatingActionButton saveOrder = rootView.findViewById(id);
      if (saveOrder == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.settings;
      ImageView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.view_pager;
      // ViewPagerFixed is the app's own view class, and the result is cast to it. The view with
      // this id must therefore be that class or a subclass, not a plain ViewPager.
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.voice_search;
      ImageView voiceSearch = rootView.findViewById(id);
      if (voiceSearch == null) {
        break missingId;
      }

      // Each argument was checked for null above, so the constructor's @NonNull contract holds for
      // every field.
      return new OrderContentBinding((ConstraintLayout) rootView, back, clearText, draftStateError,
          draftStateLoading, draftStateSaved, filter, orderContent, orderSum, saveDraft, saveOrder,
          search, searchText, settings, tabLayout, toolbar, viewPager, voiceSearch);
    }
    // If any of the sixteen lookups failed, id holds that view's id: for example voice_search when
    // only the last one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
