/*
 * Builds the user profile screen by binding UserProfileViewModel's LiveData to views and
 * RecyclerView adapters. inject takes the Dagger component from the hosting BaseActivity, creates
 * the view model and passes it the click streams of the plan and payments adapters. onViewCreated
 * then sets up the recyclers, buttons and observers on the view's lifecycle. SingleEvent values
 * from the view model open dialogs through the Router or finish logout by restarting at
 * AuthorizationActivity.
 */
package biz.selmedex.sfa.userProfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.AuthorizationActivity
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.adapters.ExchangeRateAdapter
import biz.selmedex.sfa.adapters.IndicatorsAdapter
import biz.selmedex.sfa.adapters.IndicatorsContainerAdapter
import biz.selmedex.sfa.core.views.bars.LeftBar
import biz.selmedex.sfa.databinding.FragmentUserProfileRefBinding
import biz.selmedex.sfa.fragments.base.BaseFragment
import biz.selmedex.sfa.manager.Router
import com.android.core.lifecycle.observeEvent
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * Left bar item 1: user info, app version, exchange rates, plans, payments and debts, custom
 * indicators and margin from UserProfileViewModel. Opens the statistics, encashed, update-notes
 * and support dialogs through the Router, the preferences screen, and logs out.
 */
class UserProfileFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mRouter: Router

    private lateinit var viewModel: UserProfileViewModel

    private var _binding: FragmentUserProfileRefBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * The adapters belong to the fragment, not its view, so they keep their items and are
     * reattached to new RecyclerViews in setupRecyclers each time the view is rebuilt. inject
     * passes the plan and payments adapters' click streams to the view model once, so replacing
     * these fields would break that link.
     */
    private val exchangeRateAdapter = ExchangeRateAdapter()
    private val plansAdapter = IndicatorsAdapter()
    private val paymentsAndDebtsAdapter = IndicatorsAdapter()
    private val customIndicatorsAdapter = IndicatorsContainerAdapter()

    override fun inject() {
        super.inject()
        (activity as? BaseActivity)?.baseActivityComponent
            ?.plusUserProfileComponent(UserProfileModule())
            ?.inject(this)

        // Needs viewModelFactory from the injection above. If the host is not a BaseActivity with
        // a component, the safe calls skip injection and reading the lateinit field here throws.
        // Scoping the provider to this fragment keeps the same view model across view rebuilds.
        viewModel = ViewModelProvider(this, viewModelFactory)[UserProfileViewModel::class.java]
        viewModel.observeIndicatorClick(plansAdapter.observeIndicatorClick())
        viewModel.observeEncashedClick(paymentsAndDebtsAdapter.observeIndicatorClick())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned root to container itself.
        _binding = FragmentUserProfileRefBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding a destroyed view tree, for example
        // while it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclers()

        binding.fragmentUserProfileSettings.setOnClickListener { mRouter.navigateToPreferences() }
        binding.fragmentUserProfileSupport.setOnClickListener { mRouter.showSocialNetworkSupportDialog() }
        binding.fragmentUserProfileLogout.setOnClickListener { viewModel.logout() }

        // Every observer uses viewLifecycleOwner, so it stops at onDestroyView together with the
        // binding and is not added twice when the view is rebuilt.
        viewModel.userInfo.observe(viewLifecycleOwner) { info ->
            binding.fragmentUserProfileName.text = info.name
            binding.fragmentUserProfileEmail.text = info.email
            binding.fragmentUserProfileRouteName.text = info.routeName
            binding.fragmentUserProfilePlanDateTv.text = info.date
            // Glide bound to this fragment ties the image request to the fragment's lifecycle.
            Glide.with(this).load(info.avatar).into(binding.fragmentUserProfileAvatarImg)
        }

        viewModel.appVersion.observe(viewLifecycleOwner) { binding.fragmentUserProfileAppVersion.text = it }

        viewModel.exchangeRates.observe(viewLifecycleOwner) { exchangeRateAdapter.setItems(it) }
        viewModel.exchangeRateLastDate.observe(viewLifecycleOwner) { binding.fragmentUserProfileExchangeRatesTitle.text = it }

        viewModel.userPlans.observe(viewLifecycleOwner) { plansAdapter.setItems(it) }
        viewModel.paymentsAndDebtsStatistic.observe(viewLifecycleOwner) { paymentsAndDebtsAdapter.setItems(it) }
        viewModel.customIndicators.observe(viewLifecycleOwner) { customIndicatorsAdapter.setItems(it) }

        // The group is only ever made visible here, never hidden, so it appears with the first
        // margin value and keeps its layout visibility until then.
        viewModel.margin.observe(viewLifecycleOwner) {
            binding.fragmentUserProfileMarginTv.text = it
            binding.fragmentUserProfileMarginGroup.visibility = View.VISIBLE
        }

        // observeEvent unwraps each SingleEvent once, so a dialog or logout result that was
        // already handled is not replayed when a rebuilt view observes the same LiveData again.
        observeEvent(viewModel.showIndicatorDetailsDialog, viewLifecycleOwner) { mRouter.showUserStatisticsDialog() }
        observeEvent(viewModel.showEncashedDetailsDialog, viewLifecycleOwner) { mRouter.showUserEncashedDialog() }
        observeEvent(viewModel.showUpdateNotesDialog, viewLifecycleOwner) { mRouter.showUpdateNotesDialog() }
        observeEvent(viewModel.logout, viewLifecycleOwner) { success -> onLogout(success) }
    }

    private fun setupRecyclers() {
        binding.fragmentUserProfileExchangeRatesRv.layoutManager = LinearLayoutManager(context)
        binding.fragmentUserProfileExchangeRatesRv.adapter = exchangeRateAdapter

        // Plans and payments-and-debts show as three-column grids, and exchange rates and custom
        // indicators as vertical lists.
        binding.fragmentUserProfilePlanIndicatorsRv.layoutManager = GridLayoutManager(context, 3)
        binding.fragmentUserProfilePlanIndicatorsRv.adapter = plansAdapter

        binding.fragmentUserProfilePaymentAndDebtIndicatorsRv.layoutManager = GridLayoutManager(context, 3)
        binding.fragmentUserProfilePaymentAndDebtIndicatorsRv.adapter = paymentsAndDebtsAdapter

        binding.fragmentUserProfileCustomIndicatorsRv.layoutManager = LinearLayoutManager(context)
        binding.fragmentUserProfileCustomIndicatorsRv.adapter = customIndicatorsAdapter
    }

    /**
     * On success, CLEAR_TASK with NEW_TASK clears every activity in the task before
     * AuthorizationActivity starts, and the current activity is finished. On failure, a generic
     * error toast appears and the screen stays.
     */
    private fun onLogout(success: Boolean) {
        if (success) {
            val intent = Intent(requireContext(), AuthorizationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            activity?.finish()
        } else {
            Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getLeftBarPosition(): Int = LeftBar.PERSON
}
