/*
 * Base presenter that holds its view and its RxJava subscriptions. onViewReady stores the view and
 * starts an empty list of disposables. dispose then disposes every entry in that list and the
 * CompositeDisposable. If onViewReady has not run yet, the list is null and only the composite is
 * disposed.
 */
package biz.selmedex.sfa.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenterImpl<V extends BaseMvpContract.View> implements BaseMvpContract.Presenter<V> {
    public V view;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public List<Disposable> disposables;

    public void dispose() {
        if (null != disposables) {
            for (Disposable disposable : disposables) {
                disposable.dispose();
            }
        }
        // After this, RxJava disposes any disposable added to the same composite at once, so the
        // presenter cannot reuse it.
        compositeDisposable.dispose();
    }

    public V getView() {
        return view;
    }

    @Override
    public void onViewReady(V view) {
        this.view = view;
        this.disposables = new ArrayList<>();
    }
}
