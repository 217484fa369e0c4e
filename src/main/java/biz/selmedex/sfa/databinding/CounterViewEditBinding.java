/*
 * Binds the counter_view_edit layout: a LinearLayout root and four children, one EditText and
 * three TextViews, found by ID and held in final fields. inflate builds the tree and calls bind,
 * which checks each ID in order and throws on the first one missing.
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

public final class CounterViewEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView minusButton;

  @NonNull
  public final TextView plusButton;

  @NonNull
  public final TextView tvCount;

  public CounterViewEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull TextView minusButton, @NonNull TextView plusButton, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterViewEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so inflation always passes false and the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.counter_view_edit, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterViewEditBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null, since each assignment comes
    // just before its lookup.
    int id;
    missingId: {
      id = R.id.et_count;
      // The result is assigned to EditText, so a view of an unrelated class under this ID throws
      // ClassCastException rather than reaching the null check.
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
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

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails this cast after all lookups
      // succeed.
      return new CounterViewEditBinding((LinearLayout) rootView, etCount, minusButton, plusButton,
          tvCount);
    }
    // The resource name of the failing ID goes into the message of the NullPointerException thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
