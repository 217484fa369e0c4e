/*
 * Shows the report list for one trade outlet, with a progress dialog while a report downloads.
 * newInstance stores the outlet id and mode in the arguments; initArguments hands both to the
 * injected presenter, and initPresenter then starts loading through onViewReady. The presenter
 * calls back to set the adapter, show the empty message or toggle progress. Any dismissal of the
 * progress dialog calls cancelDownload, including a dismissal by showProgress(false).
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.DividerItemDecoration;
import biz.selmedex.sfa.ui.reports.list.adapters.ReportsAdapter;
import biz.selmedex.sfa.ui.tradeOutlet.info.BaseTradeOutletInfoFragment;

import butterknife.BindView;

import javax.inject.Inject;

public class ReportsFragment extends BaseTradeOutletInfoFragment implements ReportsContract.View {


  /**
   * Argument key for the mode int; newInstance and initArguments must use the same key.
   */
  public static final String MODE = "mode";

  @Inject
  public ReportsContract.Presenter<ReportsContract.View> presenter;

  @BindView(R.id.rv_reports)
  public RecyclerView rvReports;

  @BindView(R.id.tv_empty_list)
  public TextView tvEmptyList;

  public ProgressDialog progressDialog;

  public static ReportsFragment newInstance(String tradeOutletId, int mode) {
    ReportsFragment fragment = new ReportsFragment();

    Bundle args = new Bundle();
    args.putString(Constants.TRADE_OUTLET_ID, tradeOutletId);
    args.putInt(MODE, mode);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
  }

  @Override
  public void initArguments() {
    super.initArguments();
    String tradeOutletId = getArguments().getString(Constants.TRADE_OUTLET_ID);
    // Bundle.getInt returns 0 if the key is missing.
    int mode = getArguments().getInt(MODE);
    presenter.setTradeOutletId(tradeOutletId);
    presenter.setMode(mode);
  }

  @Override
  public void initPresenter() {
    super.initPresenter();
    presenter.onViewReady(this);
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
    // Both must run before the presenter calls showProgress or setReportsAdapter, because those
    // use the dialog and the RecyclerView.
    setUpProgressDialog();
    setUpRecyclerView();
  }

  public final void setUpProgressDialog() {
    progressDialog = new ProgressDialog(getContext());
    progressDialog.setMessage(getString(R.string.loading_in_progress));
    // The listener fires whether the user cancels the dialog or setProgressVisible(false) closes
    // it, and both paths end in presenter.cancelDownload.
    progressDialog.setOnDismissListener(this::onProgressDismissed);
  }

  public final void setUpRecyclerView() {
    // The layout manager is set here once; setReportsAdapter later only swaps the adapter.
    rvReports.setLayoutManager(new LinearLayoutManager(getContext()));
    rvReports.addItemDecoration(new DividerItemDecoration(getContext(), 1));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_reports_list;
  }

  @Override
  public void showProgress(boolean show) {
    setProgressVisible(show);
  }

  @Override
  public void showEmptyReportsMessage() {
    // This only makes the message visible; nothing in this class hides it again or clears the
    // list.
    tvEmptyList.setVisibility(View.VISIBLE);
  }

  @Override
  public void setReportsAdapter(ReportsAdapter adapter) {
    rvReports.setAdapter(adapter);
  }

  public final void setProgressVisible(boolean visible) {
    if (visible) {
      progressDialog.show();
    } else {
      progressDialog.dismiss();
    }
  }

  private void onProgressDismissed(DialogInterface dialogInterface) {
    // Also runs after a finished download, when the dialog is closed; cancelDownload skips a null
    // disposable.
    presenter.cancelDownload();
  }
}
