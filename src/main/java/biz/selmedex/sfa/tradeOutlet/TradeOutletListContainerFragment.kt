/*
 * Shows a pager of per-day trade outlet tabs and passes user actions to a view model. The view
 * model is created only in inject, so onCreate and later callbacks depend on that step having run.
 * LiveData observed on the view lifecycle pushes tab data, the selected date's text and the create
 * button's visibility into the views. Page swipes and clicks go back to the view model, whose
 * events become Router navigation. The binding exists only between onCreateView and onDestroyView.
 */
package biz.selmedex.sfa.tradeOutlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import biz.selmedex.sfa.activities.MainActivity
import biz.selmedex.sfa.databinding.TradeOutletListContainerBinding
import biz.selmedex.sfa.fragments.base.BaseFragment
import biz.selmedex.sfa.manager.Router
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletListContainerModule
import com.android.core.lifecycle.observeEvent
import com.android.core.setVisibility
import javax.inject.Inject

class TradeOutletListContainerFragment : BaseFragment() {

    private var _binding: TradeOutletListContainerBinding? = null

    /**
     * Nullable, so view access after onDestroyView is skipped through safe calls instead of
     * failing.
     */
    private val binding get() = _binding

    private var tabPagerAdapter: TradeOutletListTabViewPagerAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TradeOutletListContainerViewModel

    @Inject
    lateinit var router: Router

    override fun getLeftBarPosition(): Int = 2

    /**
     * The view model is built only when the whole chain reaches inject. It is scoped to this
     * fragment, using the factory injected just before.
     */
    override fun inject() {
        super.inject()
        (activity as? MainActivity)
            ?.baseActivityComponent
            ?.plusTradeOutletListContainerComponent(TradeOutletListContainerModule())
            ?.inject(this)
            ?.run {
                viewModel = ViewModelProvider(this@TradeOutletListContainerFragment, viewModelFactory).get(
                    TradeOutletListContainerViewModel::class.java
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The day given to newInstance is applied once. A fragment recreated from saved state keeps
        // the view model's own selection.
        if (savedInstanceState == null) {
            arguments?.let { viewModel.selectDay(it.getLong("ARGUMENT_TIME_IN_MILLIS")) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TradeOutletListContainerBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy while the fragment instance may still live, for example on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers below are registered, since their callbacks
        // read it.
        setupViewPager()

        viewModel.tabsData.observe(viewLifecycleOwner) {
            tabPagerAdapter?.setData(it)
        }

        // The tab is matched by string equality with dateInStringFormat. Text that matches no tab
        // gives -1, which leaves the current page unchanged.
        viewModel.currentTabDate.observe(viewLifecycleOwner) {
            binding?.tradeOutletListContainerCurrentDate?.text = it
            // The pager shows the selected date's tab, which need not be the first one.
            tabPagerAdapter?.dates?.indexOfFirst { tab -> tab.dateInStringFormat == it }
                ?.takeIf { index -> index >= 0 }
                ?.let { index -> binding?.tradeOutletListContainerViewPager?.currentItem = index }
        }

        viewModel.isCreateTradeOutletEnabled.observe(viewLifecycleOwner) {
            binding?.tradeOutletListContainerCreateTradeOutlet?.root?.setVisibility(it)
        }

        // The event carries both the route week and the route day, and the router receives both.
        viewModel.navigateToCreateTradeOutlet.observeEvent(viewLifecycleOwner) {
            router.navigateToCreateTradeOutlet(it.weekOfRoute, it.dayOfRoute)
        }

        viewModel.navigateToCalendar.observeEvent(viewLifecycleOwner) {
            router.navigateToCalendar(it)
        }

        binding?.tradeOutletListContainerCurrentDate?.setOnClickListener {
            viewModel.onCalendarClicked()
        }

        binding?.tradeOutletListContainerAllForDay?.setOnClickListener {
            viewModel.onAllForDayClicked()
        }

        binding?.tradeOutletListContainerCreateTradeOutlet?.root?.setOnClickListener {
            viewModel.onCreateTradeOutletClicked()
        }
    }

    private fun setupViewPager() {
        // The child fragment manager nests the tab fragments inside this fragment.
        tabPagerAdapter = TradeOutletListTabViewPagerAdapter(childFragmentManager)
        binding?.tradeOutletListContainerViewPager?.adapter = this.tabPagerAdapter
        // The listener is a single field, added once to each newly inflated pager.
        binding?.tradeOutletListContainerViewPager?.addOnPageChangeListener(pageChangeListener)
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The selected page's index picks that tab's timeInMillis; for example, page 2 sends
            // dates[2]. Missing adapter data sends 0 instead.
            viewModel.onPageSelected(position, tabPagerAdapter?.dates?.get(position)?.timeInMillis ?: 0)
        }
    }

    companion object {
        const val TAG = "TradeOutletListContainerFragment"

        /**
         * The key must match the one read in onCreate, or the day is never applied.
         */
        fun newInstance(timeInMillis: Long) = TradeOutletListContainerFragment().apply {
            arguments = bundleOf("ARGUMENT_TIME_IN_MILLIS" to timeInMillis)
        }
    }
}
