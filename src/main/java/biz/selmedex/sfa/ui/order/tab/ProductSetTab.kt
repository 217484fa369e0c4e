/*
 * Shows a list of product sets and, when one is tapped, swaps the same RecyclerView over to a
 * paginated list of that set's products, with a header showing the set's name. Tapping the header,
 * or an emission from showProductSets, swaps back to the set list and clears the products. The
 * activity-scoped OrderViewModel feeds sets, products, loading flags and product updates through
 * LiveData into the two adapters. The adapter currently attached to the RecyclerView decides where
 * a loading flag is shown.
 */
package biz.selmedex.sfa.ui.order.tab

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager
import biz.selmedex.sfa.ui.order.OrderActivity
import biz.selmedex.sfa.ui.order.adapter.ProductAdapter
import biz.selmedex.sfa.ui.order.adapter.ProductSetAdapter
import biz.selmedex.sfa.ui.order.adapter.listener.PaginationOnScrollListener
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel
import biz.selmedex.sfa.useCases.order.main.ProductsLoadedModel
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct
import biz.selmedex.sfa.useCases.order.main.models.ViewProductSet
import javax.inject.Inject

class ProductSetTab : BaseTab() {
    companion object {
        @JvmStatic
        fun newInstance(): ProductSetTab {
            // Arguments are always an empty Bundle.
            return ProductSetTab().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Filled by orderComponent in onViewCreated, which must happen before the ViewModelProvider
     * lookup there.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: OrderViewModel
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var productSetAdapter: ProductSetAdapter
    /**
     * Assigned only in attachPaginationListener, so it is first set when a product set is
     * selected. Each selection creates a new listener and replaces this reference.
     */
    lateinit var productsOnScrollListener: PaginationOnScrollListener
    lateinit var productAdapter: ProductAdapter

    override fun getLayoutId(): Int {
        return R.layout.promotion_tab
    }

    fun setPromotionHeaderShown(isShown: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.promotion_header).visibility =
            if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * Every call makes a fresh listener that triggers productSetInteractor.loadMore as the product
     * list scrolls. The caller removes the previous listener when returning to the set list.
     */
    private fun attachPaginationListener() {
        productsOnScrollListener = PaginationOnScrollListener(
            linearLayoutManager,
            true,
            false,
            viewModel.productSetInteractor.loadMore
        )
        requireView().findViewById<RecyclerView>(R.id.recycler)
            .addOnScrollListener(productsOnScrollListener)
    }

    override fun onTabSelected() {
        // The tab callbacks can arrive before onViewCreated assigns viewModel, so the check avoids
        // an uninitialized-property exception.
        if (::viewModel.isInitialized) {
            viewModel.countChangeInteractor.countChanged.removeObserver(productChangeObserver)
        }
    }

    override fun onTabUnselected() {
        if (::viewModel.isInitialized) {
            // This adds a second countChanged observer, owned by the fragment rather than the
            // view, next to the one set in onViewCreated. While both are registered, each change
            // reaches updateProductPackaging twice.
            viewModel.countChangeInteractor.countChanged.observe(this, productChangeObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupProductSetAdapter()
        bindPromotionHeaderClick()
        setupRecyclerView()
        (activity as? OrderActivity)?.orderComponent?.inject(this)
        // Scoped to the activity, so this tab shares state with anything else that gets
        // OrderViewModel from the same activity. The `!!` throws if the fragment is detached.
        viewModel = ViewModelProvider(
            activity!!,
            viewModelFactory
        )[OrderViewModel::class.java]
        // Must come after viewModel is assigned, because the adapter needs
        // viewModel.onProductClick().
        setupProductAdapter()
        viewModel.productSetInteractor.showProductSets.observe(viewLifecycleOwner) {
            resetToProductSets()
        }
        viewModel.productSetInteractor.productSets.observe(viewLifecycleOwner) {
            addProductSets(it)
        }
        viewModel.productSetInteractor.products.observe(viewLifecycleOwner) {
            addProducts(it)
        }
        viewModel.productSetInteractor.loading.observe(viewLifecycleOwner) {
            setLoadingState(it)
        }
        // These updates go to productAdapter even while the set list is attached, so its data
        // stays current for the next selection.
        viewModel.mainInteractor.notShowImageChanged.observe(viewLifecycleOwner) {
            productAdapter.notShowImageUpdated(it)
        }
        viewModel.countChangeInteractor.packagingChanged.observe(viewLifecycleOwner) {
            productAdapter.updateProductPackaging(it)
        }
        viewModel.priceChangeInteractor.priceChanged.observe(viewLifecycleOwner) {
            productAdapter.updateProductPackaging(it)
        }
        viewModel.countChangeInteractor.countChanged.observe(viewLifecycleOwner) {
            productAdapter.updateProductPackaging(it)
        }
        // Starts loading; the results arrive through the productSets observer above.
        viewModel.productSetInteractor.loadProductSet()
    }

    private fun bindPromotionHeaderClick() {
        // Undoes selectProductSet: hides the header, stops pagination, reattaches the set adapter
        // and clears products so the next set starts empty.
        requireView().findViewById<ConstraintLayout>(R.id.promotion_header).setOnClickListener {
            setPromotionHeaderVisible(false)
            requireView().findViewById<RecyclerView>(R.id.recycler).removeOnScrollListener(productsOnScrollListener)
            requireView().findViewById<RecyclerView>(R.id.recycler).adapter = productSetAdapter
            productAdapter.clearData()
        }
    }

    private fun setupProductSetAdapter() {
        productSetAdapter = ProductSetAdapter(ProductSetClickHandler())
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = productSetAdapter
    }

    private fun setupProductAdapter() {
        productAdapter =
            ProductAdapter(
                viewModel.onProductClick(),
                requireView().findViewById(R.id.recycler),
                false
            )
    }

    private fun setupRecyclerView() {
        // This layout manager also supplies the orientation for the divider decoration below.
        linearLayoutManager = WrapContentLinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(
            DividerItemDecoration(
                context!!,
                linearLayoutManager.orientation
            )
        )
        // Turning the animator off makes adapter swaps and packaging updates redraw without item
        // animations.
        requireView().findViewById<RecyclerView>(R.id.recycler).itemAnimator = null
    }

    /**
     * Order matters: the interactor is told the set id before the product adapter is attached. The
     * pagination listener is attached last, once that adapter is in place.
     */
    private fun selectProductSet(productSet: ViewProductSet) {
        setPromotionName(productSet.name)
        setPromotionHeaderVisible(true)
        viewModel.productSetInteractor.onProductSetClick.invoke(productSet.id)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = productAdapter
        attachPaginationListener()
    }

    private fun addProductSets(productSets: List<AdapterModel>) {
        productSetAdapter.addData(productSets)
    }

    /**
     * A null model is ignored.
     */
    private fun addProducts(model: ProductsLoadedModel?) {
        model?.let {
            productAdapter.addData(it.products)
        }
    }

    private fun setPromotionName(name: String) {
        requireView().findViewById<TextView>(R.id.promotion_name).text =
            name
    }

    /**
     * Kept in a field so the same instance can be passed to removeObserver in onTabSelected.
     */
    private val productChangeObserver =
        Observer<ViewProduct> {
            productAdapter.updateProductPackaging(it)
        }

    private fun resetToProductSets() {
        // A hidden header is treated as the set list already being shown. Returning early skips
        // removing a pagination listener that may not exist yet.
        if (requireView().findViewById<ConstraintLayout>(R.id.promotion_header).visibility == View.GONE) {
            return
        }
        setPromotionHeaderShown(false)
        requireView().findViewById<RecyclerView>(R.id.recycler).removeOnScrollListener(productsOnScrollListener)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = productSetAdapter
        productAdapter.clearData()
    }

    private fun setPromotionHeaderVisible(visible: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.promotion_header).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun setLoadingState(isLoading: Boolean) {
        // The empty-list view is hidden when loading starts; this method never shows it again.
        if (isLoading) {
            requireView().findViewById<RelativeLayout>(R.id.empty_list).visibility =
                View.INVISIBLE
        }

        // Example: with the product adapter attached, true sets the listener's flag and shows the
        // progress bar, and false hides the bar. With the set adapter attached, the adapter shows
        // its own loading state.
        if (requireView().findViewById<RecyclerView>(R.id.recycler).adapter is ProductSetAdapter) {
            productSetAdapter.toggleLoading(isLoading)
        } else {
            productsOnScrollListener.isLoading = isLoading
            requireView().findViewById<ProgressBar>(R.id.loading).visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inner, so it can call the fragment's selectProductSet. ProductSetAdapter receives it as a
     * plain (ViewProductSet) -> Unit click callback.
     */
    private inner class ProductSetClickHandler : Function1<ViewProductSet, Unit> {

        override fun invoke(productSet: ViewProductSet) {
            onProductSetClicked(productSet)
        }

        private fun onProductSetClicked(productSet: ViewProductSet) {
            selectProductSet(productSet)
        }
    }

    override fun onDestroyView() {
        // Only delegates to the base class.
        super.onDestroyView()
    }
}
