/*
 * Shows one tab of route reports. The fragment injects its own presenter through a dedicated
 * component built on the app component. Once the view exists, it sets up a progress dialog and the
 * list. It then gives the presenter the mode from its arguments before calling onViewReady, since
 * loading uses that mode. The presenter drives the rest through showProgress, setReportsAdapter
 * and showEmptyReportsMessage.
 */
package biz.selmedex.sfa.ui.reports.list;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DividerItemDecoration;
import biz.selmedex.sfa.databinding.FragmentReportsListBinding;
import biz.selmedex.sfa.di.components.report.DaggerReportsListComponent;
import biz.selmedex.sfa.di.modules.report.ReportsListModule;
import biz.selmedex.sfa.fragments.base.BaseFragment;
import biz.selmedex.sfa.ui.reports.list.adapters.ReportsAdapter;

import javax.inject.Inject;

/**
 * One tab of the route reports screen: the reports of one mode (0 alternative, 1 company).
 */
public class ReportsListFragment extends BaseFragment implements ReportsListContract.View {

    /**
     * Argument key for the report mode, written by newInstance and read in onViewCreated.
     */
    public static final String MODE = "mode";

    @Inject
    public ReportsListContract.Presenter<ReportsListContract.View> presenter;

    public FragmentReportsListBinding binding;

    public ProgressDialog progressDialog;

    public static ReportsListFragment newInstance(int mode) {
        ReportsListFragment fragment = new ReportsListFragment();
        Bundle args = new Bundle();
        args.putInt(MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        super.inject();
        // The module receives this fragment, and the app component supplies the shared
        // dependencies.
        DaggerReportsListComponent.builder()
                .reportsListModule(new ReportsListModule(this))
                .appComponent(App.getAppComponent())
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReportsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.loading_in_progress));
        // Every dismissal, whether from the presenter or from the user backing out, cancels the
        // running download.
        progressDialog.setOnDismissListener(dialog -> presenter.cancelDownload());

        binding.rvReports.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvReports.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        // The mode must be set before onViewReady because loading starts there, and it defaults to
        // 0 when there are no arguments.
        presenter.setMode(getArguments() != null ? getArguments().getInt(MODE) : 0);
        presenter.onViewReady(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding must not be used after this, since the view is gone.
        binding = null;
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // The dialog is created in onViewCreated, so this must not be called before the view
            // exists.
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showEmptyReportsMessage() {
        // Hides the layout's loading bar so the empty text replaces it.
        binding.progressBar.setVisibility(View.GONE);
        binding.tvEmptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void setReportsAdapter(ReportsAdapter adapter) {
        // The loading bar shows until the first result arrives, and it is hidden whether or not
        // the list is filled.
        binding.progressBar.setVisibility(View.GONE);
        binding.rvReports.setAdapter(adapter);
    }
}
