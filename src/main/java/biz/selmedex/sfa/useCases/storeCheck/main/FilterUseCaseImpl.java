/*
 * Loads one page of products that match the current filter list and maps them to adapter models.
 * It then delivers them to the provider on the main thread.
 */
package biz.selmedex.sfa.useCases.storeCheck.main;

import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IDataProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FilterUseCaseImpl extends BaseProductSearchUseCase {

    /**
     * Set through setFilterList before getData. It stays null until then and is passed to the data
     * source as is.
     */
    public List<String> filterList;

    public FilterUseCaseImpl(ProductsSearchDataSource dataSource, IDataProvider<AdapterModel> provider) {
        super(dataSource, provider);
    }

    @Override
    public void getData(int page, boolean sortByBrands) {
        // map sits before subscribeOn, so the conversion to adapter models runs on the io
        // scheduler. Errors are only printed, and on failure the provider receives no call.
        getDataSource().getFilteredProducts(filterList, page, sortByBrands)
                       .map(this::toAdapterModels)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(this::deliverToProvider,
                                  Throwable::printStackTrace);
    }

    public void setFilterList(List<String> filterList) {
        this.filterList = filterList;
    }
}
