/*
 * Gives typed access to the root and thirteen child views of layout user_profile_indicator: a
 * single indicator_name text plus first, second and third sets of icon, container, name and value
 * views. Both inflate overloads inflate the layout and pass its root to bind, which looks up every
 * child by id and only then calls the constructor. No binding is built unless all thirteen ids
 * resolve, so the public fields are all non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class UserProfileIndicatorBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final LinearLayout indicatorFirst;

  @NonNull
  public final TextView indicatorName;

  @NonNull
  public final LinearLayout indicatorSecond;

  @NonNull
  public final LinearLayout indicatorThird;

  @NonNull
  public final TextView nameFirst;

  @NonNull
  public final TextView nameSecond;

  @NonNull
  public final TextView nameThird;

  @NonNull
  public final TextView valueFirst;

  @NonNull
  public final TextView valueSecond;

  @NonNull
  public final TextView valueThird;

  /**
   * Assigns each argument as given, with no null checks; only bind verifies the views exist before
   * reaching here.
   */
  public UserProfileIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
      @NonNull LinearLayout indicatorFirst, @NonNull TextView indicatorName,
      @NonNull LinearLayout indicatorSecond, @NonNull LinearLayout indicatorThird,
      @NonNull TextView nameFirst, @NonNull TextView nameSecond, @NonNull TextView nameThird,
      @NonNull TextView valueFirst, @NonNull TextView valueSecond, @NonNull TextView valueThird) {
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.indicatorFirst = indicatorFirst;
    this.indicatorName = indicatorName;
    this.indicatorSecond = indicatorSecond;
    this.indicatorThird = indicatorThird;
    this.nameFirst = nameFirst;
    this.nameSecond = nameSecond;
    this.nameThird = nameThird;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.valueThird = valueThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_profile_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileIndicatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run from icon_first through value_third in this fixed order, and only the first id
      // that fails is reported even if several are absent.
      id = R.id.icon_first;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view with the right id but another class throws ClassCastException instead of
      // taking the missing-id path.
      ImageView iconFirst = rootView.findViewById(id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = rootView.findViewById(id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      ImageView iconThird = rootView.findViewById(id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.indicator_first;
      LinearLayout indicatorFirst = rootView.findViewById(id);
      if (indicatorFirst == null) {
        break missingId;
      }

      id = R.id.indicator_name;
      TextView indicatorName = rootView.findViewById(id);
      if (indicatorName == null) {
        break missingId;
      }

      id = R.id.indicator_second;
      LinearLayout indicatorSecond = rootView.findViewById(id);
      if (indicatorSecond == null) {
        break missingId;
      }

      id = R.id.indicator_third;
      LinearLayout indicatorThird = rootView.findViewById(id);
      if (indicatorThird == null) {
        break missingId;
      }

      id = R.id.name_first;
      TextView nameFirst = rootView.findViewById(id);
      if (nameFirst == null) {
        break missingId;
      }

      id = R.id.name_second;
      TextView nameSecond = rootView.findViewById(id);
      if (nameSecond == null) {
        break missingId;
      }

      id = R.id.name_third;
      TextView nameThird = rootView.findViewById(id);
      if (nameThird == null) {
        break missingId;
      }

      id = R.id.value_first;
      TextView valueFirst = rootView.findViewById(id);
      if (valueFirst == null) {
        break missingId;
      }

      id = R.id.value_second;
      TextView valueSecond = rootView.findViewById(id);
      if (valueSecond == null) {
        break missingId;
      }

      id = R.id.value_third;
      TextView valueThird = rootView.findViewById(id);
      if (valueThird == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so with a root that is not a
      // LinearLayout a missing child is still reported first.
      return new UserProfileIndicatorBinding((LinearLayout) rootView, iconFirst, iconSecond,
          iconThird, indicatorFirst, indicatorName, indicatorSecond, indicatorThird, nameFirst,
          nameSecond, nameThird, valueFirst, valueSecond, valueThird);
    }
    // Example: if both value_second and value_third are missing, the break happens at
    // value_second, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
