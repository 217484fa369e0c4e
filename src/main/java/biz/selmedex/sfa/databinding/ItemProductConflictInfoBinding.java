/*
 * Binds the item_product_conflict_info layout: a RelativeLayout root with a caption, a message and
 * a RadioButton held in a field named checkBox. bind finds the three children in turn and stops at
 * the first null. The inflate overloads create the tree before calling bind.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemProductConflictInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final TextView message;

  public ItemProductConflictInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView caption, @NonNull RadioButton checkBox, @NonNull TextView message) {
    this.rootView = rootView;
    this.caption = caption;
    this.checkBox = checkBox;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductConflictInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductConflictInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_conflict_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached. When attachToParent is true, the
    // returned holder refers to views that are now inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductConflictInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.checkBox;
      RadioButton checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Reached only if caption, checkBox and message were all found.
      return new ItemProductConflictInfoBinding((RelativeLayout) rootView, caption, checkBox,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
