/*
 * Connects a QuestionnaireQuestionCategoryViewHolder to its layout for Butter Knife. The
 * constructor looks up tv_category_name in the source view and assigns it to the holder, and the
 * lookup throws if that view is missing or has another type. unbind then clears the reference.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuestionnaireQuestionCategoryViewHolder_ViewBinding implements Unbinder {

    public QuestionnaireQuestionCategoryViewHolder target;

    @UiThread
    public QuestionnaireQuestionCategoryViewHolder_ViewBinding(QuestionnaireQuestionCategoryViewHolder target, View source) {
        this.target = target;

        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionnaireQuestionCategoryViewHolder target = this.target;
        // A second unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategoryName = null;
    }
}
