/*
 * Looks up a product by a fixed barcode, turns it into a store-check adapter model and pushes that
 * model to a provider callback. getProduct drives the flow: the data store's stream is mapped
 * through toAdapterModel, and each result goes to sendModel.
 */
package biz.selmedex.sfa.useCases.storeCheck.scanResult;

import biz.selmedex.sfa.data.datastore.storecheck.scanResult.IScanResultDataStore;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.useCases.storeCheck.main.utils.CountHandler;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import com.pushtorefresh.storio3.Optional;

public class ScanResultDataUseCaseImpl implements IScanResultDataUseCase {

    public String barcode;
    public IScanResultDataStore dataStore;
    public IStoreCheckAdapterModelProvider<StoreCheckAdapterModel> modelProvider;


    public ScanResultDataUseCaseImpl(String barcode, IScanResultDataStore dataStore, IStoreCheckAdapterModelProvider<StoreCheckAdapterModel> modelProvider) {
        this.barcode = barcode;
        this.dataStore = dataStore;
        this.modelProvider = modelProvider;
    }

    /**
     * The provider may be null, in which case the model is dropped without error.
     */
    private void sendModel(StoreCheckAdapterModel model) {
        if (modelProvider != null)
            modelProvider.sendProduct(model);
    }

    /**
     * Copies id, image flag and name from the product, then overlays the faces, shelf, common and
     * warehouse counts that the CountHandler singleton holds for the same id, so a product seen
     * again keeps the counts stored there.
     */
    public final StoreCheckAdapterModel toAdapterModel(Optional<Product> productOptional) {
        StoreCheckAdapterModel model = new StoreCheckAdapterModel();
        // If get() or any later call throws, the stack trace is printed and the partly filled or
        // empty model is still returned.
        try {
            Product product = productOptional.get();
            model.setProductId(product.getId());
            model.setHasImage(product.isHasImage());
            model.setProductName(product.getName());
            StoreCheckAdapterModel savedModel = CountHandler.getInstance().getAdapterModelByProductId(product.getId());
            if (savedModel != null) {
                model.setFaces(savedModel.getFaces());
                model.setShelf(savedModel.getShelf());
                model.setCommon(savedModel.getCommon());
                model.setWarehouse(savedModel.getWarehouse());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    @Override
    public void getProduct() {
        // Errors from the store stream are only printed, and the provider receives nothing in that
        // case.
        dataStore.getProductByBarcode(barcode)
                .map(product -> toAdapterModel(product))
                .subscribe(this::sendModel, Throwable::printStackTrace);
    }
}
