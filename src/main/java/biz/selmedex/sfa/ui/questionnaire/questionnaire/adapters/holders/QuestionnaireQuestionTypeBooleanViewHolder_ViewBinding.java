/*
 * Connects a QuestionnaireQuestionTypeBooleanViewHolder to its layout for Butter Knife. The
 * constructor looks up tv_name as a TextView and chb_value as a CheckBox and assigns them to the
 * holder's fields, and a missing or wrongly typed view throws. unbind drops both references.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuestionnaireQuestionTypeBooleanViewHolder_ViewBinding implements Unbinder {

    public QuestionnaireQuestionTypeBooleanViewHolder target;

    @UiThread
    public QuestionnaireQuestionTypeBooleanViewHolder_ViewBinding(QuestionnaireQuestionTypeBooleanViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.chbValue = Utils.findRequiredViewAsType(source, R.id.chb_value, "field 'chbValue'", CheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionnaireQuestionTypeBooleanViewHolder target = this.target;
        // A second unbind throws, because the target was already cleared to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.chbValue = null;
    }
}
