/*
 * Fills the four view fields of a SurveyViewHolder by looking up ids under the row's source view,
 * and clears them on unbind. A lookup throws, naming the field, if an id is absent or the view has
 * another type.
 */
package biz.selmedex.sfa.ui.questionnaire.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SurveyViewHolder_ViewBinding implements Unbinder {
  public SurveyViewHolder target;

  @UiThread
  public SurveyViewHolder_ViewBinding(SurveyViewHolder target, View source) {
    this.target = target;

    // The source is the row's item view, so each id is searched only inside that row.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvFill = Utils.findRequiredViewAsType(source, R.id.tv_fill, "field 'tvFill'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // clearing nothing.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvFill = null;
  }
}
