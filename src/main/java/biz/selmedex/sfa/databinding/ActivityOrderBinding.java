/*
 * Binds the activity_order layout, whose only exposed view is its FrameLayout root, held both as
 * rootView and as mainContent. There are no child ids to look up, so bind either returns at once
 * or throws.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ActivityOrderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout mainContent;

    public ActivityOrderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContent) {
        this.rootView = rootView;
        this.mainContent = mainContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater. parent must be non-null when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // With no lookups there is no missing-id path. This null check, which reports the
        // parameter name, and the FrameLayout cast below are the only ways bind can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout mainContent = (FrameLayout) rootView;

        return new ActivityOrderBinding((FrameLayout) rootView, mainContent);
    }
}
