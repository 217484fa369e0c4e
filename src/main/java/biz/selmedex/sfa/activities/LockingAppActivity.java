/*
 * Shows the licence-expired layout, whose single button leaves this screen by starting
 * AuthorizationActivity as the root of a fresh task.
 */
package biz.selmedex.sfa.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import biz.selmedex.sfa.databinding.ActivityLicenceExpiredBinding;

/**
 * Shown by AuthorizationActivity while the stored licence flag says there is no licence. The button
 * only restarts AuthorizationActivity, which checks the flag again and comes back here while it is
 * set.
 */
public class LockingAppActivity extends AppCompatActivity {

    public ActivityLicenceExpiredBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLicenceExpiredBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnUpdate.setOnClickListener(v -> checkAgain());
    }

    public final void checkAgain() {
        Intent intent = new Intent(this, AuthorizationActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this screen and anything below it, so Back
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // No transition animation, so the relaunch looks like a refresh of the same screen.
        overridePendingTransition(0, 0);
        finish();
    }
}
