/*
 * Base ViewModel that holds Rx subscriptions and registered interactors and releases both in
 * onCleared, so subclasses only need to register them.
 */
package biz.selmedex.sfa.ui.base

import android.util.Log

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    private val interactors = mutableListOf<BaseInteractor>()

    fun addInteractorToViewModel(interactor: BaseInteractor) {
        interactors.add(interactor)
    }

    /**
     * The extension form returns the same Disposable, so it can end a subscribe chain.
     */
    fun Disposable.addToCompositeDisposable() : Disposable {
        disposables.add(this)
        return this
    }

    fun addToCompositeDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Widened from protected to public so that code outside the ViewModel can trigger the cleanup.
     */
    public override fun onCleared() {
        super.onCleared()
        Log.d("viewModel","onCleared")
        disposables.dispose()
        // Each registered interactor disposes its own subscriptions, but the list itself is not
        // emptied.
        interactors.forEach { item ->
            item.dispose()
        }
    }

}
