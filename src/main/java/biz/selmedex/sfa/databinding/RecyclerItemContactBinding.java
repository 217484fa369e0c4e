/*
 * Gives typed access to the three text views of the contact row layout: the mobile number, the
 * name and the rank. A caller either calls inflate, which builds the row from the layout and
 * passes it to bind, or passes an already inflated row straight to bind. bind finds each required
 * view before it builds the object, so every binding it returns has all three fields set.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class RecyclerItemContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMobile1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  public RecyclerItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMobile1, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.tvMobile1 = tvMobile1;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true, and the
    // row is then added by hand. The parent still supplies layout parameters, and it must be
    // non-null when attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.recycler_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemContactBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_mobile_1;
      TextView tvMobile1 = rootView.findViewById(id);
      if (tvMobile1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerItemContactBinding((ConstraintLayout) rootView, tvMobile1, tvName, tvRank);
    }
    // Reached only through a break, so id is the first view found missing; getResourceName turns
    // that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
