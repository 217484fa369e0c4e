/*
 * Shows one payment's details, starting from the id passed in the arguments. onCreateView starts
 * several separate StorIO and Rx loads, and each binds its result into the views when it arrives:
 * the payment (through the repository), then its invoice, customer name and properties, plus the
 * change history and three status histories. Every subscription is collected in one
 * CompositeDisposable. The invoice id is shared state: the payment sets it, the loaded invoice
 * overwrites it, and a tap on the invoice row reads it to open that invoice through
 * InfoFragmentDispatcher. A boolean flag tracks whether the change-history panel is expanded.
 */
package biz.selmedex.sfa.fragments.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.core.utils.ChangesHistoryCreator
import biz.selmedex.sfa.core.utils.ComparatorHistory
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.database.resolvers.CustomerWithNameGetResolver
import biz.selmedex.sfa.data.models.models.EntityProperty
import biz.selmedex.sfa.data.models.models.EntityPropertyStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.History
import biz.selmedex.sfa.data.models.models.HistoryStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.Invoice
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.Payment
import biz.selmedex.sfa.data.models.models.Property
import biz.selmedex.sfa.data.models.models.notification.Event
import biz.selmedex.sfa.data.repository.PaymentsRepository
import biz.selmedex.sfa.fragments.base.BaseFragment
import biz.selmedex.sfa.fragments.info.adapters.PropertiesAdapter
import biz.selmedex.sfa.fragments.info.models.CustomerWithName
import biz.selmedex.sfa.fragments.info.statuses.PaymentStatuses
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletFragmentModule
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PaymentInfoFragment : BaseFragment() {

    /**
     * Whether the change-history panel is expanded; it starts collapsed, and each tap on the arrow
     * flips it through showHistory.
     */
    private var historyShown: Boolean = false
    /**
     * Filled by initStorIO from the DataSource singleton; loadInvoice, loadProperties and
     * queryHistoriesByStatus dereference it, so it must be set before loadAllData runs.
     */
    private var storIOSQLite: StorIOSQLite? = null
    private lateinit var mInfoFragmentDispatcher: InfoFragmentDispatcher

    /**
     * Id of the payment being shown, and the filter for every query here; it stays an empty string
     * when no id was passed.
     */
    private var entityId: String = ""

    @Inject
    lateinit var paymentsRepository: PaymentsRepository
    /**
     * Id used when the invoice row is tapped; loadPayment sets it first, and loadInvoice
     * overwrites it once the invoice row is found.
     */
    private var invoiceId: String = ""

    /**
     * Holds every load subscription started by this fragment so they can be disposed together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Injects paymentsRepository through the trade-outlet subcomponent of the host activity and
     * creates the dispatcher; if the host is not a BaseActivity, both steps are skipped.
     */
    override fun inject() {
        super.inject()
        (activity as? BaseActivity)?.also { activity ->
            activity.baseActivityComponent.plusTradeOutletFragment(TradeOutletFragmentModule(this))
                .inject(this)
            mInfoFragmentDispatcher = InfoFragmentDispatcher(requireActivity().supportFragmentManager)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Order matters: entityId must be read before any query uses it, and storIOSQLite must be
        // set before loadAllData dereferences it.
        readEntityId()
        initStorIO()
        loadAllData()
        return inflater.inflate(R.layout.fragment_payment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Root view swallows clicks without doing anything
        view.setOnClickListener {}
        requireView().findViewById<ImageView>(R.id.iv_show_history).setOnClickListener { showHistory() }
        requireView().findViewById<TextView>(R.id.tv_invoice_info).setOnClickListener { onInvoiceInfoClick() }
    }

    /**
     * Wraps an Event of type "Invoice" with the current invoiceId under the "info_intent" extra
     * and hands it to the dispatcher, which decides which screen to open.
     */
    fun onInvoiceInfoClick() {
        val intent = Intent()
        intent.putExtra("info_intent", Event("Invoice", invoiceId))
        mInfoFragmentDispatcher.init(intent)
    }

    /**
     * The three loads run independently of each other; the invoice, customer-name and properties
     * loads are chained from loadPayment because they need fields of the payment.
     */
    fun loadAllData() {
        loadPayment()
        loadHistoryChanges()
        loadStatusHistories()
    }

    /**
     * Missing arguments leave entityId unchanged, and a missing "entity_id" key becomes an empty
     * string through orEmpty.
     */
    fun readEntityId(){
        arguments?.also { bundle ->
            bundle.getString("entity_id").also {
                entityId = it.orEmpty()
            }
        }
    }

    /**
     * On success it stores the invoice id, binds the payment, then queries the invoice, passing
     * the payment's creation time for the invoice label; errors are only printed. No scheduler is
     * applied here, so the callback thread is whatever the repository uses.
     */
    fun loadPayment() {
        paymentsRepository.getPaymentById(entityId)
            .subscribe({payment ->
                invoiceId = payment.invoiceId
                bindPayment(payment)
                loadInvoice(paymentInvoiceId = payment.invoiceId, timestamp = payment.createdTimestamp)
            } , {
                it.printStackTrace()
            }).addTo(disposables)
    }

    /**
     * Fills the header views: the title is "payment from <date>", the form label is f1 only when
     * paymentForm is exactly 1 and f2 for any other value, and the sum is the rounded amount
     * followed by the currency ISO code with a space between.
     */
    fun bindPayment(payment: Payment) {
        requireView().findViewById<TextView>(R.id.tv_title).text =
            String.format("%s %s %s",
                getString(R.string.payment),
                getString(R.string.from),
                Utils.longToDateString(payment.createdTimestamp)
            )
        requireView().findViewById<TextView>(R.id.tv_form_type).text =
            getString(if (payment.paymentForm == 1) R.string.f1 else R.string.f2)
        requireView().findViewById<TextView>(R.id.tv_sum).text = String.format("%s %s"
            , NumberUtils.roundToTwoDecimals(payment.sum)
            , payment.currencyIso)
        requireView().findViewById<TextView>(R.id.tv_notes).text = payment.notes
        applyProperties(payment.propertiesObjectFromJson)
        loadCustomerName(payment.customerId)
    }

    /**
     * A null or empty list skips the properties query, so the properties list gets no adapter.
     */
    fun applyProperties(properties: List<Property>?) {
        if (!properties.isNullOrEmpty()) {
            loadProperties(properties)
        }
    }

    /**
     * Loads every history row for this payment, copies it into a mutable list, with an empty list
     * for null, and sorts it with ComparatorHistory before ChangesHistoryCreator draws it into the
     * panel that showHistory toggles.
     */
    fun loadHistoryChanges() {
        DataSource.getInstance().storIOSQLite
            .get()
            .listOfObjects(History::class.java)
            .withQuery(
                RawQuery.builder()
                    .query("SELECT * FROM histories WHERE entityId = ?")
                    .args(entityId)
                    .build()
            )
            .withGetResolver(HistoryStorIOSQLiteGetResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                ArrayList<History>(if (list.isNullOrEmpty()) ArrayList() else list).also { it.sortWith(ComparatorHistory()) }
            }.subscribe({
                // Uses the nullable view, so if the view is gone the creator receives a null
                // container.
                ChangesHistoryCreator(
                    activity,
                    view?.findViewById<LinearLayout>(R.id.ll_history_of_changes)
                ).createChangesHistory(it)

            }, {
                it.printStackTrace()
            }).addTo(disposables)
    }


    /**
     * Looks up the payment's invoice by id. The isPresent filter means a missing invoice emits
     * nothing, so the invoice container is only made visible when the row exists.
     */
    fun loadInvoice(paymentInvoiceId: String, timestamp: Long) {
        storIOSQLite!!
            .get()
            .`object`(Invoice::class.java)
            .withQuery(
                RawQuery.builder().query(
                    "SELECT * FROM invoices " +
                            "WHERE id = ?"
                ).args(paymentInvoiceId).build()
            ).withGetResolver(InvoiceStorIOSQLiteGetResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
            .filter { it.isPresent }
            .map { it.get() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ invoice ->
                view?.findViewById<LinearLayout>(R.id.ll_invoice_container)?.visibility = View.VISIBLE
                this.invoiceId = invoice.id
                // The label is a sign character, the invoice number, "from" and the payment's
                // timestamp; the date is the one passed in, not a field of the invoice.
                view?.findViewById<TextView>(R.id.tv_invoice_info)?.text = String.format(
                    "%s %s %s %s",
                    "\u2116",
                    invoice.number,
                    getString(R.string.from),
                    Utils.longToDateString(timestamp)
                )
            }, {
                it.printStackTrace()
            }).addTo(disposables)
    }

    /**
     * Zips three one-shot queries, one per fixed status id. Each emits once, so zip emits a single
     * list: the first status's rows, then the second's, then the third's, with nulls dropped.
     * PaymentStatuses then picks the rows to draw. If any one query fails, nothing is drawn.
     */
    fun loadStatusHistories() {
        Observable.zip(
            queryHistoriesByStatus("c010ae29-e736-46b2-ad97-12f0d1ca895e"),
            queryHistoriesByStatus("3df93523-cb04-49d4-9448-d8fbab06751f"),
            queryHistoriesByStatus("82cca64d-38f0-4258-8a8b-327b645d19a7"),
            Function3<MutableList<History>, MutableList<History>, MutableList<History>, MutableList<History>>
            { t1, t2, t3 ->
                val list = ArrayList<History>()
                list.addAll(t1.filterNotNull())
                list.addAll(t2.filterNotNull())
                list.addAll(t3.filterNotNull())
                list
            }
        ).doOnNext { list ->
            val statuses = PaymentStatuses(list)
            val listToDraw = statuses.listToDraw
            // Drawing happens in doOnNext on the main thread, where queryHistoriesByStatus
            // delivers; the subscriber itself only handles errors.
            bindStatusViews(listToDraw).buildPaymentStatuses()
        }.subscribe({

        }, {
            it.printStackTrace()
        }).addTo(disposables)

    }

    /**
     * Reads only id and name from the customer row and writes the name into the author field on
     * the main thread.
     */
    fun loadCustomerName(customerId: String) {
        DataSource.getInstance()
            .storIOSQLite
            .get()
            .`object`(CustomerWithName::class.java)
            .withQuery(
                RawQuery.builder()
                    .query("SELECT id, name FROM customers WHERE id = ?")
                    .args(customerId)
                    .build()
            )
            .withGetResolver(CustomerWithNameGetResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
            .map { result ->
                result.get()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requireView().findViewById<TextView>(R.id.tv_author).text = it.name
            }, {
                it.printStackTrace()
            }).let {
                // Same as addTo, so this subscription is disposed with the others.
                disposables.add(it)
            }
    }

    /**
     * Builds a one-shot observable of this payment's history rows that have the given status,
     * delivered on the main thread; loadStatusHistories combines three of these.
     */
    fun queryHistoriesByStatus(statusId: String): Observable<MutableList<History>> =
        storIOSQLite?.get()?.listOfObjects(History::class.java)
            ?.withQuery(
                RawQuery.builder().query(
                    "SELECT * FROM histories WHERE " +
                            "entityId = ? AND " +
                            "statusId = ?"
                ).args(entityId, statusId).build()
            )
            ?.withGetResolver(HistoryStorIOSQLiteGetResolver())
            ?.prepare()
            ?.asRxSingle()
            ?.toObservable()
            ?.observeOn(AndroidSchedulers.mainThread())!!

    /**
     * Passes the views of the three status steps (dots, icons, titles, dates, text blocks and the
     * container) to a StatusesHelper and returns it; the caller then calls buildPaymentStatuses to
     * render.
     */
    fun bindStatusViews(historyList: List<History>): StatusesHelper {

        return StatusesHelper(activity, historyList).also { helper ->
            helper.setDots(
                requireView().findViewById(R.id.ll_dots_1),
                requireView().findViewById(R.id.ll_dots_2)
            )
            helper.setImageViews(
                requireView().findViewById(R.id.iv_status),
                requireView().findViewById(R.id.iv_status2),
                requireView().findViewById(R.id.iv_status3)
            )
            helper.setStatuses(
                requireView().findViewById(R.id.tv_status),
                requireView().findViewById(R.id.tv_status_2),
                requireView().findViewById(R.id.tv_status_3)
            )
            helper.setStatusDates(
                requireView().findViewById(R.id.tv_status_date),
                requireView().findViewById(R.id.tv_status_date_2),
                requireView().findViewById(R.id.tv_status_date_3)
            )

            helper.setStatuses(
                requireView().findViewById(R.id.iv_status2),
                requireView().findViewById(R.id.iv_status3),
                requireView().findViewById(R.id.ll_status_text_2),
                requireView().findViewById(R.id.ll_status_text_3)
            )
            helper.setRlStatuses(
                requireView().findViewById(R.id.rl_statuses)
            )
        }
    }

    /**
     * Expanding shows the history panel and turns the arrow 180 degrees; collapsing uses GONE, so
     * the panel takes no space, and turns the arrow back to 0.
     */
    fun showHistory() {
            if (!historyShown) {
                requireView().findViewById<LinearLayout>(R.id.ll_history_of_changes).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_show_history).rotation = 180.0f
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_history_of_changes).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_show_history).rotation = 0.0f
            }
            // Flipped after the branch, so the next tap takes the other path.
            historyShown = !historyShown
    }

    /**
     * Fetches the property definitions whose ids appear in the payment's properties, using the
     * clause QueryHelper builds from those ids. It copies the payment's values onto them before
     * they reach the subscriber, then shows them in the list; threading comes from
     * RxTransformers.applySchedulers.
     */
    fun loadProperties(invoiceProperties: List<Property>) {
        storIOSQLite!!
            .get()
            .listOfObjects(EntityProperty::class.java)
            .withQuery(
                RawQuery.builder()
                    .query("SELECT * FROM entityProperties" + QueryHelper.getQuery("id", collectPropertyIds(invoiceProperties)))
                    .build()
            )
            .withGetResolver(EntityPropertyStorIOSQLiteGetResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
            .compose(RxTransformers.applySchedulers())
            .doOnNext { entityProperties ->
                assignPropertyValues(
                    entityProperties,
                    invoiceProperties
                )
            }
            .subscribe({ entityProperties ->
                showProperties(entityProperties)
            }) { t -> t.printStackTrace() }
            .addTo(disposables)
    }

    /**
     * Keeps the order of the payment's properties and keeps duplicate ids; an empty input gives an
     * empty list.
     */
    fun collectPropertyIds(invoiceProperties: List<Property>): List<String> {
        val idList: MutableList<String> = ArrayList()
        for (invoiceProperty in invoiceProperties) {
            idList.add(invoiceProperty.propertyId)
        }
        return idList
    }

    /**
     * Matches by id in a nested loop and changes entityProperties in place. When two payment
     * properties share an id, the later one's value wins; definitions with no match keep their own
     * value.
     */
    fun assignPropertyValues(
        entityProperties: List<EntityProperty>,
        invoiceProperties: List<Property>
    ) {
        for (invoiceProperty in invoiceProperties) {
            for (entityProperty in entityProperties) {
                if (invoiceProperty.propertyId == entityProperty.id) {
                    entityProperty.value = invoiceProperty.value
                }
            }
        }
    }


    fun showProperties(entityProperties: List<EntityProperty>) {
        // Builds a new adapter and layout manager on each call, so the list shown is replaced
        // rather than added to.
        val adapter = PropertiesAdapter(activity, entityProperties)
        requireView().findViewById<RecyclerView>(R.id.rv_properties).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
    }

    fun initStorIO() {
        storIOSQLite = DataSource.getInstance().storIOSQLite
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the id under "entity_id", the key readEntityId reads; a null id is read back as
         * an empty string.
         */
        @JvmStatic
        fun newInstance(entityId: String?) =
            PaymentInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("entity_id", entityId)
                }
            }
    }

}
