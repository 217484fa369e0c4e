/*
 * Error consumer for the recent products load that writes the error message to the debug log.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import android.util.Log
import io.reactivex.functions.Consumer

class RecentErrorLogger<T> private constructor() : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        // A null throwable or a null message logs nothing meaningful rather than throwing.
        val log = throwable?.message ?: ""
        Log.d("Recent Tab Interactor", log)
    }

    companion object {
        val instance = RecentErrorLogger<Any>()
    }
}
