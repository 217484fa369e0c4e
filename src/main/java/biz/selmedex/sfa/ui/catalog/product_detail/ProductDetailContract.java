/*
 * Declares the product detail screen's contract: the view takes a product name, an image url with
 * version, a properties adapter and warehouse models; the presenter takes the product and handles
 * image taps and configuration changes.
 */
package biz.selmedex.sfa.ui.catalog.product_detail;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.models.WarehouseUIModel;

import java.util.List;

public interface ProductDetailContract {

    interface View extends BaseMvpContract.View {
        void setProductName(String name);

        void setImage(String url, long version);

        void setPropertiesAdapter(RecyclerView.Adapter adapter);

        void setWarehouses(List<WarehouseUIModel> warehouses);
    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {
        void onImageClick();

        void onConfigurationChanged();

        void setProduct(Product product);
    }
}
