/*
 * Binds the fragment_dialog_search layout: an EditText, a RecyclerView, a SearchMenuBar and an
 * included sub-layout, all under a LinearLayout root. The included sub-layout is bound in turn by
 * FragmentSearchMainBinding. inflate creates the tree and passes its root to bind. bind fetches
 * each view by id and fails with a NullPointerException naming the first id it cannot find.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.SearchMenuBar;

public final class FragmentDialogSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding object for the all_results subtree rather than a plain view, so the views
   * inside it are reached through this field's own fields.
   */
  @NonNull
  public final FragmentSearchMainBinding allResults;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SearchMenuBar searchMenuBar;

  public FragmentDialogSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentSearchMainBinding allResults, @NonNull EditText etSearch,
      @NonNull RecyclerView rvSearch, @NonNull SearchMenuBar searchMenuBar) {
    this.rootView = rootView;
    this.allResults = allResults;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.searchMenuBar = searchMenuBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView below does it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.all_results;
      View allResults = rootView.findViewById(id);
      if (allResults == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so problems inside the
      // all_results subtree come from FragmentSearchMainBinding.bind ahead of any check on
      // et_search, rv_search or search_menu_bar.
      FragmentSearchMainBinding binding_allResults = FragmentSearchMainBinding.bind(allResults);

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_menu_bar;
      SearchMenuBar searchMenuBar = rootView.findViewById(id);
      if (searchMenuBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new FragmentDialogSearchBinding((LinearLayout) rootView, binding_allResults, etSearch,
          rvSearch, searchMenuBar);
    }
    // For example, a missing search bar leaves R.id.search_menu_bar in id, and the message ends in
    // id/search_menu_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
