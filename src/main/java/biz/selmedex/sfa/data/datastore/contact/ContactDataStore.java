/*
 * Declares contact storage: saving a contact, finding one by its trade outlet, and deleting one by
 * id, each result delivered through an RxJava Observable.
 */
package biz.selmedex.sfa.data.datastore.contact;

import biz.selmedex.sfa.data.models.models.Contact;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

public interface ContactDataStore {
    Observable<PutResult> saveContact(Contact contact);

    Observable<Optional<Contact>> getContactByTradeOutletId(String tradeOutletId);

    Observable<DeleteResult> delete(String id);
}
