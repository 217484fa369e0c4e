/*
 * Binds the item_container layout, a LinearLayout root holding a RecyclerView and a title text
 * view. The inflate methods pass the inflated root to bind. bind finds both children by id and
 * throws with the resource name of the first one that is absent.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemContainerRv;

  @NonNull
  public final AppCompatTextView itemContainerTitleTv;

  public ItemContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemContainerRv,
      @NonNull AppCompatTextView itemContainerTitleTv) {
    this.rootView = rootView;
    this.itemContainerRv = itemContainerRv;
    this.itemContainerTitleTv = itemContainerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only. Attaching happens in the branch below, so bind always
    // gets the LinearLayout root.
    View root = inflater.inflate(R.layout.item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_container_rv;
      // This is found before the title, so when both are absent the error names item_container_rv.
      RecyclerView itemContainerRv = (RecyclerView) rootView.findViewById(id);
      if (itemContainerRv == null) {
        break missingId;
      }

      id = R.id.item_container_title_tv;
      // The view must be an AppCompatTextView or a subclass of it. A plain TextView with this id
      // passes the null check but fails this cast with ClassCastException.
      AppCompatTextView itemContainerTitleTv = (AppCompatTextView) rootView.findViewById(id);
      if (itemContainerTitleTv == null) {
        break missingId;
      }

      // Reached only with both children found. The RecyclerView is stored as found, and nothing
      // here sets an adapter or layout manager on it.
      return new ItemContainerBinding((LinearLayout) rootView, itemContainerRv, itemContainerTitleTv
          );
    }
    // id holds the first lookup that returned null, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
