/*
 * Drives the trade outlet report list and the opening of report files. onViewReady loads the
 * report list for the current mode and builds the error handler. A click on a row checks the
 * network and whether any app can open the file's extension, then either offers the cached copy or
 * downloads a fresh one. A download shows progress, runs through the error handler, writes the
 * body to a cache file named from the report name, outlet id and mode, and opens it with an
 * intent. setTradeOutletId and setMode must be called before onViewReady and before any click.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ReportsPresenter<V extends ReportsContract.View> extends BasePresenterImpl<V> implements ReportsContract.Presenter<V>, OnReportClickListener {

  public Context context;
  public ReportsUseCase useCase;

  /**
   * Created in setUpErrorHandler; downloadReport composes it into every download stream.
   */
  public DefaultErrorHandler errorHandler;
  public String tradeOutletId;
  public int mode;

  /**
   * The last list given to showReports. Adapter click positions index into this same list.
   */
  public List<ReportAdapterModel> reports;

  /**
   * Holds the subscription of the latest download; it stays null until the first download starts.
   */
  public Disposable downloadDisposable;

  @Inject
  public ReportsPresenter(Context context, ReportsUseCase useCase) {
    this.context = context;
    this.useCase = useCase;
  }

  @Override
  public void onViewReady(V view) {
    super.onViewReady(view);
    loadReports();
    // errorHandler is first used in downloadReport, which needs a row click, so building it after
    // the list request starts is early enough.
    setUpErrorHandler();
  }

  @Override
  public void setTradeOutletId(String tradeOutletId) {
    this.tradeOutletId = tradeOutletId;
  }

  @Override
  public void setMode(int mode) {
    this.mode = mode;
  }

  @Override
  public void onReportClick(int position) {
    // Checked first, so neither the cached-file dialog nor a download is reached while offline.
    if (!Utils.isNetworkConnected(context)) {
      showNoInternetConnectionError();
      return;
    }
    // position comes from the adapter, which was built from this same list in showReports.
    ReportAdapterModel report = reports.get(position);

    // Checked before downloading, so no file is fetched that no installed app could open.
    if (!ReportsUtils.canOpenFile(context, report.getExtension())) {
      ReportsUtils.downloadAppToOpenFile(context, report.getExtension());
      return;
    }

    openReport(report);
  }

  @Override
  public void cancelDownload() {
    if(downloadDisposable != null){
      downloadDisposable.dispose();
    }
  }

  public final void openReport(ReportAdapterModel report) {
    // The cache name comes from name, outlet, mode and extension, so each outlet keeps its own file.
    File file = FileManager.getCachedFile(context, createCacheFileName(report));

    // An existing cached file leads to a choice between the saved copy and a fresh download;
    // otherwise the download starts at once.
    if (file.exists()) {
      showAlreadyDownloadedDialog(file, report);
    } else {
      startDownload(report);
    }
  }

  private String createCacheFileName(ReportAdapterModel report) {
    // Example: a report named Sales, outlet id 42 and mode 1 give the base Sales_42_1, which
    // ReportsUtils combines with the extension. The same report in another mode therefore gets its
    // own cache file.
    return ReportsUtils.createFileName(report.getName() + "_" + tradeOutletId + "_" + mode, report.getExtension());
  }

  public final void showAlreadyDownloadedDialog(File file, ReportAdapterModel report) {
    // The cache file's modification time serves as the date of the saved version, formatted as
    // day.month.year in the device locale.
    final Date lastModified = new Date(file.lastModified());
    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    String dateToString = sdf.format(lastModified);

    new AlertDialog.Builder(context)
            .setTitle(R.string.you_have_already_loaded_this_report)
            .setMessage(context.getString(R.string.last_version_from, dateToString))
            .setPositiveButton(R.string.download_new_version, (dialog, which) -> onDownloadNewVersion(report, dialog, which))
            .setNegativeButton(R.string.open_saved_version, (dialog, which) -> onOpenSavedVersion(file, report, dialog, which))
            .create()
            .show();
  }

  private void onDownloadNewVersion(ReportAdapterModel report, DialogInterface dialog, int which) {
    startDownload(report);
  }

  private void onOpenSavedVersion(File file, ReportAdapterModel report, DialogInterface dialog, int which) {
    openDownloadedFile(file, report);
  }

  public final void startDownload(ReportAdapterModel report) {
    // Progress is shown before the request; it is hidden on success in saveAndOpenReport, or on
    // error through showLoadError.
    getView().showProgress(true);
    downloadReport(report);
  }

  public final void downloadReport(ReportAdapterModel report) {
      // The disposable is kept so cancelDownload can stop this request, and each new download
      // replaces the reference. Errors pass through the error handler and are also printed.
      downloadDisposable = useCase.getReportContentForTradeOutlet(report.getId(), tradeOutletId, mode)
          .compose(RxTransformers.applyErrorHandling(errorHandler, context))
          .subscribe(responseBody -> onReportBodyReceived(report, responseBody),
              Throwable::printStackTrace);
  }

  private void onReportBodyReceived(ReportAdapterModel report, ResponseBody responseBody) {
    // The raw body stream is passed on, and saveAndOpenReport writes it to the cache file.
    saveAndOpenReport(responseBody.byteStream(), report);
  }

  public final void saveAndOpenReport(InputStream inputStream, ReportAdapterModel report) {
    // The null check lets a late response still be saved and opened when no view is attached.
    if (getView() != null) {
      getView().showProgress(false);
    }
    File file = FileManager
        .createFile(context, inputStream, createCacheFileName(report));

    // openFile checks the viewer app again before starting the intent.
    openFile(report, file);
  }

  public final void openDownloadedFile(File file, ReportAdapterModel report) {
    openFile(report, file);
  }

  public final void loadReports() {
    // The list depends only on mode; tradeOutletId is used later, for downloads and cache names.
    useCase.getReportsForTradeOutlet(mode)
        .subscribe(this::showReports,
            Throwable::printStackTrace);
  }

  public final void showReports(List<ReportAdapterModel> reports) {
    // The list is stored even when empty, so onReportClick always indexes the list that was last
    // shown.
    this.reports = reports;
    // A null or empty result shows the empty message instead of setting an adapter.
    if (CollectionsUtils.notNullAndNotEmpty(reports)){
        ReportsAdapter adapter = new ReportsAdapter(reports, this);
        getView().setReportsAdapter(adapter);
    } else {
      getView().showEmptyReportsMessage();
    }
  }

  private void showNoInternetConnectionError() {
    showMessage(R.string.no_internet_connection);
  }

  public final void openFile(ReportAdapterModel report, File file) {
    // If no app handles the extension, the user is sent to get one instead of starting the view
    // intent.
    if (ReportsUtils.canOpenFile(context, report.getExtension())) {
      context.startActivity(ReportsUtils.createIntentByFileFormat(context, file, report.getExtension()));
    } else {
      ReportsUtils.downloadAppToOpenFile(context, report.getExtension());
    }
  }

  public final void setUpErrorHandler() {
    errorHandler = new DefaultErrorHandler(context, false);
    // Both callbacks, including the license error, lead to the same toast and the same progress
    // hide.
    errorHandler.setiOnErrorListener(new DefaultErrorHandler.IOnError() {
      @Override
      public void onError() {
        handleLoadError();
      }

      @Override
      public void onLicenseError() {
        handleLoadError();
      }
    });
  }

  private void handleLoadError() {
    showLoadError();
  }

  public final void showLoadError() {
    showMessage(R.string.error_get_data);
    // The view may be detached when an error arrives, so progress is hidden only if a view exists.
    if (getView() != null) {
      getView().showProgress(false);
    }
  }

  public final void showMessage(@StringRes int resId) {
    // Uses the Context held since construction, so the message does not depend on the view being
    // attached.
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
  }

}
