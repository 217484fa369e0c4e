/*
 * Shows a support dialog that offers two actions, contacting support over Telegram or sending
 * diagnostic data. onCreate builds the option list, and onCreateDialog shows it through
 * SocialNetworksAdapter in an AlertDialog. A tap closes the dialog and then dispatches on the
 * tapped item's title. Depending on whether the Telegram app is installed, the Telegram action
 * opens either the support link or the app's Play Store page. The diagnostic action starts a
 * foreground service.
 */
package biz.selmedex.sfa.ui.social_network_support;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.ApplicationUtils;
import biz.selmedex.sfa.models.SocialNetwork;
import biz.selmedex.sfa.services.SendDiagnosticDataService;
import biz.selmedex.sfa.ui.user_profile.SocialNetworksAdapter;

import java.util.ArrayList;
import java.util.List;

public class SocialNetworkSupportDialog extends DialogFragment {

    /**
     * These titles are shown as item text and also act as the switch labels in openSocialNetwork.
     * Editing one changes which action a tap runs.
     */
    public static final String SEND_DB_TITLE = "Отправить диагностические данные";
    public static final String TELEGRAM_TITLE = "Связаться с техподдержкой через Telegram";
    public static final String TELEGRAM_URI = "https://telegram.me/example_support_bot";

    public static final String TAG = "SocialNetworkSupportDialog";

    private List<SocialNetwork> socialNetworks;

    public static SocialNetworkSupportDialog newInstance() {
        return new SocialNetworkSupportDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here because onCreateDialog, which runs after onCreate, reads it.
        socialNetworks = getSocialNetworks();
    }

    /**
     * List order fixes the index the dialog reports: which 0 is Telegram and which 1 is
     * diagnostics.
     */
    public List<SocialNetwork> getSocialNetworks() {
        List<SocialNetwork> socialNetworks = new ArrayList<>();
        socialNetworks.add(new SocialNetwork(TELEGRAM_TITLE, R.drawable.telegram_logo));
        socialNetworks.add(new SocialNetwork(SEND_DB_TITLE, R.drawable.dildi));
        return socialNetworks;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SocialNetworksAdapter adapter = new SocialNetworksAdapter(getActivity().getLayoutInflater(), socialNetworks);
        AlertDialog.Builder build = new AlertDialog.Builder(getContext())
                .setAdapter(adapter,
                        this::onNetworkItemClick);

        build.setTitle(R.string.support);
        build.setPositiveButton(getString(R.string.back), (dialog, which) -> dialog.cancel());
        return build.create();
    }

    private void onNetworkItemClick(DialogInterface dialog, int which) {
        // The dialog is cancelled first, so the action runs with the dialog already gone.
        dialog.cancel();
        openSocialNetwork(which);
    }

    private void openSocialNetwork(final int which) {
        // A title that matches neither constant falls through, and the tap does nothing.
        switch (socialNetworks.get(which).getName()) {
            case TELEGRAM_TITLE: {
                openTelegramSupport();
                break;
            }
            case SEND_DB_TITLE: {
                startDiagnosticService();
                break;
            }
        }
    }

    private void openTelegramSupport() {
        // Checks for the Telegram package by name. If it is missing, the user is sent to the store
        // page instead of the support link.
        if (ApplicationUtils.isAppAvailable(getActivity().getApplicationContext(), "org.telegram.messenger")) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(TELEGRAM_URI)));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger")));
        }
    }

    private void startDiagnosticService() {
        // ContextCompat uses startForegroundService where the platform requires it and
        // startService on older versions, so the service must promote itself to the foreground.
        ContextCompat.startForegroundService(getContext(), SendDiagnosticDataService.getIntent(getContext()));
    }
}
