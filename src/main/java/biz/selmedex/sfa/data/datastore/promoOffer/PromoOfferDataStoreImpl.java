/*
 * Reads promo offers from SQLite through StorIO by building raw SQL strings and mapping the rows
 * with the PromoOffer get resolver. The outlet query nests three builders:
 * buildPromotionsByTradeOutletQuery embeds buildTradeOutletPromoOfferIdsQuery, which embeds
 * buildAvailableProductPromotionIdsQuery, which uses the availableProductsJoin clause. So an offer
 * is returned only if it is linked to the outlet and at least one of its positions has a product
 * in availableProduct. Both public reads run once and emit a single result as an Observable.
 */
package biz.selmedex.sfa.data.datastore.promoOffer;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.PromoOffer;
import biz.selmedex.sfa.data.models.models.PromoOfferStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PromoOfferDataStoreImpl extends BaseDataStoreStorIo implements PromoOfferDataStore {

    @Inject
    public PromoOfferDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    // Doubles single quotes so a value can be placed inside a quoted SQL literal
    private static String escapeSqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Selects each promotionId once from promoOfferPositions, keeping only the rows whose
     * productId has a match in availableProduct through the join clause.
     */
    public final String buildAvailableProductPromotionIdsQuery() {
        return new SelectSqlQueryBuilder("promoOfferPositions")
                .column(" DISTINCT promoOfferPositions.promotionId")
                .join(availableProductsJoin())
                .buildQuery();
    }

    /**
     * Narrows the outlet's promoOfferIds to offers that have at least one available product. The
     * result is used as a subquery inside buildPromotionsByTradeOutletQuery.
     */
    public final String buildTradeOutletPromoOfferIdsQuery(String tradeOutletId) {
        return new SelectSqlQueryBuilder("tradeOutletPromoOffer")
                .column("tradeOutletPromoOffer.promoOfferId")
                .whereAnd("tradeOutletId = '" + escapeSqlValue(tradeOutletId) + "'")
                .whereAnd("promoOfferId IN (" + buildAvailableProductPromotionIdsQuery() + ")")
                .buildQuery();
    }

    public final String buildPromotionsByTradeOutletQuery(String tradeOutletId, String productId) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ");
        builder.append("promoOffer");
        builder.append(" WHERE ");
        // With a productId, an extra condition ending in AND is added, so the offer must also
        // contain that product. With a null productId, the query starts straight at the outlet
        // condition.
        if (productId != null) {
            builder.append("id")
                    .append(" in (SELECT DISTINCT (")
                    .append("promotionId")
                    .append(") FROM ")
                    .append("promoOfferPositions")
                    .append(" WHERE ")
                    .append("productId")
                    .append(" = '")
                    .append(escapeSqlValue(productId))
                    .append("') AND ");
        }
        // Keeps offers whose dateTillTimestamp is after the start of today. An offer that ends
        // later today is still returned.
        builder
                .append("id").append(" IN (").append(buildTradeOutletPromoOfferIdsQuery(tradeOutletId)).append(") AND ")
                .append("dateTillTimestamp").append(" > ").append(DateUtils.getStartOfDayCurrentDate().getTime());
        return builder.toString();
    }

    /**
     * Gives the table and ON condition that match positions to available products by productId.
     * SelectSqlQueryBuilder.join receives this text as is.
     */
    public static String availableProductsJoin() {
        StringBuilder builder = new StringBuilder();
        builder.append("availableProduct").append(" ON ")
                .append("promoOfferPositions").append(".").append("productId")
                .append(" = ")
                .append("availableProduct").append(".").append("productId");
        return builder.toString();
    }

    @Override
    public Observable<List<PromoOffer>> getPromotionsByTradeOutletId(String tradeOutletId, String productId) {
        // The list is read once and not re-queried when the tables change. An empty result gives
        // an empty list.
        return getStorIOSQLite()
                .get()
                .listOfObjects(PromoOffer.class)
                .withQuery(RawQuery.builder().query(buildPromotionsByTradeOutletQuery(tradeOutletId, productId)).build())
                .withGetResolver(new PromoOfferStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<Optional<PromoOffer>> getPromotion(String promoOfferId) {
        StringBuilder builder = new StringBuilder();
        // The clause that QueryHelper.getQuery builds for the single id is appended straight after
        // the table name.
        builder.append("SELECT * FROM ").append("promoOffer").append(QueryHelper.getQuery("id", Collections.singletonList(promoOfferId)));
        return getStorIOSQLite()
                .get()
                .object(PromoOffer.class)
                .withQuery(RawQuery.builder().query(builder.toString()).build())
                .withGetResolver(new PromoOfferStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
