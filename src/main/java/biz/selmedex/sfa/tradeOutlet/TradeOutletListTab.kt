/*
 * Shows one day's trade outlets as a list. The week, day and date stored by newInstance are read
 * in onCreate and passed to the view model's initData. The view model then drives the list, the
 * progress bar and the empty-state view through LiveData observed in onViewCreated. viewModel is
 * only assigned in inject, so inject must run before onCreate reaches initData.
 */
package biz.selmedex.sfa.tradeOutlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.databinding.TradeOutletListFragmentBinding
import biz.selmedex.sfa.fragments.base.BaseFragment
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletListModule
import com.android.core.setVisibility
import javax.inject.Inject

class TradeOutletListTab: BaseFragment() {

	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory
	private lateinit var viewModel: TradeOutletListTabViewModel

	override fun getLeftBarPosition() = -2

	private var binding: TradeOutletListFragmentBinding? = null

	// Only valid between onCreateView and onDestroyView
	private val mBinding get() = binding!!

	private var mAdapter: TradeOutletListTabAdapter? = null

	override fun inject() {
		super.inject()

		(activity as? BaseActivity)
			?.baseActivityComponent
			?.plusTradeOutletListComponent(TradeOutletListModule())?.inject(this)

		viewModel =
			ViewModelProvider(this, viewModelFactory)[TradeOutletListTabViewModel::class.java]
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Bundle.getInt returns 0 for a missing key, so these early returns fire only when there
		// is no arguments bundle at all, and then initData is never called.
		val week = arguments?.getInt(ARGUMENT_WEEK) ?: return
		val day = arguments?.getInt(ARGUMENT_DAY) ?: return
		// Kept on the fragment as well as sent to the view model, because the pager adapter
		// compares this field in getItemPosition to decide whether this tab still matches its
		// page.
		dateInStringFormat = arguments?.getString(ARGUMENT_DATE, "") ?: ""

		viewModel.initData(week = week, day = day, date = dateInStringFormat)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = TradeOutletListFragmentBinding.inflate(inflater)

		return mBinding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view binding once the view is gone; any mBinding access after this throws.
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupRecyclerView()

		viewModel.tradeOutlets.observe(viewLifecycleOwner, Observer {
			mAdapter?.setItems(it)
		})

		viewModel.progressBarVisibility.observe(viewLifecycleOwner, Observer {
			mBinding.tradeOutletListFragmentProgressBar.setVisibility(it)
		})

		viewModel.tradeOutletsEmpty.observe(viewLifecycleOwner, Observer {
			mBinding.tradeOutletListFragmentEmpty.setVisibility(it)
			// Reporting emptiness also ends loading, so the spinner hides even if
			// progressBarVisibility never emits.
			mBinding.tradeOutletListFragmentProgressBar.visibility = View.GONE
		})
	}

	private fun setupRecyclerView() {
		// The adapter outlives view recreation, so its click stream is handed to the view model
		// only once, and a new view reattaches the same adapter.
		if (mAdapter == null) {
			mAdapter = TradeOutletListTabAdapter(lifecycleOwner = this)
			viewModel.observeTradeOutletClick(mAdapter?.observeTradeOutletClick())
		}

		mBinding.tradeOutletListFragmentEmpty.visibility = View.GONE
		// Starts in the loading state until the view model reports outlets or emptiness.
		mBinding.tradeOutletListFragmentProgressBar.visibility = View.VISIBLE
		mBinding.tradeOutletListFragmentRecyclerView.layoutManager = LinearLayoutManager(activity)
		mBinding.tradeOutletListFragmentRecyclerView.adapter = mAdapter
	}

	companion object {
		const val TAG = "TradeOutletListFragmentRef"

		private const val ARGUMENT_WEEK = "ARGUMENT_WEEK"
		private const val ARGUMENT_DAY = "ARGUMENT_DAY"
		private const val ARGUMENT_DATE = "ARGUMENT_DATE"

		fun newInstance(week: Int, day: Int, date: String): TradeOutletListTab {
			return TradeOutletListTab().apply {
				arguments = bundleOf(
					ARGUMENT_DATE to date,
					ARGUMENT_WEEK to week,
					ARGUMENT_DAY to day
				)
			}
		}
	}

	/**
	 * Set by the pager adapter's getItem; -1 means no page was assigned. It is a plain field, not
	 * stored in the arguments bundle.
	 */
	var tabPosition = -1

	var dateInStringFormat: String = ""
}
