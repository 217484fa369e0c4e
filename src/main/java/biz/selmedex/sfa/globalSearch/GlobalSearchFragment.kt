/*
 * A full-screen search dialog: each change to the query text goes to GlobalSearchViewModel.search,
 * and the view model's LiveData decide which result tabs the pager adapter shows, what count each
 * tab title carries, and whether the empty view is visible. Selection events from the view model
 * become Router navigation followed by dismiss(). viewModel, mRouter and viewModelFactory are
 * filled only in inject, so inject must have run before onViewCreated registers any observer.
 * Voice input goes out to a speech-recognition activity with request code 100. The result comes
 * back in onActivityResult, which writes the text into the query field and so starts a new search.
 */
package biz.selmedex.sfa.globalSearch

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.databinding.FragmentSearchBinding
import biz.selmedex.sfa.fragments.base.BaseDialogFragment
import biz.selmedex.sfa.manager.Router
import com.android.core.lifecycle.observeEvent
import com.android.core.setVisibility
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class GlobalSearchFragment : BaseDialogFragment(true) {

    companion object {
        const val TAG = "GlobalSearchFragment"
    }

    private lateinit var viewModel: GlobalSearchViewModel
    private lateinit var mBinding: FragmentSearchBinding
    /**
     * Subcomponent built in inject and dropped in onDestroy.
     */
    var globalSearchComponent: GlobalSearchComponent? = null

    /**
     * Null until setupViewPager runs; every call goes through ?. so calls made before then are
     * skipped.
     */
    private var mViewPagerAdapter: SearchViewPagerAdapter? = null

    @Inject
    lateinit var mRouter: Router

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentSearchBinding.inflate(inflater)

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        globalSearchComponent = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the observers below, or their addItem/removeItem calls would hit a null
        // adapter and do nothing.
        setupViewPager()
        mBinding.fragmentSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The hint shows only while the query is empty, for example after the user clears
                // the field.
                mBinding.fragmentSearchHint.setVisibility(s == null || s.isEmpty())
                viewModel.search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        viewModel.tabLayoutVisibility.observe(viewLifecycleOwner, {
            mBinding.fragmentSearchTabLayout.setVisibility(it)
        })

        // Tab item ids: 1 = trade outlets, 2 = products, 3 = contacts
        viewModel.tradeOutlets.observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                mViewPagerAdapter?.addItem(1L)
            } else {
                mViewPagerAdapter?.removeItem(1L)
            }
        })

        viewModel.products.observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                mViewPagerAdapter?.addItem(2L)
            } else {
                mViewPagerAdapter?.removeItem(2L)
            }
        })

        viewModel.contacts.observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                mViewPagerAdapter?.addItem(3L)
            } else {
                mViewPagerAdapter?.removeItem(3L)
            }
        })

        viewModel.isSearchResultEmpty.observe(viewLifecycleOwner, {
            mBinding.fragmentSearchEmpty.root.setVisibility(it)
        })

        mBinding.fragmentSearchQuery.onRightCompoundDrawableClick = { startVoiceSearch() }

        mBinding.fragmentSearchQuery.postDelayed({
            Utils.showKeyboard(mBinding.fragmentSearchQuery)
            mBinding.fragmentSearchQuery.requestFocus()
        }, 500)

        mBinding.fragmentSearchBack.setOnClickListener { dismiss() }

        // The payload is ignored; this hides the progress dialog opened by
        // tradeOutletSelectLoading, then navigates and closes the search.
        observeEvent(viewModel.selectedTradeOutletId, viewLifecycleOwner) {
            mRouter.hideProgressDialog()
            mRouter.navigateToTradeOutletFromSearch()
            dismiss()
        }

        // The selected product name becomes the catalog query; no progress dialog is hidden on
        // this path.
        observeEvent(viewModel.selectedProductName, viewLifecycleOwner) { query ->
            mRouter.navigateToCatalog(query)
            dismiss()
        }

        observeEvent(viewModel.selectedContact, viewLifecycleOwner) { contact ->
            mRouter.hideProgressDialog()
            // Only the contact's tradeOutletId is passed on to the router.
            mRouter.navigateToContact(contact.tradeOutletId)
            dismiss()
        }

        // Shows the progress dialog that the trade outlet and contact handlers later hide.
        observeEvent(viewModel.tradeOutletSelectLoading, viewLifecycleOwner) {
            mRouter.showProgressDialog()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The subcomponent is built only when the host is a BaseActivity; with any other host nothing
     * fills viewModelFactory, and the ViewModelProvider line throws on the uninitialized lateinit.
     */
    override fun inject() {
        super.inject()
        (activity as? BaseActivity)?.let { baseActivity ->
            globalSearchComponent =
                baseActivity.baseActivityComponent.plusGlobalSearchComponent(GlobalSearchModule())
            globalSearchComponent?.inject(this)
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(GlobalSearchViewModel::class.java)
    }

    enum class TabSearchType {
        TRADE_OUTLETS, PRODUCTS, CONTACTS
    }

    fun setupViewPager() {
        mViewPagerAdapter = SearchViewPagerAdapter(this)
        mBinding.fragmentSearchViewPager.adapter = mViewPagerAdapter

        TabLayoutMediator(
            mBinding.fragmentSearchTabLayout,
            mBinding.fragmentSearchViewPager,
            { tab: TabLayout.Tab, position: Int ->
                val notificationType: Int? = mViewPagerAdapter?.getItemId(position)?.toInt()
                if (notificationType != null) {
                    tab.text = when (notificationType) {
                        1 -> getString(
                            R.string.points_with_count, viewModel.tradeOutlets.value?.size ?: 0
                        )
                        // The products count is totalCount from productsLoading rather than the
                        // size of a list, and it falls back to 0 when no value is set yet.
                        2 -> getString(
                            R.string.products_with_count, viewModel.productsLoading.value?.totalCount ?: 0
                        )
                        else -> getString(
                            R.string.contacts_with_count, viewModel.contacts.value?.size ?: 0
                        )
                    }
                }
            }).attach()
    }

    fun startVoiceSearch() {
        try {
            // Asks for free-form speech with a prompt. If no activity can handle the intent, the
            // catch shows a short toast instead.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.say_something))
            // Request code 100 must match the check in onActivityResult.
            startActivityForResult(intent, 100)

        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                context,
                R.string.recognize_speech_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing results extra becomes an empty list, and nothing happens. Otherwise only the
        // first entry is used, and setText fires the TextWatcher, which runs the search.
        if (requestCode == 100 && resultCode == AppCompatActivity.RESULT_OK) {
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?: ArrayList()
            if (result.size > 0) {
                mBinding.fragmentSearchQuery.setText(result[0])
            }
        }
    }

}
