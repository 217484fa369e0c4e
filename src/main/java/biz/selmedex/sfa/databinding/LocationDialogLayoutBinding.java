/*
 * Binds the location_dialog_layout layout. Its FrameLayout root holds two Buttons,
 * btnChangeCoordinates and btnOk, and three TextViews for the dialog text, the location text and a
 * sub message. inflate builds the tree and passes it to bind. bind resolves the five children in a
 * fixed order and either returns a holder with all of them or throws on the first that is missing.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class LocationDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnChangeCoordinates;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView locationDialogLayoutLocationText;

  @NonNull
  public final TextView locationDialogLayoutText;

  @NonNull
  public final TextView subMessage;

  /**
   * Takes views that are already resolved. Calling it directly skips the presence checks that bind
   * performs, so every argument must be non-null by contract.
   */
  public LocationDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnChangeCoordinates, @NonNull Button btnOk,
      @NonNull TextView locationDialogLayoutLocationText,
      @NonNull TextView locationDialogLayoutText, @NonNull TextView subMessage) {
    this.rootView = rootView;
    this.btnChangeCoordinates = btnChangeCoordinates;
    this.btnOk = btnOk;
    this.locationDialogLayoutLocationText = locationDialogLayoutLocationText;
    this.locationDialogLayoutText = locationDialogLayoutText;
    this.subMessage = subMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the FrameLayout root receives layout params generated by that parent
    // even though it is not attached here.
    View root = inflater.inflate(R.layout.location_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the missing view. For
    // example, if only btn_ok is absent, the exception names btn_ok and the three TextViews are
    // never looked up.
    missingId: {
      id = R.id.btn_change_coordinates;
      Button btnChangeCoordinates = rootView.findViewById(id);
      if (btnChangeCoordinates == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.location_dialog_layout_location_text;
      TextView locationDialogLayoutLocationText = rootView.findViewById(id);
      if (locationDialogLayoutLocationText == null) {
        break missingId;
      }

      id = R.id.location_dialog_layout_text;
      TextView locationDialogLayoutText = rootView.findViewById(id);
      if (locationDialogLayoutText == null) {
        break missingId;
      }

      id = R.id.sub_message;
      TextView subMessage = rootView.findViewById(id);
      if (subMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. After this point, only the FrameLayout cast
      // can still make bind fail.
      return new LocationDialogLayoutBinding((FrameLayout) rootView, btnChangeCoordinates, btnOk,
          locationDialogLayoutLocationText, locationDialogLayoutText, subMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
