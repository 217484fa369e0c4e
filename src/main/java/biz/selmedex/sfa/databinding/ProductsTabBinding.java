/*
 * Binds the products tab layout, which has a product list, a loading indicator, and an empty-state
 * block with an image and text. The inflate methods feed the built tree into bind. bind looks up
 * five views in a fixed order and throws a NullPointerException naming the first missing one, or
 * else returns a binding holding all of them and the LinearLayout root.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ProductsTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the empty-state group as a RelativeLayout; emptyText and img are looked up separately
   * even if they sit inside it.
   */
  @NonNull
  public final RelativeLayout emptyList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView products;

  public ProductsTabBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout emptyList,
      @NonNull TextView emptyText, @NonNull ImageView img, @NonNull ProgressBar loading,
      @NonNull RecyclerView products) {
    this.root = rootView;
    this.emptyList = emptyList;
    this.emptyText = emptyText;
    this.img = img;
    this.loading = loading;
    this.products = products;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // attaching is done separately on request.
    View root = inflater.inflate(R.layout.products_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsTabBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a miss it names the missing view.
    int id;
    // Lookups run as empty list, empty text, image, loading, products, and the first null skips
    // the remaining ones and the constructor.
    missingId: {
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

      id = R.id.products;
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      // All five views exist at this point; the cast requires the root to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new ProductsTabBinding((LinearLayout) rootView, emptyList, emptyText, img, loading,
          products);
    }
    // The id of the first missing view becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
