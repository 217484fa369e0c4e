/*
 * Drives the focus lists of product sets. setProductsSetIds stores the set ids, getProductSets
 * loads those sets for the set provider, and getData loads one page of a chosen set's products for
 * the row provider. When no set ids are stored, both loads report an empty list at once without
 * touching the data source. Otherwise they run on the io scheduler and deliver on the main thread.
 */
package biz.selmedex.sfa.useCases.storeCheck.main;

import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IDataProvider;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IFocusUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FocusUseCaseImpl extends BaseProductSearchUseCase implements IFocusUseCase {

    public final IDataProvider<ProductSet> productSetProvider;
    /**
     * Stays null until setProductsSetIds is called, and getProductSets and getData treat null and
     * empty alike.
     */
    public List<String> productSetIds;

    public FocusUseCaseImpl(ProductsSearchDataSource dataSource,
                     IDataProvider<AdapterModel> provider, IDataProvider<ProductSet> productSetProvider) {
        super(dataSource, provider);
        this.productSetProvider = productSetProvider;
    }

    private void deliverProductSets(List<ProductSet> productSets) {
        if (null != productSetProvider) productSetProvider.onDataReceived(productSets);
    }

    @Override
    public void getProductSets() {
        if (productSetIds == null || productSetIds.size() == 0) {
            // The empty list is delivered synchronously, within this call.
            productSetProvider.onDataReceived(new ArrayList<>());
            return;
        }
        getDataSource().getProductSets(productSetIds)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(this::deliverProductSets, Throwable::printStackTrace);
    }

    @Override
    public void setProductsSetIds(List<String> productSetIds) {
        this.productSetIds = productSetIds;
    }

    @Override
    public void getData(String productId, int page, boolean sortByBrands) {
        // The stored set ids only gate this call, and the products come from the productId
        // argument. getData therefore returns nothing until setProductsSetIds has been given a
        // non-empty list.
        if (productSetIds == null || productSetIds.size() == 0) {
            deliverToProvider(new ArrayList<>());
            return;
        }
        getDataSource().getProductsFromProductSet(productId, page, sortByBrands)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::toAdapterModels)
                .subscribe(this::deliverToProvider, Throwable::printStackTrace);
    }
}
