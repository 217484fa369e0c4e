/*
 * Switches one RecyclerView between a list of promotions and promo offers and the paged product
 * list of a single chosen item. Clicks from PromotionAdapter arrive as Rx streams. Choosing an
 * item fills the header, asks promotionInteractor for its products, swaps in productAdapter and
 * attaches a pagination scroll listener. A header tap or a showPromotions event reverses this and
 * resets the page counter to 0. LiveData from the activity-scoped OrderViewModel feeds promotions,
 * product pages, loading state and per-product packaging, price and count changes into the
 * adapters.
 */
package biz.selmedex.sfa.ui.order.tab

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.clickData.PromoOfferClickData
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.promoOffers2.ChooseGiftDialog
import biz.selmedex.sfa.promoOffers2.PromoOfferUIModel
import biz.selmedex.sfa.promoOffers2.PromoOffersComponent
import biz.selmedex.sfa.promoOffers2.PromoOffersModule
import biz.selmedex.sfa.ui.order.OrderActivity
import biz.selmedex.sfa.ui.order.adapter.ProductAdapter
import biz.selmedex.sfa.ui.order.adapter.PromotionAdapter
import biz.selmedex.sfa.ui.order.adapter.listener.PaginationOnScrollListener
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel
import biz.selmedex.sfa.useCases.order.main.ProductsLoadedModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct
import biz.selmedex.sfa.useCases.order.main.models.ViewPromotion

import com.android.core.lifecycle.observeEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import kotlinx.android.synthetic.main.promotion_tab.*

class PromotionsTab : BaseTab() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Обновляет упаковку продукта в списке при изменении количества
     */
    private val productPackagingObserver = Observer<ViewProduct> {
        // productAdapter must already exist, which holds because this observer is only added from
        // onTabUnselected once viewModel is set.
        productAdapter.updateProductPackaging(it)
    }

    // Built in onViewCreated from the host's orderComponent, and left null when the host is not an
    // OrderActivity.
    var component: PromoOffersComponent? = null
    lateinit var viewModel: OrderViewModel
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var promotionAdapter: PromotionAdapter
    lateinit var productAdapter: ProductAdapter
    lateinit var productsOnScrollListener: PaginationOnScrollListener
    // Holds the subscriptions to the adapter click streams. It is cleared in onDestroy, so the
    // subscriptions outlive each view.
    private val disposables = CompositeDisposable()

    // One shared instance logs any error from the promotion click stream under this tab's TAG.
    private class PromotionErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogUtils.logError(TAG, t)
        }
        companion object {
            val instance: PromotionErrorConsumer =
                PromotionErrorConsumer()
        }
    }

    private class PromoOfferErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogUtils.logError(TAG, t)
        }
        companion object {
            val instance: PromoOfferErrorConsumer =
                PromoOfferErrorConsumer()
        }
    }

    // A new listener replaces the field each time products are shown, and resetToPromotions
    // removes only the current one. Its callback, loadMoreProductsToPromotionTab, requests further
    // pages as the list scrolls.
    private fun setupProductsScrollListener() {
        productsOnScrollListener = PaginationOnScrollListener(
            linearLayoutManager,
            true,
            false,
            viewModel.promotionInteractor.loadMoreProductsToPromotionTab
        )
        recycler.addOnScrollListener(productsOnScrollListener)
    }


    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    // The isInitialized checks make these callbacks do nothing if they fire before onViewCreated
    // has assigned viewModel.
    override fun onTabSelected() {
        if (::viewModel.isInitialized)
            viewModel.countChangeInteractor.countChanged.removeObserver(productPackagingObserver)
    }

    override fun onTabUnselected() {
        if (::viewModel.isInitialized)
            // This uses the fragment itself as owner, so the observer stays registered across view
            // recreation until it is removed or the fragment is destroyed.
            viewModel.countChangeInteractor.countChanged.observe(this, productPackagingObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeaderClick()
        setupRecycler()
        (activity as? OrderActivity)?.orderComponent?.inject(this)
        component = (activity as? OrderActivity)?.orderComponent
                ?.plusPromoOffersComponent(PromoOffersModule())
        // The ViewModel is scoped to the activity, so this tab shares its state with the rest of
        // the order screen.
        with (ViewModelProvider(requireActivity(), viewModelFactory).get(OrderViewModel::class.java)) {
            viewModel = this
            // Runs after viewModel is assigned because the product adapter needs
            // viewModel.onProductClick().
            setupAdapters()
            promotionInteractor.promotions.observe(
                viewLifecycleOwner,
                { setPromotionItems(it) })
            promotionInteractor.showPromotions
                .observe(viewLifecycleOwner, { resetToPromotions() })
            promotionInteractor.products
                .observe(viewLifecycleOwner, { addProducts(it) })
            promotionInteractor.loading
                .observe(viewLifecycleOwner, { showLoading(it) })
            countChangeInteractor.packagingChanged
                .observe(viewLifecycleOwner, {
                    productAdapter.updateProductPackaging(it)
                })
            priceChangeInteractor.priceChanged.observe(viewLifecycleOwner, {
                productAdapter.updateProductPackaging(it)
            })
            // This observer is tied to the view lifecycle. While productPackagingObserver is also
            // registered, one count change updates the same product twice.
            countChangeInteractor.countChanged.observe(viewLifecycleOwner, {
                productAdapter.updateProductPackaging(it)
            })
            mainInteractor.notShowImageChanged.observe(viewLifecycleOwner, {
                productAdapter.notShowImageUpdated(it)
            })
        }
    }

    private fun setupAdapters() {
        // Created here but only attached to the recycler once a promotion or promo offer is
        // opened.
        productAdapter = ProductAdapter(viewModel.onProductClick(), recycler, false)
        promotionAdapter = PromotionAdapter(viewLifecycleOwner)
        promotionAdapter.observerPromotionClick()
                .subscribe(Consumer { promotion -> showPromotionProducts(promotion.promotion) }, PromotionErrorConsumer.instance)
                .addTo(disposables)
        // APPLY is handed to the interactor without leaving the list. SHOW_PRODUCTS opens the
        // offer's products, and any other type is ignored.
        promotionAdapter.observePromoOfferClick()
                .subscribe(Consumer { clickData ->
                    when(clickData.type) {
                        PromoOfferClickData.Type.APPLY ->
                            viewModel.promoOffersInteractor.applyPromoOfferClick(clickData.promoOffer)
                        PromoOfferClickData.Type.SHOW_PRODUCTS ->
                            showPromoOfferProducts(clickData.promoOffer)
                        else -> {}
                    }
                }, PromoOfferErrorConsumer.instance)
                .addTo(disposables)
        recycler.adapter = promotionAdapter
        // Each emitted event opens a new ChooseGiftDialog in the child fragment manager.
        viewModel.promoOffersInteractor.getShowPromoOffersGiftDialog().observeEvent(viewLifecycleOwner) {
            ChooseGiftDialog().show(childFragmentManager, "ChooseGiftDialog")
        }
    }

    private fun setupRecycler() {
        linearLayoutManager = WrapContentLinearLayoutManager(context)
        recycler.layoutManager = linearLayoutManager
        val mDividerItemDecoration = DividerItemDecoration(
            context!!,
            linearLayoutManager.orientation
        )
        recycler.addItemDecoration(mDividerItemDecoration)
        // With no item animator, packaging updates and adapter swaps redraw rows immediately.
        recycler.itemAnimator = null
    }

    override fun getLayoutId(): Int {
        return R.layout.promotion_tab
    }

    private fun setupHeaderClick() {
        promotion_header.setOnClickListener {
            resetToPromotions()
        }
    }

    // A null model is ignored. Pages are appended to the existing rows rather than replacing them.
    private fun addProducts(model: ProductsLoadedModel?) {
        model?.let {
            productAdapter.addData(it.products)
        }
    }

    private fun showPromoOfferProducts(promotion: PromoOfferUIModel) {
        setPromotionName(promotion.name)
        promotion_desc.text = promotion.description
        setHeaderVisible(true)
        // The flag passed here is true for promo offers and false for promotions. Apart from that,
        // this method matches showPromotionProducts step for step.
        viewModel.promotionInteractor.onPromotionClick.invoke(promotion.id, true)
        recycler.adapter = productAdapter
        setupProductsScrollListener()
    }


    private fun showPromotionProducts(promotion: ViewPromotion) {
        setPromotionName(promotion.name)
        promotion_desc.text = promotion.description
        setHeaderVisible(true)
        viewModel.promotionInteractor.onPromotionClick.invoke(promotion.id, false)
        recycler.adapter = productAdapter
        setupProductsScrollListener()
    }

    private fun setPromotionItems(items: List<DisplayableItem>) {
        promotionAdapter.setItems(items)
    }

    private fun setPromotionName(name: String?) {
        promotion_name.text = name
    }

    // Header visibility acts as the state flag: GONE means the promotion list is already showing,
    // so a repeated call returns early. This also avoids removing a scroll listener that was never
    // created.
    private fun resetToPromotions() {
        with(promotion_header) {
            if (visibility == View.GONE)
                return
            setHeaderVisible(false)
            recycler.removeOnScrollListener(productsOnScrollListener)
            recycler.adapter = promotionAdapter
            productAdapter.clearData()
            // The counter goes back to 0 so the next chosen item starts from its first page, which
            // showLoading relies on to clear stale rows.
            viewModel.promotionInteractor.promotionTabProductsPage = 0
        }
    }

    // The empty-list message is hidden whenever loading starts. While the promotion list is shown,
    // only the spinner changes. For products, page 0 with loading true clears the rows before the
    // first page arrives, while page 2 keeps them. The scroll listener's isLoading follows every
    // change.
    private fun showLoading(loading: Boolean) {
        if (loading)
            empty_list.visibility = View.INVISIBLE
        if (recycler.adapter is PromotionAdapter)

        else {
            if (loading) {
                if (viewModel.promotionInteractor.promotionTabProductsPage == 0)
                    productAdapter.clearData()
            }
            productsOnScrollListener.isLoading = loading
        }
        this.loading.visibility = if (loading)
            View.VISIBLE
        else
            View.GONE
    }

    private fun setHeaderVisible(visible: Boolean) {
        promotion_header.visibility = if (visible)
            View.VISIBLE
        else
            View.GONE
    }

    companion object {

        /**
         * Creates the tab with an empty arguments bundle.
         */
        @JvmStatic fun newInstance(): PromotionsTab{
            val tab = PromotionsTab()
            tab.setArguments(Bundle())
            return tab
        }

        const val TAG = "PromotionsTab"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
