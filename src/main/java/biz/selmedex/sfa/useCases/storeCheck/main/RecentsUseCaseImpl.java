/*
 * Loads one page of recently used products stored under a fixed key, converts them to adapter
 * models and delivers them to the provider.
 */
package biz.selmedex.sfa.useCases.storeCheck.main;

import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IDataProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecentsUseCaseImpl extends BaseProductSearchUseCase {

    /**
     * Fixed at construction, so each instance always reads the same recents list.
     */
    public final String recentsKey;

    public RecentsUseCaseImpl(ProductsSearchDataSource dataSource, IDataProvider<AdapterModel> provider, String recentsKey) {
        super(dataSource, provider);
        this.recentsKey = recentsKey;
    }

    @Override
    public void getData(int page, boolean sortByBrands) {
        // The arguments come in a different order from the other queries: sort flag, then a fixed
        // true, then page last. As in MainUseCaseImpl, the mapping runs on the main thread because
        // it follows observeOn.
        getDataSource().getRecentProducts(recentsKey, sortByBrands, true, page)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .map(this::toAdapterModels)
                       .subscribe(this::deliverToProvider, Throwable::printStackTrace);
    }
}
