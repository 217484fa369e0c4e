/*
 * Binds a search result row, a RelativeLayout root with main text and subtext TextViews. inflate
 * creates the layout and calls bind, which resolves the two children by id and either returns the
 * holder or throws, naming the first one absent.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvText;

  public ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSubtext,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvSubtext = tvSubtext;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_subtext is searched before tv_text; if both are missing, tv_subtext is the one the
      // error reports.
      id = R.id.tv_subtext;
      TextView tvSubtext = rootView.findViewById(id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type raises ClassCastException.
      return new ItemSearchBinding((RelativeLayout) rootView, tvSubtext, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
