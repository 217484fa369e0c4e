/*
 * Shows two seven-column grids, a header row and a day grid, fed by LiveData from
 * CalendarFragmentViewModel. inject() builds the Dagger subcomponent from the hosting
 * MainActivity, obtains the view model and hands it the time stored by newInstance. onViewCreated
 * then sets up both recyclers, passes each adapter's click stream to the view model, observes the
 * LiveData and forwards the previous and next week buttons to the view model. The binding exists
 * only between onCreateView and onDestroyView.
 */
package biz.selmedex.sfa.calendarRef

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import biz.selmedex.sfa.activities.MainActivity
import biz.selmedex.sfa.core.utils.DividerItemDecoration
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.databinding.FragmentCalendarBinding
import biz.selmedex.sfa.fragments.base.BaseFragment
import biz.selmedex.sfa.manager.Router
import biz.selmedex.sfa.tradeOutlet.TradeOutletListTabAdapter
import javax.inject.Inject

class CalendarFragment : BaseFragment() {

    /**
     * Assigned in inject(), so it must not be read before inject() runs.
     */
    private lateinit var viewModel: CalendarFragmentViewModel
    /**
     * Set to null in onDestroyView so the fragment keeps no destroyed views.
     */
    private var _binding: FragmentCalendarBinding? = null

    @Inject
    lateinit var mRouter: Router

    /**
     * The adapters outlive view recreation, so their click streams reach the view model only once.
     */
    private var headerAdapter: CalendarHeaderAdapter? = null
    private var tradeOutletAdapter: TradeOutletListTabAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Renames the lazy getter so it does not clash on the JVM with the private getColumnCount()
     * function below.
     */
    @get:JvmName("getColumnCountLazy")
    private val columnCount by lazy(ColumnWidthCalculator())

    private inner class ColumnWidthCalculator : Function0<Int> {
        override fun invoke(): Int = computeColumnWidth()

        // A third of the screen width in portrait, a quarter otherwise
        private fun computeColumnWidth(): Int {
            activity?.let { activity ->
                val orientation = Utils.getOrientation(activity)

                // Integer division truncates, so a portrait width of 1000 px gives 333 and a
                // landscape width of 2400 px gives 600.
                return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Utils.getDisplayMetrics(activity).widthPixels / 3
                } else {
                    Utils.getDisplayMetrics(activity).widthPixels / 4
                }
            }

            return 0
        }
    }

    override fun inject() {
        super.inject()
        val activity = activity as? MainActivity
        val component = activity?.baseActivityComponent?.plusCalendarComponent(CalendarModule())
        component?.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[CalendarFragmentViewModel::class.java]

        // Without arguments initData is not called; a missing key makes getLong return 0.
        arguments?.let {
            viewModel.initData(it.getLong("ARG_TIME"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCalendarBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are created before the observers are added, so the first emissions reach
        // them.
        setupHeaderRecycler()
        setupDayRecycler()

        viewModel.headers.observe(viewLifecycleOwner) { result ->
            headerAdapter?.setItems(result)
        }

        viewModel.adapterModels.observe(viewLifecycleOwner) { result ->
            tradeOutletAdapter?.setItems(result)
            // The progress bar is hidden only once the day models arrive.
            binding.fragmentCalendarProgressBar.visibility = View.GONE
        }

        viewModel.previousWeekEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.fragmentCalendarPreviousWeekBtn.isEnabled = enabled
        }

        viewModel.nextWeekEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.fragmentCalendarNextWeekBtn.isEnabled = enabled
        }

        viewModel.navigateToTradeOutlets.observe(viewLifecycleOwner) {
            // Hides the dialog that showProgressBar opened, then leaves this screen.
            mRouter.hideProgressDialog()
            mRouter.popBackStack()
        }

        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            mRouter.showProgressDialog()
        }

        binding.fragmentCalendarPreviousWeekBtn.setOnClickListener {
            viewModel.previousWeek()
        }
        binding.fragmentCalendarNextWeekBtn.setOnClickListener {
            viewModel.nextWeek()
        }

    }

    /**
     * Throws if it is read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    private fun getColumnCount(): Int {
        return columnCount
    }

    private fun setupDayRecycler() {
        // The divider and the click subscription are added only when the adapter is first created.
        if (tradeOutletAdapter == null) {
            tradeOutletAdapter =
                TradeOutletListTabAdapter(getColumnCount(), this)
            binding.fragmentCalendarRv.addItemDecoration(
                DividerItemDecoration(
                    activity,
                    2
                )
            )
            viewModel.observeTradeOutletClick(tradeOutletAdapter?.observeTradeOutletClick())
        }

        // This runs on every view creation because each new binding has a fresh RecyclerView.
        binding.fragmentCalendarRv.layoutManager =
            GridLayoutManager(activity, 7)
        binding.fragmentCalendarRv.adapter = tradeOutletAdapter
        // Turns off item change animations when the list items update.
        binding.fragmentCalendarRv.itemAnimator = null
    }

    private fun setupHeaderRecycler() {
        if (headerAdapter == null) {
            headerAdapter = CalendarHeaderAdapter(getColumnCount())
            viewModel.observeTradeOutletHeaderClick(headerAdapter?.observeCalendarHeaderClick())
        }

        binding.fragmentCalendarHeadersRv.layoutManager =
            GridLayoutManager(activity, 7)
        binding.fragmentCalendarHeadersRv.adapter = headerAdapter
    }

    override fun getLeftBarPosition(): Int {
        return 2
    }

    companion object {
        const val TAG = "CalendarFragmentRef"

        fun newInstance(timeInMillis: Long): CalendarFragment {
            val fragment = CalendarFragment()
            // inject() reads this value back under the same key.
            fragment.arguments = bundleOf("ARG_TIME" to timeInMillis)
            return fragment
        }
    }
}
