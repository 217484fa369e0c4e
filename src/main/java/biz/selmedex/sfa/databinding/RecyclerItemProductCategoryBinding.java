/*
 * Gives typed access to the product category row: the category name text, the row container and a
 * divider. inflate creates the row from the layout and passes it to bind. bind resolves the name
 * and divider by id, and it uses the root itself as the container. If either lookup fails, bind
 * throws instead of returning a binding.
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

public final class RecyclerItemProductCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LinearLayout rlItemContainer;

  /**
   * Typed as a plain View, so any widget carrying the divider id is accepted.
   */
  @NonNull
  public final View vDivider;

  public RecyclerItemProductCategoryBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflation, so the parent only supplies layout parameters, and the
    // later addView attaches the row on request. The parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.recycler_item_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProductCategoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order, so if both the name and the divider are missing, the
      // message names the name view.
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // The root itself serves as rlItemContainer, with no id check; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rlItemContainer = (LinearLayout) rootView;

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new RecyclerItemProductCategoryBinding((LinearLayout) rootView, categoryName,
          rlItemContainer, vDivider);
    }
    // Reached only after a break; getResourceName turns the failing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
