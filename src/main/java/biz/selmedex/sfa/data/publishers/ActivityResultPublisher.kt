/*
 * Relays activity results as request tag and result code through one app-wide subject; subscribers
 * receive only events published after they subscribe.
 */
package biz.selmedex.sfa.data.publishers

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityResultPublisher @Inject constructor() {

    private val resultSubject: PublishSubject<Event> = PublishSubject.create()

    fun observe(): PublishSubject<Event> {
        return resultSubject
    }

    fun publish(event: Event) {
        resultSubject.onNext(event)
    }

    data class Event(
        val requestTag: String,
        val resultCode: Int
    )
}
