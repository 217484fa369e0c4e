/*
 * Gives typed access to the root and four text views of layout user_profile_exchange_rates_view,
 * so callers avoid repeated lookups. Both inflate overloads end in bind, which finds each required
 * child by id, and the constructor only stores what bind hands it. A root that is not a
 * LinearLayout, or a layout lacking any of the ids, makes bind throw, so bind never returns a
 * binding with a null view field.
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

public final class UserProfileExchangeRatesViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this slot instead
   * of looking a container up by id.
   */
  @NonNull
  public final LinearLayout llExchangeRatesContainer;

  @NonNull
  public final TextView tvExchangeRatesTitle;

  @NonNull
  public final TextView tvFirstRate;

  @NonNull
  public final TextView tvSecondRate;

  @NonNull
  public final TextView tvThirdRate;

  /**
   * Stores each reference as given with no checks of its own; bind is the path that ensures none
   * is null.
   */
  public UserProfileExchangeRatesViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExchangeRatesContainer, @NonNull TextView tvExchangeRatesTitle,
      @NonNull TextView tvFirstRate, @NonNull TextView tvSecondRate,
      @NonNull TextView tvThirdRate) {
    this.rootView = rootView;
    this.llExchangeRatesContainer = llExchangeRatesContainer;
    this.tvExchangeRatesTitle = tvExchangeRatesTitle;
    this.tvFirstRate = tvFirstRate;
    this.tvSecondRate = tvSecondRate;
    this.tvThirdRate = tvThirdRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileExchangeRatesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileExchangeRatesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the parent supply layout parameters without
    // attaching; attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_profile_exchange_rates_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileExchangeRatesViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Casting the root before any lookup means a root that is not a LinearLayout throws
      // ClassCastException here, ahead of any missing-id check.
      LinearLayout llExchangeRatesContainer = (LinearLayout) rootView;

      id = R.id.tv_exchange_rates_title;
      TextView tvExchangeRatesTitle = rootView.findViewById(id);
      if (tvExchangeRatesTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_rate;
      TextView tvFirstRate = rootView.findViewById(id);
      if (tvFirstRate == null) {
        break missingId;
      }

      id = R.id.tv_second_rate;
      TextView tvSecondRate = rootView.findViewById(id);
      if (tvSecondRate == null) {
        break missingId;
      }

      id = R.id.tv_third_rate;
      TextView tvThirdRate = rootView.findViewById(id);
      if (tvThirdRate == null) {
        break missingId;
      }

      return new UserProfileExchangeRatesViewBinding((LinearLayout) rootView,
          llExchangeRatesContainer, tvExchangeRatesTitle, tvFirstRate, tvSecondRate, tvThirdRate);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // a layout without tv_first_rate yields its full resource name, ending in id/tv_first_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
