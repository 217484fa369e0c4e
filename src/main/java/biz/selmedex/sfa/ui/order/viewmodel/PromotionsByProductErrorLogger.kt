/*
 * Shared RxJava error consumer for per-product promotion loads; it prints the stack trace and
 * posts nothing.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import io.reactivex.functions.Consumer

class PromotionsByProductErrorLogger<T> private constructor() : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val instance = PromotionsByProductErrorLogger<Any>()
    }
}
