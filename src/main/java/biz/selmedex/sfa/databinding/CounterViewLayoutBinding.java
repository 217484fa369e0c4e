/*
 * Gives typed access to a counter layout whose root is a LinearLayout holding one EditText and two
 * TextViews. The inflate overloads build the view tree from the counter_view_layout resource and
 * pass its root to bind. bind finds each child once and then either builds this holder or throws.
 * After that, callers reach the views through the final fields and getRoot without any further
 * lookups.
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

public final class CounterViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText count;

  @NonNull
  public final TextView minusButton;

  @NonNull
  public final TextView plusButton;

  public CounterViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText count,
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
  public static CounterViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while the parent
    // still supplies the layout parameters; attaching is done by hand below, so parent has to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.counter_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.count;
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CounterViewLayoutBinding((LinearLayout) rootView, count, minusButton,
          plusButton);
    }
    // id still holds the ID of the lookup that failed, so a missing minus_button gives a message
    // that ends in that ID's full resource name, in package:id/minus_button form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
