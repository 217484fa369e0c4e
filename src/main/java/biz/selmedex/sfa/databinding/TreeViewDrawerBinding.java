/*
 * Wraps the tree_view_drawer layout, whose root RelativeLayout also serves as the navigation view
 * and must contain a SearchDrawer. bind takes the root as navView, looks up the drawer by id, and
 * either returns a binding or throws a NullPointerException naming search_drawer.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.search.SearchDrawer;

public final class TreeViewDrawerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final SearchDrawer searchDrawer;

  public TreeViewDrawerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout navView,
      @NonNull SearchDrawer searchDrawer) {
    this.rootView = rootView;
    this.navView = navView;
    this.searchDrawer = searchDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeViewDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeViewDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only. Attaching happens below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.tree_view_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeViewDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The navigation view is the root layout itself.
      RelativeLayout navView = (RelativeLayout) rootView;

      // This is the only lookup, so if the block is left the message can only name search_drawer.
      id = R.id.search_drawer;
      SearchDrawer searchDrawer = (SearchDrawer) rootView.findViewById(id);
      if (searchDrawer == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as navView.
      return new TreeViewDrawerBinding((RelativeLayout) rootView, navView, searchDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
