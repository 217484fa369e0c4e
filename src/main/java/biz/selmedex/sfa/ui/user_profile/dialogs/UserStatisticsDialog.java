/*
 * Dialog that lists rates for the current day in a RecyclerView, wired in MVP style.
 * onCreateDialog inflates the layout, binds the recycler and injects the presenter through Dagger.
 * It then hands itself to the presenter, which loads the rates and calls setRatesAdapter back with
 * a ready adapter. Cancelling the dialog tells the presenter to dispose its pending load. onResume
 * sets the window width from a dimension resource.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.di.components.user_statistic.DaggerUserStatisticComponent;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule;
import biz.selmedex.sfa.ui.user_profile.dialogs.adapter.RatesAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class UserStatisticsDialog extends DialogFragment implements UserStatisticsDialogContract.View {

    public static final String TAG = "UserStatisticsDialog";

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @Inject
    public UserStatisticsDialogContract.Presenter<UserStatisticsDialogContract.View> presenter;

    public static UserStatisticsDialog newInstance() {
        // The arguments are empty but set, so later getArguments calls return a bundle rather than
        // null.
        UserStatisticsDialog fragment = new UserStatisticsDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // presenter is set only inside onCreateDialog, so this relies on the dialog having been
        // created first.
        presenter.onCancel();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View root = inflater.inflate(R.layout.dialog_user_statistic, null);
        // Binding must come before presenter.onViewReady, because the presenter's setRatesAdapter
        // callback uses recycler.
        ButterKnife.bind(this, root);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(root);

        // presenter stays null until this call, so the call must come before onViewReady below.
        inject();

        presenter.onViewReady(this);

        return builder.create();
    }

    public final void inject() {
        DaggerUserStatisticComponent.builder()
                .appComponent(App.getAppComponent())
                .userStatisticModule(new UserStatisticModule())
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so the width is set whenever the dialog comes back to the
        // foreground.
        applyDialogWidth();
    }

    @Override
    public void setRatesAdapter(RatesAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(linearLayoutManager);
        // The list is vertical by default. The divider's orientation is read from the same layout
        // manager, so the two match.
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));
        recycler.setAdapter(adapter);
    }

    public final void applyDialogWidth() {
        Window window = getDialog().getWindow();

        // With no window, the width is left unchanged.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is replaced and the other window attributes are kept; setAttributes then
        // applies the change.
        params.width = this.getResources().getDimensionPixelSize(R.dimen.contacts_details_dialog_width);

        window.setAttributes(params);
    }
}
