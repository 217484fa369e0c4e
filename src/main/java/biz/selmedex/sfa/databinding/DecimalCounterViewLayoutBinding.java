/*
 * Gives typed access to the decimal counter layout: a LinearLayout root with an EditText and two
 * TextViews. The child IDs count, minus_button and plus_button are the same as in the plain
 * counter layout, but the views are inflated from decimal_counter_view_layout. inflate creates the
 * tree and bind checks that all three children exist before it builds the holder, so any instance
 * always has every field set.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class DecimalCounterViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText count;

  @NonNull
  public final TextView minusButton;

  @NonNull
  public final TextView plusButton;

  public DecimalCounterViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText count,
      @NonNull TextView minusButton, @NonNull TextView plusButton) {
    this.rootView = rootView;
    this.count = count;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecimalCounterViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecimalCounterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent and still uses the parent
    // for layout parameters; the manual addView that follows means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.decimal_counter_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecimalCounterViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.count;
      // If a view with this ID exists but is not an EditText, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      EditText count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.minus_button;
      TextView minusButton = rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      TextView plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DecimalCounterViewLayoutBinding((LinearLayout) rootView, count, minusButton,
          plusButton);
    }
    // getResourceName turns the numeric ID left in id into a readable package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
