/*
 * Reads the contacts and promotions that belong to one trade outlet through StorIOSQLite. Both
 * queries pass the outlet id as a bind argument and map rows with their StorIO get resolvers. Each
 * emits a single list and then moves delivery to the Android main thread, so subscribers receive
 * results there.
 */
package biz.selmedex.sfa.data.datastore.order.relationshipsSettings;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.ContactStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.data.models.models.promotions.PromotionStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class RelationshipsSettingsDataStoreImpl extends BaseDataStoreStorIo implements RelationshipsSettingsDataStore {
    public RelationshipsSettingsDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<Contact>> getContacts(String tradeOutletId) {
        // Returns every contacts row with this tradeOutletId, or an empty list when none match.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Contact.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM contacts"
                        + " WHERE tradeOutletId = ?")
                        .args(tradeOutletId)
                        .build())
                .withGetResolver(new ContactStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Promotion>> getPromotions(String tradeOutletId) {
        // The inner join returns only promotions that have a link row for this outlet, and a
        // promotion linked twice appears twice. SELECT * also brings in the link table's columns,
        // so the resolver's cursor holds them alongside the promotion's own.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Promotion.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM promotions"
                        + " INNER JOIN promotionsTradeOutlets"
                        + " ON promotions.id"
                        + " = promotionsTradeOutlets.promotionId"
                        + " WHERE promotionsTradeOutlets.tradeOutletId"
                        + " = ?")
                        .args(tradeOutletId)
                        .build())
                .withGetResolver(new PromotionStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }
}
