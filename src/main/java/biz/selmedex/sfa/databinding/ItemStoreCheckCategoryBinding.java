/*
 * Binds a category block whose root LinearLayout also serves as the item container, plus a name
 * TextView and a divider. inflate loads item_store_check_category, optionally attaches it to the
 * parent, and calls bind. bind checks category_name and then v_divider by id. If either is missing
 * it throws a NullPointerException naming that id; otherwise it returns a holder in which root and
 * container are the same view.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemStoreCheckCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LinearLayout rlItemContainer;

  @NonNull
  public final View vDivider;

  public ItemStoreCheckCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull LinearLayout rlItemContainer,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.rlItemContainer = rlItemContainer;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCheckCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCheckCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches afterwards, so bind receives
    // the category root rather than the parent.
    View root = inflater.inflate(R.layout.item_store_check_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCheckCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      TextView categoryName = rootView.findViewById(R.id.category_name);
      if (categoryName == null) {
        id = R.id.category_name;
        break missingId;
      }

      // The container is not looked up by id but taken from the root itself. In a holder built by
      // bind, views added to rlItemContainer are therefore children of rootView. If the root is
      // not a LinearLayout, this cast throws ClassCastException before v_divider is checked.
      LinearLayout rlItemContainer = (LinearLayout) rootView;

      // vDivider is typed as a plain View, so a view of any class carrying v_divider is accepted.
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        id = R.id.v_divider;
        break missingId;
      }

      return new ItemStoreCheckCategoryBinding((LinearLayout) rootView, categoryName,
          rlItemContainer, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
