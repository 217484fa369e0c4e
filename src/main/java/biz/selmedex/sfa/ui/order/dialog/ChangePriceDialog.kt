/*
 * Shows a dialog for changing one product's price. The user either types a custom price, a markup
 * or a discount, or picks a price category. newInstance stores the product id in the arguments.
 * onViewModelReady wires the listeners, starts the interactor for that product and observes what
 * it publishes: init data, final price, field errors, the active source and the selected category.
 * Focusing a field makes it the single active source: its text watcher is attached, the other two
 * are detached and cleared, and its container is highlighted. After that, each edit goes to the
 * interactor, which drives the rest of the screen through the observers.
 */
package biz.selmedex.sfa.ui.order.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.animation.SpringAnimationUtils
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.core.views.MaxHeightRecyclerView
import biz.selmedex.sfa.ui.visibility
import biz.selmedex.sfa.ui.order.adapter.PriceCategoryAdapter
import biz.selmedex.sfa.ui.order.viewmodel.PriceChangeInteractor
import biz.selmedex.sfa.useCases.order.main.models.ChangePriceInitData
import biz.selmedex.sfa.useCases.order.main.models.PriceChangeSource
import biz.selmedex.sfa.useCases.order.main.models.ViewPriceCategory
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.collections.emptyList

class ChangePriceDialog : ProductSettingsDialog() {

    companion object {

        @JvmStatic
        fun newInstance(productId: String): ChangePriceDialog {
            val dialog = ChangePriceDialog()

            val bundle = Bundle()
            // The id is kept in the fragment arguments under "KEY_PRODUCT", so it is still there
            // when the system recreates the dialog.
            bundle.putString("KEY_PRODUCT", productId)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Built in setupPriceCategories once init data arrives. The custom price focus listener and
     * the category observer both read it, so they rely on bindInitData having run first.
     */
    private lateinit var adapter: PriceCategoryAdapter

    override fun getLayout(): Int = R.layout.change_price_dialog

    /**
     * With the decimal flag a fractional percentage such as 2.5 can be typed. Without it the
     * keyboard accepts whole numbers only.
     */
    private fun setNumericInputType(percentIsFractional: Boolean, editText: EditText) {
        if (percentIsFractional) {
            editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            editText.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * A null message clears the error icon, so the observers pass error != null as the flag and
     * the same string as the message.
     */
    private fun showFieldError(error: Boolean, editText: EditText, errorMessage: String?) {
        if (error) {
            editText.error = errorMessage
        } else {
            editText.error = null
        }
    }

    /**
     * The label gets a small scale pulse (1.05) and then the new text, so every price update from
     * the interactor is visibly marked.
     */
    private fun updateFinalPrice(it: String?) {
        SpringAnimationUtils.animateScale(requireView().findViewById<TextView>(R.id.final_price), /* scale */ 1.05f)
        requireView().findViewById<TextView>(R.id.final_price).text = it
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // The interactor is told to confirm before the keyboard is hidden and the dialog
        // dismissed, so the confirmation runs while the view still exists.
        requireView().findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener {
            viewModel.priceChangeInteractor.onConfirm()
            Utils.hideKeyboard(context, view)
            dismiss()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener {
            Utils.hideKeyboard(context, view)
            dismiss()
        }

        // Each watcher removes itself before passing the text to the interactor and re-adds itself
        // afterwards. Any text set on the same field while the interactor handles the change
        // therefore does not re-enter the watcher. A watcher is attached only while its field is
        // the focused source.
        discountTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // do nothing
            }

            override fun afterTextChanged(editable: Editable) {
                requireView().findViewById<TextInputEditText>(R.id.discount)
                    .removeTextChangedListener(this)

                viewModel.priceChangeInteractor.onDiscountTextChanged(editable.toString())

                requireView().findViewById<TextInputEditText>(R.id.discount)
                    .addTextChangedListener(this)
            }
        }

        markupTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // do nothing
            }

            override fun afterTextChanged(editable: Editable) {
                requireView().findViewById<TextInputEditText>(R.id.markup)
                    .removeTextChangedListener(this)

                viewModel.priceChangeInteractor.onMarkupTextChanged(editable.toString())

                requireView().findViewById<TextInputEditText>(R.id.markup)
                    .addTextChangedListener(this)
            }
        }

        customPriceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // do nothing
            }

            override fun afterTextChanged(editable: Editable) {
                requireView().findViewById<TextInputEditText>(R.id.custom_price)
                    .removeTextChangedListener(this)

                viewModel.priceChangeInteractor.onCustomPriceTextChanged(editable.toString())

                requireView().findViewById<TextInputEditText>(R.id.custom_price)
                    .addTextChangedListener(this)
            }
        }

        // On focus, the field's current text is sent first, so returning to a field that still
        // holds 120 recomputes the price from 120. The other watchers are removed before their
        // fields are set to "", so clearing them is never reported to the interactor as empty
        // input.
        requireView().findViewById<TextInputEditText>(R.id.custom_price)
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.priceChangeInteractor.onCustomPriceTextChanged(
                        requireView().findViewById<TextInputEditText>(
                            R.id.custom_price
                        ).text!!.toString()
                    )

                    requireView().findViewById<TextInputEditText>(R.id.discount)
                        .removeTextChangedListener(discountTextWatcher)
                    requireView().findViewById<TextInputEditText>(R.id.markup)
                        .removeTextChangedListener(markupTextWatcher)
                    requireView().findViewById<TextInputEditText>(R.id.custom_price)
                        .addTextChangedListener(customPriceTextWatcher)

                    requireView().findViewById<TextInputEditText>(R.id.markup).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.discount).setText("")

                    // The cleared fields carry no input any more, so their old validation errors
                    // are dropped too.
                    requireView().findViewById<TextInputEditText>(R.id.markup).error = null
                    requireView().findViewById<TextInputEditText>(R.id.discount).error = null
                    highlightPriceChangeSource(PriceChangeSource.CUSTOM_PRICE)
                    // Only this branch deselects the price category. Focusing markup or discount
                    // keeps the current category selection.
                    adapter.unselect()
                }
            }
        // Same swap as for the custom price: report this field's text, keep only its own watcher,
        // and silently clear and unmark the other two.
        requireView().findViewById<TextInputEditText>(R.id.markup)
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.priceChangeInteractor.onMarkupTextChanged(
                        requireView().findViewById<TextInputEditText>(R.id.markup).text!!.toString()
                    )

                    requireView().findViewById<TextInputEditText>(R.id.discount)
                        .removeTextChangedListener(discountTextWatcher)
                    requireView().findViewById<TextInputEditText>(R.id.markup)
                        .addTextChangedListener(markupTextWatcher)
                    requireView().findViewById<TextInputEditText>(R.id.custom_price)
                        .removeTextChangedListener(customPriceTextWatcher)

                    requireView().findViewById<TextInputEditText>(R.id.discount).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.custom_price).setText("")
                    highlightPriceChangeSource(PriceChangeSource.MARKUP)

                    requireView().findViewById<TextInputEditText>(R.id.discount).error = null
                    requireView().findViewById<TextInputEditText>(R.id.custom_price).error = null
                }
            }

        // Mirror of the markup case with discount as the active source.
        requireView().findViewById<TextInputEditText>(R.id.discount)
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.priceChangeInteractor.onDiscountTextChanged(
                        requireView().findViewById<TextInputEditText>(R.id.discount).text!!.toString()
                    )

                    requireView().findViewById<TextInputEditText>(R.id.discount)
                        .addTextChangedListener(discountTextWatcher)
                    requireView().findViewById<TextInputEditText>(R.id.markup)
                        .removeTextChangedListener(markupTextWatcher)
                    requireView().findViewById<TextInputEditText>(R.id.custom_price)
                        .removeTextChangedListener(customPriceTextWatcher)

                    requireView().findViewById<TextInputEditText>(R.id.markup).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.custom_price).setText("")

                    highlightPriceChangeSource(PriceChangeSource.DISCOUNT)

                    requireView().findViewById<TextInputEditText>(R.id.markup).error = null
                    requireView().findViewById<TextInputEditText>(R.id.custom_price).error = null
                }
            }
    }

    /**
     * The chosen container fades from white to light grey over 250 ms, and the other two are set
     * straight to white. For example, MARKUP animates markup_container while discount_container
     * and custom_price_container turn white at once. Any other source value adds no update
     * listener, so the animation runs without changing any view.
     */
    @SuppressLint("RestrictedApi")
    private fun highlightPriceChangeSource(currentPriceChangeSource: PriceChangeSource) {
        val colorFrom = resources.getColor(R.color.color_white)
        val colorTo =
            resources.getColor(R.color.color_grey_light)
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.duration = 250

        when (currentPriceChangeSource) {
            PriceChangeSource.CUSTOM_PRICE -> {
                // the view may already be gone while the animation is still running
                colorAnimation.addUpdateListener { animator ->
                    if (view?.findViewById<FrameLayout>(R.id.custom_price_container) != null)
                        view?.findViewById<FrameLayout>(R.id.custom_price_container)
                            ?.setBackgroundColor(animator.animatedValue as Int)
                }
                requireView().findViewById<FrameLayout>(R.id.discount_container)
                    .setBackgroundColor(requireContext().resources.getColor(R.color.color_white))
                requireView().findViewById<FrameLayout>(R.id.markup_container)
                    .setBackgroundColor(requireContext().resources.getColor(R.color.color_white))
            }
            PriceChangeSource.MARKUP -> {
                colorAnimation.addUpdateListener { animator ->
                    if (view?.findViewById<FrameLayout>(R.id.markup_container) != null)
                        view?.findViewById<FrameLayout>(R.id.markup_container)
                            ?.setBackgroundColor(animator.animatedValue as Int)
                }
                requireView().findViewById<FrameLayout>(R.id.discount_container)
                    .setBackgroundColor(requireContext().resources.getColor(R.color.color_white))
                requireView().findViewById<FrameLayout>(R.id.custom_price_container)
                    .setBackgroundColor(requireContext().resources.getColor(R.color.color_white))
            }
            PriceChangeSource.DISCOUNT -> {
                colorAnimation.addUpdateListener { animator ->
                    if (view?.findViewById<FrameLayout>(R.id.discount_container) != null)
                        view?.findViewById<FrameLayout>(R.id.discount_container)
                            ?.setBackgroundColor(animator.animatedValue as Int)
                }
                requireView().findViewById<FrameLayout>(R.id.markup_container)
                    .setBackgroundColor(requireContext().resources.getColor(R.color.color_white))
                requireView().findViewById<FrameLayout>(R.id.custom_price_container)
                    .setBackgroundColor(requireContext().resources.getColor(R.color.color_white))
            }
            else -> {
            }
        }
        // Started only after the update listener is attached, so the first frame already paints
        // the chosen container.
        colorAnimation.start()
    }

    /**
     * The watcher is removed before the text is cleared, so the interactor is not sent an empty
     * custom price. Focus and highlight are also dropped, which leaves the category as the source.
     * Called after a price category is picked.
     */
    fun clearCustomPrice() {
        requireView().findViewById<TextInputEditText>(R.id.custom_price)
            .removeTextChangedListener(customPriceTextWatcher)
        requireView().findViewById<TextInputEditText>(R.id.custom_price).setText("")
        requireView().findViewById<TextInputEditText>(R.id.custom_price).clearFocus()
        requireView().findViewById<FrameLayout>(R.id.custom_price_container)
            .setBackgroundColor(requireContext().resources.getColor(R.color.color_white))
    }

    /**
     * Clearing focus fires the focus listeners with hasFocus false, which they ignore, so no
     * watcher swap happens during dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        view?.rootView?.clearFocus()
        super.onDismiss(dialog)
    }

    /**
     * setupListeners must run first because it assigns the lateinit watchers, which
     * clearCustomPrice and the focus listeners use. The interactor is initialised before
     * observing, and every observer is bound to this dialog's lifecycle.
     */
    override fun onViewModelReady() {
        setupListeners()

        val priceChangeInteractor: PriceChangeInteractor = viewModel.priceChangeInteractor
        priceChangeInteractor.init(productId!!)
        // The highlight follows the source the interactor publishes as well as the focused field.
        // The value is asserted non-null.
        priceChangeInteractor.countChangeSource
            .observe(this, Observer { source: PriceChangeSource? ->
                highlightPriceChangeSource(source!!)
            })
        // Init data fills the whole form. The progress bar stays visible until it arrives.
        priceChangeInteractor.initData
            .observe(this, Observer { initData: ChangePriceInitData? ->
                bindInitData(initData!!)
            })
        priceChangeInteractor.price
            .observe(this, Observer { price: String? ->
                updateFinalPrice(price)
            })
        // The three error streams share one rule: a null value clears the field's error, and a
        // string shows it as the message.
        priceChangeInteractor.customPriceError
            .observe(this, Observer { error: String? ->
                showFieldError(error != null, requireView().findViewById<TextInputEditText>(R.id.custom_price), error)
            })
        priceChangeInteractor.discountError
            .observe(this, Observer { error: String? ->
                showFieldError(error != null, requireView().findViewById<TextInputEditText>(R.id.discount), error)
            })
        priceChangeInteractor.markupError
            .observe(this, Observer { error: String? ->
                showFieldError(error != null, requireView().findViewById<TextInputEditText>(R.id.markup), error)
            })
        // The interactor can select a category by id. A null value leaves the current selection as
        // it is.
        priceChangeInteractor.onSelectPriceCategory
            .observe(this, Observer { category: String? ->
                if (category != null) {
                    adapter.select(category)
                }
            })
    }

    /**
     * Assigned in setupListeners. At most one of them is attached, to whichever field last gained
     * focus.
     */
    private lateinit var discountTextWatcher: TextWatcher
    private lateinit var markupTextWatcher: TextWatcher
    private lateinit var customPriceTextWatcher: TextWatcher

    /**
     * Called with true after a category is picked. The code shown never passes false.
     */
    fun setMarkupAndDiscountEnabled(enabled: Boolean) {
        requireView().findViewById<TextInputEditText>(R.id.discount).setEnabled(enabled)
        requireView().findViewById<TextInputEditText>(R.id.markup).setEnabled(enabled)
    }

    /**
     * Each container is shown or hidden by its own flag. For a visible discount or markup, the
     * bounds pair fills the hint, so bounds (0, 15) format set_discount with 0 and 15. The bounds
     * and the fractional flag are asserted non-null only when that field is visible.
     */
    private fun updateFieldVisibility(initData: ChangePriceInitData) {
        requireView().findViewById<FrameLayout>(R.id.custom_price_container).visibility(initData.customPriceVisible)
        requireView().findViewById<FrameLayout>(R.id.discount_container).visibility(initData.discountVisible)
        requireView().findViewById<FrameLayout>(R.id.markup_container).visibility(initData.markupVisible)

        if (initData.discountVisible) {
            val (first, second) = initData.discountBounds!!
            requireView().findViewById<TextInputLayout>(R.id.discount_text_input).hint =
                getString(R.string.set_discount, first, second)
            setNumericInputType(
                initData.isDiscountFractional!!,
                requireView().findViewById<TextInputEditText>(R.id.discount)
            )
        }
        if (initData.markupVisible) {
            val (first, second) = initData.markupBounds!!
            requireView().findViewById<TextInputLayout>(R.id.markup_text_input).hint =
                getString(R.string.set_markup, first, second)
            setNumericInputType(
                initData.isMarkupFractional!!,
                requireView().findViewById<TextInputEditText>(R.id.markup)
            )
        }
    }

    /**
     * The fields are pre-filled here, before any of them has focus. No watcher is attached yet, so
     * these values are not reported to the interactor as edits.
     */
    private fun bindInitData(initData: ChangePriceInitData) {
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        highlightPriceChangeSource(initData.priceChangeSource!!)

        requireView().findViewById<TextView>(R.id.product_name).text = initData.title
        // An empty or null last price leaves the last_price view as the layout defines it.
        if (!TextUtils.isEmpty(initData.lastPrice)) {
            requireView().findViewById<TextView>(R.id.last_price).text = initData.lastPrice
            requireView().findViewById<TextView>(R.id.last_price).visibility(true)
        }

        updateFieldVisibility(initData)

        if (initData.customPrice != null) {
            requireView().findViewById<TextInputEditText>(R.id.custom_price).setText(initData.customPrice)
        }
        if (initData.discount != null) {
            requireView().findViewById<TextInputEditText>(R.id.discount).setText(initData.discount)
        }
        if (initData.markup != null) {
            requireView().findViewById<TextInputEditText>(R.id.markup).setText(initData.markup)
        }

        // A fixed price passes an empty list, so no category row can be chosen.
        setupPriceCategories(
            if (initData.isFixedPrice) emptyList() else initData.priceCategories,
            initData.isMarginVisible
        )
    }

    /**
     * A row click does three things: it reports the id to the interactor, re-enables markup and
     * discount, and clears the custom price so the category becomes the source. Every call builds
     * a new adapter and replaces the previous one on the list.
     */
    private fun setupPriceCategories(data: List<ViewPriceCategory>, isMarginVisible: Boolean) {
        adapter =
            PriceCategoryAdapter(data, isMarginVisible) { id: String ->
                viewModel.priceChangeInteractor.onPriceCategoryChanged(id)
                setMarkupAndDiscountEnabled(true)
                clearCustomPrice()
            }

        // A LinearLayoutManager shows the categories as a single list, and the recycler's own
        // maximum height limits how much space it takes.
        requireView().findViewById<MaxHeightRecyclerView>(R.id.price_categories).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<MaxHeightRecyclerView>(R.id.price_categories).adapter = adapter
    }
}
