/*
 * Base for interactors that collect Rx subscriptions so that their owner can cancel all of them
 * with one dispose call.
 */
package biz.selmedex.sfa.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseInteractor {

    private val disposables = CompositeDisposable()

    fun addToDisposables(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun dispose() {
        // After this call, the composite disposes any later-added disposable at once.
        disposables.dispose()
    }

}
