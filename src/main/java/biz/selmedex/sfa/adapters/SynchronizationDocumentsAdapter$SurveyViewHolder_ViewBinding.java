/*
 * Survey binding: after the base binding fills the error-action views, the time and trade-outlet
 * TextViews are found by survey-specific ids. unbind clears them, then the base fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$SurveyViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.SurveyViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$SurveyViewHolder_ViewBinding(SynchronizationDocumentsAdapter.SurveyViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw, naming the field, if the survey layout lacks the id or the view is not a
    // TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.item_synchronization_survey_time, "field 'time'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_survey_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.SurveyViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.tradeOutlet = null;

    super.unbind();
  }
}
