/*
 * Shows the promo offers of the current order in one RecyclerView, and swaps that same list to a
 * paged product list for a chosen offer, then back again. State comes from an OrderViewModel
 * shared with the host activity, and its interactors' LiveData drive the offer items, the gift
 * dialog, the proceed button, the order sum and product row refreshes. An offer event from
 * getShowProducts calls showPromoOfferProducts(true), which attaches a ProductAdapter and requests
 * that offer's products. Loaded pages then arrive through onProductsLoaded, and a header click
 * restores the offer list. inject must run before onViewCreated, because viewModel is read there.
 */
package biz.selmedex.sfa.promoOffers2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.PromoOfferAdapter
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager
import biz.selmedex.sfa.core.animation.SpringAnimationUtils
import biz.selmedex.sfa.databinding.FragmentPromoOffersBinding
import biz.selmedex.sfa.fragments.base.BaseFragment
import biz.selmedex.sfa.ui.order.OrderActivity
import biz.selmedex.sfa.ui.order.adapter.ProductAdapter
import biz.selmedex.sfa.ui.order.adapter.listener.PaginationOnScrollListener
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel
import biz.selmedex.sfa.useCases.order.main.ProductsLoadedModel
import biz.selmedex.sfa.useCases.order.main.models.OrderTotalSum
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct
import com.android.core.lifecycle.observeEvent
import com.android.core.setVisibility
import javax.inject.Inject

class PromoOffersFragment : BaseFragment() {

    companion object {
        const val TAG = "PromoOffersFragment"
        fun newInstance() {}
    }

    /**
     * Scoped to the host activity, so this fragment gets the same OrderViewModel instance as
     * anything else requesting it from that activity.
     */
    private lateinit var viewModel: OrderViewModel

    private var binding: FragmentPromoOffersBinding? = null
    private var mAdapter: PromoOfferAdapter? = null

    var component: PromoOffersComponent? = null
    lateinit var productAdapter: ProductAdapter
    lateinit var productsOnScrollListener: PaginationOnScrollListener

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Throws NullPointerException while binding is null, so it may only be read after onCreateView
     * has inflated the layout.
     */
    private val mBinding: FragmentPromoOffersBinding
        get() = binding!!

    override fun inject() {
        super.inject()
        val activity = activity
        // A component is built only when the host is an OrderActivity with an orderComponent.
        // Otherwise nothing is injected and viewModelFactory stays uninitialized for the lookup
        // below.
        component = (activity as? OrderActivity)?.orderComponent?.plusPromoOffersComponent(
            PromoOffersModule()
        )
        component?.inject(this)
        viewModel = ViewModelProvider(
            activity!!,
            viewModelFactory
        ).get(OrderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromoOffersBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recalculates the offers each time a view is created, before the list is set up and
        // observed.
        viewModel.promoOffersInteractor.calculatePromoOffers()
        setupPromoOfferList()

        viewModel.promoOffersInteractor.getPromoOffersUIModelsLive().observe(
            viewLifecycleOwner,
            object : Observer<List<PromoOfferUIModel>> {
                override fun onChanged(list: List<PromoOfferUIModel>) {
                    mAdapter?.setItems(list)
                }
            }
        )

        // observeEvent delivers a one-shot signal, so the gift chooser opens once per emission
        // rather than again for each new view lifecycle.
        viewModel.promoOffersInteractor.getShowPromoOffersGiftDialog().observeEvent(
            viewLifecycleOwner,
            object : (Unit) -> kotlin.Unit {
                override fun invoke(it: Unit) {
                    ChooseGiftDialog().show(
                        childFragmentManager,
                        "ChooseGiftDialog"
                    )
                }
            }
        )

        viewModel.promoOffersInteractor.getHaveNotCompletedRequiredPromoOffer().observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                // The proceed button is hidden while a required offer is incomplete. For example,
                // true gives setVisibility(false).
                override fun onChanged(b1: Boolean) {
                    mBinding.fragmentPromoOffersProceedFab.setVisibility(!b1)
                }
            }
        )

        mBinding.fragmentPromoOffersProceedFab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                viewModel.saveInteractor.tryToSaveOrder()
            }
        })

        viewModel.countChangeInteractor.orderSum.observe(
            viewLifecycleOwner,
            object : Observer<OrderTotalSum> {
                override fun onChanged(sum: OrderTotalSum) {
                    // Each new total pulses the sum label to 1.05 scale, then formats the sum and
                    // currency with price_with_currency.
                    SpringAnimationUtils.animateScale(mBinding.fragmentPromoOffersOrderSum, 1.05f)
                    mBinding.fragmentPromoOffersOrderSum.text = getString(
                        R.string.price_with_currency,
                        sum.sum, sum.currency
                    )
                }
            }
        )

        viewModel.promoOffersInteractor.getShowProducts().observeEvent(
            viewLifecycleOwner,
            object : (PromoOfferUIModel) -> kotlin.Unit {
                override fun invoke(promoOffer: PromoOfferUIModel) {
                    showPromoOfferProducts(true, promoOffer)
                }
            }
        )

        viewModel.promotionInteractor.promoOfferFragmentProducts.observe(
            viewLifecycleOwner,
            object : Observer<ProductsLoadedModel?> {
                override fun onChanged(model: ProductsLoadedModel?) {
                    onProductsLoaded(model)
                }
            }
        )
        // The loading flag hides the empty view and, in product mode, blocks the pagination
        // listener from asking for another page.
        viewModel.promotionInteractor.promoOfferLoading.observe(
            viewLifecycleOwner,
            { loading -> setProductsLoading(loading!!) }
        )
        viewModel.countChangeInteractor.packagingChanged.observe(
            viewLifecycleOwner,
            object : Observer<ViewProduct?> {
                override fun onChanged(product: ViewProduct?) {
                    // Packaging, price and count changes all refresh the product row.
                    // Updates are skipped until productAdapter has been created.
                    if (::productAdapter.isInitialized) productAdapter.updateProductPackaging(product!!)
                }
            }
        )
        viewModel.priceChangeInteractor.priceChanged.observe(
            viewLifecycleOwner,
            object : Observer<ViewProduct?> {
                override fun onChanged(product: ViewProduct?) {
                    if (::productAdapter.isInitialized) productAdapter.updateProductPackaging(product!!)
                }
            }
        )
        viewModel.countChangeInteractor.countChanged.observe(
            viewLifecycleOwner,
            object : Observer<ViewProduct?> {
                override fun onChanged(product: ViewProduct?) {
                    if (::productAdapter.isInitialized) productAdapter.updateProductPackaging(product!!)
                }
            }
        )

        mBinding.promotionHeader.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showPromoOfferProducts(false, null)
            }
        })
    }

    fun initScrollListener() {
        // The cast needs the layout manager set just before this call
        // (WrapContentLinearLayoutManager) to be a LinearLayoutManager.
        val layoutManager = mBinding.fragmentPromoOffersRv.getLayoutManager() as LinearLayoutManager

        val loadMoreProductsToPromoOfferFragment =
            viewModel.promotionInteractor.loadMoreProductsToPromoOfferFragment

        // Each call builds and adds a new listener, and the field keeps only the most recent one,
        // which is the one removed when leaving product mode.
        productsOnScrollListener = PaginationOnScrollListener(
            layoutManager,
            true,
            false,
            loadMoreProductsToPromoOfferFragment
        )
        mBinding.fragmentPromoOffersRv.addOnScrollListener(productsOnScrollListener)
    }

    fun setupPromoOfferList() {
        // The divider added here is decoration index 0. showPromoOfferProducts keeps it and strips
        // only the decorations added later for product mode.
        mAdapter = PromoOfferAdapter(viewLifecycleOwner)
        mBinding.fragmentPromoOffersRv.addItemDecoration(
            DividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        mBinding.fragmentPromoOffersRv.layoutManager = LinearLayoutManager(getContext())
        mBinding.fragmentPromoOffersRv.adapter = mAdapter
        // Hands the adapter's click stream to the interactor, which answers through
        // getShowProducts.
        viewModel.promoOffersInteractor.observePromoOfferClick(
            mAdapter?.observePromoOfferClick()
        )
    }

    fun onProductsLoaded(model: ProductsLoadedModel?) {
        // A null model is ignored, so an empty LiveData value changes nothing.
        if (model == null) return
        if (::productAdapter.isInitialized) {
            // Later pages are appended to the existing adapter rather than replacing its data.
            productAdapter.addData(model.products)
        } else {
            // Reached only when products arrive before showPromoOfferProducts(true) has ever
            // created productAdapter. It repeats that method's layout setup but does not attach
            // the adapter to the RecyclerView.
            productAdapter = ProductAdapter(viewModel.onProductClick(), mBinding.fragmentPromoOffersRv, false)
            mBinding.fragmentPromoOffersRv.layoutManager = WrapContentLinearLayoutManager(context)
            mBinding.fragmentPromoOffersRv.addItemDecoration(
                DividerItemDecoration(
                    context!!,
                    (mBinding.fragmentPromoOffersRv.layoutManager as WrapContentLinearLayoutManager).orientation
                )
            )
            // Rows refreshed in place by updateProductPackaging are redrawn without the default
            // item change animation.
            mBinding.fragmentPromoOffersRv.itemAnimator = null
            initScrollListener()
            productAdapter.addData(model.products)
        }
    }

    fun setProductsLoading(loading: Boolean) {
        // Starting a load hides the empty view. A false value leaves its visibility unchanged.
        if (loading) mBinding.emptyList.visibility = View.INVISIBLE
        // productsOnScrollListener is lateinit and set only in product mode, so it is touched only
        // while the ProductAdapter is attached.
        if (mBinding.fragmentPromoOffersRv.adapter is ProductAdapter) {
            productsOnScrollListener.isLoading = loading
        }
    }

    fun showPromoOfferProducts(visible: Boolean, promoOffer: PromoOfferUIModel?) {
        mBinding.promotionHeader.visibility = if (visible) View.VISIBLE else View.GONE
        // A null promoOffer, as on the header click, clears both texts.
        mBinding.promotionName.text = promoOffer?.name
        mBinding.promotionDesc.text = promoOffer?.description

        if (visible) {
            // A fresh adapter is created on every entry, so each offer starts with empty data that
            // onProductsLoaded then fills page by page.
            productAdapter = ProductAdapter(viewModel.onProductClick(), mBinding.fragmentPromoOffersRv, false)
            mBinding.fragmentPromoOffersRv.layoutManager = WrapContentLinearLayoutManager(context)
            mBinding.fragmentPromoOffersRv.addItemDecoration(
                DividerItemDecoration(
                    context!!,
                    (mBinding.fragmentPromoOffersRv.layoutManager as WrapContentLinearLayoutManager).orientation
                )
            )
            mBinding.fragmentPromoOffersRv.itemAnimator = null
            initScrollListener()
            mBinding.fragmentPromoOffersRv.adapter = productAdapter
            // A missing offer id is passed as an empty string.
            viewModel.promotionInteractor.onPromoOfferFragmentPromoClick(
                promoOffer?.id ?: ""
            )
        } else {
            // Resetting the page counter makes the next offer opened start loading from its first
            // page.
            viewModel.promotionInteractor.promoOfferFragmentProductsPage = 0
            mBinding.fragmentPromoOffersRv.adapter = mAdapter
            mBinding.fragmentPromoOffersRv.removeOnScrollListener(productsOnScrollListener)
            // Removes every decoration from index 1 upward and keeps the offer divider at index 0.
            // For example, a count of 3 becomes 1 after removing index 1 twice.
            while (mBinding.fragmentPromoOffersRv.itemDecorationCount > 1) mBinding.fragmentPromoOffersRv.removeItemDecorationAt(1)
            // Requires productAdapter to have been created by an earlier product-mode entry or
            // loaded page.
            productAdapter.clearData()
        }
    }
}
