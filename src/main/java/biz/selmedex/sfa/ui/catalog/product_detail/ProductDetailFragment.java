/*
 * Shows one product in a full-screen dialog whose content comes from an injected presenter.
 * onCreate injects the presenter, onCreateView inflates and binds the views, and onViewCreated
 * attaches the toolbar and image listeners. onActivityCreated passes the product from the
 * arguments to the presenter and then calls onViewReady, which starts loads that call back into
 * the setters here. Configuration changes redraw the image through the presenter and size the
 * window again, and onDestroyView disposes the presenter and unbinds the views.
 */
package biz.selmedex.sfa.ui.catalog.product_detail;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.di.components.catalog.product_detail.DaggerProductDetailComponent;
import biz.selmedex.sfa.di.modules.catalog.product_detail.ProductDetailModule;
import biz.selmedex.sfa.order.utils.ImageUtils;
import biz.selmedex.sfa.ui.models.WarehouseUIModel;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.WarehousesAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductDetailFragment extends DialogFragment implements ProductDetailContract.View {
	
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	
	@BindView(R.id.iv_image)
	public ImageView ivImage;
	
	@BindView(R.id.rv_properties)
	public RecyclerView rvProperties;
	
    @BindView(R.id.rv_warehouses)
	public RecyclerView rvWarehouses;

    /**
     * Assigned in onCreate by the component injection, so any method using it must run after that.
     */
    @Inject
    public ProductDetailPresenter<ProductDetailContract.View> presenter;

    public Unbinder unbinder;

    public static ProductDetailFragment newInstance(Product product) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        // The product travels in the arguments bundle under key_product, so it is restored along
        // with the fragment; loadProductFromArguments reads the same key.
        args.putParcelable("key_product", product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerProductDetailComponent.builder()
                .appComponent(App.getAppComponent())
                .productDetailModule(new ProductDetailModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature only works before the dialog window receives its content, so it runs
        // here, before this view is handed to the dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
		View rootView = inflater.inflate(R.layout.fragment_product_detail, container, false);
		unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
		 bindListeners();
    }

    public final void bindListeners() {
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
		toolbar.setNavigationOnClickListener(this::onCloseClick);
        ivImage.setOnClickListener(this::onImageClicked);
    }
	
	private void onCloseClick(View view) {
        dismiss();
    }
	
	private void onImageClicked(View view) {
        presenter.onImageClick();
    }
	
	@Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter's loads end first, so none of their results reaches the view fields,
        // which are null after this until the next onCreateView.
        presenter.dispose();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on each resume and again on configuration changes, stretching the dialog over
        // the whole screen with a transparent background.
        configureWindow();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the product must be set before onViewReady, which leads straight to
        // loadProductDetails, and that method reads the product.
        loadProductFromArguments();
        presenter.onViewReady(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        presenter.onConfigurationChanged();
        // The properties list gets a new vertical LinearLayoutManager, and the window is sized
        // again for the new screen.
        configurePropertiesLayout(newConfig);
        configureWindow();
    }
	
	public final void configureWindow() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }
    
    public final void configurePropertiesLayout(Configuration newConfig) {
        rvProperties.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
	
	@Override
    public void setImage(String url, long version) {
        // The width comes from getImageWidth, which is the full screen width in portrait and half
        // of it in landscape; the placeholder drawable is the fallback.
        ImageUtils.setImage(url, version, ivImage, getImageWidth(), R.drawable.brandline_placeholder_big);
    }
	
	@Override
    public void setProductName(String name) {
		toolbar.setTitle(name);
    }

    @Override
    public void setPropertiesAdapter(RecyclerView.Adapter adapter) {
        rvProperties.setAdapter(adapter);
        // The layout manager is set when an adapter arrives, and only while the fragment is
        // attached to an activity.
        if (getActivity() != null) configurePropertiesLayout(getActivity().getResources().getConfiguration());
   }
	
	@Override
    public void setWarehouses(List<WarehouseUIModel> warehouses) {
        // A new adapter on each call; items are copied into a fresh ArrayList before setItems, so
        // later changes to the passed list don't reach the adapter.
        AsyncListDifferDelegationAdapter adapter = new WarehousesAdapter();
		
		rvWarehouses.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWarehouses.setAdapter(adapter);
		adapter.setItems(new ArrayList<>(warehouses));
    }
	
	public final void loadProductFromArguments() {
        Bundle args = getArguments();
        if (args != null) {
            presenter.setProduct(args.getParcelable("key_product"));
        }
    }
	
	public final int getImageWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // For example, a display 1080 pixels wide gives 1080 in portrait, and in landscape a
        // widthPixels of 1920 gives 960.
        return getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
               ? displayMetrics.widthPixels
               : (displayMetrics.widthPixels / 2);
    }
    
}
