/*
 * Runs one global search over trade outlets, products and contacts, and publishes the results,
 * loading flags and navigation events as LiveData. search stores the query and, when it is not
 * empty, starts all three queries at once. Each success handler writes its list only while
 * searchActive is true, then calls updateSearchState to work out the empty-result and
 * tab-visibility flags. Products come in pages: each later searchProducts call fetches the next
 * page for the stored query and appends it. The click observers first select the trade outlet
 * behind the tapped item through the publisher, and only then emit a one-shot event.
 */
package biz.selmedex.sfa.globalSearch

import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.adapters.clickData.ContactClickData
import biz.selmedex.sfa.adapters.clickData.ProductClickData
import biz.selmedex.sfa.adapters.clickData.TradeOutletClickData
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher
import biz.selmedex.sfa.ui.PaginationState
import biz.selmedex.sfa.ui.base.BaseViewModel
import biz.selmedex.sfa.ui.product.ProductUIModel
import biz.selmedex.sfa.ui.tradeOutlet.ContactUIModel
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletUIModel
import biz.selmedex.sfa.useCases.catalog.GetProductsUseCase
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletContactsUseCase
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsUseCase
import com.android.core.lifecycle.SingleEvent
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class GlobalSearchViewModel @Inject constructor(
    private val mGetTradeOutletsUseCase: GetTradeOutletsUseCase,
    private val mGetProductsUseCase: GetProductsUseCase,
    private val mGetTradeOutletContactsUseCase: GetTradeOutletContactsUseCase,
    private val mCurrentTradeOutletPublisher: CurrentTradeOutletPublisher
): BaseViewModel() {
    companion object {
        const val TAG = "GlobalSearchViewModel"
    }

    val tradeOutletsLoading = MutableLiveData<Boolean>()
    val productsLoading = MutableLiveData<PaginationState>()
    val contactsLoading = MutableLiveData<Boolean>()
    val selectedTradeOutletId = MutableLiveData<SingleEvent<String>>()
    val selectedProductName = MutableLiveData<SingleEvent<String>>()
    val selectedContact = MutableLiveData<SingleEvent<ContactUIModel>>()
    /**
     * Gates every success handler, so results that arrive after the query is cleared are dropped.
     */
    private val searchActive = MutableLiveData<Boolean>()
    val isSearchResultEmpty = MutableLiveData<Boolean>()
    val tabLayoutVisibility = MutableLiveData<Boolean>()
    /**
     * Posted as true when a click starts selecting a trade outlet.
     */
    val tradeOutletSelectLoading = MutableLiveData<SingleEvent<Boolean>>()

    var tradeOutlets = MutableLiveData<List<TradeOutletUIModel>>()
    val products = MutableLiveData<List<ProductUIModel>>()
    val contacts = MutableLiveData<List<ContactUIModel>>()

    /**
     * One handle per search kind, so a new request cancels only the earlier request of its own
     * kind.
     */
    private var tradeOutletsDisposable: Disposable? = null
    private var productsDisposable: Disposable? = null
    private var contactsDisposable: Disposable? = null

    /**
     * Kept so that later product page requests reuse the last query without taking it as a
     * parameter.
     */
    private var searchQuery: String? = null
    /**
     * Number of the last product page requested; 0 means none yet.
     */
    private var productsPage = 0

    // The result is empty only once every search has finished and returned nothing
    private fun updateSearchState() {
        // Comparing with false makes a loading flag that was never set count as still loading, so
        // the result is not reported as empty before each search has reported.
        isSearchResultEmpty.value = tradeOutletsLoading.value == false &&
                productsLoading.value?.isLoading == false &&
                contactsLoading.value == false &&
                tradeOutlets.value.isNullOrEmpty() &&
                products.value.isNullOrEmpty() &&
                contacts.value.isNullOrEmpty()
        // A null searchActive counts as inactive, so the tabs stay hidden until a query has run
        // and found something.
        tabLayoutVisibility.value = searchActive.value == true &&
                isSearchResultEmpty.value == false
    }

    fun search(query: String?) {
        val tmpQuery = query
        searchQuery = tmpQuery
        // Restarts paging and clears old products before anything else, because searchProducts
        // appends to whatever list is already there.
        productsPage = 0
        products.value = listOf()
        // A null or empty query resets every list and flag and marks the search inactive. Results
        // still in flight from the last query are then ignored by the searchActive checks.
        if (tmpQuery.isNullOrEmpty()) {
            tradeOutlets.value = listOf()
            products.value = listOf()
            contacts.value = listOf()
            tradeOutletsLoading.value = false
            productsLoading.value = PaginationState()
            contactsLoading.value = false
            isSearchResultEmpty.value = false
            searchActive.value = false
            tabLayoutVisibility.value = false
        } else {
            isSearchResultEmpty.value = false
            searchActive.value = true
            searchTradeOutlets(tmpQuery)
            searchProducts()
            searchContacts(tmpQuery)
        }
    }

    fun searchTradeOutlets(query: String) {
        // Cancels the earlier outlet request so it cannot overwrite the results of the newer
        // query.
        tradeOutletsDisposable?.dispose()

        tradeOutletsLoading.value = true
        tradeOutletsDisposable = mGetTradeOutletsUseCase
            .execute(query)
            .subscribe({
                if (searchActive.value == true) {
                    tradeOutlets.value = it
                    tradeOutletsLoading.value = false
                    updateSearchState()
                }
            }, TradeOutletSearchErrorConsumer).addToCompositeDisposable()
    }

    fun searchProducts() {
        productsLoading.value = PaginationState(productsLoading.value)
        productsDisposable?.dispose()

        productsDisposable = mGetProductsUseCase
            .execute(searchQuery, ++productsPage)
            .subscribe({
        if (searchActive.value == true) {
                productsLoading.value = it.paginationState
                val resultData = mutableListOf<ProductUIModel>()
                // Appends the new page to the kept items, e.g. 20 items already shown plus a page
                // of 15 gives 35.
                products.value?.let { items ->
                    if (!items.isNullOrEmpty()) {
                        resultData.addAll(items)
                    }
                }
                resultData.addAll(it.data)
                products.value = resultData
                updateSearchState()
            }
        }, ProductSearchErrorConsumer).addToCompositeDisposable()
    }

    fun searchContacts(query: String) {
        contactsLoading.value = true
        // Cancels the earlier contact request so only the latest query's contacts are shown.
        contactsDisposable?.dispose()

        contactsDisposable = mGetTradeOutletContactsUseCase
            .execute(query)
            .subscribe({
                if (searchActive.value == true) {
                    contacts.value = it
                    contactsLoading.value = false
                    updateSearchState()
                }
        }, ContactSearchErrorConsumer).addToCompositeDisposable()
    }

    fun observeTradeOutletClick(clickPublisher: PublishSubject<TradeOutletClickData>?) {
        clickPublisher
            ?.flatMap {
                // postValue hands the update to the main thread, so it works on whatever thread
                // the click arrives.
                tradeOutletSelectLoading.postValue(SingleEvent(true))
                // flatMap starts a selection for each click without cancelling earlier ones, and
                // the event below fires only after the publisher emits the selected outlet.
                mCurrentTradeOutletPublisher
                    .observeSelectTradeOutlet(it.tradeOutlet.id, null)
                    .toObservable()
            }
            ?.subscribe({
                // Uses the id of the outlet the publisher emitted, not the id of the clicked item.
                selectedTradeOutletId.value = SingleEvent(it.id)
            }, TradeOutletClickErrorConsumer)
            ?.addToCompositeDisposable()
    }

    fun observeProductClick(clickPublisher: PublishSubject<ProductClickData>?) {
        clickPublisher
            ?.subscribe({
            // Emits the product name as a one-shot event with no outlet selection first.
            selectedProductName.value = SingleEvent(it.product.name)
        }, ProductClickErrorConsumer)
            ?.addToCompositeDisposable()
    }

    fun observeContactClick(clickPublisher: PublishSubject<ContactClickData>?) {
        clickPublisher
            ?.flatMap {
                tradeOutletSelectLoading.postValue(SingleEvent(true))
                // Selects the contact's trade outlet first; the mapper then replaces the emitted
                // outlet with the original click, so the subscriber still gets the contact.
                mCurrentTradeOutletPublisher
                    .observeSelectTradeOutlet(it.contact.tradeOutletId, null)
                    .toObservable()
                    .map(ContactClickMapper(it))
            }
            ?.subscribe({
                selectedContact.value = SingleEvent(it.contact)
            }, ContactClickErrorConsumer)
            ?.addToCompositeDisposable()
    }
}
