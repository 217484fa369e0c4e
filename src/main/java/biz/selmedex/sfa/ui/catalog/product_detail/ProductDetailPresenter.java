/*
 * Fills the product detail view once it is ready: onViewReady runs loadProductDetails, which shows
 * the name and image at once and starts two background loads. The properties load puts base
 * product facts in front of the use case's list and gives the view an InfoAdapter. The warehouse
 * load fetches the warehouses and then this product's stock in them, and turns the pair into an
 * amount per warehouse. setProduct must come before onViewReady, and the warehouse list is kept in
 * a field between the two load steps.
 */
package biz.selmedex.sfa.ui.catalog.product_detail;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.models.WarehouseUIModel;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.InfoAdapter;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.Info;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotoViewFragment;
import biz.selmedex.sfa.useCases.catalog.product_properties.ProductPropertiesUseCase;

import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductDetailPresenter<V extends ProductDetailContract.View> extends BasePresenterImpl<V>
        implements ProductDetailContract.Presenter<V> {

    public final Context context;
    public final FragmentManager fragmentManager;
    public final ProductPropertiesUseCase productPropertiesUseCase;

	public final WarehouseDataStoreImpl warehouseDataStore;
    public final StockDataStoreImpl stockDataStore;

    /**
     * Set by setProduct before onViewReady; every show and load step reads it.
     */
    public Product product;
	/**
	 * Written in loadStocks and read by buildWarehouseModels, which pairs the stocks it receives
	 * with this list.
	 */
	public List<Warehouse> warehouses;

    @Inject
    public ProductDetailPresenter(Context context,
                                  FragmentManager fragmentManager,
                                  ProductPropertiesUseCase productPropertiesUseCase, WarehouseDataStoreImpl warehouseDataStore, StockDataStoreImpl stockDataStore) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.productPropertiesUseCase = productPropertiesUseCase;
		this.warehouseDataStore = warehouseDataStore;
        this.stockDataStore = stockDataStore;
    }

    public final void loadProductDetails() {
        showProductName();
        showImage();
        loadProperties();
		loadWarehouses();
    }
	
	public final void showProductName() {
        getView().setProductName(product.getName());
    }
	
	public final void showImage() {
        String image = product.getFristImage();

        getView().setImage(image, product.getVersion());
    }
	
	public final void loadProperties() {
        // addBaseInfo runs in doOnNext ahead of compose, so the list that reaches showProperties
        // already starts with the base entries.
        disposables.add(productPropertiesUseCase.getProductProperties(product)
                .doOnNext(this::addBaseInfo)
                .compose(RxTransformers.applySchedulers())
                .subscribe(
                        this::showProperties,
                        Throwable::printStackTrace
                ));
    }
	
	public final void showProperties(List<Info> infoList) {
        InfoAdapter infoAdapter = new InfoAdapter(infoList);
        getView().setPropertiesAdapter(infoAdapter);
    }
	
	public final void addBaseInfo(List<Info> infoList) {
        // Inserting at index 0 puts the article, in box, barcode, minimum order and multiplicity
        // rows, in that order, before the use case's properties; the incoming list must be
        // mutable.
        infoList.addAll(0, buildProductInfo());
    }

    public final List<Info> buildProductInfo() {
        List<Info> infoList = new ArrayList<>();
        // Empty text fields and null numbers are skipped, so a product with none of them adds no
        // rows.
        if (!TextUtils.isEmpty(product.getArticle())) {
            infoList.add(new Info(context.getString(R.string.product_card_article), product.getArticle()));
        }
        if (product.getInBox() != null) {
            infoList.add(new Info(context.getString(R.string.product_card_in_box), NumberUtils.roundToTwoDecimalsAndClearDecimalZero(product.getInBox().doubleValue())));
        }
        if (!TextUtils.isEmpty(product.getBarcode())) {
            infoList.add(new Info(context.getString(R.string.product_card_barcode), product.getBarcode()));
        }
        if (product.getMinOrder() != null) {
            infoList.add(new Info(context.getString(R.string.product_card_min_order), NumberUtils.roundToTwoDecimalsAndClearDecimalZero(product.getMinOrder().doubleValue())));
        }
        if (product.getMultiplicity() != null) {
            infoList.add(new Info(context.getString(R.string.product_card_multiplicity), NumberUtils.roundToTwoDecimalsAndClearDecimalZero(product.getMultiplicity().doubleValue())));
        }

        return infoList;
    }

    private ObservableSource<List<Stock>> loadStocks(List<Warehouse> warehouses) {
        List<String> warehouseIds = new ArrayList<>();
        for (Warehouse w : warehouses) warehouseIds.add(w.getId());
        // Kept here because the stock stream carries only stocks, and buildWarehouseModels needs
        // the warehouses to name each row.
        this.warehouses = warehouses;
        // Asks for stock of this one product id across every loaded warehouse id.
        return stockDataStore.getStocks(Collections.singletonList(product.getId()), warehouseIds);
    }
	
	private void buildWarehouseModels(List<Stock> stocks) {
        List<WarehouseUIModel> warehouseModels = new ArrayList<>();
        for (Warehouse warehouse : warehouses) {
            // A warehouse without a matching stock shows 0, and the first matching stock wins. For
            // warehouses A and B with a single stock of 5 for A, the models are A 5 and B 0.
            double stockAmount = 0;
            boolean stockFound = false;
            for (Stock stock : stocks) {
                if (stock.getWarehouseId().equals(warehouse.getId())) {
                    stockAmount = stock.getAmount();
                    stockFound = true;
                }
                if (stockFound) {
                    break;
                }
            }
            warehouseModels.add(new WarehouseUIModel(warehouse.getName(), stockAmount));
        }
        getView().setWarehouses(warehouseModels);
    }
	
	public final void loadWarehouses() {
        // flatMap chains the stock query onto each warehouse emission, and an error in either step
        // ends in the one logError handler.
        disposables.add(warehouseDataStore.getWarehouses()
                .flatMap(this::loadStocks)
                .compose(RxTransformers.applySchedulers())
                .subscribe(
                        this::buildWarehouseModels,
						throwable -> LogUtils.INSTANCE.logError("ProductDetailsFragment", throwable)
                ));
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        loadProductDetails();
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public void onImageClick() {
        // Opens the first image in a dialog without a title; nothing is shown when fragmentManager
        // is null.
        DialogFragment photoViewFragment = PhotoViewFragment.newInstance(product.getFristImage(), product.getVersion());
        photoViewFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle);
        if (fragmentManager != null) photoViewFragment.show(fragmentManager, PhotoViewFragment.class.getSimpleName());
    }

    @Override
    public void onConfigurationChanged() {
        // Only the image is redrawn, since the width the view picks for it depends on orientation.
        showImage();
    }
}
