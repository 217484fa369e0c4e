/*
 * Shows order totals, unit totals, exchange rates, debts and limits in a dialog built on
 * ProductSettingsDialog. Once the shared view model is ready, it starts the interactor's load and
 * subscribes to seven of its LiveData streams, each routed to one show method. Sums and units get
 * a fresh OrderSumAdapter on each emission, so a new value replaces the whole list.
 */
package biz.selmedex.sfa.ui.order.dialog

import android.os.Bundle
import android.text.Spannable
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.models.OrderSumAdapterModel
import biz.selmedex.sfa.order.adapters.ExchangeRatesAdapter
import biz.selmedex.sfa.order.adapters.OrderSumAdapter
import biz.selmedex.sfa.useCases.exchange_rates.models.Rate
import kotlinx.android.synthetic.main.order_info_screen.*

class OrderInfoScreen : ProductSettingsDialog() {

    companion object {

        @JvmStatic
        fun newInstance() = OrderInfoScreen().apply { arguments = Bundle() }

    }

    override fun onViewModelReady() {
        back.setOnClickListener {
            dialog?.dismiss()
        }

        // Loading starts before subscribing. LiveData hands each observer its latest value once
        // the dialog is started, so results that arrive first still reach the views.
        viewModel.orderInfoInteractor.loadData()

        viewModel.orderInfoInteractor.rates.observe(this, Observer {

            showExchangeRates(it)
        })

        viewModel.orderInfoInteractor.sums.observe(this, Observer {
            showSums(it)
        })

        viewModel.orderInfoInteractor.units.observe(this, Observer {
            showUnits(it)
        })

        viewModel.orderInfoInteractor.debts.observe(this, Observer {
            showDebt(it)
        })

        viewModel.orderInfoInteractor.overdueDebts.observe(this, Observer {
            showOverdueDebt(it)
        })

        viewModel.orderInfoInteractor.limit.observe(this, Observer {
            showGeneralLimit(it)
        })

        viewModel.orderInfoInteractor.overdueLimit.observe(this, Observer {
            showOverdueLimit(it)
        })
    }

    override fun getLayout() = R.layout.order_info_screen

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setUnitsVisibility(visibility: Boolean) {
        val visibilityInt = if (visibility) View.VISIBLE else View.GONE

        units.visibility = visibilityInt
        units_title.visibility = visibilityInt
    }

    fun showDebt(text: Spannable) {
        debt.text = text
    }

    fun showGeneralLimit(text: Spannable) {
        general_limit.text = text
    }

    fun showOverdueDebt(text: Spannable) {
        overdue_debt.text = text
    }

    // The pair holds the title first and the value second. Each view is hidden on its own when its
    // half is null, so Pair(null, text) shows the value and hides the title.
    fun showOverdueLimit(limit: Pair<String?, Spannable?>) {
        available_limit_value.text = limit.second
        available_limit_title.text = limit.first

        available_limit_value.visibility = if (limit.second == null) View.GONE else View.VISIBLE
        available_limit_title.visibility = if (limit.first != null) View.VISIBLE else View.GONE
    }

    // A null or empty list changes nothing. Only a non-empty list shows the title and list and
    // binds the rates.
    fun showExchangeRates(rates: List<Rate>) {
        if (CollectionsUtils.notNullAndNotEmpty(rates)) {
            exchange_rates_title.visibility = View.VISIBLE
            exchange_rates.visibility = View.VISIBLE

            exchange_rates.adapter = ExchangeRatesAdapter(rates)
            exchange_rates.layoutManager = LinearLayoutManager(context)
        }
    }

    // The context!! throws if the dialog is detached when sums arrive.
    fun showSums(items: List<OrderSumAdapterModel>) {
        val context = context!!
        val adapter = OrderSumAdapter(
                context,
                viewModel.orderInfoInteractor.isOrderMarginVisible)
        sums.layoutManager = LinearLayoutManager(context)

        adapter.items = items
        sums.adapter = adapter
    }

    // An empty list hides the list and its title and returns. Otherwise the adapter gets false
    // where showSums passes the margin flag, and visibility is not touched.
    fun showUnits(items: List<OrderSumAdapterModel>) {
        if (items.isEmpty()) {
            setUnitsVisibility(false)
            return
        }

        val context = context!!
        val adapter = OrderSumAdapter(context, false)

        adapter.items = items
        units.layoutManager = LinearLayoutManager(context)
        units.adapter = adapter
    }
}
