/*
 * Gives typed access to list_msg_dialog: a LinearLayout root containing a ListView and a TextView
 * for a message. The two inflate overloads create the tree and delegate to bind. bind looks up
 * lvItems, then tvMsg, and builds the holder, so the fields are never null once an instance
 * exists.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

/**
 * ViewBinding class for layout file list_msg_dialog.xml
 */
public final class ListMsgDialogBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, kept with its concrete LinearLayout type
   * so getRoot needs no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /** id: lv_items */
  @NonNull
  public final ListView lvItems;

  /** id: tv_msg */
  @NonNull
  public final TextView tvMsg;

  public ListMsgDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lvItems,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.lvItems = lvItems;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_msg_dialog, parent, false);
    if (attachToParent) {
      // Adding after inflating with attachToRoot false keeps the returned root as the bound view.
      // Inflating with attachToRoot true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMsgDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lv_items;
      ListView lvItems = rootView.findViewById(id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ListMsgDialogBinding((LinearLayout) rootView, lvItems, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
