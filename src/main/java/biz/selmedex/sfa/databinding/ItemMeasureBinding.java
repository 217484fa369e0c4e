/*
 * Binds the item_measure layout, whose ConstraintLayout root holds the name, radioButton,
 * title_item and value views. The root is also exposed as the root field. inflate builds the tree
 * and calls bind, which looks up the four child ids in order. bind throws, naming the first id it
 * cannot find, so every field of a returned binding is set.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Always the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleItem;

  @NonNull
  public final TextView value;

  public ItemMeasureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull RadioButton radioButton, @NonNull ConstraintLayout root,
      @NonNull TextView titleItem, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.radioButton = radioButton;
    this.root = root;
    this.titleItem = titleItem;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root itself, which bind
    // needs; attaching is left to addView.
    View root = inflater.inflate(R.layout.item_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasureBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being looked up, so a break leaves the absent one; if name exists but
    // radioButton does not, the message names radioButton.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // The layout's root view is itself the "root" view
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id still holds R.id.radioButton here, but no break can happen between that lookup and this
      // assignment, so the root cast cannot be misreported as a missing view.
      id = R.id.title_item;
      TextView titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is done twice; a root of another type has already thrown
      // ClassCastException at the earlier cast.
      return new ItemMeasureBinding((ConstraintLayout) rootView, name, radioButton, root,
          titleItem, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
