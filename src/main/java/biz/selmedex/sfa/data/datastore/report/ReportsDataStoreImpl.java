/*
 * Combines local report metadata with downloads from the server. The list methods read the reports
 * and altReports tables, taking type 0 rows for route lists and type 1 rows for trade-outlet
 * lists, and emit each result once. The file methods send the report id plus route and, where
 * given, trade-outlet ids to the app server through Communicator, with an AccessTokenInterceptor
 * added. Each request runs on the io scheduler and its body is delivered on the Android main
 * thread. The existence check blocks the caller and uses the same type value, 1, as the
 * trade-outlet report list.
 */
package biz.selmedex.sfa.data.datastore.report;

import android.content.Context;

import biz.selmedex.sfa.data.api.Communicator;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.report.AltReport;
import biz.selmedex.sfa.data.models.models.report.AltReportStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.report.Report;
import biz.selmedex.sfa.data.models.models.report.ReportStorIOSQLiteGetResolver;
import biz.selmedex.sfa.network.AccessTokenInterceptor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ReportsDataStoreImpl extends BaseDataStoreStorIo implements ReportsDataStore {

    /**
     * Used only to build a new AccessTokenInterceptor for each download request.
     */
    public final Context context;

    public ReportsDataStoreImpl(StorIOSQLite storIOSQLite, Context context) {
        super(storIOSQLite);
        this.context = context;
    }

    @Override
    public Observable<ResponseBody> getAltReportFileForRoute(String reportId, String routeId) {
        // The map carries only routeId; the report itself is chosen by reportId, which is passed
        // separately.
        final Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("routeId", routeId);

        // Each call builds a new server client. subscribeOn moves the request to the io scheduler
        // and observeOn delivers the ResponseBody or error on the main thread, so reading a large
        // body in onNext would also happen there.
        return Communicator.getAppServerWithCustomInterceptorAndLenientJsonBuilder(new AccessTokenInterceptor(context))
                .getAltReportContent(reportId, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> getAltReportFileForTradeOutlet(String reportId, String routeId, String tradeOutletId) {
        // LinkedHashMap keeps routeId ahead of tradeOutletId when the map is iterated.
        final Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("routeId", routeId);
        parameters.put("tradeOutletId", tradeOutletId);

        // Follows the same request path as the route variant; only the extra tradeOutletId entry
        // differs.
        return Communicator.getAppServerWithCustomInterceptorAndLenientJsonBuilder(new AccessTokenInterceptor(context))
                .getAltReportContent(reportId, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<AltReport>>  getAltReportsForRoute() {
        // Selects AltReport rows whose type column is 0, the value the route lists use, while
        // getAltReportsForTradeOutlet uses 1; when nothing matches, the list is empty rather than
        // an error.
        return getStorIOSQLite()
                .get()
                .listOfObjects(AltReport.class)
                .withQuery(Query.builder()
                        .table("altReports")
                        .where("type = ?")
                        .whereArgs(new Integer[]{Integer.valueOf(0)})
                        .build())
                .withGetResolver(new AltReportStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<AltReport>>  getAltReportsForTradeOutlet() {
        // The same as the route query except that type is 1.
        return getStorIOSQLite()
                .get()
                .listOfObjects(AltReport.class)
                .withQuery(Query.builder()
                        .table("altReports")
                        .where("type = ?")
                        .whereArgs(new Integer[]{Integer.valueOf(1)})
                        .build())
                .withGetResolver(new AltReportStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<ResponseBody> getReportFileForRoute(String reportId, String routeId) {
        final Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("routeId", routeId);

        // Calls getReportContent instead of getAltReportContent; the threading and parameters
        // match getAltReportFileForRoute.
        return Communicator.getAppServerWithCustomInterceptorAndLenientJsonBuilder(new AccessTokenInterceptor(context))
                .getReportContent(reportId, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> getReportFileForTradeOutlet(String reportId, String routeId, String tradeOutletId) {
        final Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("routeId", routeId);
        parameters.put("tradeOutletId", tradeOutletId);

        // The same as getAltReportFileForTradeOutlet but calls getReportContent.
        return Communicator.getAppServerWithCustomInterceptorAndLenientJsonBuilder(new AccessTokenInterceptor(context))
                .getReportContent(reportId, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Report>>  getReportsForRoute() {
        // Reads type 0 rows from the reports table, mirroring the AltReport route query on
        // altReports.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Report.class)
                .withQuery(Query.builder()
                        .table("reports")
                        .where("type = ?")
                        .whereArgs(new Integer[]{Integer.valueOf(0)})
                        .build())
                .withGetResolver(new ReportStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<Report>>  getReportsForTradeOutlet() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Report.class)
                .withQuery(Query.builder()
                        .table("reports")
                        .where("type = ?")
                        .whereArgs(new Integer[]{Integer.valueOf(1)})
                        .build())
                .withGetResolver(new ReportStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public boolean isReportsForTradeOutletExists() {
        // Fetches at most one type 1 report on the calling thread; LIMIT 1 lets SQLite stop at the
        // first match, since only presence matters.
        Report report = getStorIOSQLite()
                .get()
                .object(Report.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM reports WHERE type = 1 LIMIT 1").build())
                .withGetResolver(new ReportStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();

        // get().object yields null when the query returns no row, which makes the result false.
        return report != null;
    }
}
