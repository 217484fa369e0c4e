/*
 * Declares lookups of the promotions linked to a trade outlet and of the contacts stored for it,
 * each emitted as an Observable list.
 */
package biz.selmedex.sfa.data.datastore.order.relationshipsSettings;

import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;

import io.reactivex.Observable;

import java.util.List;

public interface RelationshipsSettingsDataStore {
    Observable<List<Promotion>> getPromotions(String tradeOutletId);

    Observable<List<Contact>> getContacts(String tradeOutletId);
}
