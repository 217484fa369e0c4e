/*
 * Binds the activity_main layout: a ConstraintLayout root that holds a fragment container frame
 * and the left side bar. bind looks up those two children, then reuses the root as
 * mainActivityRoot. In a binding built by bind, rootView and mainActivityRoot are therefore the
 * same object.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.LeftBar;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout activityMainFragmentContainer;

    @NonNull
    public final LeftBar activityMainLeftBar;

    @NonNull
    public final ConstraintLayout mainActivityRoot;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout activityMainFragmentContainer,
            @NonNull LeftBar activityMainLeftBar, @NonNull ConstraintLayout mainActivityRoot) {
        this.rootView = rootView;
        this.activityMainFragmentContainer = activityMainFragmentContainer;
        this.activityMainLeftBar = activityMainLeftBar;
        this.mainActivityRoot = mainActivityRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params here. The addView
        // below attaches the root and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.activity_main_fragment_container;
            // The fragment container is checked first. If it is missing, the left bar is never
            // looked up and the error names activity_main_fragment_container.
            FrameLayout activityMainFragmentContainer = rootView.findViewById(id);
            if (activityMainFragmentContainer == null) {
                break missingId;
            }

            id = R.id.activity_main_left_bar;
            LeftBar activityMainLeftBar = rootView.findViewById(id);
            if (activityMainLeftBar == null) {
                break missingId;
            }

            // No lookup is done here, because the root itself plays this role. This step cannot
            // fail on a missing id, only with ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout mainActivityRoot = (ConstraintLayout) rootView;

            return new ActivityMainBinding((ConstraintLayout) rootView, activityMainFragmentContainer,
                    activityMainLeftBar, mainActivityRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
