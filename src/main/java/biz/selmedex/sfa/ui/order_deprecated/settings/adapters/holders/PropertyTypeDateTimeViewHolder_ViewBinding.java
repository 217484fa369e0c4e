/*
 * Binds the calendar container, icon and text of a date/time holder after the base binding has
 * bound the name label. Unbind clears these three views and then delegates to the base unbind.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class PropertyTypeDateTimeViewHolder_ViewBinding extends BasePropertyViewHolder_ViewBinding {
  /**
   * Separate from the base target so that this level clears only its own views.
   */
  public PropertyTypeDateTimeViewHolder dateTimeTarget;

  @UiThread
  public PropertyTypeDateTimeViewHolder_ViewBinding(PropertyTypeDateTimeViewHolder dateTimeTarget,
      View source) {
    super(dateTimeTarget, source);

    this.dateTimeTarget = dateTimeTarget;

    // Each lookup throws if its id is missing or has another view type, so the layout must hold
    // all three: a LinearLayout, an ImageView and a TextView.
    dateTimeTarget.llContainerCalendar = Utils.findRequiredViewAsType(source, R.id.ll_container_calendar, "field 'llContainerCalendar'", LinearLayout.class);
    dateTimeTarget.ivIconCalendar = Utils.findRequiredViewAsType(source, R.id.iv_icon_calendar, "field 'ivIconCalendar'", ImageView.class);
    dateTimeTarget.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyTypeDateTimeViewHolder dateTimeTarget = this.dateTimeTarget;
    // Guards against a second unbind before any field is touched.
    if (dateTimeTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.dateTimeTarget = null;

    // Own views are cleared first, then super.unbind clears tvName and the base target.
    dateTimeTarget.llContainerCalendar = null;
    dateTimeTarget.ivIconCalendar = null;
    dateTimeTarget.tvCalendar = null;

    super.unbind();
  }
}
