/*
 * Collects the ids of UniqueModel lists as a set, as an ordered list, or as a map from id to
 * model.
 */
package biz.selmedex.sfa.core.utils;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ModelIdsProvider {

    /**
     * Duplicate ids collapse into one entry. A null list throws NullPointerException in the loop.
     */
    public static Set<String> getIdSet(List<? extends UniqueModel> priceTypePrices) {
        Set<String> ids = new HashSet<>();

        for (UniqueModel priceTypePrice : priceTypePrices) {
            ids.add(priceTypePrice.getId());
        }

        return ids;
    }

    /**
     * Unlike getIdSet, this accepts null and returns an empty list, and it keeps order and
     * duplicates.
     */
    public static List<String> getIds(List<? extends UniqueModel> productUOMs) {
        List<String> ids = new ArrayList<>();

        if (productUOMs == null) {
            return ids;
        }

        for (UniqueModel productUOM : productUOMs) {
            ids.add(productUOM.getId());
        }

        return ids;
    }

    /**
     * When two models share an id, the later one in the list replaces the earlier one.
     */
    public static <T extends UniqueModel> Map<String, T> getIdsMap(List<T> models) {
        Map<String, T> result = new HashMap<>();

        for (T model : models) {
            result.put(model.getId(), model);
        }

        return result;
    }
}
