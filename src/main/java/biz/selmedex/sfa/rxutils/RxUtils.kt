/*
 * Runs a block on the Android main thread through a one-item Observable, with errors from the
 * block printed by ErrorLoggingConsumer.
 */
package biz.selmedex.sfa.rxutils

import biz.selmedex.sfa.core.utils.NullOptional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object RxUtils {
    @JvmStatic
    fun executeInMainThread(action: () -> Unit) {
        // The emitted NullOptional is only a trigger. subscribeOn schedules the emission, and so
        // the action, onto the main thread, and an exception from the action reaches the error
        // consumer instead of the caller.
        Observable.just(NullOptional())
                .doOnNext { action.invoke() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpOptionalConsumer, ErrorLoggingConsumer)
    }
}
