/*
 * Filters trade-outlet id lists and only passes them on when something changed. Each publish call
 * compares the new date and ids with the last pair it emitted, stores the new pair, then pushes it
 * into one shared PublishSubject. A PublishSubject does not replay, so subscribers see only
 * emissions made after they subscribe. clear forgets the stored pair but leaves forcePublish as it
 * is.
 */
package biz.selmedex.sfa.tradeOutlet

import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletUIModel

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InvoicesContainerPublisher @Inject constructor() {

    private val subject: PublishSubject<ArrayList<String>> = PublishSubject.create()

    private var date: String? = null
    private var tradeOutletIds: ArrayList<String>? = null
    // Switching between single-id and list publishing always emits.
    private var forcePublish = true

    fun clear() {
        date = null
        tradeOutletIds = null
    }

    fun observe(): PublishSubject<ArrayList<String>> {
        return subject
    }

    fun publish(tradeOutletId: String, date: String?) {
        val tradeOutletList = arrayListOf(tradeOutletId)
        if (date != this.date || tradeOutletIds != tradeOutletList || forcePublish) {
            this.date = date
            tradeOutletIds = tradeOutletList
            forcePublish = false
            subject.onNext(tradeOutletList)
        }
    }

    fun publish(tradeOutlets: List<TradeOutletUIModel>, date: String?) {
        val tradeOutletIds = ArrayList(tradeOutlets.map { it.id })
        // The flag is read the other way round here. After a list publish forcePublish is true, so
        // a repeat list call with the same date and ids is dropped, while the next single-id call
        // still emits.
        if (date != this.date || tradeOutletIds != this.tradeOutletIds || !forcePublish) {
            this.date = date
            this.tradeOutletIds = tradeOutletIds
            forcePublish = true
            subject.onNext(tradeOutletIds)
        }
    }

}
