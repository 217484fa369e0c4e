/*
 * Gives typed access to a schedule row: the weekday text, the from and till texts, and the row
 * container. inflate builds the row from the layout and passes it to bind, or a caller passes an
 * existing row to bind directly. bind takes the container from the root and then resolves the
 * three text views in turn. It returns a binding only if all three are found.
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

public final class RecyclerItemScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemContainer;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTill;

  @NonNull
  public final TextView tvWeekDay;

  public RecyclerItemScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemContainer, @NonNull TextView tvFrom, @NonNull TextView tvTill,
      @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.rlItemContainer = rlItemContainer;
    this.tvFrom = tvFrom;
    this.tvTill = tvTill;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters without receiving the row; the row is added only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.recycler_item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemScheduleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The container is the root view itself, so the same object is stored in both rootView and
      // rlItemContainer. A non-LinearLayout root throws ClassCastException before any lookup runs.
      LinearLayout rlItemContainer = (LinearLayout) rootView;

      // Lookup order from, till, weekday decides which id is reported when more than one is
      // absent.
      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_till;
      TextView tvTill = rootView.findViewById(id);
      if (tvTill == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = rootView.findViewById(id);
      if (tvWeekDay == null) {
        break missingId;
      }

      return new RecyclerItemScheduleBinding((LinearLayout) rootView, rlItemContainer, tvFrom,
          tvTill, tvWeekDay);
    }
    // id still holds the id that failed, because the break runs before any further assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
