/*
 * Binds the item_multiple_choice layout, whose whole content is one CheckedTextView. That view is
 * exposed both as the root and as text1, so bind needs no lookups and only checks and casts the
 * root.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import java.util.Objects;

public final class ItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  /**
   * Refers to the same CheckedTextView as rootView; setting text or checked state through either
   * field changes one view.
   */
  @NonNull
  public final CheckedTextView text1;

  public ItemMultipleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the CheckedTextView rather than the parent.
    View root = inflater.inflate(R.layout.item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleChoiceBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException and the message rootView, rather than in
    // the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a CheckedTextView; the constructor then
    // receives this single object for both fields.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ItemMultipleChoiceBinding((CheckedTextView) rootView, text1);
  }
}
