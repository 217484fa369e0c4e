/*
 * Serves reports by forwarding each call to the reports data store and choosing the alternative or
 * regular variant by the type argument. Report lists arrive as Observables and are mapped into
 * adapter models that carry the id, the name and a format looked up by extension. Content requests
 * attach the id of the route held in user settings, which is read again on each call. The
 * trade-outlet variant also passes the outlet id. The availability checks read the data store and
 * the global settings.
 */
package biz.selmedex.sfa.useCases.reports;

import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.userSettings.UserSettingsDataStore;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.report.AltReport;
import biz.selmedex.sfa.data.models.models.report.Report;
import biz.selmedex.sfa.data.models.models.report.ReportExtensions;
import biz.selmedex.sfa.ui.reports.list.adapters.models.ReportAdapterModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ReportsUseCaseImpl implements ReportsUseCase {

    public final ReportsDataStore reportsDataStore;
    public final UserSettingsDataStore userSettingsDataStore;
    public final SettingsDataStore settingsDataStore;

    @Inject
    public ReportsUseCaseImpl(ReportsDataStore reportsDataStore,
                              UserSettingsDataStore userSettingsDataStore,
                              SettingsDataStore settingsDataStore) {
        this.reportsDataStore = reportsDataStore;
        this.userSettingsDataStore = userSettingsDataStore;
        this.settingsDataStore = settingsDataStore;
    }

    /**
     * Returns null when user settings hold no route, so content requests then pass a null route id
     * to the data store.
     */
    public final String currentRouteId() {
        Route currentRoute = userSettingsDataStore.getRoute();
        return currentRoute == null ? null : currentRoute.getId();
    }

    // type 0 selects the alternative reports
    @Override
    public Observable<List<ReportAdapterModel>> getReportsForRoute(int type) {
        if (type == 0) {
            return reportsDataStore.getAltReportsForRoute().map(this::mapAltReports);
        } else {
            // Any type other than 0, including negative values, falls through to the regular
            // reports.
            return reportsDataStore.getReportsForRoute().map(this::mapReports);
        }
    }

    @Override
    public Observable<ResponseBody> getReportContentForRoute(String id, int type) {
        if (type == 0) {
            // currentRouteId() runs when this method is called, not when the Observable is
            // subscribed, so a route changed in between is not seen.
            return reportsDataStore.getAltReportFileForRoute(id, currentRouteId());
        } else {
            return reportsDataStore.getReportFileForRoute(id, currentRouteId());
        }
    }

    @Override
    public Observable<List<ReportAdapterModel>> getReportsForTradeOutlet(int type) {
        if (type == 0) {
            return reportsDataStore.getAltReportsForTradeOutlet().map(this::mapAltReports);
        } else {
            return reportsDataStore.getReportsForTradeOutlet().map(this::mapReports);
        }
    }

    @Override
    public Observable<ResponseBody> getReportContentForTradeOutlet(String id, String tradeOutletId, int type) {
        if (type == 0) {
            return reportsDataStore.getAltReportFileForTradeOutlet(id, currentRouteId(), tradeOutletId);
        } else {
            return reportsDataStore.getReportFileForTradeOutlet(id, currentRouteId(), tradeOutletId);
        }
    }

    @Override
    public boolean isReportsForTradeOutletAvailable() {
        return reportsDataStore.isReportsForTradeOutletExists();
    }

    @Override
    public boolean isAltReportsAvailable() {
        Settings settings = settingsDataStore.getSettings();
        // A missing Settings object counts as disabled instead of failing.
        return settings != null && settings.isAltReportsEnabled();
    }

    /**
     * Builds one model per report in input order, with the format looked up in
     * ReportExtensions.formats by the report's extension; no report is skipped.
     */
    public final List<ReportAdapterModel> mapReports(List<Report> reports) {
        List<ReportAdapterModel> result = new ArrayList<>();
        for (Report report : reports) {
            result.add(
                    new ReportAdapterModel(
                            report.getId(),
                            report.getName(),
                            ReportExtensions.formats.get(report.getExtension())));
        }
        return result;
    }

    /**
     * Mirrors mapReports for the AltReport type; a change to one mapping usually needs the same
     * change in the other.
     */
    public final List<ReportAdapterModel> mapAltReports(List<AltReport> altReports) {
        List<ReportAdapterModel> result = new ArrayList<>();
        for (AltReport report : altReports) {
            result.add(
                    new ReportAdapterModel(
                            report.getId(),
                            report.getName(),
                            ReportExtensions.formats.get(report.getExtension())));
        }
        return result;
    }

}
