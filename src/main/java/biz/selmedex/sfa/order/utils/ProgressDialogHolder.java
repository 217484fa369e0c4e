/*
 * Wraps an AlertDialog that shows a title, a description, a progress bar and two action buttons.
 * ButterKnife fills the view fields from one inflated layout. Callers attach listeners with
 * setCallbacks and switch between a busy state and a choice state with toggleMode, either directly
 * or from a StoreCheckDialogState. The dialog is created once in the constructor and reused across
 * mode changes.
 */
package biz.selmedex.sfa.order.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.useCases.order.main.StoreCheckDialogState;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.jetbrains.annotations.NotNull;

public class ProgressDialogHolder {
    public final AlertDialog dialog;
    public final View rootView;
    public final Context context;

    @BindView(R.id.tv_title)
    public TextView title;

    @BindView(R.id.tv_description)
    public TextView description;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.btn_save_as_a_draft)
    public Button btnSaveAsADraft;

    @BindView(R.id.btn_save_without_check)
    public Button btnSaveWithoutCheck;

    public ProgressDialogHolder(LayoutInflater inflater, Context context) {
        // Inflated without a parent, so the dialog supplies the container. Binding must follow
        // inflation and come before any use of the view fields.
        rootView = inflater.inflate(R.layout.dialog_save_as_a_draft_or_send_without_check, null);
        this.context = context;
        ButterKnife.bind(this, rootView);

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(rootView);
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void setCallbacks(View.OnClickListener btnSaveAsADraftClickListener, View.OnClickListener btnSaveWithoutCheckClickListener, DialogInterface.OnCancelListener onCancelListener) {
        btnSaveAsADraft.setOnClickListener(btnSaveAsADraftClickListener);
        dialog.setOnCancelListener(onCancelListener);
        btnSaveWithoutCheck.setOnClickListener(btnSaveWithoutCheckClickListener);
    }

    public void toggleMode(boolean isInProgress, String title, String description, boolean showButtons) {
        progressBar.setVisibility(isInProgress ? View.VISIBLE : View.GONE);

        btnSaveAsADraft.setVisibility(showButtons ? View.VISIBLE : View.GONE);
        btnSaveWithoutCheck.setVisibility(showButtons ? View.VISIBLE : View.GONE);

        // Null or empty text hides the label instead of leaving a blank gap.
        this.title.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        this.title.setText(title);

        this.description.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
        this.description.setText(description);

        // The dialog is cancellable only while the buttons show. A busy dialog therefore cannot be
        // dismissed by a back press or an outside touch, and the cancel listener cannot fire
        // during that time.
        dialog.setCancelable(showButtons);
    }

    public void toggleMode(@NotNull StoreCheckDialogState state) {
        // The title and description in the state are string resource ids. A null id becomes null
        // text, which hides its label.
        String description = state.getDescription() != null ? context.getString(state.getDescription()) : null;
        String title = state.getTitle() != null ? context.getString(state.getTitle()) : null;
        toggleMode(state.getInProgress(), title, description, state.getShowButtons());
    }
}
