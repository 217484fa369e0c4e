/*
 * Connects a QuestionnaireQuestionTypeDateTimeViewHolder to its layout for Butter Knife. The
 * constructor looks up four views by id and assigns them to the holder. unbind nulls the same four
 * fields, so any new view field needs both a lookup here and a matching line in unbind.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuestionnaireQuestionTypeDateTimeViewHolder_ViewBinding implements Unbinder {

    public QuestionnaireQuestionTypeDateTimeViewHolder target;

    @UiThread
    public QuestionnaireQuestionTypeDateTimeViewHolder_ViewBinding(QuestionnaireQuestionTypeDateTimeViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The holder sets its click listener on this container right after super, so this lookup
        // must succeed before the holder constructor continues.
        target.llContainerCalendar = Utils.findRequiredViewAsType(source, R.id.ll_container_calendar, "field 'llContainerCalendar'", LinearLayout.class);
        target.ivIconCalendar = Utils.findRequiredViewAsType(source, R.id.iv_icon_calendar, "field 'ivIconCalendar'", ImageView.class);
        target.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionnaireQuestionTypeDateTimeViewHolder target = this.target;
        // unbind can run only once; a second call throws, because the target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.llContainerCalendar = null;
        target.ivIconCalendar = null;
        target.tvCalendar = null;
    }
}
