/*
 * Holds typed references to the views of the item_sync_error_container layout, so callers reach
 * the delete, retry and show-error controls and the divider without doing their own lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each required child by
 * id and either builds the holder or throws with the name of the first id it could not find. The
 * root LinearLayout is stored twice, once as rootView and once as errorActionsContainer.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemSyncErrorContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView: bind hands the root layout in for both slots, so no child is looked
   * up for this field.
   */
  @NonNull
  public final LinearLayout errorActionsContainer;

  @NonNull
  public final RelativeLayout retry;

  @NonNull
  public final RelativeLayout showError;

  public ItemSyncErrorContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout delete, @NonNull View divider,
      @NonNull LinearLayout errorActionsContainer, @NonNull RelativeLayout retry,
      @NonNull RelativeLayout showError) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.errorActionsContainer = errorActionsContainer;
    this.retry = retry;
    this.showError = showError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncErrorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout params to take from a container, so the caller
    // must supply them when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncErrorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; attaching
    // is left to the check below, so both cases end in bind on the same root.
    View root = inflater.inflate(R.layout.item_sync_error_container, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncErrorContainerBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so that after a break the message names the view
    // that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if delete and retry were both
      // absent, only delete would be reported.
      id = R.id.delete;
      RelativeLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root layout itself serves as the actions container.
      LinearLayout errorActionsContainer = (LinearLayout) rootView;

      id = R.id.retry;
      RelativeLayout retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.show_error;
      RelativeLayout showError = rootView.findViewById(id);
      if (showError == null) {
        break missingId;
      }

      // The cast just above needs the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-id message.
      return new ItemSyncErrorContainerBinding(errorActionsContainer, delete, divider,
          errorActionsContainer, retry, showError);
    }
    // Reached only through a break. getResourceName turns the int id into a full name of the form
    // package:id/entry, which makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
