/*
 * Shows the order's added products in a list tab that shares one OrderViewModel with its host
 * activity. On view creation it injects dependencies and builds the layout manager and adapter. It
 * then subscribes to product, count, packaging, image, price and stock updates and asks
 * addedInteractor to load products, whose result replaces the adapter's items. Selecting the tab
 * reloads products and drops the count observer, while deselecting attaches it again, so count
 * changes reach the rows only while the tab is hidden.
 */
package biz.selmedex.sfa.ui.order.tab

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager
import biz.selmedex.sfa.core.views.LeftPaddingItemDecorator
import biz.selmedex.sfa.ui.order.OrderActivity
import biz.selmedex.sfa.ui.order.adapter.ProductAdapter
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel
import biz.selmedex.sfa.useCases.order.main.ProductsLoadedModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct
import javax.inject.Inject
import kotlinx.android.synthetic.main.promotion_tab.*

class AddedTab : BaseTab() {

    companion object {
        @JvmStatic
        fun newInstance(): AddedTab {
            val fragment = AddedTab()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Scoped to the activity through requireActivity(), so every fragment that asks the same
    // provider gets this instance and its interactors.
    lateinit var viewModel: OrderViewModel
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var productAdapter: ProductAdapter

    // Kept as one field so that onTabSelected and onTabUnselected can remove and re-add the same
    // instance; a null product throws at the !!.
    private val countChangedObserver = Observer<ViewProduct> { product ->
        productAdapter.updateProductPackaging(product!!)
    }

    private fun initAdapter() {
        productAdapter = ProductAdapter(viewModel.onProductClick(), recycler, false)
        productAdapter.setHasStableIds(true)
        recycler.adapter = productAdapter
    }

    override fun onTabSelected() {
        // Guards against calls that arrive before onViewCreated has assigned viewModel.
        if(this::viewModel.isInitialized) {
            viewModel.countChangeInteractor.countChanged.removeObserver(countChangedObserver)
            viewModel.addedInteractor.getProducts()
        }
    }

    override fun onTabUnselected() {
        // viewLifecycleOwner throws when the fragment has no view, hence the view check before
        // observing.
        if(this::viewModel.isInitialized && view != null) {
            viewModel.countChangeInteractor.countChanged.observe(viewLifecycleOwner, countChangedObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayoutManager()
        (activity as? OrderActivity)?.orderComponent?.inject(this)
        // Injection must run first, because viewModelFactory is a lateinit that only the order
        // component fills.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[OrderViewModel::class.java]
        initAdapter()

        viewModel.addedInteractor.productsLoaded.observe(viewLifecycleOwner, Observer { products ->
            onProductsLoaded(products)
        })

        viewModel.countChangeInteractor.countChanged.observe(viewLifecycleOwner, countChangedObserver)

        viewModel.countChangeInteractor.packagingChanged.observe(viewLifecycleOwner, Observer { product ->
            productAdapter.updateProductPackaging(product!!)
        })

        viewModel.mainInteractor.notShowImageChanged.observe(viewLifecycleOwner, Observer {
            productAdapter.notShowImageUpdated(it!!)
        })

        // A price change alters both the row and the total, so the sum is recomputed after the row
        // is updated.
        viewModel.priceChangeInteractor.priceChanged.observe(viewLifecycleOwner, Observer { product ->
            productAdapter.updateProductPackaging(product!!)
            viewModel.countChangeInteractor.updateSum()
        })

        viewModel.saveInteractor.storeCheckUseCase.warehouseAmountUpdated.observe(viewLifecycleOwner, Observer { products ->
            productAdapter.updateStocks(products!!)
        })

        // Initial load; its result reaches onProductsLoaded through the productsLoaded observer
        // registered above.
        viewModel.addedInteractor.getProducts()
    }

    private fun initLayoutManager() {
        linearLayoutManager = WrapContentLinearLayoutManager(context)
        recycler.layoutManager = linearLayoutManager
        recycler.addItemDecoration(
            LeftPaddingItemDecorator(
                96,
                requireContext(),
                linearLayoutManager.orientation
            )
        )
        // With no item animator, row changes from the adapter's update calls are shown without
        // animation.
        recycler.itemAnimator = null
    }

    private fun onProductsLoaded(eventData: ProductsLoadedModel?) {
        // A null event is ignored and the current items stay.
        eventData?.let {
            productAdapter.setItems(it.products)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.promotion_tab
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
