/*
 * Loads one page of the main product list from the data source and delivers it to the provider as
 * adapter models.
 */
package biz.selmedex.sfa.useCases.storeCheck.main;

import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IDataProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainUseCaseImpl extends BaseProductSearchUseCase {

    public MainUseCaseImpl(ProductsSearchDataSource dataSource, IDataProvider<AdapterModel> provider) {
        super(dataSource, provider);
    }

    @Override
    public void getData(int page, boolean sortByBrands) {
        // The query runs on the io scheduler, but map follows observeOn, so the conversion to
        // adapter models runs on the main thread. Errors are only printed, and the provider then
        // gets no call.
        getDataSource().getMainProducts(page, sortByBrands)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .map(this::toAdapterModels)
                       .subscribe(this::deliverToProvider, Throwable::printStackTrace);
    }
}
