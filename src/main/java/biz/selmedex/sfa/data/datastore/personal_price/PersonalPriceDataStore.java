/*
 * Loads personal prices for one trade outlet, keeping rows that match any of the given brand ids
 * or group ids. getPrices passes the raw query built by the static getPricesByGroupAndBrandIds to
 * StorIO with an explicit get resolver. It emits the resulting list once as an Observable.
 */
package biz.selmedex.sfa.data.datastore.personal_price;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.PersonalPriceStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PersonalPriceDataStore extends BaseDataStoreStorIo {

    @Inject
    public PersonalPriceDataStore(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    public Observable<List<PersonalPrice>> getPrices(String tradeOutletId, Iterable<String> groupIds, Iterable<String> brandIds) {
        return getStorIOSQLite().get()
                .listOfObjects(PersonalPrice.class)
                .withQuery(PersonalPriceDataStore.getPricesByGroupAndBrandIds(tradeOutletId, groupIds, brandIds))
                .withGetResolver(new PersonalPriceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Only tradeOutletId is bound as a ? argument. The brand and group conditions are inlined as
     * text from SelectSqlQueryBuilder.buildWhereString. The two are joined by OR inside
     * parentheses so the outlet condition applies to both. Without them, AND binds tighter, and
     * rows of any outlet that match the group condition would be returned.
     */
    @NonNull
    public static RawQuery getPricesByGroupAndBrandIds(String tradeOutletId, Iterable<String> groupIds, Iterable<String> brandIds) {
        return RawQuery.builder().query(
                "SELECT * FROM personalPrices WHERE tradeOutletId = ? AND " +
                        "(" + SelectSqlQueryBuilder.buildWhereString("brandId", brandIds) + " OR " +
                              SelectSqlQueryBuilder.buildWhereString("groupId", groupIds) + ")")
                .args(String.valueOf(tradeOutletId))
                .build();
    }
}
