/*
 * Shows the contact-choice mail dialog as a DialogFragment and serves as the presenter's view.
 * newInstance packs the mail inputs into the fragment arguments. onCreate unpacks them into an
 * OrdersMailPresenter. onCreateDialog builds the list and progress views, then attaches itself to
 * the presenter, which starts loading contacts. The positive button asks the presenter to send and
 * then dismisses the dialog.
 */
package biz.selmedex.sfa.fragments.info.mail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.IPayModel;
import biz.selmedex.sfa.data.models.models.OrderMailInfo;
import biz.selmedex.sfa.data.models.utils.IPosition;

import java.util.ArrayList;
import java.util.List;

public class SendMailFragment extends DialogFragment implements OrdersMailContract.View {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public OrdersMailContract.Presenter presenter;

    /**
     * Inputs travel in the arguments Bundle so they are available again when the system recreates
     * the fragment.
     */
    public static SendMailFragment newInstance(
            String tradeOutletId,
            IPayModel object,
            List<IPosition> positions,
            String title,
            OrderMailInfo mailInfo) {
        SendMailFragment f = new SendMailFragment();

        Bundle args = new Bundle();
        args.putSerializable("tradeOutletId", tradeOutletId);
        args.putSerializable("object", object);
        args.putSerializable("title", title);
        // The cast requires the caller to pass an ArrayList whose elements are Parcelable, or
        // storing the list fails.
        args.putParcelableArrayList("positions", (ArrayList) positions);
        args.putParcelable("KEY_ORDER_MAIL_INFO", mailInfo);

        f.setArguments(args);
        return f;
    }

    public final void loadArguments() {
        Bundle args = getArguments();
        // The stored trade outlet id is passed to the presenter as its first constructor argument.
        String docId = (String) args.getSerializable("tradeOutletId");
        String title = (String) args.getSerializable("title");
        IPayModel object = (IPayModel) args.getParcelable("object");
        ArrayList positions = args.getParcelableArrayList("positions");
        OrderMailInfo mailInfo = (OrderMailInfo) args.getParcelable("KEY_ORDER_MAIL_INFO");

        // The hosting activity is the presenter's Context for sending mail.
        presenter = new OrdersMailPresenter(docId, object, positions, title, mailInfo, getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the presenter here ensures it exists before onCreateDialog calls setView on it.
        loadArguments();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null parent is passed because the AlertDialog supplies the container for this view.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_choice_contact, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(view)
                .setTitle(R.string.send_email)
                .setPositiveButton(R.string.send, this::onSendConfirmed)
                .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.cancel());


        // This must follow the assignment of recyclerView and progressBar, because setView calls
        // toggleProgressBar immediately and the load later calls setAdapter.
        presenter.setView(this);
        return builder.create();
    }

    /**
     * Sending starts before the dismiss, so the dialog closes without waiting for the mail result.
     */
    private void onSendConfirmed(DialogInterface dialog, int which) {
        presenter.onSendClick();
        dialog.dismiss();
    }

    // ======== VIEW ========

    @Override
    public void dismissDialog() {
        // getDialog can be null when no dialog is attached, so the null check avoids an exception
        // from a late callback.
        final Dialog dialog = getDialog();
        if (dialog != null) dialog.cancel();
    }


    @Override
    public void setAdapter(ContactsCheckAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void toggleProgressBar(boolean show) {
        // GONE removes the bar from layout entirely instead of leaving blank space.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
