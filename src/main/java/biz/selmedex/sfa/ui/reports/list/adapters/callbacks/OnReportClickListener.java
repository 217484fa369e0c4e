/*
 * Callback for a tapped report row, which receives the row's adapter position rather than the
 * model.
 */
package biz.selmedex.sfa.ui.reports.list.adapters.callbacks;

public interface OnReportClickListener {

    void onReportClick(int position);

}
