/*
 * Loads the gift positions of one or more promotions from the promoOfferGiftPositions table. The
 * rows are matched on promotionId using the clause QueryHelper.getQuery builds from the id list,
 * then mapped with the gift position get resolver.
 */
package biz.selmedex.sfa.data.datastore.promo_offer_gift_position;

import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.PromoOfferGiftPosition;
import biz.selmedex.sfa.data.models.models.PromoOfferGiftPositionStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import java.util.List;

import javax.inject.Inject;

public class PromoOfferPositionGiftDataStore extends BaseDataStoreStorIo {

    @Inject
    public PromoOfferPositionGiftDataStore(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * executeAsBlocking runs the query on the calling thread and returns the list directly, so
     * callers must not invoke it where blocking is not allowed.
     */
    public List<PromoOfferGiftPosition> getByPromotionId(List<String> promoOfferIds) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(PromoOfferGiftPosition.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM promoOfferGiftPositions" + QueryHelper.getQuery("promotionId", promoOfferIds)).build())
                .withGetResolver(new PromoOfferGiftPositionStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }
}
