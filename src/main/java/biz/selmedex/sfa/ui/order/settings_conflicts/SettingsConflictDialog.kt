/*
 * Lets the user choose how a price category change should treat products already added to an
 * order, then reports the choice to the host activity. The parameters arrive as a parcelable in
 * the fragment arguments. Once the view exists, they are read and three strategy options are
 * listed, unless the validator says every added product will be deleted and a relationship
 * position is set; then the forced change is taken without asking. Confirming a strategy asks
 * ProductsValidator for the products that conflict with it and, if there are any, lists their
 * names in a second dialog before the result is delivered through notifyResult.
 */
package biz.selmedex.sfa.ui.order.settings_conflicts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager
import biz.selmedex.sfa.ui.order.adapter.ProductConflictInfo
import biz.selmedex.sfa.ui.order.adapter.ProductsConflictInfoAdapter
import biz.selmedex.sfa.useCases.order.settings.validation.AddedProductState
import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryResult
import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryStrategy
import biz.selmedex.sfa.useCases.order.settings.validation.ProductStates
import biz.selmedex.sfa.useCases.order.settings.validation.ProductsValidator

class SettingsConflictDialog : DialogFragment() {

    private val validator = ProductsValidator()
    /**
     * Set in onAttach from the host context; the cast throws ClassCastException unless the
     * activity implements the listener.
     */
    private lateinit var settingsConflictDialogClickListener: SettingsConflictDialogClickListener
    /**
     * Filled by readArguments before showConflicts runs; the methods below read it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var params: SettingsConflictDialogParams

    override fun onAttach(context: Context) {
        super.onAttach(context)

        settingsConflictDialogClickListener = context as SettingsConflictDialogClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.simple_list_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white background and fixed width are set again each time
        // the dialog returns to the foreground.
        applyWindowWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read only after the view exists, because showConflicts looks up views with
        // requireView.
        readArguments()
    }

    fun readArguments() {
        // With no arguments nothing is read or shown; a bundle lacking ARG_PARAMS makes the !!
        // throw.
        arguments?.let {
            params = it.getParcelable(ARG_PARAMS)!!
            showConflicts(params.productStates, params.priceCategoryFrom, params.priceCategoryTo)
        }
    }

    fun showConflicts(productStates: ProductStates, priceCategoryFrom: String, priceCategoryTo: String) {
        // The options are listed unless every added product would be deleted under the target
        // category; even then they are listed when no relationship is selected (position -1).
        if (!validator.allAddedProductsWillBeDeleted(productStates, params.priceCategoryIdTo) || params.selectedRelationshipPosition == -1) {
            val conflicts = buildConflictInfos(priceCategoryFrom, priceCategoryTo)
            val adapter = ProductsConflictInfoAdapter(conflicts)

            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.settings_conflict_dialog_title)

            val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
            recycler.adapter = adapter
            recycler.layoutManager = WrapContentLinearLayoutManager(context)

            with(requireView()) {
                findViewById<Button>(R.id.confirm).setOnClickListener {
                    // The selected row position is mapped to a strategy; buildResult marks the
                    // result applied only when this mapping is not null.
                    val presentation = ApplyPriceCategoryStrategy.getByValue(adapter.selectedPosition)
                    val result = buildResult(presentation)

                    when (presentation) {
                        ApplyPriceCategoryStrategy.NOT_CHANGE_FOR_ADDED -> {
                            applyNotChangeForAdded(result)
                        }
                        ApplyPriceCategoryStrategy.CHANGE_WHERE_OLD_PRICE_CATEGORY -> {
                            applyChangeWherePriceCategory(productStates, result)
                        }
                        ApplyPriceCategoryStrategy.FORCE_CHANGE -> {
                            applyForceChange(productStates, result)
                        }
                        else -> {
                            // Any other value, including null, is delivered straight away with no
                            // conflict check and, for null, with resultApplied false.
                            notifyResult(result)
                        }
                    }
                }

                findViewById<Button>(R.id.back).setOnClickListener {
                    // Back reports no strategy and resultApplied false but keeps both positions
                    // from params, so the caller gets back the selections it passed in.
                    val result = ApplyPriceCategoryResult(
                        applyPriceCategoryResult = null,
                        selectedRelationshipPosition = params.selectedRelationshipPosition,
                        selectedPriceCategoryPosition = params.selectedPriceCategoryPosition,
                        resultApplied = false
                    )
                    notifyResult(result)
                }
            }
        } else {
            // Every added product would be removed: skip the choice and go straight to the forced change
            showConflictProducts(validator.getConflictProducts(productStates, params.priceCategoryIdTo), buildResult(ApplyPriceCategoryStrategy.FORCE_CHANGE), true)
            // The product list dialog is built on the activity, so this fragment can close at once
            // while that list stays on screen.
            dismiss()
        }
    }

    fun buildConflictInfos(priceCategoryFrom: String, priceCategoryTo: String): List<ProductConflictInfo> {
        val conflictInfos = mutableListOf<ProductConflictInfo>()

        // Rows are added in a fixed order: keep unchanged, change where the old category applies,
        // force change. The confirm handler turns the selected row position into a strategy
        // through getByValue.
        conflictInfos.add(ProductConflictInfo(
            message = getString(R.string.not_change_price_category_message),
            caption = getString(R.string.not_change_price_category_caption)
        ))
        conflictInfos.add(ProductConflictInfo(
            message = getString(R.string.change_where_can_price_category_message, priceCategoryFrom, priceCategoryTo),
            caption = getString(R.string.change_where_can_price_category_caption)
        ))
        conflictInfos.add(ProductConflictInfo(
            message = getString(R.string.force_change_price_category_message, priceCategoryTo),
            caption = getString(R.string.force_change_price_category_caption)
        ))

        return conflictInfos
    }

    fun showConflictProducts(conflictProducts: List<AddedProductState>, result: ApplyPriceCategoryResult, deliverResultAfterCancel: Boolean = false) {
        // An empty conflict list needs no confirmation, so the else branch delivers the result at
        // once.
        if (conflictProducts.isNotEmpty()) {
            val activity = activity!!

            val alert = AlertDialog.Builder(activity)
            alert.setTitle(R.string.settings_conflict_products_dialog_title)

            val items = arrayListOf<String>()
            conflictProducts.forEach { productState ->
                items.add(productState.name)
            }
            val adapter = ArrayAdapter(alert.context, android.R.layout.simple_list_item_1, items)
            val alertLayout = layoutInflater.inflate(R.layout.list_msg_dialog, null)
            alertLayout.findViewById<TextView>(R.id.tv_msg).text = getString(R.string.settings_conflict_dialog_message)
            val lv = alertLayout.findViewById<ListView>(R.id.lv_items)
            lv.adapter = adapter
            lv.choiceMode = ListView.CHOICE_MODE_SINGLE

            alert.setView(alertLayout)
            // Starts true and is set false once a button sends a result. The dismiss listener runs
            // after either button and on cancel, and sends the cleared result only while this is
            // still true.
            var resultWasDelivered = true
            alert.setPositiveButton(R.string.apply_change) { _, _ ->
                resultWasDelivered = false
                notifyResult(result)
            }
            // Without deliverResultAfterCancel, Back only closes this list and leaves the strategy
            // dialog open for another choice; with it, a cleared result is sent.
            alert.setNegativeButton(R.string.back) { dialogInterface, _ ->
                if (deliverResultAfterCancel) {
                    resultWasDelivered = false
                    // The same result object is changed in place, so the caller sees a null
                    // strategy and resultApplied false instead of the forced change.
                    result.applyPriceCategoryResult = null
                    result.resultApplied = false
                    notifyResult(result)
                }
                dialogInterface.dismiss()
            }
            alert.setOnDismissListener {
                if (resultWasDelivered && deliverResultAfterCancel) {
                    result.applyPriceCategoryResult = null
                    result.resultApplied = false
                    notifyResult(result)
                }
            }
            alert.show()
        } else {
            notifyResult(result)
        }
    }

    fun applyForceChange(productStates: ProductStates, result: ApplyPriceCategoryResult) {
        val conflictProducts = validator.getConflictProducts(productStates, params.priceCategoryIdTo)
        showConflictProducts(conflictProducts, result)
    }

    fun applyNotChangeForAdded(result: ApplyPriceCategoryResult) {
        // This reads productStates from params rather than taking it as an argument; from
        // showConflicts both refer to the same params.productStates.
        val conflictProducts = validator.getConflictProductsWithoutChangingPriceCategory(params.selectedRelationshipPriceCategories, params.productStates)
        showConflictProducts(conflictProducts, result)
    }

    fun applyChangeWherePriceCategory(productStates: ProductStates, result: ApplyPriceCategoryResult) {
        val conflictProducts = validator.getConflictProductsInPriceCategory(params.selectedRelationshipPriceCategories, productStates, params.priceCategoryIdFrom, params.priceCategoryIdTo)
        showConflictProducts(conflictProducts, result)
    }

    fun buildResult(presentation: ApplyPriceCategoryStrategy?): ApplyPriceCategoryResult {
        // Example: a null strategy gives resultApplied false, and FORCE_CHANGE gives true; both
        // positions are copied from params.
        return ApplyPriceCategoryResult(presentation, params.selectedRelationshipPosition, params.selectedPriceCategoryPosition, presentation != null)
    }

    fun applyWindowWidth() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.white)

            val layoutParams = window.attributes
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.order_sum_dialog_width)
            window.attributes = layoutParams
        }
    }

    fun notifyResult(result: ApplyPriceCategoryResult) {
        // The host gets the result first, and then this fragment is dismissed.
        settingsConflictDialogClickListener.onSettingsConflictResult(result)
        dismiss()
    }

    companion object {

        private const val ARG_PARAMS = "SETTINGS_CONFLICT_DIALOG_PARAMS"

        fun newInstance(settingsConflictDialogParams: SettingsConflictDialogParams): SettingsConflictDialog {
            val args = Bundle()
            // Params travel in the arguments bundle, so readArguments can read them again after
            // the fragment is recreated.
            args.putParcelable(ARG_PARAMS, settingsConflictDialogParams)
            val fragment = SettingsConflictDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
