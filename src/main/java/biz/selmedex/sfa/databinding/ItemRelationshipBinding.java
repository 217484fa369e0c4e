/*
 * Gives typed access to a relationship row: two ImageViews, a nested RecyclerView and three
 * TextViews under a LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind; both paths end in the same null-checked
 * lookups and a single constructor call.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemRelationshipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivNonActive;

  /**
   * Nested list inside the row; this binding only exposes it, so its adapter and layout manager
   * must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvDebts;

  @NonNull
  public final TextView tvDurationFrom;

  @NonNull
  public final TextView tvDurationTill;

  @NonNull
  public final TextView tvName;

  public ItemRelationshipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivNonActive, @NonNull RecyclerView rvDebts,
      @NonNull TextView tvDurationFrom, @NonNull TextView tvDurationTill,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivNonActive = ivNonActive;
    this.rvDebts = rvDebts;
    this.tvDurationFrom = tvDurationFrom;
    this.tvDurationTill = tvDurationTill;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationshipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null breaks out with id still naming that view,
    // and the later ones are never searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_non_active;
      ImageView ivNonActive = rootView.findViewById(id);
      if (ivNonActive == null) {
        break missingId;
      }

      id = R.id.rv_debts;
      // findViewById is generic, so the RecyclerView type comes from the variable; a view with
      // this id of another class fails with ClassCastException.
      RecyclerView rvDebts = rootView.findViewById(id);
      if (rvDebts == null) {
        break missingId;
      }

      id = R.id.tv_duration_from;
      TextView tvDurationFrom = rootView.findViewById(id);
      if (tvDurationFrom == null) {
        break missingId;
      }

      id = R.id.tv_duration_till;
      TextView tvDurationTill = rootView.findViewById(id);
      if (tvDurationTill == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRelationshipBinding((LinearLayout) rootView, ivCheck, ivNonActive, rvDebts,
          tvDurationFrom, tvDurationTill, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
