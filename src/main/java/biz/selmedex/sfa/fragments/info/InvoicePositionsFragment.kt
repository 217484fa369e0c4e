/*
 * Shows the positions of one order or one invoice as a list, with category header rows between
 * them. When the view is created, the order path runs if an order id was passed, and the invoice
 * path runs otherwise. Each path loads the positions, then their products grouped and sorted, then
 * the names of those products' groups. It then inserts a header position before each run of
 * products that share a group. showPositions checks whether the non-header rows share one currency
 * and loads their packagings before it builds the adapter.
 */
package biz.selmedex.sfa.fragments.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.datastore.packaging.PackagingDataStoreImpl
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.data.datastore.properties.InvoicePositionDataStoreImpl
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl
import biz.selmedex.sfa.data.models.models.Group
import biz.selmedex.sfa.data.models.models.GroupStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.InvoicePosition
import biz.selmedex.sfa.data.models.models.OrderPosition
import biz.selmedex.sfa.data.models.models.Product
import biz.selmedex.sfa.data.models.utils.IPosition
import biz.selmedex.sfa.data.repository.OrderPositionLocalRepository
import biz.selmedex.sfa.databinding.FragmentInvoiceHistoryP6Binding
import biz.selmedex.sfa.fragments.base.BaseFragment
import biz.selmedex.sfa.fragments.info.adapters.PositionsReadyAdapter
import biz.selmedex.sfa.rxutils.RxTransformers
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class InvoicePositionsFragment : BaseFragment() {
    /**
     * Set in onCreateView; mBinding throws if it is read before then, and the subscriptions in
     * showPositions read it when their results arrive.
     */
    private var binding: FragmentInvoiceHistoryP6Binding? = null
    private val mBinding: FragmentInvoiceHistoryP6Binding
        get() = binding!!
    private var orderId: String? = null
    private var invoiceId: String? = null
    /**
     * Selects the source in queryOrderPositions: true reads through the injected repository, false
     * reads through OrderPositionDataStoreImpl.
     */
    private var refactoredOrderDraft = false

    /**
     * lateinit: filled by the injection in onViewCreated, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var orderPositionRep: OrderPositionLocalRepository

    @Inject
    lateinit var packagingStore: PackagingDataStoreImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both ids stay null and the flag stays false, which sends loadPositions
        // down the invoice path.
        arguments?.run {
            orderId = getString(ORDER_ID, null)
            invoiceId = getString(INVOICE_ID, null)
            refactoredOrderDraft = getBoolean(ARG_REFACTORED_ORDER_DRAFT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInvoiceHistoryP6Binding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before loadPositions, because the load chain uses orderPositionRep and
        // packagingStore.
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.baseActivityComponent?.inject(this)

        mBinding.run {
            progressBar.visibility = View.VISIBLE
            // A blank orderId counts as no order for the title.
            tvTitle.text = if (orderId.isNullOrBlank()) {
                resources.getString(R.string.invoice_value)
            } else {
                resources.getString(R.string.order_value)
            }
        }

        loadPositions()
    }

    private fun loadPositions() {
        // A non-null orderId wins even when an invoiceId was passed too; the invoice path then
        // requires a non-null invoiceId.
        if (orderId != null) {
            loadOrderPositions()
        } else {
            loadInvoicePositions()
        }
    }

    /**
     * Loads the groups whose id column matches the given set and delivers them on the main thread.
     */
    private fun queryGroups(groupsIds: Set<String>): Observable<List<Group>> {
        return DataSource.getInstance().storIOSQLite.get()
            .listOfObjects(Group::class.java)
            .withQuery(
                RawQuery.builder()
                    .query("SELECT * FROM groups" + QueryHelper.getQuery("id", ArrayList(groupsIds)))
                    .build()
            )
            .withGetResolver(GroupStorIOSQLiteGetResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun queryOrderPositions(): Observable<List<OrderPosition>> {
        val storIOSQLite = DataSource.getInstance().storIOSQLite
        val productDataStore = ProductDataStoreImpl(storIOSQLite)
        val source = OrderPositionDataStoreImpl(storIOSQLite)

        // Both branches emit List<OrderPosition>, so the rest of the chain does not depend on the
        // source.
        val request = if (refactoredOrderDraft) {
            fetchOrderPositionsFromRepository()
        } else {
            source.getPositionsByOrderIds(listOf(orderId!!))
        }

        // For each emitted list, the local collections are filled by the doOnNext steps before the
        // following flatMap reads them, so the order of these operators matters.
        return request
            .flatMap { orderPositions ->
                val ids = ArrayList<String>()
                for (position in orderPositions) {
                    ids.add(position.productId)
                }
                val productsWithPacks = ArrayList<Product>()
                val groupsIds: MutableSet<String> = HashSet()
                val groupsMap = HashMap<String, String>()

                productDataStore.getProductsByIdGroupedAndSorted(ids.toList())
                    .doOnNext { products ->
                        for (product in products) {
                            // Every product needs a group id; a null here throws, ends the stream
                            // in error, and the error is only logged by loadOrderPositions.
                            groupsIds.add(product.groupId!!)
                        }
                        productsWithPacks.addAll(products)
                    }
                    .flatMap { queryGroups(groupsIds) }
                    .doOnNext { groups ->
                        for (group in groups) {
                            groupsMap[group.id!!] = group.name
                        }
                    }
                    .flatMap {
                        Observable.just(buildOrderPositions(orderPositions, productsWithPacks, groupsMap))
                    }
            }
    }

    /**
     * Interleaves headers and positions in product order. For example, products A(g1), B(g1),
     * C(g2) with positions for A and C give [header g1, A, header g2, C]. A product without
     * positions still gets its group header, and a position whose product is missing from
     * productsList is dropped.
     */
    private fun buildOrderPositions(
        orderPositions: List<OrderPosition>,
        productsList: List<Product>,
        groupsMap: Map<String, String>
    ): List<OrderPosition> {
        val positions = ArrayList<OrderPosition>()
        // Starting with the first product's group keeps the loop from adding a second header for
        // that group. If products of one group are not contiguous, that group gets a header for
        // each run.
        var currentGroupId = if (productsList.isNotEmpty()) productsList[0].groupId else "" // assume list is grouped by groupId
        if (productsList.isNotEmpty()) {
            addOrderPosition(groupsMap, positions, productsList[0]) // don't forget about the first group position
        }

        for (product in productsList) {
            if (currentGroupId != product.groupId) {
                currentGroupId = product.groupId
                addOrderPosition(groupsMap, positions, product)
            }
            for (position in orderPositions) {
                if (product.id == position.productId) {
                    // Sets the name on the passed-in position object itself rather than on a copy.
                    position.productName = product.name
                    positions.add(position)
                }
            }
        }
        return positions
    }

    /**
     * Mirrors queryOrderPositions, but products are fetched with the query that ignores
     * availability, and invoiceId must be non-null.
     */
    private fun queryInvoicePositions(): Observable<List<InvoicePosition>> {
        val storIOSQLite = DataSource.getInstance().storIOSQLite
        val productDataStore = ProductDataStoreImpl(storIOSQLite)
        return InvoicePositionDataStoreImpl(storIOSQLite)
            .getPositionsByOrderIds(listOf(invoiceId!!))
            .flatMap { invoicePositions ->
                val ids = ArrayList<String>()
                for (pos in invoicePositions) {
                    ids.add(pos.productId)
                }
                val productsWithPacks = ArrayList<Product>()
                val groupsIds: MutableSet<String> = HashSet()
                val groupsMap = HashMap<String, String>()

                productDataStore.getProductsByIdGroupedAndSortedAndIgnoreAvailability(ids.toList())
                    .doOnNext { products ->
                        for (product in products) {
                            groupsIds.add(product.groupId!!)
                        }
                        productsWithPacks.addAll(products)
                    }
                    .flatMap { queryGroups(groupsIds) }
                    .doOnNext { groups ->
                        for (group in groups) {
                            groupsMap[group.id!!] = group.name
                        }
                    }
                    .flatMap {
                        Observable.just(buildInvoicePositions(invoicePositions, productsWithPacks, groupsMap))
                    }
            }
    }

    /**
     * Uses the same header interleaving as buildOrderPositions; see the example there.
     */
    private fun buildInvoicePositions(
        invoicePositions: List<InvoicePosition>,
        productsList: List<Product>,
        groupsMap: Map<String, String>
    ): List<InvoicePosition> {
        val positions = ArrayList<InvoicePosition>()
        var currentGroupId = if (productsList.isNotEmpty()) productsList[0].groupId else "" // assume list is grouped by groupId
        if (productsList.isNotEmpty()) {
            addInvoicePosition(groupsMap, positions, productsList[0]) // don't forget about the first group position
        }

        for (product in productsList) {
            if (currentGroupId != product.groupId) {
                currentGroupId = product.groupId
                addInvoicePosition(groupsMap, positions, product)
            }
            for (invoicePosition in invoicePositions) {
                if (product.id == invoicePosition.productId) {
                    invoicePosition.productName = product.name
                    positions.add(invoicePosition)
                }
            }
        }
        return positions
    }

    /**
     * A header row is a fresh position with only productCategory set; showPositions tells headers
     * from real rows by that field being non-null.
     */
    private fun addInvoicePosition(
        groupsMap: Map<String, String>,
        positions: MutableList<InvoicePosition>,
        product: Product
    ) {
        val position = InvoicePosition().apply {
            productCategory = groupsMap[product.groupId]
        }
        positions.add(position)
    }

    private fun addOrderPosition(
        groupsMap: Map<String, String>,
        positions: MutableList<OrderPosition>,
        product: Product
    ) {
        val position = OrderPosition().apply {
            productCategory = groupsMap[product.groupId]
        }
        positions.add(position)
    }

    /**
     * Copying into ArrayList<IPosition> widens the element type for showPositions. On error the
     * failure is only logged, and the progress bar stays visible.
     */
    private fun loadOrderPositions() {
        queryOrderPositions()
            .map { ArrayList<IPosition>(it) }
            .compose(RxTransformers.applySchedulers())
            .subscribe(::showPositions) { LogUtils.logError(TAG, it) }
    }

    private fun loadInvoicePositions() {
        queryInvoicePositions()
            .map { ArrayList<IPosition>(it) }
            .compose(RxTransformers.applySchedulers())
            .subscribe(::showPositions) { LogUtils.logError(TAG, it) }
    }

    /**
     * uniqueCurrency is written inside fromCallable and read in the subscriber; the flatMap makes
     * the check finish before the packagings load.
     */
    private fun showPositions(data: List<IPosition>) {
        // checks whether all positions that are not category headers share one currency

        var uniqueCurrency = true
        Observable.fromCallable {
            // The first flag makes the first non-header row's currency replace this starting
            // value.
            var previous: String? = ""
            var first = true
            for (iPosition in data) {
                if (iPosition.productCategory == null) {
                    if (first) {
                        previous = iPosition.currencyIso
                        first = false
                    }
                    // The first row compares with itself, so it passes unless its currency is
                    // null. For currencies X, X, Y the third row sets false and stops the loop.
                    // With no non-header rows the value stays true.
                    uniqueCurrency =
                        (iPosition.currencyIso != null && previous != null && iPosition.currencyIso == previous)
                    if (!uniqueCurrency) break
                }
            }
        }.flatMap {
            // Packagings are requested for the ids of every row, headers included.
            packagingStore.getPackagings(collectPackagingIds(data))
        }
            .compose(RxTransformers.applySchedulers())
            .subscribe({ packagings ->
                val adapter = PositionsReadyAdapter(activity, data, !uniqueCurrency, packagings)
                mBinding.run {
                    rvPositionsReady.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    rvPositionsReady.adapter = adapter
                    progressBar.visibility = View.GONE
                }
            }, { throwable ->
                LogUtils.logError(TAG, throwable)
            })
    }

    /**
     * The set collapses duplicate ids; null ids are kept as a single null entry.
     */
    private fun collectPackagingIds(data: List<IPosition>): Set<String?> {
        val ids = HashSet<String?>()
        data.forEach { iPosition -> ids.add(iPosition.packagingId) }
        return ids
    }

    /**
     * Converts each repository item into an OrderPosition that carries only the copied fields, so
     * fields not set below keep their defaults.
     */
    private fun fetchOrderPositionsFromRepository(): Observable<List<OrderPosition>> {
        return orderPositionRep.getOrderPositionsByOrderId(orderId!!)
            .map {
                it.map { orderMixin ->
                    OrderPosition().apply {
                        orderId = orderMixin.order.target.id
                        productId = orderMixin.productId
                        currencyIso = orderMixin.currencyIso
                        quantity = orderMixin.quantity
                        discountPercent = orderMixin.discountPercent
                        priceCategoryId = orderMixin.priceCategoryId
                        price = orderMixin.price
                        sum = orderMixin.sum
                        warehouseId = orderMixin.warehouseId
                    }
                }
            }
            .compose(RxTransformers.applyIOSchedulersFl())
            .toObservable()
    }

    companion object {
        const val TAG               = "InvoicePositionsFragment"
        const val ORDER_ID          = "ORDER_ID"
        const val INVOICE_ID        = "INVOICE_ID"
        const val ARG_REFACTORED_ORDER_DRAFT = "ARG_REFACTORED_ORDER_DRAFT"

        /**
         * orderId is positional but nullable: passing null makes the fragment load invoiceId's
         * positions instead.
         */
        fun newInstance(
            orderId: String?,
            invoiceId: String? = null,
            refactoredOrderDraft: Boolean = false
        ): InvoicePositionsFragment {
            return InvoicePositionsFragment()
                .apply {
                    arguments = bundleOf(
                        ORDER_ID to orderId,
                        INVOICE_ID to invoiceId,
                        ARG_REFACTORED_ORDER_DRAFT to refactoredOrderDraft
                    )
                }
        }
    }
}
