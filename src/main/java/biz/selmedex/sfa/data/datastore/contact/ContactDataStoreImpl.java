/*
 * Stores contacts through the StorIOSQLite instance held by the base class. Deletes and saves go
 * through base-class helpers. The lookup runs a raw SQL query on the contacts table and maps rows
 * with a dedicated get resolver.
 */
package biz.selmedex.sfa.data.datastore.contact;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.ContactStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

public class ContactDataStoreImpl extends BaseDataStoreStorIo implements ContactDataStore {

    public ContactDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<DeleteResult> delete(String id) {
        // The id is bound as a SQL argument, not concatenated, so any string is matched literally
        // against the id column.
        return deleteByQuery(DeleteQuery.builder()
                .table("contacts")
                .where("id = ?")
                .whereArgs(id)
                .build());
    }

    @Override
    public Observable<Optional<Contact>> getContactByTradeOutletId(String tradeOutletId) {
        // LIMIT 1 reads at most one row even if several contacts share a trade outlet, and with no
        // ORDER BY the row returned is unspecified; no match yields an empty Optional.
        return getStorIOSQLite()
                .get()
                .object(Contact.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM contacts WHERE tradeOutletId = ? LIMIT 1").args(tradeOutletId).build())
                .withGetResolver(new ContactStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<PutResult> saveContact(Contact contact) {
        return saveObject(contact);
    }
}
