/*
 * Shows ReportAdapterModel rows in a RecyclerView, inflating item_report for each holder and
 * writing only the model's name into it. Row taps go to the OnReportClickListener given at
 * construction, which each holder captures when it is created.
 */
package biz.selmedex.sfa.ui.reports.list.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.reports.list.adapters.callbacks.OnReportClickListener;
import biz.selmedex.sfa.ui.reports.list.adapters.holders.ReportViewHolder;
import biz.selmedex.sfa.ui.reports.list.adapters.models.ReportAdapterModel;

import java.util.List;

public class ReportsAdapter extends RecyclerView.Adapter<ReportViewHolder> {

    /**
     * The list is stored by reference, not copied, so after changing it the caller must notify the
     * adapter itself.
     */
    public List<ReportAdapterModel> reports;
    public OnReportClickListener listener;

    public ReportsAdapter(List<ReportAdapterModel> reportAdapterModels, OnReportClickListener listener) {
        this.reports = reportAdapterModels;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs and reports.get is never reached on null.
        return reports != null ? reports.size() : 0;
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report, parent, false);

        // Each holder keeps the listener it gets here, so replacing the listener field later
        // reaches only holders created after the change.
        return new ReportViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        holder.tvReportName.setText(reports.get(position).getName());
    }

}
