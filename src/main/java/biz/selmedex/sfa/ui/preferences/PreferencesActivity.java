/*
 * Shows the settings screen. initViews first installs the layout's toolbar as the action bar, with
 * the settings title and an up arrow, and then swaps a PreferencesFragment into the container
 * view. Pressing up simply finishes the activity.
 */
package biz.selmedex.sfa.ui.preferences;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import biz.selmedex.sfa.activities.base.BaseActivity;

import org.nvest.html_to_pdf.R;

public class PreferencesActivity extends BaseActivity {

    @Override
    public int getContentViewLayoutResId() {
        return biz.selmedex.sfa.R.layout.activity_preferences;
    }

    @Override
    public void initViews() {
        super.initViews();
        setupToolbar();
        showPreferencesFragment();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public final void showPreferencesFragment() {

        // This uses the framework getFragmentManager, not the support fragment manager, so the
        // fragment lives in that manager.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new PreferencesFragment())
                .commit();
    }

    public final void setupToolbar() {

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final ActionBar bar = getSupportActionBar();

        // The bar can be null if no toolbar was found, so the title and arrow are set only when it
        // exists.
        if (bar != null) {
            bar.setTitle(biz.selmedex.sfa.R.string.settings);
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setHomeButtonEnabled(true);
        }
    }
}
