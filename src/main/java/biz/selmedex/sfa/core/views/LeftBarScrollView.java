/*
 * ScrollView that keeps allowTouchEvents in step with screen orientation: false in portrait and
 * true in any other orientation. The flag is set from the context's configuration at construction
 * and refreshed on each configuration change.
 */
package biz.selmedex.sfa.core.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class LeftBarScrollView extends ScrollView {

    public boolean allowTouchEvents;

    public LeftBarScrollView(Context context) {
        super(context);
        updateForOrientation(context);
    }

    public LeftBarScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateForOrientation(context);
    }

    public LeftBarScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateForOrientation(context);
    }

    private void setupAllowTouchEvents(int orientation) {
        allowTouchEvents = orientation != Configuration.ORIENTATION_PORTRAIT;
    }

    public final void updateForOrientation(Context context) {
        int currentOrientation = context.getResources().getConfiguration().orientation;
        setupAllowTouchEvents(currentOrientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
        // Uses the new configuration passed in rather than re-reading the context.
        setupAllowTouchEvents(orientation);
    }
}
