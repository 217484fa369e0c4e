/*
 * Base for fragments that inflate a layout chosen by the subclass and track whether fragment
 * transactions may still be committed. onCreateView and onResume set commitAllowed and log the
 * event under the subclass's simple name. onSaveInstanceState clears the flag before state is
 * saved, because a commit after that point is rejected by the FragmentManager.
 */
package biz.selmedex.sfa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import biz.selmedex.sfa.core.utils.LogUtils;

public abstract class BaseFragment extends Fragment {

    public boolean commitAllowed;
    
    public boolean allowFragmentCommit() {
        return commitAllowed;
    }

    public abstract int getLayoutId();
    
    public View getViewFromLayout(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return inflater.inflate(getLayoutId(), container, false);
    }
    
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.commitAllowed = true;
        LogUtils.INSTANCE.log(getClass().getSimpleName(), "onCreateView");
        return getViewFromLayout(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.commitAllowed = true;
        LogUtils.INSTANCE.log(getClass().getSimpleName(), "onResume");
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        this.commitAllowed = false;
        super.onSaveInstanceState(bundle);
    }
}
