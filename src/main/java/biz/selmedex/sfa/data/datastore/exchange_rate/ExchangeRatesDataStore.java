/*
 * Reads exchange rates from the exchangeRates table through StorIOSQLite, either all rows or only
 * those matching given currency pairs. For the filtered read, buildSelectQuery writes one
 * parenthesised placeholder condition per pair and buildSelectArgs supplies the values in the same
 * order, so the two must stay aligned. Both reads map rows with the generated ExchangeRate
 * resolver and emit one list.
 */
package biz.selmedex.sfa.data.datastore.exchange_rate;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.ExchangeRateStorIOSQLiteGetResolver;
import biz.selmedex.sfa.useCases.exchange_rates.models.ExchangeRateDisplay;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExchangeRatesDataStore extends BaseDataStoreStorIo {

    @Inject
    public ExchangeRatesDataStore(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }


    public Observable<List<ExchangeRate>> getExchangeRates() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(ExchangeRate.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM exchangeRates").build())
                .withGetResolver(new ExchangeRateStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Query text and argument array are both derived from the same pairs list, so the placeholders
     * and the values come out in matching order.
     */
    public Observable<List<ExchangeRate>> getExchangeRates(List<ExchangeRateDisplay> pairs) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(ExchangeRate.class)
                .withQuery(RawQuery.builder().query(buildSelectQuery(pairs)).args(buildSelectArgs(pairs)).build())
                .withGetResolver(new ExchangeRateStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * For two pairs the result is "SELECT * FROM exchangeRates WHERE (currencyFromIso = ? AND
     * currencyToIso = ?) OR (currencyFromIso = ? AND currencyToIso = ?)". A null or empty list
     * yields "SELECT * FROM exchangeRates LIMIT 0", which returns no rows instead of the whole
     * table.
     */
    public final String buildSelectQuery(List<ExchangeRateDisplay> pairs) {
        StringBuilder query = new StringBuilder("SELECT * FROM exchangeRates");
        if (CollectionsUtils.notNullAndNotEmpty(pairs)) {
            boolean firstCondition = true;
            for (ExchangeRateDisplay display : pairs) {
                if (firstCondition) {
                    query.append(" WHERE ");
                    appendPairCondition(query, display);
                    firstCondition = false;
                } else {
                    query.append(" OR ");
                    appendPairCondition(query, display);
                }
            }
        } else {
            query.append(" LIMIT 0");
        }
        return query.toString();
    }

    /**
     * Writes placeholders only; the currency codes themselves are bound later from
     * buildSelectArgs.
     */
    public final StringBuilder appendPairCondition(StringBuilder query, ExchangeRateDisplay display) {
        query.append("(");
        query.append("currencyFromIso").append(" = ?");
        query.append(" AND ");
        query.append("currencyToIso").append(" = ?");
        query.append(")");
        return query;
    }

    /**
     * Adds the from-code before the to-code for each pair, matching the placeholder order in
     * appendPairCondition; a null or empty list gives an empty array, matching the LIMIT 0 query.
     */
    private static Object[] buildSelectArgs(List<ExchangeRateDisplay> pairs) {
        List<Object> args = new ArrayList<>();
        if (CollectionsUtils.notNullAndNotEmpty(pairs)) {
            for (ExchangeRateDisplay display : pairs) {
                // String.valueOf turns a null code into the text "null", so the placeholder is
                // bound to that string rather than to SQL NULL.
                args.add(String.valueOf(display.getCurrencyFromIso()));
                args.add(String.valueOf(display.getCurrencyToIso()));
            }
        }
        return args.toArray();
    }
}
