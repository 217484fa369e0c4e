/*
 * Binds the item_order_product_set layout, a RelativeLayout root holding a description TextView, a
 * name TextView and a ProgressBar. inflate creates the layout and hands the root to bind. bind
 * finds the three children by id in a fixed order and returns them in one binding, or throws
 * naming the first one that is missing.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemOrderProductSetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  public ItemOrderProductSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull TextView name, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent adds the view by hand, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_product_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductSetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after a break reports exactly the
    // view that was null. For example, a layout lacking only progress reports the progress id.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even when all three children exist.
      return new ItemOrderProductSetBinding((RelativeLayout) rootView, description, name, progress);
    }
    // Reached only through a break. Converts the failed id to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
