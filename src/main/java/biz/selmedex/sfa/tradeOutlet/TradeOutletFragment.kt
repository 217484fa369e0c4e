/*
 * Hosts the trade outlet screen: a list child fragment, a slide-out circular action menu and a
 * slot that gets replaced with an invoices container. Menu taps are mapped from numeric item ids
 * to action types and passed to the view model's click listener. The view model answers through
 * one-shot events and LiveData that this fragment observes and turns into Router or
 * TradeOutletRouter navigation, dialogs and toasts. Injection must assign the view model before
 * onCreate reads it, and the view binding is only usable between onCreateView and onDestroyView.
 * In portrait, swipes on the activity's left bar open and close this fragment's drawer while it is
 * resumed.
 */
package biz.selmedex.sfa.tradeOutlet

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.MainActivity
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.activities.tradeOutletActivity.AnimationsHelper
import biz.selmedex.sfa.core.views.bars.LeftBarGestureListener
import biz.selmedex.sfa.core.views.menu.CircularImageView
import biz.selmedex.sfa.core.views.menu.TradeOutletMenuItem
import biz.selmedex.sfa.core.views.popups.CheckListPopup
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.Settings
import biz.selmedex.sfa.data.models.models.notification.Event
import biz.selmedex.sfa.databinding.FragmentTradeOutletBinding
import biz.selmedex.sfa.fragments.base.BaseFragment
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher
import biz.selmedex.sfa.manager.Router
import biz.selmedex.sfa.manager.TradeOutletRouter
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletFragmentComponent
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletFragmentModule
import biz.selmedex.sfa.ui.invoice.container.InvoicesContainer

import com.android.core.lifecycle.observeEvent
import com.android.core.setDebouncedOnClickListener
import com.android.core.setVisibility

import javax.inject.Inject

class TradeOutletFragment : BaseFragment() {
    companion object {
        const val TAG = "TradeOutletFragmentRef"

        /**
         * The time defaults to the moment of the call, so an instance built here always carries a
         * positive time. The three keys must match the ones read back in onCreate.
         */
        fun newInstance(timeInMillis: Long = System.currentTimeMillis(),
                        contactId: String? = null,
                        event: Event? = null): TradeOutletFragment =
                TradeOutletFragment().apply {
                    arguments = bundleOf(
                            "ARG_TIME_IN_MILLIS" to timeInMillis,
                            "ARG_CONTACT_ID" to contactId,
                            "ARG_EVENT" to event)
                }
    }

    /**
     * Subcomponent created in inject from the host activity's component; it stays null when the
     * host is not a BaseActivity.
     */
    var tradeOutletFragmentComponent: TradeOutletFragmentComponent? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var settings: Settings
    @Inject
    lateinit var tradeOutletRouter: TradeOutletRouter
    @Inject
    lateinit var mInfoFragmentDispatcher: InfoFragmentDispatcher

    private var _binding: FragmentTradeOutletBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between them.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: TradeOutletFragmentViewModel
    /**
     * Only created in portrait; onResume feeds the left bar's touches into it, so in landscape
     * those touches are simply consumed.
     */
    private var mDrawerGestureDetector: GestureDetector? = null

    /**
     * Stays 0 when the fragment has no arguments, which makes addTradeOutletListFragment use the
     * list fragment's no-argument constructor.
     */
    private var timeInMillis = 0L
    /**
     * Set from resources in onViewCreated and refreshed by onConfigurationChanged; the portrait
     * checks in onPause, onResume and onViewCreated read it.
     */
    private var orientation = 0
    private var circularMenuWidth = 0
    private var tradeOutletMenuOpened = false
    /**
     * Holds the last menu id tapped; showCheckListPopup passes it on as the item position for
     * placing the popup.
     */
    private var selectedMenuId = 0
    private var menuClickListener: TradeOutletsActionsClickListener? = null

    override fun getLeftBarPosition(): Int {
        return 2
    }

    override fun inject() {
        super.inject()
        // Returns early when the host is not a BaseActivity, leaving the component null and the
        // view model unassigned. onCreate reads viewModel, so this method must already have run
        // successfully by then.
        val activity = activity as? BaseActivity ?: return
        tradeOutletFragmentComponent = activity.baseActivityComponent.plusTradeOutletFragment(
                TradeOutletFragmentModule(this)
        )
        tradeOutletFragmentComponent?.inject(this)
        // The provider keys the view model to this fragment, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(TradeOutletFragmentViewModel::class.java)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var contactId: String? = null
        var event: Event? = null
        arguments?.let {
            timeInMillis = it.getLong("ARG_TIME_IN_MILLIS")
            contactId = it.getString("ARG_CONTACT_ID", null)
            event = it.getParcelable("ARG_EVENT")
        }

        // Runs on every creation, including after recreation, so the view model always holds the
        // current contact id and event.
        viewModel.initArguments(contactId, event)

        // A non-null saved state means recreation; the retained view model already has today's
        // invoices, so they are loaded only on the first creation.
        if (savedInstanceState == null) {
            viewModel.initTodayInvoices()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTradeOutletBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases view-bound references so the destroyed view hierarchy is not kept alive while
        // the fragment instance remains.
        _binding = null
        mDrawerGestureDetector = null
        menuClickListener = null
    }

    override fun onPause() {
        super.onPause()
        // Removes the touch listener that onResume installed on the activity's left bar, so it
        // does not reach this fragment's detector while paused.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            (activity as? MainActivity)?.mBinding?.activityMainLeftBar?.setCustomOnTouchListener(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener forwards each event to the gesture detector, calls performClick and returns
        // true, so the left bar consumes every touch while this fragment is resumed.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            (activity as? MainActivity)?.mBinding?.activityMainLeftBar
                    ?.setCustomOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            mDrawerGestureDetector?.onTouchEvent(event)
                            v.performClick()
                            return true
                        }
                    })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached here and cleared in onDestroyView; menu taps go through this reference and are
        // dropped while it is null.
        menuClickListener = viewModel.menuClickListener
        orientation = resources.configuration.orientation
        // Only adds the list fragment when none exists under its tag, so a recreated view reuses
        // the restored child.
        addTradeOutletListFragment()

        // Reset per view because the new menu is unmeasured and starts closed, matching the state
        // toggleMenu expects.
        circularMenuWidth = 0
        tradeOutletMenuOpened = false

        binding.menu.setMenuItems(createMenuItems())
        binding.menu.setOnTradeOutletMenuClickListener(object : CircularImageView.OnTradeOutletMenuClickListener {
            override fun onTradeOutletItemClick(itemId: Int) {
                onMenuItemClick(itemId)
            }
        })

        // The 200 ms debounce keeps a quick double tap from starting both the open and the close
        // animation.
        binding.flOpenMenu.setDebouncedOnClickListener(200) { toggleMenu() }

        viewModel.checkInManager.navigateToPayment.observeEvent(viewLifecycleOwner) {
            // Closes the slide-out menu before leaving so it is not left open when the user
            // returns.
            if (tradeOutletMenuOpened) {
                toggleMenu()
            }
            tradeOutletRouter.navigateToPayment(viewModel.mCurrentTradeOutletPublisher.value.currentTradeOutlet?.id)
        }

        viewModel.checkInManager.navigateToInvoicePayment.observeEvent(viewLifecycleOwner) {
            tradeOutletRouter.navigateToInvoicePaymentFragment(it)
        }

        viewModel.navigateTo.observeEvent(viewLifecycleOwner) {
            when (it) {
                TradeOutletsActionsClickType.INFO -> {
                    tradeOutletRouter.navigateToTradeOutletInfo(viewModel.mCurrentTradeOutletPublisher.value.currentTradeOutlet?.id)
                }
                TradeOutletsActionsClickType.CREATE_TASK -> {
                    tradeOutletRouter.navigateToCreateTask(viewModel.mCurrentTradeOutletPublisher.value.currentTradeOutlet?.id)
                }
                TradeOutletsActionsClickType.ORDER -> {
                    router.navigateToOrderSettings(viewModel.mCurrentTradeOutletPublisher.value.currentTradeOutlet?.id)
                }
                TradeOutletsActionsClickType.REFUND -> {
                    router.navigateToRefund()
                }
                TradeOutletsActionsClickType.SURVEYS -> {
                    router.navigateToSurveys()
                }
                TradeOutletsActionsClickType.STORE_CHECK -> {
                    router.navigateToStoreCheck()
                }
                TradeOutletsActionsClickType.EQUIPMENT -> {
                    router.navigateToEquipment()
                }
                // CHECK_IN, PAYMENT and PHOTO are handled in the view model and never posted here.
                else -> {}
            }
        }

        // A new list of ids replaces the invoices container each time; see showInvoicesContainer.
        viewModel.showInvoicesOfTradeOutlets.observe(viewLifecycleOwner, { ids ->
            showInvoicesContainer(ids)
        })

        viewModel.closeDrawer.observeEvent(viewLifecycleOwner) {
            binding.fragmentTradeOutletDrawerLayout?.closeDrawer(GravityCompat.START)
        }

        viewModel.fabVisibility.observe(viewLifecycleOwner, { visible ->
            binding.flCircularContainer.setVisibility(visible)
        })
        viewModel.showPhotoTypesEmptyToast.observe(viewLifecycleOwner, {
            Toast.makeText(activity, R.string.error_empty_photo_types, Toast.LENGTH_SHORT).show()
        })

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // swipes on the left bar close or open the drawer
            val gestureListener = LeftBarGestureListener({
                binding.fragmentTradeOutletDrawerLayout?.closeDrawer(GravityCompat.START)
            }, {
                binding.fragmentTradeOutletDrawerLayout?.openDrawer(GravityCompat.START)
            })
            mDrawerGestureDetector = GestureDetector(context, gestureListener)
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed. Child
        // fragments such as the invoices container are popped first; only an empty child stack
        // pops the activity's stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                }
                else {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }

        })

        observeViewModel()
    }

    private fun showInvoicesContainer(ids: List<String>) {
        // Single mode is 1 only when exactly one id arrives and DataSource has no current date
        // format. For example, ["a"] with a null format gives 1, while ["a", "b"] gives 0.
        val singleMode = if (ids.size == 1 && DataSource.getInstance().currentDateFormat == null) 1 else 0

        // A null name with POP_BACK_STACK_INCLUSIVE pops every child entry, so the new container
        // does not stack on older ones. commitAllowingStateLoss lets the replace go through even
        // after state has been saved.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_trade_outlet_container, InvoicesContainer.newInstance(singleMode, ids), "InvoicesContainer")
                .commitAllowingStateLoss()
        // The pending contact and history targets are one-shot. Each is cleared after use so the
        // next invoices emission does not navigate again, and the history target is only used when
        // no contact target is pending.
        if (viewModel.navigateToContactId != null) {
            tradeOutletRouter.navigateToTradeOutletInfo(viewModel.mCurrentTradeOutletPublisher.value.currentTradeOutlet?.id)
            viewModel.navigateToContactId = null
        } else {
            viewModel.navigateToHistoryIntent?.let {
                val intent = Intent()
                intent.putExtra("history_intent", it)
                mInfoFragmentDispatcher.init(intent)
                viewModel.navigateToHistoryIntent = null
            }
        }

    }

    private fun addTradeOutletListFragment() {
        val tag = "TradeOutletListContainerFragment"
        var fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            // A positive time is passed on to the list fragment; a time of 0 means no arguments
            // were given.
            fragment = if (timeInMillis > 0) {
                TradeOutletListContainerFragment.newInstance(timeInMillis)
            } else {
                TradeOutletListContainerFragment()
            }

            childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_trade_outlet_list_container, fragment, tag)
                    .commit()
        }

    }

    private fun createMenuItems(): ArrayList<TradeOutletMenuItem> {
        // Nine entries: an empty placeholder with id 0 and no icon at each end, around ids 1 to 7.
        // The ids must match the branches in onMenuItemClick, and the placeholders' id 0 matches
        // no branch.
        val menuItems = ArrayList<TradeOutletMenuItem>(7)
        menuItems.add(TradeOutletMenuItem(null, 0, 0))
        menuItems.add(TradeOutletMenuItem(context, 1, R.drawable.ic_photo))
        menuItems.add(TradeOutletMenuItem(context, 7, R.drawable.ic_alert_add_white))
        menuItems.add(TradeOutletMenuItem(context, 2, R.drawable.ic_check_list))
        menuItems.add(TradeOutletMenuItem(context, 3, R.drawable.ic_wallet))
        menuItems.add(TradeOutletMenuItem(context, 4, R.drawable.cart))
        menuItems.add(TradeOutletMenuItem(context, 5, R.drawable.ic_check_in))
        menuItems.add(TradeOutletMenuItem(context, 6, R.drawable.ic_info))
        menuItems.add(TradeOutletMenuItem(null, 0, 0))
        return menuItems
    }

    private fun observeViewModel() {
        viewModel.checkInManager.noPhotoTypes.observeEvent(viewLifecycleOwner) {
            Toast.makeText(activity, R.string.error_empty_photo_types, Toast.LENGTH_SHORT).show()
        }
        viewModel.checkInManager.fakeLocation.observeEvent(viewLifecycleOwner) {
            Toast.makeText(activity, R.string.fake_location_message, Toast.LENGTH_LONG).show()
        }
        // The dialog's callbacks chain the check-in: success asks for surveys, while start and
        // finish swap the progress dialog for the check-in dialog (shown with false on finish).
        viewModel.checkInManager.showCheckInTypeDialog.observeEvent(viewLifecycleOwner) { location ->
            router.showCheckInTypeDialog(location)
                    .apply {
                        onSuccessCheckInListener = { viewModel.checkInManager.checkForSurveys() }
                        onStartCheckIn = {
                            router.showCheckInDialog()
                            router.hideProgressDialog()
                        }
                        onFinishCheckIn = {
                            router.showCheckInDialog(false)
                            router.hideProgressDialog()
                        }
                    }
        }
        // The positive button is set before show() so it appears. Answering yes finishes the
        // check-in of the outlet that is still running, then dismisses.
        viewModel.checkInManager.showCheckInRunning.observeEvent(viewLifecycleOwner) { tradeOutlet ->
            router.showAnotherCheckInIsRunningDialog(tradeOutlet).apply {
                setButton(DialogInterface.BUTTON_POSITIVE, activity?.getString(R.string.yes)) { dialog, _ ->
                    viewModel.checkInManager.finishCheckIn(tradeOutlet)
                    dialog.dismiss()
                }
                show()
            }
        }
        viewModel.checkInManager.showNeedCheckInForOrderDialog.observeEvent(viewLifecycleOwner) {
            router.showNeedCheckInForOrderDialog()
        }
        viewModel.checkInManager.showNeedCheckInForPaymentDialog.observeEvent(viewLifecycleOwner) {
            router.showNeedCheckInForPaymentDialog()
        }
        viewModel.checkInManager.showFailureDistanceDialog.observeEvent(viewLifecycleOwner) {
            router.showFailureDistanceDialog(it)
        }
        viewModel.checkInManager.showErrorDebtDialog.observeEvent(viewLifecycleOwner) {
            router.showErrorDebtDialog(it)
        }
        // Continuing past the debt warning carries on to order settings through the check-in
        // manager.
        viewModel.checkInManager.showWarningDebtDialog.observeEvent(viewLifecycleOwner, {
            router.showWarningDebtDialog(it) {
                viewModel.checkInManager.navigateToOrderSettings()
            }
        })
        viewModel.checkInManager.progressBarVisibility.observeEvent(viewLifecycleOwner) { visible ->
            if (visible) {
                router.showProgressDialog()
            } else {
                router.hideProgressDialog()
            }
        }
        viewModel.checkInManager.getLocationError.observeEvent(viewLifecycleOwner) { msg ->
            android.app.AlertDialog.Builder(context)
                    .setMessage(getString(R.string.error_get_location, msg))
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
    }

    /**
     * The value 4 is passed straight through as checkIn's first argument along with the invoice
     * and outlet ids.
     */
    fun checkInvoicePaymentBlocks(invoiceId: String, tradeOutletId: String) {
        viewModel.checkInManager.checkIn(4, invoiceId, tradeOutletId)
    }

    private fun onMenuItemClick(menuId: Int) {
        selectedMenuId = menuId
        // Id 2 opens a local popup instead of the listener, and id 3 depends on a settings flag.
        // Any other id, including the placeholders' 0, does nothing.
        when (menuId) {
            2 -> {
                showCheckListPopup()
            }
            1 -> {
                menuClickListener?.onActionClick(TradeOutletsActionsClickType.PHOTO)
            }
            6 -> {
                menuClickListener?.onActionClick(TradeOutletsActionsClickType.INFO)
            }
            7 -> {
                menuClickListener?.onActionClick(TradeOutletsActionsClickType.CREATE_TASK)
            }
            4 -> {
                menuClickListener?.onActionClick(TradeOutletsActionsClickType.ORDER)
            }
            3 -> {
                // When relationship payments are disabled, a toast is shown and the listener is
                // never called.
                if (settings.isRelationshipPaymentsEnabled) {
                    menuClickListener?.onActionClick(TradeOutletsActionsClickType.PAYMENT)
                } else
                    Toast.makeText(activity, getString(R.string.relationship_payment_is_not_available), Toast.LENGTH_SHORT).show()
            }
            5 -> {
                menuClickListener?.onActionClick(TradeOutletsActionsClickType.CHECK_IN)
            }
        }
    }

    private fun updateCircularContainerWidth() {
        // Runs at most once per view, because it only acts while the cached width is 0 and the
        // container has a nonzero measured width. It then copies the menu's measured width into
        // the container's minimum width.
        if (circularMenuWidth == 0 && circularMenuWidth != binding.flCircularContainer.measuredWidth && binding.flCircularContainer.measuredWidth != 0) {
            circularMenuWidth = binding.menu.measuredWidth
            binding.flCircularContainer.minimumWidth = circularMenuWidth
        }
    }

    private fun showPopupAtMenuItem(position: Int, popupWindow: PopupWindow) {
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        // Rotations 0 and 180 use a seventh of the screen width, the others an eleventh; on a 1080
        // px wide screen that is 154 px or 98 px.
        val xOffset = if (display?.rotation == Surface.ROTATION_0 || display?.rotation == Surface.ROTATION_180) outMetrics.widthPixels / 7 else outMetrics.widthPixels / 11

        // The given position is used as an index into menuItems, and the cast assumes every entry
        // there is a TradeOutletMenuItem.
        val itemById = binding.menu.menuItems[position] as TradeOutletMenuItem
        // With the nine items from createMenuItems, size / 2 is 4. Positions above 4 raise the
        // popup by a third of the item's y, and the others lower it by that amount; position 2,
        // for example, gets the positive offset.
        if (position > binding.menu.menuItems.size / 2) {
            popupWindow.showAtLocation(binding.menu, Gravity.END, xOffset, -(itemById.y / 3))
        } else {
            popupWindow.showAtLocation(binding.menu, Gravity.END, xOffset, itemById.y / 3)
        }
    }

    private fun showCheckListPopup() {
        val checkListPopup = CheckListPopup(activity)
        // The popup gets the same click listener as the menu, so its choices go through the view
        // model like the other actions.
        checkListPopup.click = viewModel.menuClickListener
        showPopupAtMenuItem(selectedMenuId, checkListPopup)
    }

    /**
     * The measured container width is needed before animating, so the width update runs first.
     */
    private fun toggleMenu() {
        updateCircularContainerWidth()

        val animationsHelper = AnimationsHelper()

        val initialX = 0f
        // Opening moves the menu by twice the right margin; with a 16 px margin, open is -32 and
        // closed is -16. Closing animates from the open offset back to 0.
        val openMenuTranslationX = -(binding.menu.marginRight) - binding.menu.marginRight.toFloat()
        val closeMenuTranslationX = -(binding.menu.marginRight).toFloat()

        if (!tradeOutletMenuOpened) {
            // Opening rotates the arrow from 90 to 270 degrees and closing turns it back, so the
            // arrow always points the way the next toggle will move.
            animationsHelper.animateRotation(binding.ivArrow, 90f, 270f)

            animationsHelper.animateTranslation(binding.flCircularMenu,
                    openMenuTranslationX,
                    closeMenuTranslationX,
                    false)
        } else {
            animationsHelper.animateRotation(binding.ivArrow, 270f, 90f)

            animationsHelper.animateTranslation(binding.flCircularMenu,
                    initialX,
                    openMenuTranslationX,
                    true)
        }

        // The flag is flipped right after the animations start, not when they end, so the
        // navigateToPayment observer sees the new state at once.
        tradeOutletMenuOpened = !tradeOutletMenuOpened
    }
}
