/*
 * Holds one survey row's icon, name, date and fill-button views, and forwards taps on the fill
 * button to the listener with the row's adapter position.
 */
package biz.selmedex.sfa.ui.questionnaire.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.ui.questionnaire.adapters.callbacks.OnFillQuestionnaireClickListener;

import butterknife.BindView;

public class SurveyViewHolder extends BaseViewHolder {

    //region binding views

    @BindView(R.id.iv_icon) public ImageView ivIcon;
    @BindView(R.id.tv_name) public TextView tvName;
    @BindView(R.id.tv_date) public TextView tvDate;
    @BindView(R.id.tv_fill) public TextView tvFill;

    //endregion

    public SurveyViewHolder(View itemView, OnFillQuestionnaireClickListener listener) {
        super(itemView);
        // tvFill must already be bound when super returns, since it is used right away.
        tvFill.setOnClickListener(v -> onFillClicked(listener, v));
    }

    //region listeners

    private void onFillClicked(OnFillQuestionnaireClickListener listener, View v) {
        // The position is read at click time, not at construction, so it reflects the row's
        // current place after recycling. It can be RecyclerView.NO_POSITION (-1) while a layout is
        // pending.
        listener.onButtonClicked(getAdapterPosition());
    }

    //endregion
}
