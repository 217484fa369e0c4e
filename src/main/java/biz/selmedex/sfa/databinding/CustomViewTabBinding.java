/*
 * Gives typed access to a tab layout that consists of a single AppCompatTextView. inflate builds
 * the view from custom_view_tab and hands it to bind, which looks up no children: it casts the
 * root and stores that same object as both rootView and itemTabTitleTv, so both fields always
 * refer to one view.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class CustomViewTabBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemTabTitleTv;

  public CustomViewTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemTabTitleTv) {
    this.rootView = rootView;
    this.itemTabTitleTv = itemTabTitleTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTabBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored in both fields
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    AppCompatTextView itemTabTitleTv = (AppCompatTextView) rootView;

    return new CustomViewTabBinding((AppCompatTextView) rootView, itemTabTitleTv);
  }
}
