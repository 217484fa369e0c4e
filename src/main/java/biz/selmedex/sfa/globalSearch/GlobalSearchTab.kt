/*
 * Shows the global search results for one category (trade outlets, products or contacts) in a
 * list. The category is stored in the arguments by newInstance and read back in onCreate. Tabs
 * under one parent GlobalSearchFragment share a single GlobalSearchViewModel, which is assigned
 * only in inject. setupRecyclerView and the observers in onViewCreated need that view model, so
 * inject must already have run. Adapter clicks are passed to the view model, and the view model's
 * list and loading LiveData for the chosen category feed the adapter and the loading view.
 */
package biz.selmedex.sfa.globalSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.databinding.FragmentSearchTabBinding
import biz.selmedex.sfa.fragments.base.BaseTab
import biz.selmedex.sfa.ui.PaginationScrollListener
import biz.selmedex.sfa.ui.PaginationState
import biz.selmedex.sfa.ui.product.ProductUIModel
import biz.selmedex.sfa.ui.tradeOutlet.ContactUIModel
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletUIModel
import com.android.core.setVisibility
import javax.inject.Inject

class GlobalSearchTab : BaseTab() {

    private lateinit var mBinding: FragmentSearchTabBinding
    private lateinit var viewModel: GlobalSearchViewModel
    private var mAdapter: GlobalSearchAdapter? = null
    private var mPaginationOnScrollListener: PaginationScrollListener? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var mSearchType: GlobalSearchFragment.TabSearchType = GlobalSearchFragment.TabSearchType.TRADE_OUTLETS

    override fun inject() {
        super.inject()
        (parentFragment as? GlobalSearchFragment)?.let {
            val globalSearchComponent = it.globalSearchComponent
            globalSearchComponent?.inject(this)
            // The parent fragment is the ViewModelStoreOwner, so every tab under the same parent
            // gets the same view model instance and sees the same search results.
            viewModel = ViewModelProvider(it, viewModelFactory).get(GlobalSearchViewModel::class.java)
        }
    }

    fun setupRecyclerView() {
        mAdapter = GlobalSearchAdapter(viewLifecycleOwner)
        val layoutManager = LinearLayoutManager(activity)
        mBinding.fragmentSearchTabContentRv.layoutManager = layoutManager
        mBinding.fragmentSearchTabContentRv.adapter = mAdapter

        // Click streams from the adapter are handed to the view model; mAdapter was assigned just
        // above, so these safe calls are not null here.
        viewModel.observeTradeOutletClick(mAdapter?.observeTradeOutletClick())
        viewModel.observeProductClick(mAdapter?.observeProductClick())
        viewModel.observeContactClick(mAdapter?.observeContactClick())

        // Only the products tab loads further pages on scroll
        mPaginationOnScrollListener = PaginationScrollListener {
            // The listener is attached on every tab, but on the trade outlet and contact tabs its
            // callback does nothing.
            if (mSearchType == GlobalSearchFragment.TabSearchType.PRODUCTS) {
                viewModel.searchProducts()
            }
        }.also {
            mBinding.fragmentSearchTabContentRv.addOnScrollListener(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but lack the key, getSerializable returns null and the non-null
            // cast throws; with no arguments at all, the default TRADE_OUTLETS stays.
            mSearchType = it.getSerializable(ARG_SEARCH_TYPE) as GlobalSearchFragment.TabSearchType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSearchTabBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        // Only the chosen category's LiveData is observed, bound to viewLifecycleOwner so the
        // observers end with the view and are added again when the view is recreated.
        when (mSearchType) {
            GlobalSearchFragment.TabSearchType.TRADE_OUTLETS -> {
                viewModel.tradeOutlets.observe(viewLifecycleOwner, Observer<List<TradeOutletUIModel>> {
                    mAdapter?.setItems(it)
                })

                viewModel.tradeOutletsLoading.observe(viewLifecycleOwner, Observer<Boolean> {
                    mBinding.fragmentSearchLoading.root.setVisibility(it)
                })
            }
            GlobalSearchFragment.TabSearchType.PRODUCTS -> {
                viewModel.products.observe(viewLifecycleOwner, Observer<List<ProductUIModel>> {
                    mAdapter?.setItems(it)
                })

                viewModel.productsLoading.observe(viewLifecycleOwner, Observer<PaginationState> { state ->
                    mBinding.fragmentSearchLoading.root.setVisibility(state.isLoading)
                    // Only the products tab gives the scroll listener a PaginationState; on the
                    // other tabs it is never set.
                    mPaginationOnScrollListener?.paginationState = state
                })
            }
            GlobalSearchFragment.TabSearchType.CONTACTS -> {
                viewModel.contacts.observe(viewLifecycleOwner, Observer<List<ContactUIModel>> {
                    mAdapter?.setItems(it)
                })

                viewModel.contactsLoading.observe(viewLifecycleOwner, Observer<Boolean> {
                    mBinding.fragmentSearchLoading.root.setVisibility(it)
                })
            }
        }
    }

    companion object {

        const val TAG = "GlobalSearchTab"

        private const val ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE"

        /**
         * The search type is kept in the arguments Bundle rather than a constructor parameter, so
         * it is still there when the framework recreates the fragment.
         */
        fun newInstance(searchType: GlobalSearchFragment.TabSearchType) = GlobalSearchTab().apply {
            arguments = bundleOf(Pair(ARG_SEARCH_TYPE, searchType))
        }
    }
}
