/*
 * Declares report operations for the current route and for a trade outlet: listing reports as
 * adapter models, fetching one report's content as a response body, and two availability checks.
 */
package biz.selmedex.sfa.useCases.reports;

import biz.selmedex.sfa.ui.reports.list.adapters.models.ReportAdapterModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface ReportsUseCase {

    /**
     * The int type picks the report kind; the implementation treats 0 as the alternative reports.
     */
    Observable<List<ReportAdapterModel>> getReportsForRoute(int type);
    Observable<ResponseBody> getReportContentForRoute(String id, int type);
    Observable<List<ReportAdapterModel>> getReportsForTradeOutlet(int type);
    Observable<ResponseBody> getReportContentForTradeOutlet(String id, String tradeOutletId, int type);
    boolean isReportsForTradeOutletAvailable();
    boolean isAltReportsAvailable();

}
