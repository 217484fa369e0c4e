/*
 * Base for the store-check product lists. It keeps the search data source and the provider that
 * receives rows, and it gives subclasses two helpers: one maps products to adapter models, and one
 * hands a list to the provider. Subclasses override getData to query the data source and chain
 * these helpers.
 */
package biz.selmedex.sfa.useCases.storeCheck.main;

import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IDataProvider;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.ProductSearchUseCase;
import biz.selmedex.sfa.useCases.storeCheck.main.utils.StoreCheckModelsMapper;

import java.util.List;

public abstract class BaseProductSearchUseCase implements ProductSearchUseCase {

    public final ProductsSearchDataSource dataSource;
    public final IDataProvider<AdapterModel> provider;

    public BaseProductSearchUseCase(ProductsSearchDataSource dataSource, IDataProvider<AdapterModel> provider) {
        this.dataSource = dataSource;
        this.provider = provider;
    }

    @Override
    public void getData(int page, boolean sortByBrands) { }

    public ProductsSearchDataSource getDataSource() {
        return dataSource;
    }

    public List<AdapterModel> toAdapterModels(List<Product> products) {
       return StoreCheckModelsMapper.mapProductToAdapterModel(products);
    }

    public void deliverToProvider(List<AdapterModel> adapterModels) {
        // A null provider makes delivery a no-op, so results are dropped instead of raising an
        // error.
        if (null != provider) provider.onDataReceived(adapterModels);
    }

}
