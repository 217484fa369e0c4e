/*
 * Binds the fragment_search_tab layout: a LinearLayout root holding an included section and a
 * CustomRecyclerView. inflate builds the layout and hands its root to bind. bind finds both
 * children by id, wraps the included section with ItemLoadingBinding.bind, and passes the results
 * to the constructor. A missing id stops binding with an exception that names it.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.customView.CustomRecyclerView;

public final class FragmentSearchTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding object rather than the raw view, so callers reach the included
   * section's children through it.
   */
  @NonNull
  public final ItemLoadingBinding fragmentSearchLoading;

  @NonNull
  public final CustomRecyclerView fragmentSearchTabContentRv;

  public FragmentSearchTabBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLoadingBinding fragmentSearchLoading,
      @NonNull CustomRecyclerView fragmentSearchTabContentRv) {
    this.rootView = rootView;
    this.fragmentSearchLoading = fragmentSearchLoading;
    this.fragmentSearchTabContentRv = fragmentSearchTabContentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches below when asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_search_loading;
      View fragmentSearchLoading = rootView.findViewById(id);
      if (fragmentSearchLoading == null) {
        break missingId;
      }
      // Runs before the recycler view lookup, so the included section is processed even when that
      // next lookup then fails.
      ItemLoadingBinding binding_fragmentSearchLoading = ItemLoadingBinding.bind(fragmentSearchLoading);

      id = R.id.fragment_search_tab_content_rv;
      CustomRecyclerView fragmentSearchTabContentRv = rootView.findViewById(id);
      if (fragmentSearchTabContentRv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentSearchTabBinding((LinearLayout) rootView,
          binding_fragmentSearchLoading, fragmentSearchTabContentRv);
    }
    // id holds whichever lookup broke out; for example, it is R.id.fragment_search_tab_content_rv
    // when only the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
