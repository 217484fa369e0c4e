/*
 * Base fragment that inflates the layout named by getLayoutId, binds views with ButterKnife and
 * then runs a fixed chain of init hooks, which are empty here and which subclasses override. It
 * logs lifecycle steps. It tracks in commitAllowed, which allowFragmentCommit reports, whether
 * instance state has been saved since the view was created or the fragment last resumed.
 */
package biz.selmedex.sfa.fragments.trade_outlet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import biz.selmedex.sfa.core.utils.LogUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRxFragment extends Fragment {

    public Unbinder unbinder;
    public boolean commitAllowed;

    public boolean allowFragmentCommit() {
        return this.commitAllowed;
    }

    public View getViewFromLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    public abstract int getLayoutId();

    public void initViews(View view) {
    }

    public void initAdapters() {
    }

    public void inject() {
    }

    public void initListeners(View view) {
    }

    public void initArguments() {
    }

    public void initPresenter() {

    }

    @Deprecated
    public void initContent() {

    }

    public void logOnCreateView() {
        LogUtils.INSTANCE.log(getClass().getSimpleName(), "onCreateView");
    }

    public void logOnDetach() {
        LogUtils.INSTANCE.log(getClass().getSimpleName(), "onDetach");
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        commitAllowed = true;

        logOnCreateView();

        View layout = getViewFromLayout(inflater, container);
        // Binding comes before the hooks, so fields bound by ButterKnife are already set when
        // initViews and the later hooks run. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, layout);

        // Hooks run in this order: views, injection, adapters, listeners, arguments, presenter,
        // then content. A subclass hook may rely only on hooks earlier in this order.
        initViews(layout);
        inject();
        initAdapters();
        initListeners(layout);
        initArguments();
        initPresenter();
        initContent();

        return layout;
    }

    @Override
    public void onDestroy() {
        LogUtils.INSTANCE.log(getClass().getSimpleName(), "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having assigned unbinder. It clears the bound view references
        // once the view is gone.
        unbinder.unbind();

        LogUtils.INSTANCE.log(getClass().getSimpleName(), "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        logOnDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        commitAllowed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Cleared before state is saved and set again in onResume and onCreateView, so it is false
        // between a save and the next resume.
        commitAllowed = false;
        super.onSaveInstanceState(outState);
    }
}
