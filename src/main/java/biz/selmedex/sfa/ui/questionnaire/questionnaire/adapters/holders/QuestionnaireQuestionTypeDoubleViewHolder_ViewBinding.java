/*
 * Connects a QuestionnaireQuestionTypeDoubleViewHolder to its layout for Butter Knife. The
 * constructor assigns tv_name as a TextView and cv_value as a DecimalCounterView, and unbind nulls
 * them. A second unbind throws.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.DecimalCounterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuestionnaireQuestionTypeDoubleViewHolder_ViewBinding implements Unbinder {

    public QuestionnaireQuestionTypeDoubleViewHolder target;

    @UiThread
    public QuestionnaireQuestionTypeDoubleViewHolder_ViewBinding(QuestionnaireQuestionTypeDoubleViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The layout id is cv_value while the field is named dcvValue; the lookup goes by the id.
        target.dcvValue = Utils.findRequiredViewAsType(source, R.id.cv_value, "field 'dcvValue'", DecimalCounterView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionnaireQuestionTypeDoubleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.dcvValue = null;
    }
}
