/*
 * Broadcasts the chosen contact, or its absence, to app-wide subscribers; a null contact is
 * wrapped in Optional because RxJava streams cannot carry null.
 */
package biz.selmedex.sfa.data.publishers

import biz.selmedex.sfa.core.utils.Optional
import biz.selmedex.sfa.data.models.models.Contact

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactPublisher @Inject constructor() {
    private val contactSubject: PublishSubject<Optional<Contact>> = PublishSubject.create()

    fun observe(): PublishSubject<Optional<Contact>> {
        return contactSubject
    }

    fun publish(contact: Contact?) {
        contactSubject.onNext(Optional(contact))
    }
}
