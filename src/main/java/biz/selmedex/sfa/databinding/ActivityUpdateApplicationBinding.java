/*
 * Wraps the activity_update_application layout, a LinearLayout with an update button and three
 * text views for version, release date and release notes, in typed references. Inflating delegates
 * to bind, which resolves the four children and builds the instance, or throws naming the first id
 * it cannot find.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ActivityUpdateApplicationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvReleaseNotes;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the references unchecked; bind is the path that ensures they are non-null.
   */
  public ActivityUpdateApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdate, @NonNull TextView tvReleaseDate, @NonNull TextView tvReleaseNotes,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tvReleaseDate = tvReleaseDate;
    this.tvReleaseNotes = tvReleaseNotes;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; addView attaches the root and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_update_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateApplicationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = rootView.findViewById(id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_release_notes;
      TextView tvReleaseNotes = rootView.findViewById(id);
      if (tvReleaseNotes == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a root that is not a LinearLayout gives
      // ClassCastException instead of the missing-view error.
      return new ActivityUpdateApplicationBinding((LinearLayout) rootView, btnUpdate, tvReleaseDate,
          tvReleaseNotes, tvVersion);
    }
    // Example: with btn_update present but tv_release_date absent, id stays R.id.tv_release_date
    // and the two later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
