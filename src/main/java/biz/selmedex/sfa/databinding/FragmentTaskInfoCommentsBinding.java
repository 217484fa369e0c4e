/*
 * Wraps the comments-tab layout, a LinearLayout root holding a RecyclerView and a TextView, so
 * callers reach those views through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id and either builds the binding or throws, so
 * a returned instance has every field set.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentTaskInfoCommentsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvComments;
    @NonNull
    public final TextView tvTaskCommentsNumber;

    public FragmentTaskInfoCommentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvComments, @NonNull TextView tvTaskCommentsNumber) {
        this.rootView = rootView;
        this.rvComments = rvComments;
        this.tvTaskCommentsNumber = tvTaskCommentsNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaskInfoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskInfoCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and the view is attached
        // separately below; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.fragment_task_info_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaskInfoCommentsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after the break it names the first view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.rv_comments;
            RecyclerView rvComments = rootView.findViewById(id);
            if (rvComments != null) {
                id = R.id.tv_task_comments_number;
                TextView tvTaskCommentsNumber = rootView.findViewById(id);
                if (tvTaskCommentsNumber != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException here instead of the missing-view error.
                    return new FragmentTaskInfoCommentsBinding((LinearLayout) rootView, rvComments, tvTaskCommentsNumber);
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
