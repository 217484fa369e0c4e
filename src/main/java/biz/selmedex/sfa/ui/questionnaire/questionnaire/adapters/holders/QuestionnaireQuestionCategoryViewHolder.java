/*
 * Holds the one text view of a category header row; the adapter's bindCategory writes the category
 * name into it, and the row has no listeners.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class QuestionnaireQuestionCategoryViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_category_name)
    public TextView tvCategoryName;

    public QuestionnaireQuestionCategoryViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
