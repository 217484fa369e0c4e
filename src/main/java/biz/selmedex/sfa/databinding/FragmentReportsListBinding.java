/*
 * Gives typed access to the fragment_reports_list layout, a RelativeLayout root holding a
 * ProgressBar, a RecyclerView and a TextView, exposed as non-null fields. inflate builds the tree
 * and passes it to bind, which looks up the three children in order and throws at the first one
 * missing.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentReportsListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView tvEmptyList;

  public FragmentReportsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvReports,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvReports = rvReports;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent supplying layout params; when attachToParent is true the root
    // is added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_reports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the exception, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_reports;
      RecyclerView rvReports = (RecyclerView) rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = (TextView) rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // Reached only once all three views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentReportsListBinding((RelativeLayout) rootView, progressBar, rvReports,
          tvEmptyList);
    }
    // For example, if rv_reports is missing, id was last set to R.id.rv_reports and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
