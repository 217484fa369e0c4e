/*
 * Holds typed references into one task synchronization row built from item_synchronization_task, a
 * RelativeLayout with three text views and a CircleIconView. Both inflate overloads end in bind.
 * bind finds each child by id in a fixed order and either returns the filled binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;

public final class ItemSynchronizationTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemSynchronizationTask;

  @NonNull
  public final TextView itemSynchronizationTime;

  @NonNull
  public final TextView itemSynchronizationTradeOutlet;

  @NonNull
  public final CircleIconView ivType;

  /**
   * Refers to the same RelativeLayout as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout root;

  public ItemSynchronizationTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSynchronizationTask, @NonNull TextView itemSynchronizationTime,
      @NonNull TextView itemSynchronizationTradeOutlet, @NonNull CircleIconView ivType,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.itemSynchronizationTask = itemSynchronizationTask;
    this.itemSynchronizationTime = itemSynchronizationTime;
    this.itemSynchronizationTradeOutlet = itemSynchronizationTradeOutlet;
    this.ivType = ivType;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchronizationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root itself, not the parent, which
    // is what bind needs; the optional addView then attaches it. Passing attachToParent true with
    // a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_synchronization_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizationTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so a view with this id anywhere in
      // the row satisfies the lookup.
      id = R.id.item_synchronization_task;
      TextView itemSynchronizationTask = rootView.findViewById(id);
      if (itemSynchronizationTask == null) {
        break missingId;
      }

      id = R.id.item_synchronization_time;
      TextView itemSynchronizationTime = rootView.findViewById(id);
      if (itemSynchronizationTime == null) {
        break missingId;
      }

      id = R.id.item_synchronization_trade_outlet;
      TextView itemSynchronizationTradeOutlet = rootView.findViewById(id);
      if (itemSynchronizationTradeOutlet == null) {
        break missingId;
      }

      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another type ends in
      // ClassCastException rather than the missing-id message.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemSynchronizationTaskBinding((RelativeLayout) rootView, itemSynchronizationTask,
          itemSynchronizationTime, itemSynchronizationTradeOutlet, ivType, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
