/*
 * Wraps a list of exchange rates and indexes them by source currency ISO code so a rate for a
 * currency pair can be found quickly. The constructor keeps the list as given and builds the index
 * once. Lookups, the currency list and the pair check in isValid all read that index, not the raw
 * list.
 */
package biz.selmedex.sfa.core.utils;

import biz.selmedex.sfa.data.models.models.ExchangeRate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExchangeUtils {

    /**
     * Holds the same list reference passed to the constructor; it is not copied, and it may be
     * null.
     */
    public List<ExchangeRate> exchangeRates;
    /**
     * Maps each source currency code to the rates that convert from it; filled only by
     * indexByCurrency.
     */
    public Map<String, Set<ExchangeRate>> ratesByCurrency;

    public ExchangeUtils(List<ExchangeRate> exchangeRates) {
        this.exchangeRates = exchangeRates;
        ratesByCurrency = new HashMap<>();

        // A null list leaves the index empty, so isEmpty returns true and every lookup returns
        // null.
        if (exchangeRates != null) {
            indexByCurrency(exchangeRates);
        }
    }

    /**
     * Rates that share a source currency go into one set; a code seen for the first time gets a
     * new set seeded with that rate.
     */
    public final void indexByCurrency(List<ExchangeRate> rates) {
        for(ExchangeRate item : rates) {
            String currencyFrom = item.getCurrencyFromIso();
            if(ratesByCurrency.containsKey(currencyFrom)) {
                Set<ExchangeRate> set = ratesByCurrency.get(currencyFrom);
                set.add(item);
                ratesByCurrency.put(currencyFrom,set);
            } else {
                ratesByCurrency.put(currencyFrom, new HashSet<>(Collections.singleton(item)));
            }
        }
    }

    /**
     * Lists only source currencies, in HashMap order, so a currency that appears only as a target
     * is absent.
     */
    public List<String> getCurrencies() {
        return new ArrayList<>(ratesByCurrency.keySet());
    }

    /**
     * Finds the source currency's set, then scans it for the target; if several rates match,
     * HashSet iteration order decides which one is returned.
     */
    public ExchangeRate getExchange(String currFrom, String currTo) {
        Set<ExchangeRate> rates = ratesByCurrency.get(currFrom);
        if(rates == null) return null;
        for(ExchangeRate item : rates) {
            if(item.getCurrencyFromIso().equals(currFrom) && item.getCurrencyToIso().equals(currTo)) return item;
        }

        return null;
    }

    public List<ExchangeRate> getExchangeRates() {
        return exchangeRates;
    }

    public boolean isEmpty() {
        return ratesByCurrency.isEmpty();
    }

    /**
     * Requires a rate in both directions for every pair of listed currencies; for [A, B, C] it
     * checks A↔B, A↔C and B↔C. An empty or single-item list returns true.
     */
    public boolean isValid(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                ExchangeRate e1 = getExchange(list.get(i), list.get(j));
                ExchangeRate e2 = getExchange(list.get(j), list.get(i));
                // if one of them was not found
                if (e1 == null || e2 == null) {
                    return false;
                }
            }
        }
        return true;
    }

}
