/*
 * Shows an order confirmation: a product list, the outlet name, the address, the sums and an
 * editable note. Data comes from the activity-scoped OrderViewModel: the observer on the
 * confirmation interactor's initData fills the views once loadInitData produces a value. Each edit
 * to the note is written at once into the OrderCache order settings. The confirm button hands off
 * to the save interactor, and it and back navigation both clear the draft-on-pause flag.
 */
package biz.selmedex.sfa.ui.order.confirmation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager
import biz.selmedex.sfa.fragments.BaseFragment
import biz.selmedex.sfa.ui.order.OrderActivity
import biz.selmedex.sfa.ui.order.OrderOnBackPressed
import biz.selmedex.sfa.ui.order.adapter.ConfirmationAdapter
import biz.selmedex.sfa.ui.order.viewmodel.ConfirmationInitData
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel
import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import javax.inject.Inject

import kotlinx.android.synthetic.main.confirmation_screen.*

class ConfirmationScreen : BaseFragment(), OrderOnBackPressed {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: OrderViewModel

    // Starts true and is set false before confirming and on back press.
    private var mShouldSaveDraftOnPause: Boolean = true

    // Kept so onDestroyView removes the same instance that onInitDataLoaded registered, and stays
    // null until data has loaded.
    private var notesWatcher: TextWatcher? = null

    lateinit var productAdapter: ConfirmationAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        @JvmStatic
        fun newInstance(): ConfirmationScreen {
            val fragment = ConfirmationScreen()

            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupProductAdapter() {
        productAdapter = ConfirmationAdapter(products);

        // RecyclerView throws if stable ids are changed once the adapter has observers, so this
        // must come before the adapter is attached.
        productAdapter.setHasStableIds(true)
        products.adapter = productAdapter
    }

    override fun getLayoutId() = R.layout.confirmation_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set before the adapter. Injection must run before viewModelFactory
        // is read below, or the lateinit access throws, which is also what happens when the
        // activity is not an OrderActivity.
        setupLayoutManager()
        setupProductAdapter()

        (activity as? OrderActivity)?.orderComponent?.inject(this)

        // Scoping to the activity keeps one view model instance across view recreation of this
        // fragment.
        viewModel = ViewModelProvider(activity!!,
            viewModelFactory)[OrderViewModel::class.java]

        // The observer is registered before loadInitData so a value set during that call is still
        // delivered, and a null value throws through the non-null assertion.
        viewModel.confirmationInteractor.initData.observe(viewLifecycleOwner, Observer {
            onInitDataLoaded(it!!)
        })
        viewModel.confirmationInteractor.loadInitData()

        confirm.setOnClickListener {
            mShouldSaveDraftOnPause = false
            viewModel.saveInteractor.saveOrder()
        }
    }

    private fun setupLayoutManager() {
        linearLayoutManager = WrapContentLinearLayoutManager(context)
        products.layoutManager = linearLayoutManager
    }

    private fun onInitDataLoaded(data: ConfirmationInitData) {

        productAdapter.addData(data.products)
        company_name.text = data.tradeOutletName
        company_address.text = data.address
        sum.text = data.sums

        // The saved note is set before the watcher is attached, so loading it does not write it
        // back into the cache.
        et_comment.setText(data.notice)

        notesWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val orderSettings = OrderCache.instance.orderSettings
                // A form type of 1 stores the note in notesF1, and any other value stores it in
                // notesF2, on every keystroke.
                if (orderSettings.formType == 1)
                    orderSettings.notesF1 = s.toString()
                else
                    orderSettings.notesF2 = s.toString();
            }
        }

        et_comment.addTextChangedListener(notesWatcher)
    }

    override fun onBackPressed(): Boolean {
        mShouldSaveDraftOnPause = false
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the watcher so later text changes stop writing into OrderCache.
        et_comment.removeTextChangedListener(notesWatcher)
    }
}
