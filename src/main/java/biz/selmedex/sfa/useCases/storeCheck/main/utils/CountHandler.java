/*
 * Keeps one row per product id, in insertion order. onCountChanged stores or replaces a row, and
 * validateStock then removes it if nothing was entered. StoreCheckModelsMapper reads rows back by
 * product id to restore counts on new rows.
 */
package biz.selmedex.sfa.useCases.storeCheck.main.utils;

import android.text.TextUtils;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide holder of the store check rows with entered counts, keyed by product id and shared
 * through getInstance until release.
 */
public class CountHandler {

    /**
     * LinkedHashMap keeps first insertion order, and replacing a row keeps its place.
     */
    public Map<String, StoreCheckAdapterModel> addedStoreChecks = new LinkedHashMap<>();

    public static CountHandler instance;

    public static CountHandler getInstance() {
        // The first call creates the instance, and later calls return it until release.
        if (instance == null) {
            instance = new CountHandler();
        }
        return instance;
    }

    public void release() {
        // The next getInstance starts with an empty map, while references to the old instance keep
        // the old rows.
        instance = null;
    }

    public StoreCheckAdapterModel getAdapterModelByProductId(String productId) {
        return addedStoreChecks.get(productId);
    }

    public void onCountChanged(StoreCheckAdapterModel model) {
        addedStoreChecks.put(model.getProductId(), model);
        validateStock(model);
    }

    /**
     * A row without any positive count and without an expiration date is dropped.
     */
    public void validateStock(StoreCheckAdapterModel model) {
        if (model == null) return;
        // Example: shelf 0.0 with the other counts null and an empty date removes the row, while
        // faces 1 alone keeps it.
        if (!isPositive(model.getFaces()) && !isPositive(model.getShelf())
                && !isPositive(model.getWarehouse()) && !isPositive(model.getCommon())
                && TextUtils.isEmpty(model.getExpirationDate())) {
            addedStoreChecks.remove(model.getProductId());
        }
    }

    public final boolean isPositive(Number value) {
        // Null, zero and negative values all count as not entered.
        return value != null && value.doubleValue() > 0;
    }

    public boolean isEmpty() {
        return addedStoreChecks.isEmpty();
    }

    public List<StoreCheckAdapterModel> getStoreCheckAdapterModels() {
        // Both lists are copies, so changing them leaves the map alone, but the models inside are
        // shared.
        return new ArrayList<>(addedStoreChecks.values());
    }

    public List<AdapterModel> getAdded() {
        return new ArrayList<>(addedStoreChecks.values());
    }

    /**
     * The products of the added rows, grouped and sorted by the product store.
     */
    public Observable<List<Product>> getAddedStoreCheckProductsSorted() {
        // Only the product ids are passed; the product store does the ordering and grouping.
        return new ProductDataStoreImpl(DataSource.getInstance().getStorIOSQLite())
                .getProductsByIdGroupedAndSorted(new ArrayList<>(addedStoreChecks.keySet()))
                .compose(RxTransformers.applySchedulers());
    }
}
