/*
 * Binds the promotion tab layout under a RelativeLayout root. The layout holds a header with a
 * back icon, name and description, a list, a loading indicator and an empty-state block. The
 * inflate methods build the tree and pass it to bind. bind resolves nine child views in order,
 * stopping at the first missing one with a NullPointerException that names its id, and otherwise
 * returns a binding holding all of them.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class PromotionTabBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the other tab and popup
   * bindings.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout emptyList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView promotionDesc;

  @NonNull
  public final ConstraintLayout promotionHeader;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final RecyclerView recycler;

  public PromotionTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout emptyList, @NonNull TextView emptyText, @NonNull ImageView img,
      @NonNull ProgressBar loading, @NonNull TextView promotionDesc,
      @NonNull ConstraintLayout promotionHeader, @NonNull TextView promotionName,
      @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.backIcon = backIcon;
    this.emptyList = emptyList;
    this.emptyText = emptyText;
    this.img = img;
    this.loading = loading;
    this.promotionDesc = promotionDesc;
    this.promotionHeader = promotionHeader;
    this.promotionName = promotionName;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PromotionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching waits for the explicit check that
    // follows.
    View root = inflater.inflate(R.layout.promotion_tab, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionTabBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a miss it names the missing view.
    int id;
    // Lookups follow declaration order from back icon to recycler, and only the first missing view
    // reaches the message, because the break skips every later lookup.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // findViewById searches only inside this root and its children, so reusing id names such as
      // empty_list in other layouts does not mix up the views.
      id = R.id.empty_list;
      RelativeLayout emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.promotion_desc;
      TextView promotionDesc = rootView.findViewById(id);
      if (promotionDesc == null) {
        break missingId;
      }

      id = R.id.promotion_header;
      ConstraintLayout promotionHeader = rootView.findViewById(id);
      if (promotionHeader == null) {
        break missingId;
      }

      id = R.id.promotion_name;
      TextView promotionName = rootView.findViewById(id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires a RelativeLayout root, or a
      // ClassCastException is thrown.
      return new PromotionTabBinding((RelativeLayout) rootView, backIcon, emptyList, emptyText, img,
          loading, promotionDesc, promotionHeader, promotionName, recycler);
    }
    // The resource name of the last id tried is the one that failed, so the message identifies
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
