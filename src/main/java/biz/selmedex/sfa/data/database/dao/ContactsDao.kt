/*
 * Searches the contacts table through an injected StorIO instance and streams the matching
 * contacts as one Flowable list.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.models.models.Contact
import biz.selmedex.sfa.data.models.models.ContactStorIOSQLiteGetResolver
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

@FragmentScope
class ContactsDao @Inject constructor(mStorIOSQLite: StorIOSQLite) {

    private val database = mStorIOSQLite

    /**
     * Wraps the query as "%query%" and binds it three times, so it matches as a substring of the
     * first, middle or last name. Because it is bound as an argument, quotes in the query need no
     * escaping. For example, "an" finds "Ivanov". An empty query becomes "%%" and matches every
     * row with a non-null name. The characters % and _ keep their LIKE wildcard meaning. Rows come
     * back sorted by lastName. BUFFER keeps every emission when the subscriber is slow.
     */
    fun getContactsByQuery(query: String): Flowable<List<Contact>> = database
            .get()
            .listOfObjects(Contact::class.java)
            .withQuery(
                    RawQuery.builder()
                            .query(
                                    "SELECT * FROM contacts WHERE " +
                                            "firstName LIKE ? OR " +
                                            "middleName LIKE ? OR " +
                                            "lastName LIKE ? " +
                                            "ORDER BY lastName"
                            )
                            .args("%$query%", "%$query%", "%$query%")
                            .build()
            )
            .withGetResolver(ContactStorIOSQLiteGetResolver())
            .prepare()
            .asRxFlowable(BackpressureStrategy.BUFFER)
}
