/*
 * Runs a price-change screen for one order product. It loads the starting data and price, checks
 * each edited field, passes valid values to ChangePriceUseCase and posts the recalculated price
 * through one-shot live events. The custom price, discount and markup handlers follow the same
 * steps: turn empty text into "0", post the validation error (null when valid), stop on error,
 * post the new price change source when the state holds a different one, apply the value, then
 * post the current price. The handlers share only changePriceUseCase.state, which they read and
 * change. Confirming validates, applies, saves the order draft and posts the resulting product.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.order.main.ChangePriceUseCase
import biz.selmedex.sfa.useCases.order.main.OrderSaveInteractor
import biz.selmedex.sfa.useCases.order.main.models.ChangePriceInitData
import biz.selmedex.sfa.useCases.order.main.models.PriceChangeSource
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct
import io.reactivex.functions.Consumer
import javax.inject.Inject

class PriceChangeInteractor @Inject constructor(
    private val changePriceUseCase: ChangePriceUseCase,
    private val orderSaveInteractor: OrderSaveInteractor
) : BaseInteractor() {
    val initData = SingleLiveEvent<ChangePriceInitData>()
    /**
     * Posted only when an edit's source differs from the one in the use case state, so observers
     * see each switch between custom price, discount and markup once.
     */
    val countChangeSource = SingleLiveEvent<PriceChangeSource>()
    val price = SingleLiveEvent<String>()

    val customPriceError = SingleLiveEvent<String>()
    val markupError = SingleLiveEvent<String>()
    val discountError = SingleLiveEvent<String>()
    val onSelectPriceCategory = SingleLiveEvent<String>()
    val priceChanged = SingleLiveEvent<ViewProduct>()

    /**
     * Blank input counts as zero, so clearing a field validates and applies 0 instead of failing:
     * "" becomes "0", while "12" stays "12".
     */
    fun emptyToZero(text: String) = if (text.isEmpty()) "0" else text

    fun init(productId: String) {
        addToDisposables(changePriceUseCase.getInitData(productId)
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                Consumer { data ->
                    initData.postValue(data)
                    // Posted after initData, so observers get the starting price from the use case
                    // only once loading has succeeded.
                    price.postValue(changePriceUseCase.getCurrentPrice())
                },
                Consumer<Throwable> { it.printStackTrace() }
            ))
    }

    fun onConfirm() {
        // When validation fails, nothing is applied, saved or posted, and the screen keeps its
        // values.
        if (!changePriceUseCase.validateBeforeConfirm()) {
            return
        }

        val resultProduct = changePriceUseCase.confirm()

        // The draft is saved before priceChanged is posted, so observers are told of the product
        // only after the save call has run.
        orderSaveInteractor.saveDraft(false)

        priceChanged.postValue(resultProduct)
    }

    fun onCustomPriceTextChanged(text: String) {
        val customPriceString = emptyToZero(text)
        val err = changePriceUseCase.validateNumber(customPriceString)
        // A null error is posted too, which lets the view clear an earlier message once the text
        // becomes valid.
        customPriceError.postValue(err)

        if (err != null) {
            return
        }

        // This compares with the state before the new value is applied, so the check uses the
        // source left by the previous change.
        if (changePriceUseCase.state.priceChangeSource != PriceChangeSource.CUSTOM_PRICE) {
            countChangeSource.postValue(PriceChangeSource.CUSTOM_PRICE)
        }

        changePriceUseCase.onCustomPriceChanged(customPriceString)

        price.postValue(changePriceUseCase.getCurrentPrice())
    }

    fun onDiscountTextChanged(text: String) {
        // If no price category is set but one was chosen before, that category is applied again
        // and set on onSelectPriceCategory before the discount is checked. The category is
        // assigned directly, not posted.
        if (changePriceUseCase.state.priceCategoryId == null && changePriceUseCase.state.lastSelectedPriceCategoryId != null) {
            changePriceUseCase.state.lastSelectedPriceCategoryId?.let {
                changePriceUseCase.onPriceCategoryChanged(it)
                onSelectPriceCategory.value = it
            }
        }

        val discountString = emptyToZero(text)

        val err = changePriceUseCase.validateDiscount(discountString)
        discountError.postValue(err)

        if (err != null) {
            return
        }

        if (changePriceUseCase.state.priceChangeSource != PriceChangeSource.DISCOUNT) {
            countChangeSource.postValue(PriceChangeSource.DISCOUNT)
        }

        changePriceUseCase.onDiscountChanged(discountString)

        price.postValue(changePriceUseCase.getCurrentPrice())
    }

    fun onMarkupTextChanged(text: String) {
        // Restores the last chosen category in the same way as onDiscountTextChanged, before the
        // markup is checked.
        if (changePriceUseCase.state.priceCategoryId == null && changePriceUseCase.state.lastSelectedPriceCategoryId != null) {
            changePriceUseCase.state.lastSelectedPriceCategoryId?.let {
                changePriceUseCase.onPriceCategoryChanged(it)
                onSelectPriceCategory.value = it
            }
        }

        val markupString = emptyToZero(text)

        val err = changePriceUseCase.validateMarkup(markupString)
        markupError.postValue(err)

        if (err != null) {
            return
        }

        if (changePriceUseCase.state.priceChangeSource != PriceChangeSource.MARKUP) {
            countChangeSource.postValue(PriceChangeSource.MARKUP)
        }

        changePriceUseCase.onMarkupChanged(markupString)

        price.postValue(changePriceUseCase.getCurrentPrice())
    }

    fun onPriceCategoryChanged(priceCategoryId: String) {
        // The source is read before the category changes, because the use case state is read again
        // afterwards. The resulting source is posted only when the earlier source was
        // CUSTOM_PRICE.
        val priceChangeSource = changePriceUseCase.state.priceChangeSource
        changePriceUseCase.onPriceCategoryChanged(priceCategoryId)

        if (priceChangeSource == PriceChangeSource.CUSTOM_PRICE) {
            countChangeSource.postValue(changePriceUseCase.state.priceChangeSource)
        }

        price.postValue(changePriceUseCase.getCurrentPrice())
    }
}
