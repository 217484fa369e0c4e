/*
 * Holds direct references to the item_position_store_check layout: a LinearLayout root and five
 * TextViews. Either inflate overload creates the view tree and passes it to bind. bind can also be
 * called on a tree inflated elsewhere; it looks up each child by ID and builds the immutable
 * holder. If any required child is absent, bind throws rather than returning a partial binding.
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

import biz.selmedex.sfa.R;

public final class ItemPositionStoreCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView fourthValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView thirdValue;

  public ItemPositionStoreCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstValue, @NonNull TextView fourthValue, @NonNull TextView name,
      @NonNull TextView secondValue, @NonNull TextView thirdValue) {
    this.rootView = rootView;
    this.firstValue = firstValue;
    this.fourthValue = fourthValue;
    this.name = name;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionStoreCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionStoreCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent, when given, only supplies layout params.
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_position_store_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionStoreCheckBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.first_value;
      TextView firstValue = rootView.findViewById(id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.fourth_value;
      TextView fourthValue = rootView.findViewById(id);
      if (fourthValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.second_value;
      TextView secondValue = rootView.findViewById(id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.third_value;
      TextView thirdValue = rootView.findViewById(id);
      if (thirdValue == null) {
        break missingId;
      }

      return new ItemPositionStoreCheckBinding((LinearLayout) rootView, firstValue, fourthValue,
          name, secondValue, thirdValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order and stop at the first miss. If both second_value and third_value
    // were absent, the message names only second_value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
