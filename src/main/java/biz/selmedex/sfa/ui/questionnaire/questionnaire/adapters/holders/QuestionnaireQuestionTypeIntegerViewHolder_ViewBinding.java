/*
 * Connects a QuestionnaireQuestionTypeIntegerViewHolder to its layout for Butter Knife. The
 * constructor assigns tv_name as a TextView and cv_value as a CounterView, and a missing or
 * wrongly typed view throws. unbind clears both fields.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuestionnaireQuestionTypeIntegerViewHolder_ViewBinding implements Unbinder {

    public QuestionnaireQuestionTypeIntegerViewHolder target;

    @UiThread
    public QuestionnaireQuestionTypeIntegerViewHolder_ViewBinding(QuestionnaireQuestionTypeIntegerViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.cvValue = Utils.findRequiredViewAsType(source, R.id.cv_value, "field 'cvValue'", CounterView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionnaireQuestionTypeIntegerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind call throw instead of silently doing
        // nothing.
        this.target = null;

        target.tvName = null;
        target.cvValue = null;
    }
}
