/*
 * Gives typed access to the three views of the fragment_with_rv_default layout: a TextView, a
 * ProgressBar and a RecyclerView under a CoordinatorLayout root. inflate builds the tree and
 * passes it to bind. bind finds each view by ID and throws with the resource name of the first one
 * it cannot find. Callers may also call bind directly on a tree they inflated themselves.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentWithRvDefaultBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView fragmentWithRvDefaultEmptyTv;

  @NonNull
  public final ProgressBar fragmentWithRvDefaultProgressBar;

  @NonNull
  public final RecyclerView fragmentWithRvDefaultRv;

  /**
   * Assigns its arguments without any checks; it relies on bind, or on the caller, to pass
   * non-null views.
   */
  public FragmentWithRvDefaultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView fragmentWithRvDefaultEmptyTv,
      @NonNull ProgressBar fragmentWithRvDefaultProgressBar,
      @NonNull RecyclerView fragmentWithRvDefaultRv) {
    this.rootView = rootView;
    this.fragmentWithRvDefaultEmptyTv = fragmentWithRvDefaultEmptyTv;
    this.fragmentWithRvDefaultProgressBar = fragmentWithRvDefaultProgressBar;
    this.fragmentWithRvDefaultRv = fragmentWithRvDefaultRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithRvDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithRvDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the parent supply layout params while the
    // call returns the CoordinatorLayout root itself.
    View root = inflater.inflate(R.layout.fragment_with_rv_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's CoordinatorLayout root, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentWithRvDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order text, progress bar, list; a tree missing both the progress bar
      // and the list reports only the progress bar's ID.
      id = R.id.fragment_with_rv_default_empty_tv;
      TextView fragmentWithRvDefaultEmptyTv = rootView.findViewById(id);
      if (fragmentWithRvDefaultEmptyTv == null) {
        break missingId;
      }

      id = R.id.fragment_with_rv_default_progress_bar;
      ProgressBar fragmentWithRvDefaultProgressBar = rootView.findViewById(id);
      if (fragmentWithRvDefaultProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_with_rv_default_rv;
      RecyclerView fragmentWithRvDefaultRv = rootView.findViewById(id);
      if (fragmentWithRvDefaultRv == null) {
        break missingId;
      }

      return new FragmentWithRvDefaultBinding((CoordinatorLayout) rootView,
          fragmentWithRvDefaultEmptyTv, fragmentWithRvDefaultProgressBar, fragmentWithRvDefaultRv);
    }
    // id still holds the ID of the failed lookup, so the message carries its full resource name,
    // of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
