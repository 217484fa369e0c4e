/*
 * Binds the checkin_type_dialog layout: a LinearLayout root plus four children found by ID, kept
 * in final fields. inflate builds the tree from the layout and hands its root to bind, which
 * checks each child in turn and throws on the first one missing.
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

import biz.selmedex.sfa.core.views.MaxHeightRecyclerView;

import butterknife.R;

public final class CheckinTypeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final MaxHeightRecyclerView checkInTypes;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView title;

  public CheckinTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull MaxHeightRecyclerView checkInTypes, @NonNull TextView error,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.checkInTypes = checkInTypes;
    this.error = error;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the full biz.selmedex.sfa.R path because the simple name R in
    // this file refers to the imported butterknife.R class.
    View root = inflater.inflate(biz.selmedex.sfa.R.layout.checkin_type_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinTypeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, which is the missing one whenever the block is left by
    // break.
    int id;
    missingId: {
      id = biz.selmedex.sfa.R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.check_in_types;
      MaxHeightRecyclerView checkInTypes = rootView.findViewById(id);
      if (checkInTypes == null) {
        break missingId;
      }

      id = biz.selmedex.sfa.R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      // This lookup uses R, which here resolves to the imported butterknife.R, while the other IDs
      // come from biz.selmedex.sfa.R.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown after all four lookups pass.
      return new CheckinTypeDialogBinding((LinearLayout) rootView, btnOk, checkInTypes, error,
          title);
    }
    // Resolves the failing ID to its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
