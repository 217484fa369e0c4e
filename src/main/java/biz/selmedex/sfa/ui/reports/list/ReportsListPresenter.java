/*
 * Presenter for one reports tab. onViewReady loads the report list for the current mode and gives
 * it to the view as an adapter, with this presenter as the click listener. A click goes through
 * three checks in turn: it needs a network connection, then an installed app for the file's
 * extension, and then it looks in the file cache. A cached file prompts a choice between reusing
 * it and downloading again. A download writes the response body into the cache and opens it. The
 * download subscription is held alone so that closing the progress dialog can cancel it.
 */
package biz.selmedex.sfa.ui.reports.list;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.Files.FileManager;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.network.DefaultErrorHandler;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.reports.ReportsUtils;
import biz.selmedex.sfa.ui.reports.list.adapters.ReportsAdapter;
import biz.selmedex.sfa.ui.reports.list.adapters.callbacks.OnReportClickListener;
import biz.selmedex.sfa.ui.reports.list.adapters.models.ReportAdapterModel;
import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Lists the route reports of a mode. On a click it downloads the report, caches it as a file and
 * opens it with an external app.
 */
public class ReportsListPresenter<V extends ReportsListContract.View> extends BasePresenterImpl<V>
        implements ReportsListContract.Presenter<V>, OnReportClickListener {

    public Context context;
    public ReportsUseCase reportsUseCase;

    public DefaultErrorHandler errorHandler;
    /**
     * Report mode set by setMode before loading, 0 for alternative and 1 for company reports.
     */
    public int mode;

    /**
     * Last loaded list, which click positions index into, and which stays null until loading
     * succeeds.
     */
    public List<ReportAdapterModel> reports;

    /**
     * Kept outside compositeDisposable so cancelDownload can stop only the download.
     */
    public Disposable downloadDisposable;

    @Inject
    public ReportsListPresenter(Context context, ReportsUseCase reportsUseCase) {
        this.context = context;
        this.reportsUseCase = reportsUseCase;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        // The handler must exist before any download, since startDownload composes it in.
        setUpErrorHandler();
        loadReports();
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void cancelDownload() {
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
    }

    @Override
    public void onReportClick(int position) {
        // No network means only a toast, so neither the cache nor the download is touched.
        if (!Utils.isNetworkConnected(context)) {
            showMessage(R.string.no_internet_connection);
            return;
        }
        ReportAdapterModel report = reports.get(position);

        // Without an app for the extension, the user is sent to get one and nothing is downloaded.
        if (!ReportsUtils.canOpenFile(context, report.getExtension())) {
            ReportsUtils.downloadAppToOpenFile(context, report.getExtension());
            return;
        }

        // The cache file name is derived from the report name and extension, so the same report
        // always maps to the same file.
        File file = FileManager.getCachedFile(context, ReportsUtils.createFileName(report.getName(), report.getExtension()));
        if (file.exists()) {
            showAlreadyDownloadedDialog(file, report);
        } else {
            startDownload(report);
        }
    }

    public final void showAlreadyDownloadedDialog(File file, ReportAdapterModel report) {
        // The prompt shows the cached file's last-modified day, formatted for example as
        // 05.03.2024.
        String date = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(file.lastModified()));

        new AlertDialog.Builder(context)
                .setTitle(R.string.you_have_already_loaded_this_report)
                .setMessage(context.getString(R.string.last_version_from, date))
                .setPositiveButton(R.string.download_new_version, (dialog, which) -> startDownload(report))
                .setNegativeButton(R.string.open_saved_version, (dialog, which) -> openFile(report, file))
                .create()
                .show();
    }

    public final void startDownload(ReportAdapterModel report) {
        getView().showProgress(true);
        // Errors pass through the shared error handler, which shows the load error toast and hides
        // the dialog, and the second callback below only prints the error.
        downloadDisposable = reportsUseCase.getReportContentForRoute(report.getId(), mode)
                .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                .subscribe(responseBody -> {
                    if (getView() != null) {
                        getView().showProgress(false);
                    }
                    // Writes the response stream into the cache under the same name onReportClick
                    // checks, which replaces any earlier copy.
                    File file = FileManager.createFile(context, responseBody.byteStream(),
                            ReportsUtils.createFileName(report.getName(), report.getExtension()));
                    openFile(report, file);
                }, Throwable::printStackTrace);
    }

    public final void loadReports() {
        // Held in compositeDisposable, so it ends with the presenter's shared disposables.
        compositeDisposable.add(reportsUseCase.getReportsForRoute(mode)
                .subscribe(this::showReports, throwable -> {
                    throwable.printStackTrace();
                    // A failed load shows a toast, closes the dialog and swaps the loading bar for
                    // the empty message.
                    showLoadError();
                    if (getView() != null) {
                        getView().showEmptyReportsMessage();
                    }
                }));
    }

    public final void showReports(List<ReportAdapterModel> reports) {
        // The list is stored even when empty or null, so positions stay consistent with what the
        // view shows.
        this.reports = reports;
        if (CollectionsUtils.notNullAndNotEmpty(reports)) {
            getView().setReportsAdapter(new ReportsAdapter(reports, this));
        } else {
            getView().showEmptyReportsMessage();
        }
    }

    public final void openFile(ReportAdapterModel report, File file) {
        // Checked again because the matching app may have been removed since the click.
        if (ReportsUtils.canOpenFile(context, report.getExtension())) {
            context.startActivity(ReportsUtils.createIntentByFileFormat(context, file, report.getExtension()));
        } else {
            ReportsUtils.downloadAppToOpenFile(context, report.getExtension());
        }
    }

    public final void setUpErrorHandler() {
        errorHandler = new DefaultErrorHandler(context, false);
        // General errors and licence errors lead to the same toast.
        errorHandler.setiOnErrorListener(new DefaultErrorHandler.IOnError() {
            @Override
            public void onError() {
                showLoadError();
            }

            @Override
            public void onLicenseError() {
                showLoadError();
            }
        });
    }

    public final void showLoadError() {
        showMessage(R.string.error_get_data);
        // The view may already be detached when an error arrives, hence the null check.
        if (getView() != null) {
            getView().showProgress(false);
        }
    }

    public final void showMessage(@StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
