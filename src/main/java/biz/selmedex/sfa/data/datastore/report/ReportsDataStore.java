/*
 * Declares access to reports of two kinds, Report and AltReport, each split into route and
 * trade-outlet lists. It also covers downloading a report's file as a raw response body and a
 * yes-or-no check for whether any trade-outlet reports are stored.
 */
package biz.selmedex.sfa.data.datastore.report;

import biz.selmedex.sfa.data.models.models.report.AltReport;
import biz.selmedex.sfa.data.models.models.report.Report;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface ReportsDataStore {

    Observable<ResponseBody> getAltReportFileForRoute(String reportId, String routeId);

    Observable<ResponseBody> getAltReportFileForTradeOutlet(String reportId, String routeId, String tradeOutletId);

    Observable<List<AltReport>> getAltReportsForRoute();

    Observable<List<AltReport>> getAltReportsForTradeOutlet();

    Observable<ResponseBody> getReportFileForRoute(String reportId, String routeId);

    Observable<ResponseBody> getReportFileForTradeOutlet(String reportId, String routeId, String tradeOutletId);

    Observable<List<Report>> getReportsForRoute();

    Observable<List<Report>> getReportsForTradeOutlet();

    boolean isReportsForTradeOutletExists();

}
