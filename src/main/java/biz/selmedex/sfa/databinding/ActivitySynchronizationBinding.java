/*
 * Wraps the activity_synchronization layout in typed references so callers reach its views without
 * repeated lookups. Both inflate methods end in bind, which resolves every required child, builds
 * the nested binding for the bottom card, and hands everything to the constructor, or throws if an
 * id is absent. Once built, the instance holds only final references into one view tree, so it is
 * usable for as long as that tree is.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.LeftBar;

public final class ActivitySynchronizationBinding implements ViewBinding {
  /**
   * bind casts the given view to this type, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding, not a View; the card itself is reachable through its getRoot().
   */
  @NonNull
  public final ActivitySynchronizationBottomViewBinding activitySynchronizationBottomView;

  @NonNull
  public final RecyclerView activitySynchronizationDocumentRecycler;

  @NonNull
  public final FrameLayout activitySynchronizationFragmentContainer;

  @NonNull
  public final RecyclerView activitySynchronizationPhotoRecycler;

  @NonNull
  public final LeftBar activityTradeOutletMainMenu;

  /**
   * When built by bind, this is the same object as rootView, filled by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llSyncInProgress;

  @NonNull
  public final ProgressBar pbSync;

  @NonNull
  public final TextView tvAllDataIsSynced;

  /**
   * Stores the references as given, with no checks; bind is the path that guarantees each is
   * non-null.
   */
  public ActivitySynchronizationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivitySynchronizationBottomViewBinding activitySynchronizationBottomView,
      @NonNull RecyclerView activitySynchronizationDocumentRecycler,
      @NonNull FrameLayout activitySynchronizationFragmentContainer,
      @NonNull RecyclerView activitySynchronizationPhotoRecycler,
      @NonNull LeftBar activityTradeOutletMainMenu, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout llSyncInProgress, @NonNull ProgressBar pbSync,
      @NonNull TextView tvAllDataIsSynced) {
    this.rootView = rootView;
    this.activitySynchronizationBottomView = activitySynchronizationBottomView;
    this.activitySynchronizationDocumentRecycler = activitySynchronizationDocumentRecycler;
    this.activitySynchronizationFragmentContainer = activitySynchronizationFragmentContainer;
    this.activitySynchronizationPhotoRecycler = activitySynchronizationPhotoRecycler;
    this.activityTradeOutletMainMenu = activityTradeOutletMainMenu;
    this.coordinatorLayout = coordinatorLayout;
    this.llSyncInProgress = llSyncInProgress;
    this.pbSync = pbSync;
    this.tvAllDataIsSynced = tvAllDataIsSynced;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from; use
    // the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets LayoutParams matching that
    // container; attaching is left to the explicit addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_synchronization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySynchronizationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    missingId: {
      id = R.id.activity_synchronization_bottom_view;
      View activitySynchronizationBottomView = rootView.findViewById(id);
      if (activitySynchronizationBottomView == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a child missing inside the bottom card
      // surfaces as that binding's own NullPointerException naming the card's child id, even if
      // ids later in this layout are also missing.
      ActivitySynchronizationBottomViewBinding binding_activitySynchronizationBottomView = ActivitySynchronizationBottomViewBinding.bind(activitySynchronizationBottomView);

      id = R.id.activity_synchronization_document_recycler;
      RecyclerView activitySynchronizationDocumentRecycler = rootView.findViewById(id);
      if (activitySynchronizationDocumentRecycler == null) {
        break missingId;
      }

      id = R.id.activity_synchronization_fragment_container;
      FrameLayout activitySynchronizationFragmentContainer = rootView.findViewById(id);
      if (activitySynchronizationFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_synchronization_photo_recycler;
      RecyclerView activitySynchronizationPhotoRecycler = rootView.findViewById(id);
      if (activitySynchronizationPhotoRecycler == null) {
        break missingId;
      }

      id = R.id.activity_trade_outlet_main_menu;
      LeftBar activityTradeOutletMainMenu = rootView.findViewById(id);
      if (activityTradeOutletMainMenu == null) {
        break missingId;
      }

      // Reuses the root by cast instead of a lookup, so no id is assigned and this step can never
      // be the one reported missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ll_sync_in_progress;
      LinearLayout llSyncInProgress = rootView.findViewById(id);
      if (llSyncInProgress == null) {
        break missingId;
      }

      id = R.id.pb_sync;
      ProgressBar pbSync = rootView.findViewById(id);
      if (pbSync == null) {
        break missingId;
      }

      id = R.id.tv_all_data_is_synced;
      TextView tvAllDataIsSynced = rootView.findViewById(id);
      if (tvAllDataIsSynced == null) {
        break missingId;
      }

      return new ActivitySynchronizationBinding((CoordinatorLayout) rootView,
          binding_activitySynchronizationBottomView, activitySynchronizationDocumentRecycler,
          activitySynchronizationFragmentContainer, activitySynchronizationPhotoRecycler,
          activityTradeOutletMainMenu, coordinatorLayout, llSyncInProgress, pbSync,
          tvAllDataIsSynced);
    }
    // id still holds the last value assigned before the break; for example, if every view up to
    // tv_all_data_is_synced is found but that one is not, id is R.id.tv_all_data_is_synced and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
