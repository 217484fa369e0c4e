/*
 * Converts in both directions between products and store check rows. mapProductToAdapterModel
 * turns products into list rows and restores any counts CountHandler already holds.
 * mapAdapterModelsToStoreCheck turns counted rows into a new StoreCheck for DataSource's current
 * trade outlet. Both methods are static and keep no state.
 */
package biz.selmedex.sfa.useCases.storeCheck.main.utils;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.data.models.models.StoreCheckPosition;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Maps products to store check rows, and the counted rows to a StoreCheck of the current trade
 * outlet.
 */
public class StoreCheckModelsMapper {

    /**
     * Counts already entered for a product (kept by CountHandler) are carried over to its row.
     */
    public static List<AdapterModel> mapProductToAdapterModel(List<Product> products) {
        // One row per product, in the products' order; an empty list gives an empty result.
        List<AdapterModel> models = new ArrayList<>();
        for (Product product : products) {
            StoreCheckAdapterModel model = new StoreCheckAdapterModel();
            model.setProductId(product.getId());
            model.setProductName(product.getName());
            model.setProductArticle(product.getArticle());
            model.setBrandId(product.getBrandId());
            model.setGroupId(product.getGroupId());
            model.setHasImage(product.isHasImage());
            model.setImageUrl(product.getFristImage());
            model.setVersion(product.getVersion());
            model.setWeighted(product.isWeighted());

            // Only the counts and the expiration date come from the saved row; names, image and
            // version always come from the product.
            StoreCheckAdapterModel savedModel = CountHandler.getInstance().getAdapterModelByProductId(product.getId());
            if (savedModel != null) {
                model.setFaces(savedModel.getFaces());
                model.setShelf(savedModel.getShelf());
                model.setWarehouse(savedModel.getWarehouse());
                model.setCommon(savedModel.getCommon());
                model.setExpirationDate(savedModel.getExpirationDate());
            }
            models.add(model);
        }
        return models;
    }

    /**
     * Builds a new unsynced store check with one position per row.
     */
    public static StoreCheck mapAdapterModelsToStoreCheck(List<StoreCheckAdapterModel> adapterModels) {
        List<StoreCheckPosition> positions = new ArrayList<>();
        for (StoreCheckAdapterModel model : adapterModels) {
            // The position constructor takes common, faces, product id, shelf and warehouse in
            // that order, which differs from the row's field order.
            StoreCheckPosition position = new StoreCheckPosition(model.getCommon(), model.getFaces(),
                    model.getProductId(), model.getShelf(), model.getWarehouse());
            position.setExpirationDate(model.getExpirationDate());
            positions.add(position);
        }

        // The store check belongs to whatever trade outlet DataSource holds as current when this
        // runs.
        TradeOutlet tradeOutlet = DataSource.getInstance().getCurrentTradeOutlet();
        StoreCheck storeCheck = new StoreCheck();
        storeCheck.setId(String.valueOf(UUID.randomUUID()));
        storeCheck.setTradeOutletId(tradeOutlet.getId());
        // Without a location the address stays unset.
        if (tradeOutlet.getLocationObjectFromJson() != null) {
            storeCheck.setAddress(tradeOutlet.getLocationObjectFromJson().getAddressLine());
        }
        storeCheck.setCreatedTimestamp(System.currentTimeMillis());
        storeCheck.setPositions(positions);
        // The positions are kept both as objects and as JSON from the shared Gson.
        storeCheck.setStoreCheckJson(GsonProvider.getInstance().toJson(positions));
        // A new check starts with sync as the string 0.
        storeCheck.setSync("0");
        return storeCheck;
    }
}
