/*
 * Drives the order-entry screen: a pager of product tabs, a search drawer with filters, a toolbar
 * that switches into a search mode with text or voice input, and the save and draft controls. All
 * state lives in an OrderViewModel scoped to the activity; this fragment forwards user actions to
 * its interactors and reacts to their LiveData events by showing dialogs, pushing fragments,
 * toggling views or finishing the activity. onViewCreated fixes the order: inject, get the view
 * model, resolve the draft id, start initData, then register observers, build the pager and wire
 * the toolbar and save button. Saving runs validateOrder, then the validation observer, then the
 * stock-check dialog, and then either the confirmation screen or the save result.
 */
package biz.selmedex.sfa.ui.order

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Switch
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.animation.AnimationUtils
import biz.selmedex.sfa.core.animation.SpringAnimationUtils
import biz.selmedex.sfa.core.log.OrderLogger
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.data.datastore.order_preference.SearchSettings
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.fragments.BaseFragment
import biz.selmedex.sfa.order.utils.ProgressDialogHolder
import biz.selmedex.sfa.ui.order.adapter.OrderViewPagerAdapter
import biz.selmedex.sfa.ui.order.confirmation.ConfirmationScreen
import biz.selmedex.sfa.ui.order.dialog.ChangePriceDialog
import biz.selmedex.sfa.ui.order.dialog.OrderInfoScreen
import biz.selmedex.sfa.ui.order.dialog.ProductDetailsFragment
import biz.selmedex.sfa.ui.order.dialog.ProductSetDialog
import biz.selmedex.sfa.ui.order.dialog.PromotionsDialog
import biz.selmedex.sfa.ui.order.dialog.SelectPackagingDialog
import biz.selmedex.sfa.ui.order.tab.AddedTab
import biz.selmedex.sfa.ui.order.tab.BaseTab
import biz.selmedex.sfa.ui.order.tab.ProductSetTab
import biz.selmedex.sfa.ui.order.tab.ProductsTab
import biz.selmedex.sfa.ui.order.tab.PromotionsTab
import biz.selmedex.sfa.ui.order.tab.RecentTab
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel
import biz.selmedex.sfa.ui.order_deprecated.settings.OrderSettingsActivity
import biz.selmedex.sfa.ui.search.DisplayType
import biz.selmedex.sfa.ui.search.DisplayTypeChangeCallback
import biz.selmedex.sfa.ui.search.NotShowImagesCallback
import biz.selmedex.sfa.ui.search.ProductsSearchCallback
import biz.selmedex.sfa.ui.setSingleClickListener
import biz.selmedex.sfa.useCases.order.main.DraftState
import biz.selmedex.sfa.useCases.order.main.OrderSaveResult
import com.android.core.setVisibility
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.order_main_fragment.*
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject

class OrderRootFragment : BaseFragment(), OrderOnBackPressed {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: OrderViewModel
    lateinit var orderNavigator: OrderNavigator

    /**
     * Set by searchProducts: true only after a search with a typed or spoken query.
     * onBackFromSearch uses it to rerun the search without a query.
     */
    private var hasActiveQuery: Boolean = false
    private var shouldSaveOnExit = true
    /**
     * Holds the last filtersUpdated value reported by the drawer. The drawer-closed listener reads
     * it to run one search and then clears it.
     */
    private var searchFiltersUpdated = false
    /**
     * A fresh random id for every new instance. onViewCreated replaces it with the id saved in the
     * instance state when the fragment is recreated, and onSaveInstanceState writes it back out.
     */
    private var orderDraftId: String = UUID.randomUUID().toString()
    /**
     * Both flags are derived in onViewCreated from whether the settings argument carries a draft
     * id or an edit id. onBackPressed uses them to skip the save-as-draft prompt.
     */
    private var isDraftOrder: Boolean = false
    private var isEditOrder: Boolean = false
    lateinit var viewPagerAdapter: OrderViewPagerAdapter
    lateinit var progressDialog: ProgressDialogHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrderLogger.log(TAG, "onCreate", "savedInstanceState: $savedInstanceState")
    }

    override fun onPause() {
        super.onPause()

        // Hides the soft keyboard whenever the screen is paused, so it does not stay up over
        // whatever comes next.
        Utils.hideKeyboard(activity, drawer_layout)
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // Without this, a recreated fragment would keep only the new random id from the field
        // initializer and lose the id already handed to the save interactors.
        outState.putString(STATE_ORDER_DRAFT_ID, orderDraftId)

        super.onSaveInstanceState(outState)
    }


    /**
     * Only called from the initData completion callback. The drawer receives its DrawerLayout and
     * all callbacks before start() is invoked.
     */
    fun setupSearchDrawer() {
        search_drawer.setDrawerLayout(drawer_layout)
        setupDrawerCallbacks()

        search_drawer.start()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        OrderLogger.log(TAG, "onViewCreated start", "savedInstanceState: $savedInstanceState")

        orderNavigator = OrderNavigator(requireActivity().supportFragmentManager)

        (activity as? OrderActivity)?.orderComponent?.inject(this)
        // Scoped to requireActivity(), so any fragment in the same activity that asks this
        // provider gets the same OrderViewModel instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OrderViewModel::class.java]

        val orderSettingsFromArgs = arguments?.getParcelable<OrderRelationshipSettings>("order_settings")

        isDraftOrder = orderSettingsFromArgs?.orderDraftId != null
        isEditOrder = orderSettingsFromArgs?.orderEditId != null

        OrderLogger.log(TAG, "onViewCreated", "orderSettingsFromArgs: $orderSettingsFromArgs")

        // Recreated case: the id from the arguments wins, and the saved id is used only if the
        // arguments carry none. The chosen id is then written back into the settings object handed
        // to initData.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ORDER_DRAFT_ID)) {
            val draftId = orderSettingsFromArgs?.orderDraftId ?: savedInstanceState.getString(STATE_ORDER_DRAFT_ID)!!
            orderSettingsFromArgs?.orderDraftId = draftId
            orderDraftId = draftId
        } else if (!isDraftOrder) {
            viewModel.countChangeInteractor.countChangeManager.saveInteractor.orderDraftId = orderDraftId
            viewModel.saveInteractor.orderDraftId = orderDraftId
        }

        OrderLogger.log(TAG, "onViewCreated", "mOrderId: $orderDraftId")

        // The !! requires the "order_settings" argument that newInstance puts in. The trailing
        // lambda sets up the drawer and reveals the hide-products-without-price switch once data
        // is initialised.
        viewModel.initData(orderSettingsFromArgs!!) {
            setupSearchDrawer()

            search_drawer.findViewById<Switch>(R.id.search_drawer_material_filter_hide_products_without_price).isVisible = true
        }

        observeOrderData()

        setupViewPager()

        setupToolbarClicks()

        setupSaveOrderButton()

        createProgressDialog()
    }

    private fun createProgressDialog() {
        // The three callbacks are passed in this order: finish the activity, save the order,
        // cancel stock loading.
        progressDialog = ProgressDialogHolder(layoutInflater, context)

        progressDialog.setCallbacks(
            { activity?.finish() },
            { viewModel.saveInteractor.saveOrder() },
            { viewModel.saveInteractor.storeCheckUseCase.cancelStocksGetting() }
        )
    }

    private fun setupSaveOrderButton() {
        save_order.setSingleClickListener {
            // Focus is cleared before validateOrder runs. The validation result arrives later
            // through the orderValidationResult observer.
            requireActivity().currentFocus?.clearFocus()
            shouldSaveOnExit = false
            viewModel.saveInteractor.validateOrder()
        }
    }

    private fun observeOrderData() {
        // Each new total makes the sum view pulse to 1.05 scale before its text is set.
        viewModel.countChangeInteractor.orderSum.observe(viewLifecycleOwner, {

            SpringAnimationUtils.animateScale(order_sum, 1.05f)

            // Shows the sum and currency separated by a space; for example, sum 120.5 and currency
            // USD display as "120.5 USD". A null value throws because of the !!.
            order_sum.text = "${it!!.sum} ${it.currency}"

        })

        save_draft.setSingleClickListener { activity?.finish() }

        viewModel.mainInteractor.showPackagingDialog.observe(viewLifecycleOwner) {
            // The packaging, promotions, product set and change price dialogs all share the
            // literal tag "javaClass".
            showDialog(SelectPackagingDialog.newInstance(it!!), "javaClass")
        }

        viewModel.mainInteractor.showPromotionsDialog.observe(viewLifecycleOwner) {
            showDialog(PromotionsDialog.newInstance(it!!), "javaClass")
        }

        viewModel.mainInteractor.showProductSetDialog.observe(viewLifecycleOwner) {
            showDialog(ProductSetDialog.newInstance(it!!), "javaClass")
        }

        viewModel.mainInteractor.showChangePriceDialog.observe(viewLifecycleOwner) {
            showDialog(ChangePriceDialog.newInstance(it!!), "javaClass")
        }

        viewModel.mainInteractor.showProductDetails.observe(viewLifecycleOwner) {
            // Product details open as a full fragment through navigateTo rather than as a dialog,
            // and the keyboard is hidden afterwards.
            navigateTo(ProductDetailsFragment.newInstance(it!!))
            Utils.hideSoftInputFromWindow(requireActivity())
        }

        viewModel.mainInteractor.openSettingsActivity.observe(viewLifecycleOwner) {
            shouldSaveOnExit = false
            openSettings(it!!)
        }

        viewModel.mainInteractor.openAddedTab.observe(viewLifecycleOwner) {
            // Jumps to the last page, which is always the Added tab. With all five tabs that is
            // index 4; after promotions or product sets are removed, count shrinks and the index
            // follows.
            view_pager.currentItem = viewPagerAdapter.count - 1
        }

        viewModel.saveInteractor.orderSaveResult.observe(viewLifecycleOwner) {
            handleOrderSaveResult(it!!)
        }

        viewModel.saveInteractor.draftState.observe(viewLifecycleOwner) {
            // Exactly one of the four draft views is visible for each state; for example, SAVING
            // shows only the loading indicator.
            save_draft.setVisibility(it == DraftState.NOT_SAVED)
            draft_state_loading.setVisibility(it == DraftState.SAVING)
            draft_state_error.setVisibility(it == DraftState.ERROR)
            draft_state_saved.setVisibility(it == DraftState.SAVED)
        }

        viewModel.saveInteractor.orderValidationResult.observe(viewLifecycleOwner) {
            // A valid result goes straight on to tryToSaveOrder. An invalid one only shows its
            // error text, which must be non-null.
            if (it.valid) viewModel.saveInteractor.tryToSaveOrder()
            else Toast.makeText(context, it!!.error!!, Toast.LENGTH_SHORT).show()
        }

        viewModel.promotionInteractor.promotionsEmpty.observe(viewLifecycleOwner) {
            onPromotionsEmpty()
        }

        viewModel.productSetInteractor.productSetsEmpty.observe(viewLifecycleOwner) {
            onProductSetsEmpty()
        }

        viewModel.saveInteractor.storeCheckUseCase.storeCheckDialogState.observe(
            viewLifecycleOwner, {
                // The dialog is shown only when a fragment commit is allowed and it is not already
                // open. toggleMode runs on every event either way.
                if (allowFragmentCommit() && !progressDialog.dialog.isShowing) {
                    progressDialog.dialog.show()
                }
                progressDialog.toggleMode(it!!)
            }
        )

        viewModel.saveInteractor.storeCheckUseCase.cancelDialog.observe(viewLifecycleOwner) {
            progressDialog.dialog.cancel()
        }

        viewModel.saveInteractor.storeCheckUseCase.openConfirmationScreen.observe(
            viewLifecycleOwner, {

                // The keyboard is hidden even when the commit is not allowed and the confirmation
                // screen is therefore not pushed.
                Utils.hideKeyboard(context, order_content)

                if (allowFragmentCommit()) {
                    val fragment = ConfirmationScreen.newInstance()
                    navigateTo(fragment)
                }
            }
        )

        viewModel.promoOffersInteractor.getHaveNotCompletedRequiredPromoOffer().observe(
            viewLifecycleOwner, {

                // The save button stays hidden for as long as a required promo offer is
                // incomplete.
                save_order.setVisibility(!it)
            }
        )
    }

    private fun setupToolbarClicks() {
        order_sum.setOnClickListener {
            Utils.hideSoftInputFromWindow(requireActivity())
            showDialog(OrderInfoScreen.newInstance(), "javaClass")
        }

        // The click does not open settings directly. The view model emits openSettingsActivity,
        // and the observer above then starts the settings activity with request code 96.
        settings.setOnClickListener { viewModel.mainInteractor.openSettingsActivity() }
        filter.setOnClickListener { search_drawer.openDrawer() }
        // Each tap switches the toolbar into search mode and wires the search input listeners.
        search.setOnClickListener { setupSearchListeners() }
    }

    private fun setupDrawerCallbacks() {
        /**
         * Подписываемся на событие Поиска
         */
        search_drawer.setProductsLoadedCallback(object : ProductsSearchCallback {
            override fun onSearchFiltersUpdate(filtersUpdated: Boolean) {
                // When filters changed and the drawer is open, the search waits until
                // onDrawerClosed sees searchFiltersUpdated. In every other case the products are
                // searched immediately, with no text query.
                if (filtersUpdated) {
                    if (search_drawer.isDrawerOpen()) {
                        search_drawer.closeDrawer()
                    } else {
                        searchProducts(null)
                    }
                } else {
                    searchProducts(null)
                }

                // Must be set after the branch: closeDrawer may trigger onDrawerClosed, which
                // reads and clears this flag.
                searchFiltersUpdated = filtersUpdated
            }
        })

        /**
         * Подписываемся на событие изменения типа отображения
         */
        search_drawer.setOnDisplayTypeChangedCallback(object : DisplayTypeChangeCallback {
            override fun update(displayType: DisplayType) {
                viewModel.mainInteractor.onDisplayTypeChanged(displayType)
            }
        })

        /**
         * Подписываемся на событие Показать/Скрыть изображения
         */
        search_drawer.setOnNotShowImageChanged(object : NotShowImagesCallback {
            override fun onNotShowImageChanged(b: Boolean) {
                viewModel.mainInteractor.onNotShowImageChanged(b)
            }

        })


        drawer_layout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(view: View, v: Float) {}
            override fun onDrawerOpened(view: View) {}
            override fun onDrawerClosed(view: View) {
                // Runs at most one filter-only search per change and then resets the flag.
                if (searchFiltersUpdated) {
                    searchProducts(null)
                    searchFiltersUpdated = false
                }
            }

            override fun onDrawerStateChanged(i: Int) {}
        })
    }

    private fun setupViewPager() {
        viewPagerAdapter = OrderViewPagerAdapter(childFragmentManager)

        val tabsNames = ArrayList<String>()
        val tabs = ArrayList<BaseTab>()

        // Tab order matters elsewhere: index 0 (Products) is what a text search jumps to, and the
        // last tab (Added) is what openAddedTab selects. The names list must stay parallel to this
        // list.
        tabs.add(ProductsTab.newInstance())
        tabs.add(PromotionsTab.newInstance())
        tabs.add(ProductSetTab.newInstance())
        tabs.add(RecentTab.newInstance())
        tabs.add(AddedTab.newInstance())

        tabsNames.add(getString(R.string.all))
        tabsNames.add(getString(R.string.promotions))
        tabsNames.add(getString(R.string.product_sets_product))
        tabsNames.add(getString(R.string.bar_top_store_check_recent))
        tabsNames.add(getString(R.string.added))

        viewPagerAdapter.addAll(tabs, tabsNames)

        view_pager.apply {
            // A limit of five keeps every tab page alive, instead of recreating pages as the user
            // swipes.
            offscreenPageLimit = tabs.size
            adapter = viewPagerAdapter

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {
                    // Tells the adapter which page became selected so it can update the tabs.
                    viewPagerAdapter.onItemSelected(position)
                }
            })
        }
    }

    private fun onPromotionsEmpty() {
        // Removing a tab shifts the indexes of later tabs, but Added stays last, so count - 1
        // still targets it.
        viewPagerAdapter.removePromotionFragment()
    }

    private fun onProductSetsEmpty() {
        viewPagerAdapter.removeProductSetFragment()
    }

    private fun handleOrderSaveResult(result: OrderSaveResult) {
        if (result.success) {
            // A successful save without shouldClose leaves the screen open. A failure shows the
            // error text.
            if (result.shouldClose) requireActivity().finish()
        } else {
            Toast.makeText(context, result.error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true when back is consumed here, which happens only if products were added.
        // Draft and edit orders finish at once; new orders first ask whether to keep a draft.
        return if (viewModel.saveInteractor.hasAddedProducts()) {
            if (isDraftOrder || isEditOrder) {
                shouldSaveOnExit = false
                activity?.finish()
            } else {
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(R.string.save_order_as_a_draft)
                    setMessage(R.string.description_save_order_as_draft)


                    setPositiveButton(R.string.save_and_leave) { dialog, _ ->
                        shouldSaveOnExit = false
                        dialog.dismiss()
                        activity?.finish()
                    }
                    setNegativeButton(R.string.do_not_save) { dialog, _ ->
                        shouldSaveOnExit = false

                        // Choosing not to save deletes the draft and shows the progress dialog in
                        // the mode set by toggleMode(true, "", "", false).
                        viewModel.saveInteractor.deleteDraft(true)

                        dialog.dismiss()
                        progressDialog.toggleMode(true, "", "", false)
                        progressDialog.dialog.show()
                    }
                    show()
                }
            }

            true
        } else {
            // Nothing was added, so false lets the host handle back normally.
            shouldSaveOnExit = false
            false
        }
    }

    override fun getLayoutId() = R.layout.order_main_fragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Two request codes are handled here. 69 is voice search and is used only with RESULT_OK.
        // 96 is the settings screen, which resets shouldSaveOnExit whatever the result.
        if (requestCode == 69 && resultCode == Activity.RESULT_OK) {
            handleVoiceResult(data)
        } else if (requestCode == 96) {
            shouldSaveOnExit = true

            if (resultCode == Activity.RESULT_OK) {
                val newSettings =
                    data!!.getParcelableExtra<OrderRelationshipSettings>("order_settings")!!

                viewModel.onSettingsChanged(newSettings)
            }
        }
    }

    private fun openSettings(settings: OrderRelationshipSettings) {
        val intent = Intent(context, OrderSettingsActivity::class.java).apply {
            putExtra("order_settings", settings)
            // Besides the current settings, the settings activity receives the mode "from_order".
            putExtra("settings_mode", "from_order")
        }
        startActivityForResult(intent, 96)
    }

    fun navigateTo(fragment: Fragment, customTag: String? = null) {
        // By default the fragment's class name is both the fragment tag and the back-stack entry
        // name. If allowFragmentCommit() is false, the transaction is built but never committed.
        val tag = customTag ?: fragment::class.java.name
        val transaction = activity?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
            ?.add(R.id.main_content, fragment, tag)
            ?.addToBackStack(tag)

        if (allowFragmentCommit()) {
            transaction?.commit()
        }
    }

    fun showDialog(dialog: DialogFragment, tag: String) {
        // Does nothing when the fragment has no activity.
        activity?.let {
            dialog.show(it.supportFragmentManager, tag)
        }
    }

    private fun searchProducts(query: String?) {
        // A typed query must have at least 2 characters; "a" only shows a snackbar and "ab"
        // searches. A null query skips this check and the tab jump, and reruns the search with the
        // drawer filters only.
        if (query != null && query.length < 2) {
            Snackbar.make(drawer_layout, R.string.min_query_size, Snackbar.LENGTH_LONG).show()
            return
        }
        if (query != null) view_pager.setCurrentItem(0, true)
        hasActiveQuery = query != null

        Utils.hideKeyboard(context, search_text)


        // Every search combines the optional query with the drawer's current filters,
        // sort-by-brands flag and empty-stock and empty-price switches.
        viewModel.mainInteractor.searchByFilters(
            query,
            SearchSettings(
                search_drawer.filters,
                search_drawer.isSortByBrands,
                search_drawer.withoutEmptyStocks(),
                false,
                search_drawer.withoutEmptyPrices()
            )
        )
    }

    private fun onBackFromSearch() {
        // The list is reset only if the last search used a query. The text field is then cleared,
        // which also hides the clear button through the text watcher.
        if (hasActiveQuery) {
            searchProducts(null)
        }

        search_text.setText("")
        animateSearchMode(false)
    }

    private fun animateSearchMode(searchMode: Boolean) {
        val searchText = search_text

        // The five normal toolbar controls fade out while back, the search field and voice search
        // fade in, or the reverse when leaving search mode.
        AnimationUtils.alpha(filter, !searchMode)
        AnimationUtils.alpha(order_sum, !searchMode)
        AnimationUtils.alpha(save_draft, !searchMode)
        AnimationUtils.alpha(settings, !searchMode)
        AnimationUtils.alpha(search, !searchMode)

        AnimationUtils.alpha(back, searchMode)
        AnimationUtils.alpha(searchText, searchMode)
        // The keyboard is opened or hidden in the callback passed to the voice_search alpha call.
        // Focus is requested through post so that it runs on a later pass of the UI thread.
        AnimationUtils.alpha(voice_search, searchMode) {
            if (searchMode) {
                Utils.openKeyboard(context, search_text)
                search_text.post { search_text.requestFocus() }
            } else {
                Utils.hideKeyboard(context, search_text)
            }
        }
    }

    private fun createSearchTextWatcher(): TextWatcher {
        return object : TextWatcher {
            /**
             * Tracks the clear button so it animates only when the text changes between empty and
             * non-empty, not on every keystroke.
             */
            var clearButtonShowed = false

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) {
                    return
                }

                if (s.isNotEmpty() && !clearButtonShowed) {
                    AnimationUtils.alpha(clear_text, true)
                    clearButtonShowed = true
                } else if (s.isEmpty() && clearButtonShowed) {
                    AnimationUtils.alpha(clear_text, false)
                    clearButtonShowed = false
                }
            }
        }
    }

    private fun setupSearchListeners() {
        animateSearchMode(true)

        back.setOnClickListener { onBackFromSearch() }
        search_text.addTextChangedListener(createSearchTextWatcher())
        clear_text.setOnClickListener { search_text.setText("") }
        voice_search.setOnClickListener { startVoiceSearch() }
        // Only the IME search action runs a search and reports the event as handled; every other
        // action returns false.
        search_text.setOnEditorActionListener { _, actionId, _ ->
            val query = search_text.text.toString()

            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchProducts(query)
                    true
                }
                else -> false
            }
        }
    }

    private fun startVoiceSearch() {
        try {
            val voiceSearchIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_PROMPT, "Tell your query")
            }
            // If no speech recognizer is installed, the ActivityNotFoundException is caught and a
            // toast is shown instead.
            startActivityForResult(
                voiceSearchIntent,
                69
            )

        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, R.string.recognize_speech_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleVoiceResult(data: Intent?) {
        data?.let { intent ->
            val result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first recognised phrase is used. Putting it in the field triggers the text
            // watcher, and the search then goes through the same 2-character check as typed input.
            if (result != null && result.size > 0) {
                val query = result[0]
                search_text.setText(query)
                searchProducts(query)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "OrderRootFragment"
        private const val STATE_ORDER_DRAFT_ID = "STATE_ORDER_DRAFT_ID"

        @JvmStatic
        fun newInstance(orderRelationshipSettings: OrderRelationshipSettings): OrderRootFragment {
            val fragment = OrderRootFragment()

            fragment.arguments = Bundle().apply {
                putParcelable("order_settings", orderRelationshipSettings)
            }

            return fragment
        }
    }


}
