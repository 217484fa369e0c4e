/*
 * Reads the stored Version record once at creation, fills three text views from it, and sends the
 * user to the app's store listing when the button is tapped.
 */
package biz.selmedex.sfa.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.datastore.version.VersionDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Version;
import biz.selmedex.sfa.databinding.ActivityUpdateApplicationBinding;

/**
 * Opened by AuthorizationActivity when the installed version is below the minimum the server sent.
 * Shows that version's number, date and notes; the button opens the app's store page.
 */
public class UpdateApplicationActivity extends AppCompatActivity {

    public ActivityUpdateApplicationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateApplicationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The record must already be stored before this screen opens, because its getters are
        // called without a null check.
        Version version = new VersionDataStoreImpl(getApplicationContext()).getVersion();
        binding.tvVersion.setText(getString(R.string.version, version.getVersion()));
        binding.tvReleaseDate.setText(version.getReleaseDate());
        binding.tvReleaseNotes.setText(version.getReleaseNotes());

        binding.btnUpdate.setOnClickListener(v -> openStorePage());
    }

    public final void openStorePage() {
        try {
            // The market scheme opens the store app; when no app handles it, the catch opens the
            // store's web page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Uses the same package name, so both routes show the same listing.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
