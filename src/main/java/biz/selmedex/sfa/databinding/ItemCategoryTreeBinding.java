/*
 * Binds the item_category_tree layout, whose root is a CardView holding an arrow ImageView and a
 * title TextView. The inflate methods pass the inflated root to bind. bind finds the two children
 * by id and stores the card itself a second time as itemCategoryTreeRoot.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemCategoryTreeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView itemCategoryTreeArrow;

  /**
   * This is the same CardView as rootView, because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final CardView itemCategoryTreeRoot;

  @NonNull
  public final TextView itemCategoryTreeTitle;

  public ItemCategoryTreeBinding(@NonNull CardView rootView,
      @NonNull ImageView itemCategoryTreeArrow, @NonNull CardView itemCategoryTreeRoot,
      @NonNull TextView itemCategoryTreeTitle) {
    this.rootView = rootView;
    this.itemCategoryTreeArrow = itemCategoryTreeArrow;
    this.itemCategoryTreeRoot = itemCategoryTreeRoot;
    this.itemCategoryTreeTitle = itemCategoryTreeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens in the branch below, so bind
    // always receives the card and not the parent.
    View root = inflater.inflate(R.layout.item_category_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTreeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_category_tree_arrow;
      ImageView itemCategoryTreeArrow = (ImageView) rootView.findViewById(id);
      if (itemCategoryTreeArrow == null) {
        break missingId;
      }

      // This sits between the two lookups, and since it is not a lookup it can never cause the
      // break. If the title is missing, the error still names item_category_tree_title.
      CardView itemCategoryTreeRoot = (CardView) rootView;

      id = R.id.item_category_tree_title;
      TextView itemCategoryTreeTitle = (TextView) rootView.findViewById(id);
      if (itemCategoryTreeTitle == null) {
        break missingId;
      }

      // The root is cast to CardView twice, so a root of any other type throws ClassCastException
      // before a binding exists.
      return new ItemCategoryTreeBinding((CardView) rootView, itemCategoryTreeArrow,
          itemCategoryTreeRoot, itemCategoryTreeTitle);
    }
    // id holds whichever of the two lookups failed first. If the arrow is absent, the title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
