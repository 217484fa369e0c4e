/*
 * Turns a StoreCheck into a StoreCheckAdapterModel by copying the id, number, outlet id, creation
 * time, address and sync flag after convertJsonsToInnerModels(); it sets no icon, status or sum
 * text.
 */
package biz.selmedex.sfa.ui.invoice.mapper;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.ui.invoice.model.invoice.StoreCheckAdapterModel;

import java.util.Map;

public class StoreCheckMapper extends AdapterModelMapper<StoreCheck, StoreCheckAdapterModel> {

    @NonNull
    public final StoreCheckAdapterModel convertStoreCheck(StoreCheck storeCheck) {
        StoreCheckAdapterModel item = new StoreCheckAdapterModel();
        storeCheck.convertJsonsToInnerModels();
        item.setId(storeCheck.getId());
        item.setNumber(storeCheck.getNumber());
        item.setTradeOutletId(storeCheck.getTradeOutletId());
        item.setCreatedTimestamp(storeCheck.getCreatedTimestamp());
        item.setAddress(storeCheck.getAddress());
        item.setSync(storeCheck.getSync());

        return item;
    }

    /**
     * The single-argument overload overwrites the address that convertStoreCheck copied with null.
     */
    @Override
    public StoreCheckAdapterModel mapToAdapterModel(StoreCheck input) {
        StoreCheckAdapterModel item = convertStoreCheck(input);
        item.setAddress(null);
        return item;
    }

    @Override
    public StoreCheckAdapterModel mapToAdapterModel(StoreCheck input, Map<String, String> hashMap) {
        // The address field receives the outlet address the map holds for the trade outlet id.
        StoreCheckAdapterModel item = convertStoreCheck(input);
        // Reads the outlet id back from the model, which holds the value copied from input; a key
        // missing from the map gives null.
        item.setAddress(hashMap.get(item.getTradeOutletId()));
        return item;
    }
}
