/*
 * Shows the order screen's products in one RecyclerView that switches between a list adapter on a
 * linear layout and a grid adapter on a two-column layout. On view creation it builds the layout
 * managers, gets the activity-scoped OrderViewModel, attaches pagination and the adapters, then
 * subscribes to interactor LiveData for products, display type, loading, counts, prices and stock.
 * Every product change is pushed into both adapters, so switching display type shows current data.
 * The setup order matters: pagination needs the linear layout manager and the view model, and the
 * adapters need the view model.
 */
package biz.selmedex.sfa.ui.order.tab

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager
import biz.selmedex.sfa.core.animation.AnimationUtils
import biz.selmedex.sfa.core.views.LeftPaddingItemDecorator
import biz.selmedex.sfa.ui.order.OrderActivity
import biz.selmedex.sfa.ui.order.adapter.GridProductAdapter
import biz.selmedex.sfa.ui.order.adapter.ProductAdapter
import biz.selmedex.sfa.ui.order.adapter.listener.PaginationOnScrollListener
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel
import biz.selmedex.sfa.ui.search.DisplayType
import biz.selmedex.sfa.useCases.order.main.ProductsLoadedModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct
import javax.inject.Inject

class ProductsTab : BaseTab() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: OrderViewModel
    lateinit var productAdapter: ProductAdapter
    lateinit var gridProductAdapter: GridProductAdapter

    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Declared as LinearLayoutManager but holds a GridLayoutManager, which extends it, so the
     * pagination listener can take either manager.
     */
    lateinit var gridLayoutManager: LinearLayoutManager
    lateinit var leftPaddingItemDecorator: LeftPaddingItemDecorator

    lateinit var paginationOnScrollListener: PaginationOnScrollListener

    /**
     * Kept as a field so this same instance can be removed and re-added by onTabSelected and
     * onTabUnselected; null emissions are ignored.
     */
    private val productPackagingObserver = object : Observer<ViewProduct?> {
        override fun onChanged(product: ViewProduct?) {
            if (product != null) {
                productAdapter.updateProductPackaging(product)
                gridProductAdapter.updateProductPackaging(product)

            }
        }
    }



    companion object {
        @JvmStatic
        fun newInstance(): ProductsTab {
            val instance = ProductsTab()
            val args = Bundle()
            instance.arguments = args
            return instance
        }
    }

    override fun getLayoutId() = R.layout.products_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initPagination, which captures linearLayoutManager.
        initLayoutManagers()

        (activity as? OrderActivity)?.orderComponent?.inject(this)
        // Scoped to the activity, so every tab gets the same OrderViewModel. If the activity is
        // not an OrderActivity, viewModelFactory is never injected and reading it throws.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OrderViewModel::class.java)

        initPagination()

        initAdapters()

        viewModel.mainInteractor.productsTabProducts
            .observe(viewLifecycleOwner, Observer { products ->
                onProductsLoaded(products)
            })

        // The !! makes a null display type throw instead of being ignored.
        viewModel.mainInteractor.displayTypeChanged.observe(viewLifecycleOwner, Observer { displayType ->
            onDisplayTypeChanged(displayType!!)
        })

        viewModel.mainInteractor.notShowImageChanged.observe(viewLifecycleOwner, Observer {
            productAdapter.notShowImageUpdated(it!!)
        })

        viewModel.mainInteractor.productTabLoading.observe(viewLifecycleOwner, Observer { loading ->
            showLoading(loading!!)
        })

        viewModel.mainInteractor.clearProductsList
            .observe(viewLifecycleOwner, Observer {
                clearProductLists()
            })

        viewModel.countChangeInteractor.packagingChanged
            .observe(viewLifecycleOwner, Observer {
                productAdapter.updateProductPackaging(it!!)
                gridProductAdapter.updateProductPackaging(it)
            })

        // Uses the field observer rather than a lambda so tab selection can detach and reattach
        // it.
        viewModel.countChangeInteractor.countChanged
            .observe(viewLifecycleOwner, productPackagingObserver)

        // Besides refreshing both adapters, a price change makes the count interactor recompute
        // the sum.
        viewModel.priceChangeInteractor.priceChanged
            .observe(viewLifecycleOwner, Observer {
                productAdapter.updateProductPackaging(it!!)
                gridProductAdapter.updateProductPackaging(it)
                viewModel.countChangeInteractor.updateSum()
            })

        viewModel.saveInteractor.storeCheckUseCase.warehouseAmountUpdated
            .observe(viewLifecycleOwner, Observer {
                productAdapter.updateStocks(it!!)
                gridProductAdapter.updateStocks(it)
            })

        // Showing product details clears focus from the product list.
        viewModel.mainInteractor.showProductDetails
            .observe(viewLifecycleOwner, Observer {
                this@ProductsTab.view?.findViewById<RecyclerView>(R.id.products)?.clearFocus()
            })

    }

    fun initLayoutManagers() {
        linearLayoutManager = WrapContentLinearLayoutManager(context)
        gridLayoutManager = GridLayoutManager(context, 2)

        // The decorator is kept in a field so onDisplayTypeChanged can remove it in grid mode and
        // add it back in list mode.
        val divider = LeftPaddingItemDecorator(96, requireContext(), linearLayoutManager.orientation)
        leftPaddingItemDecorator = divider
        requireView().findViewById<RecyclerView>(R.id.products).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(divider)
        }
    }

    fun initPagination() {
        val callback = viewModel.mainInteractor.loadMoreProductsToProductsTab
        // Starts with isLoading true; showLoading later sets the real value from
        // productTabLoading.
        paginationOnScrollListener = PaginationOnScrollListener(
            layoutManager = linearLayoutManager,
            isLoading = true,
            isLastPage = false,
            loadMoreItems = callback
        )
        requireView().findViewById<RecyclerView>(R.id.products).run {
            addOnScrollListener(paginationOnScrollListener)
        }
    }

    override fun onTabSelected() {
        // While this tab is selected, count changes are not observed here. The isInitialized check
        // covers calls made before onViewCreated has run.
        if (this::viewModel.isInitialized == true) viewModel.countChangeInteractor.countChanged.removeObserver(productPackagingObserver)
    }

    override fun onTabUnselected() {
        // Reattaches the count observer on leaving the tab. It also requires a view, because
        // viewLifecycleOwner throws when no view exists.
        if (this::viewModel.isInitialized == true && view != null) viewModel.countChangeInteractor.countChanged.observe(viewLifecycleOwner, productPackagingObserver)
    }

    fun clearProductLists() {
        productAdapter.clearData()
        gridProductAdapter.clearData()
    }

    fun initAdapters() {
        // Both adapters share the view model's click handler and the same RecyclerView; stable ids
        // are set before either is attached.
        gridProductAdapter = GridProductAdapter(viewModel.onProductClick(), requireView().findViewById(R.id.products))
        gridProductAdapter.setHasStableIds(true)
        productAdapter = ProductAdapter(viewModel.onProductClick(), requireView().findViewById(R.id.products), false)
        productAdapter.setHasStableIds(true)
        requireView().findViewById<RecyclerView>(R.id.products).adapter = productAdapter
        // A null item animator turns off the default change animations.
        requireView().findViewById<RecyclerView>(R.id.products).itemAnimator = null
    }

    fun onProductsLoaded(productsModel: ProductsLoadedModel?) {
        if (productsModel != null) {
            // When filtering left this page empty, the next page is requested at once and the UI
            // is left unchanged.
            if (productsModel.resultIsEmptyAfterFiltering) {
                paginationOnScrollListener.loadMoreItems()
            } else if (productsModel.resultIsEmpty) {
                // An empty result fades in the empty view and keeps whatever items the adapters
                // already hold.
                AnimationUtils.alpha(requireView().findViewById<RelativeLayout>(R.id.empty_list), true)
            } else {
                paginationOnScrollListener.isLastPage = productsModel.isLastPage
                requireView().findViewById<RelativeLayout>(R.id.empty_list).visibility = View.INVISIBLE

                productAdapter.setItems(productsModel.products)
                // Grid items are optional; when null, the grid adapter keeps its previous items.
                if (productsModel.gridProducts != null) gridProductAdapter.setItems(productsModel.gridProducts!!)

                //load more items if first page not filling screen
                val countOfItemsFilledScreen = 30
                val loadedProductCount = productsModel.products.size
                val currentPage = viewModel.mainInteractor.productsTabPage
                // The threshold grows with the page count. With page 2 and 45 products, 45 < 60,
                // so another page is requested unless this was the last one. With page 1 and 30
                // products, nothing more is loaded.
                if (loadedProductCount < countOfItemsFilledScreen * currentPage) {
                    if (!productsModel.isLastPage) paginationOnScrollListener.loadMoreItems()
                }
            }
        }
    }

    fun onDisplayTypeChanged(type: DisplayType) {
        if (type == DisplayType.GRID) {
            requireView().findViewById<RecyclerView>(R.id.products).adapter = gridProductAdapter
            requireView().findViewById<RecyclerView>(R.id.products).layoutManager = gridLayoutManager
            requireView().findViewById<RecyclerView>(R.id.products).removeItemDecoration(leftPaddingItemDecorator)
        } else {
            requireView().findViewById<RecyclerView>(R.id.products).adapter = productAdapter
            requireView().findViewById<RecyclerView>(R.id.products).layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.products).addItemDecoration(leftPaddingItemDecorator)
        }
        // The cast holds in both branches, since GridLayoutManager is a LinearLayoutManager. The
        // listener is pointed at the active manager so its scroll checks match the shown layout.
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.products).layoutManager as LinearLayoutManager
        paginationOnScrollListener.layoutManager = layoutManager
    }

    fun showLoading(loading: Boolean) {
        // The empty view is hidden only when loading starts. When loading ends, its visibility is
        // left as onProductsLoaded set it.
        if (loading) {
            requireView().findViewById<RelativeLayout>(R.id.empty_list).visibility = View.INVISIBLE
        }
        // Keeps the listener's isLoading in step with the interactor's loading state.
        paginationOnScrollListener.isLoading = loading
        requireView().findViewById<ProgressBar>(R.id.loading).visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Only delegates to the base class.
        super.onDestroyView()
    }

}
