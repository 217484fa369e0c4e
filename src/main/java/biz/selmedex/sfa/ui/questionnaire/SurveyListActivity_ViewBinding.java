/*
 * Butter Knife binding for SurveyListActivity. It looks up three views by id under a source view
 * and writes them into the activity's public fields, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as the source, so the content view must be
 * set before it is called.
 */
package biz.selmedex.sfa.ui.questionnaire;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SurveyListActivity_ViewBinding implements Unbinder {
  public SurveyListActivity target;

  @UiThread
  public SurveyListActivity_ViewBinding(SurveyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyListActivity_ViewBinding(SurveyListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.rvQuestionnaires = Utils.findRequiredViewAsType(source, R.id.rv_questionnaires, "field 'rvQuestionnaires'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.rvQuestionnaires = null;
  }
}
