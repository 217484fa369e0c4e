/*
 * Shows the signed-in user's encashed rates in a modal dialog. onCreateDialog inflates the layout,
 * binds its views, sets the title, injects the presenter, attaches itself as the presenter's view
 * and asks it to load data for the user's sub; the presenter answers through setEncashedAdapter,
 * which sets up the list. onResume applies a fixed window width, and cancelling the dialog tells
 * the presenter so the pending load can stop.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs.encashed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.di.components.encashed.DaggerUserEncashedComponent;
import biz.selmedex.sfa.di.modules.encashed.UserEncashedModule;
import biz.selmedex.sfa.ui.user_profile.dialogs.adapter.EncashedAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class UserEncashedDialog extends DialogFragment implements UserEncashedDialogContract.View {

    public final static String TAG = "UserEncashedDialog";

    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.title)
    public TextView title;

    /**
     * Set by inject() during onCreateDialog; onCancel relies on that having run first.
     */
    @Inject
    public UserEncashedDialogContract.Presenter<UserEncashedDialogContract.View> presenter;

    public UserEncashedDialog() {
        // Required empty public constructor
    }

    /**
     * The arguments Bundle stays empty because the user is read from UserPreferences when the
     * dialog is created.
     */
    public static UserEncashedDialog newInstance() {
        UserEncashedDialog fragment = new UserEncashedDialog();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a component from the app-wide component and a fresh UserEncashedModule, then fills
     * the presenter field; it runs on each onCreateDialog, so a recreated dialog gets its
     * presenter anew.
     */
    public final void inject() {
        DaggerUserEncashedComponent.builder()
                .appComponent(App.getAppComponent())
                .userEncashedModule(new UserEncashedModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Lets the presenter dispose its pending load when the user cancels the dialog; a plain
        // dismiss does not reach this method.
        presenter.onCancel();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The root is null because AlertDialog supplies the parent; binding must come before the
        // title is used, since title is only assigned by ButterKnife.bind.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_statistic, null);
        ButterKnife.bind(this, view);

        title.setText(getResources().getString(R.string.encashed_by_me));

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setView(view);

        // Order matters: the presenter must be injected and given this view before
        // loadEncashedData, because the result comes back through setEncashedAdapter on that view.
        inject();
        presenter.onViewReady(this);

        // The sub from the stored user info selects whose encashed data is loaded.
        String userSub = UserPreferences.getUserInfo(requireContext()).getSub();
        presenter.loadEncashedData(userSub);

        return dialog.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the window takes the contacts_details_dialog_width
        // dimension rather than the AlertDialog default.
        updateDialogWidth();
    }

    @Override
    public void setEncashedAdapter(EncashedAdapter adapter) {
        // The LinearLayoutManager uses its default orientation, and the divider follows that same
        // orientation between rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));
        recycler.setAdapter(adapter);
    }

    public final void updateDialogWidth() {
        Window dialogWindow = getDialog().getWindow();
        // If the dialog has no window, the width is left as it is.
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.contacts_details_dialog_width);
        dialogWindow.setAttributes(layoutParams);
    }

}
