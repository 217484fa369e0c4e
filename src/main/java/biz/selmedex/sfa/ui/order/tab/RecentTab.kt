/*
 * Shows the recently ordered products in a list, using the OrderViewModel shared with the hosting
 * OrderActivity. When the view is created, it sets up the RecyclerView, injects the factory, gets
 * the activity-scoped view model and attaches the adapter. It then observes the product list,
 * count, packaging, price, stock and image-setting changes, and asks for a reload. Selecting the
 * tab stops the count observer and reloads the list, and unselecting it starts the observer again.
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

class RecentTab : BaseTab() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: OrderViewModel

    lateinit var productAdapter: ProductAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun getLayoutId(): Int = R.layout.promotion_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs only the view and context, so it can run before injection.
        initRecyclerView()
        (activity as? OrderActivity)?.orderComponent?.inject(this)
        // Scoped to the activity, so every tab of that activity gets the same view model; this
        // needs the factory injected on the line above.
        viewModel = ViewModelProvider(activity!!, viewModelFactory)[OrderViewModel::class.java]
        initAdapter()

        viewModel.recentInteractor.products.observe(viewLifecycleOwner, Observer {
            if (it != null) showProducts(it)
        })
        viewModel.countChangeInteractor.countChanged.observe(viewLifecycleOwner, productPackagingObserver)
        viewModel.countChangeInteractor.packagingChanged.observe(viewLifecycleOwner, Observer { productAdapter.updateProductPackaging(it) })
        // A price change redraws the affected row and then recalculates the order sum.
        viewModel.priceChangeInteractor.priceChanged.observe(viewLifecycleOwner, Observer {
            productAdapter.updateProductPackaging(it)
            viewModel.countChangeInteractor.updateSum()
        })
        viewModel.saveInteractor.storeCheckUseCase.warehouseAmountUpdated.observe(viewLifecycleOwner, Observer {
            productAdapter.updateStocks(it)
        })
        viewModel.mainInteractor.notShowImageChanged.observe(viewLifecycleOwner, Observer {
            productAdapter.notShowImageUpdated(it)
        })
        // The result comes back through the products observer registered above.
        viewModel.recentInteractor.updateProducts()
    }

    private fun initRecyclerView() {
        linearLayoutManager = WrapContentLinearLayoutManager(context)
        recycler.layoutManager = linearLayoutManager
        recycler.addItemDecoration(LeftPaddingItemDecorator(96, context!!, linearLayoutManager.orientation))
        // With no item animator, row updates are drawn without change animations.
        recycler.itemAnimator = null
    }

    private fun initAdapter() {
        productAdapter = ProductAdapter(viewModel.onProductClick() , recycler, false)
        // RecyclerView allows this call only before the adapter has observers, so it comes before
        // the adapter is attached.
        productAdapter.setHasStableIds(true)
        recycler.adapter = productAdapter
    }

    private fun showProducts(it: ProductsLoadedModel) {
        productAdapter.setItems( it.products )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Set at construction, before onViewCreated, and reads productAdapter only when a change
    // arrives.
    private val productPackagingObserver = Observer<ViewProduct> { productAdapter.updateProductPackaging(it) }

    override fun onTabSelected() {
        // Tab callbacks can arrive before onViewCreated has assigned viewModel.
        if (::viewModel.isInitialized) {
            viewModel.countChangeInteractor.countChanged.removeObserver(productPackagingObserver)
            viewModel.recentInteractor.updateProducts()
        }
    }

    override fun onTabUnselected() {
        // viewLifecycleOwner throws when there is no view, so the observer is added only while the
        // view exists.
        if (::viewModel.isInitialized && view != null)
            viewModel.countChangeInteractor.countChanged.observe(viewLifecycleOwner, productPackagingObserver)
    }

    companion object {
        @JvmStatic
        fun newInstance(): RecentTab {
            val args = Bundle()
            val fragment = RecentTab()
            fragment.arguments = args
            return fragment
        }
    }
}
