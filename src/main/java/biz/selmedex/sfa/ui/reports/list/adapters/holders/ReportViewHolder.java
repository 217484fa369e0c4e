/*
 * Holds the report-name TextView for one row and turns a tap anywhere on the row into an
 * OnReportClickListener call with the row's position.
 */
package biz.selmedex.sfa.ui.reports.list.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.ui.reports.list.adapters.callbacks.OnReportClickListener;

import butterknife.BindView;

public class ReportViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_report_name)
    public TextView tvReportName;

    public ReportViewHolder(View itemView, OnReportClickListener listener) {
        super(itemView);
        itemView.setOnClickListener(v -> notifyReportClicked(listener, v));
    }

    private void notifyReportClicked(OnReportClickListener listener, View v) {
        // The position is read at tap time, so it follows later moves; it may be
        // RecyclerView.NO_POSITION while the row is being removed.
        listener.onReportClick(getAdapterPosition());
    }
}
