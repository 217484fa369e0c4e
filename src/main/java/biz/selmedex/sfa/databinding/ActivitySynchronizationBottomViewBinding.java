/*
 * Wraps the activity_synchronization_bottom_view layout, a CardView root with a date text, a
 * get-data button and a label, in typed references. Both inflate methods end in bind, which
 * resolves the three children and builds the instance; the synchronization screen's binding also
 * calls bind directly on the card it finds inside its own tree.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ActivitySynchronizationBottomViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView activitySynchronizationDateText;

  @NonNull
  public final Button activitySynchronizationGetData;

  @NonNull
  public final TextView tvSyncLabel;

  /**
   * Stores the references unchecked; bind is what guarantees they are non-null.
   */
  public ActivitySynchronizationBottomViewBinding(@NonNull CardView rootView,
      @NonNull TextView activitySynchronizationDateText,
      @NonNull Button activitySynchronizationGetData, @NonNull TextView tvSyncLabel) {
    this.rootView = rootView;
    this.activitySynchronizationDateText = activitySynchronizationDateText;
    this.activitySynchronizationGetData = activitySynchronizationGetData;
    this.tvSyncLabel = tvSyncLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySynchronizationBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySynchronizationBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_synchronization_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySynchronizationBottomViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    missingId: {
      id = R.id.activity_synchronization_date_text;
      TextView activitySynchronizationDateText = rootView.findViewById(id);
      if (activitySynchronizationDateText == null) {
        break missingId;
      }

      id = R.id.activity_synchronization_get_data;
      Button activitySynchronizationGetData = rootView.findViewById(id);
      if (activitySynchronizationGetData == null) {
        break missingId;
      }

      id = R.id.tv_sync_label;
      TextView tvSyncLabel = rootView.findViewById(id);
      if (tvSyncLabel == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a root that is not a CardView
      // raises ClassCastException rather than the missing-view error.
      return new ActivitySynchronizationBottomViewBinding((CardView) rootView,
          activitySynchronizationDateText, activitySynchronizationGetData, tvSyncLabel);
    }
    // Example: a card lacking tv_sync_label leaves id at R.id.tv_sync_label, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
