/*
 * Shows the trade-outlet creation form and keeps it in step with CreateTradeOutletVM. Each
 * LiveData from the view model is observed and written into a field or a visibility, and clicks on
 * fields, buttons and submit go back to it. Arguments built by newInstance seed the route week and
 * day on the view model before any observer is attached. Picker dialogs come from the view model
 * and are shown as child dialogs, and onActivityResult hands every request result straight to the
 * view model. onViewStateRestored then wires validation: it maps each Input to its layout, gives
 * the view model that order, shows its errors, clears an error on edit and scrolls to the input
 * the view model asks to focus.
 */
package biz.selmedex.sfa.activities.tradeOutletActivity.create

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.di.tradeoutlet.create.CreateTradeOutletFragmentModule
import biz.selmedex.sfa.domain.Input
import biz.selmedex.sfa.fragments.base.BaseFragment

import com.android.core.fragment.observe
import com.android.core.fragment.observeEvent
import com.android.core.fragment.observeNonNull
import com.android.core.scrollToTopOf
import com.android.core.setErrorsFrom
import com.android.core.setVisibility
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import org.threeten.bp.DayOfWeek
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class CreateTradeOutletFragment : BaseFragment() {

    /**
     * Set by inject(); the lazy viewModel below reads it, so the view model must not be touched
     * before injection has run.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Created on first access and kept in this fragment's ViewModelStore, so selections and errors
     * outlive a configuration change while the view is rebuilt.
     */
    private val viewModel: CreateTradeOutletVM by lazy {
        ViewModelProvider(this, viewModelProviderFactory).get(CreateTradeOutletVM::class.java)
    }

    /**
     * Injection goes through a subcomponent of the host's component; with a host that is not a
     * BaseActivity nothing is injected, and the first viewModel access throws because the factory
     * is still uninitialized.
     */
    override fun inject() {
        super.inject()
        (activity as? BaseActivity)?.baseActivityComponent
            ?.plusCreateTradeOutletComponent(CreateTradeOutletFragmentModule())?.inject(this)
    }

    /**
     * Super is not called; the view model ignores results that are not RESULT_OK, carry no extras
     * or use an unknown request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        return inflater.inflate(R.layout.fragment_create_trade_outlet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the view model keeps its own selections. setArguments fills week and
        // day only while they are unset, so running this again after the view is recreated keeps
        // what the user picked.
        arguments?.let {
            viewModel.setArguments(
                routeWeekNumberId = it.getInt(ROUTE_WEEK_NUMBER_KEY),
                routeDayOfWeek = it.getSerializable(ROUTE_DAY_OF_WEEK_KEY) as DayOfWeek
            )
        }
        // Picker-backed fields get their text from the view model's selected values; city and
        // address are filled by geocoding after a location fix.
        observe(viewModel.name) {
            requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_name).setText(it)
        }
        observe(viewModel.categoryName) {
            requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_category).setText(it)
        }
        observe(viewModel.formatName) {
            requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_format).setText(it)
        }
        observe(viewModel.visitWeekNumbersNames) {
            requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_route_week_numbers).setText(it)
        }
        observe(viewModel.visitDayOfWeeksNames) {
            requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_route_day_of_weeks).setText(it)
        }
        observe(viewModel.provinceName) {
            requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_province).setText(it)
        }
        observe(viewModel.city) {
            requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_city).setText(it)
        }
        observe(viewModel.address) {
            requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_address).setText(it)
        }
        // The progress bar and its label show while a location is being looked up and hide once
        // the lookup ends.
        observeNonNull(viewModel.updateAddressIndicatorVisibility) {
            requireView().findViewById<ProgressBar>(R.id.pb_create_trade_outlet_update_location).setVisibility(it)
            requireView().findViewById<TextView>(R.id.tv_create_trade_outlet_update_location).setVisibility(it)
        }
        observeNonNull(viewModel.locationAccuracyText) {
            requireView().findViewById<TextView>(R.id.tv_create_trade_outlet_location_accuracy).text = it
        }
        // The accuracy label and the update-location button share one visibility, so the button is
        // hidden during a lookup and while location is unavailable.
        observeNonNull(viewModel.updateAddressControlVisibility) {
            requireView().findViewById<TextView>(R.id.tv_create_trade_outlet_location_accuracy).setVisibility(it)
            requireView().findViewById<Button>(R.id.btn_create_trade_outlet_update_location).setVisibility(it)
        }
        // Province, city and address rows appear together with their dividers, only after a lookup
        // has finished or failed.
        observeNonNull(viewModel.addressInputsVisibility) {
            requireView().findViewById<View>(R.id.v_create_trade_outlet_divider6).setVisibility(it)
            requireView().findViewById<View>(R.id.iv_create_trade_outlet_province).setVisibility(it)
            requireView().findViewById<View>(R.id.til_create_trade_outlet_province).setVisibility(it)
            requireView().findViewById<View>(R.id.v_create_trade_outlet_divider7).setVisibility(it)
            requireView().findViewById<View>(R.id.iv_create_trade_outlet_city).setVisibility(it)
            requireView().findViewById<View>(R.id.til_create_trade_outlet_city).setVisibility(it)
            requireView().findViewById<View>(R.id.v_create_trade_outlet_divider8).setVisibility(it)
            requireView().findViewById<View>(R.id.iv_create_trade_outlet_address).setVisibility(it)
            requireView().findViewById<View>(R.id.til_create_trade_outlet_address).setVisibility(it)
        }
        // Submit becomes visible at the same point, so a save cannot be started while location and
        // address are still being resolved.
        observeNonNull(viewModel.submitControlVisibility) {
            requireView().findViewById<View>(R.id.v_create_trade_outlet_divider9).setVisibility(it)
            requireView().findViewById<Button>(R.id.btn_create_trade_outlet_submit).setVisibility(it)
        }
        // Fired after the outlet and its route items have been saved.
        observeEvent(viewModel.onNavigateUp) {
            requireActivity().onBackPressed()
        }
        observeEvent(viewModel.onShowToast) { text ->
            Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
        }
        // Both location problems share one text view and one resolve button; whichever handler
        // runs last sets the text. A lookup that passes both checks posts false to each, hiding
        // the pair.
        observeEvent(viewModel.gpsNotEnabledVisibility) { visible ->
            requireView().findViewById<TextView>(R.id.tv_location_access_access_unavailability_reason).apply {
                text = getString(R.string.gps_not_enabled_alert)
                setVisibility(visible)
            }
            requireView().findViewById<Button>(R.id.btn_location_access_resolve).apply {
                setVisibility(visible)
            }
        }
        observeEvent(viewModel.locationPermissionsNotGrantedVisibility) { visible ->
            requireView().findViewById<TextView>(R.id.tv_location_access_access_unavailability_reason).apply {
                text = getString(R.string.location_access_location_permission_never_ask_again)
                setVisibility(visible)
            }
            requireView().findViewById<Button>(R.id.btn_location_access_resolve).apply {
                setVisibility(visible)
            }
        }
        // The button opens the system location settings screen whichever problem is shown.
        requireView().findViewById<Button>(R.id.btn_location_access_resolve)
            .setOnClickListener { context?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
        // Each picker dialog is null until its list has loaded, so an early click opens nothing.
        requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_category).setOnClickListener {
            showPickerDialog(viewModel.getPickCategoryDialogFragment())
        }
        requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_format).setOnClickListener {
            showPickerDialog(viewModel.getPickFormatDialogFragment())
        }
        requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_route_week_numbers).setOnClickListener {
            showPickerDialog(viewModel.getPickRouteWeekNumbersDialogFragment())
        }
        requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_route_day_of_weeks).setOnClickListener {
            showPickerDialog(viewModel.getPickRouteDayOfWeeksDialogFragment())
        }
        requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_province).setOnClickListener {
            showPickerDialog(viewModel.getPickProvinceDialogFragment())
        }
        // Starts a new lookup; the view model returns early while GPS is off or permission is
        // missing.
        requireView().findViewById<Button>(R.id.btn_create_trade_outlet_update_location)
            .setOnClickListener { viewModel.updateLocation() }
        // Only name, city and address are read from the views; category, format, weeks, days and
        // province come from the view model's selections.
        requireView().findViewById<Button>(R.id.btn_create_trade_outlet_submit).setOnClickListener {
            viewModel.submit(
                name = requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_name).text?.toString(),
                city = requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_city).text?.toString(),
                address = requireView().findViewById<TextInputEditText>(R.id.et_create_trade_outlet_address).text?.toString()
            )
        }
    }

    /**
     * Runs after the views have restored their saved text, so adding text watchers here keeps that
     * restoration from clearing errors.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val inputLayouts = buildInputLayouts()
        // LinkedHashMap keys keep the insertion order of buildInputLayouts; the view model uses
        // this collection to choose which failing input to focus.
        viewModel.inputs = inputLayouts.keys
        // Every change of the error map is pushed into the layouts through InputErrorsObserver.
        observeNonNull(viewModel.inputErrors, InputErrorsObserver(inputLayouts))
        // Any edit to a field removes its own error; picker results reach the fields through
        // setText, so choosing a value also clears that field's error.
        for ((input, inputLayout) in inputLayouts) {
            inputLayout?.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.clearInputError(input)
                }
            })
        }
        // A new scroller is built per event, holding this fragment so it can find the scroll view
        // later.
        observeEvent(viewModel.onFocusInput) { FocusInputScroller(inputLayouts, this).invoke(it) }
    }

    override fun getLeftBarPosition(): Int = 2

    /**
     * Changing the order here changes which error the view model focuses first.
     */
    internal fun buildInputLayouts(): LinkedHashMap<Input, TextInputLayout> {
        return linkedMapOf(
            Input.NAME to requireView().findViewById(R.id.til_create_trade_outlet_name),
            Input.CATEGORY to requireView().findViewById(R.id.til_create_trade_outlet_category),
            Input.FORMAT to requireView().findViewById(R.id.til_create_trade_outlet_format),
            Input.VISIT_WEEK_NUMBERS to requireView().findViewById(R.id.til_create_trade_outlet_route_week_numbers),
            Input.VISIT_DAY_OF_WEEKS to requireView().findViewById(R.id.til_create_trade_outlet_route_day_of_weeks),
            Input.PROVINCE to requireView().findViewById(R.id.til_create_trade_outlet_province),
            Input.CITY to requireView().findViewById(R.id.til_create_trade_outlet_city),
            Input.ADDRESS to requireView().findViewById(R.id.til_create_trade_outlet_address)
        )
    }

    /**
     * All pickers share DIALOG_TAG, so showing one while another is present pops the latest
     * back-stack entry first.
     */
    private fun showPickerDialog(dialogFragment: DialogFragment?) {
        dialogFragment?.let { childFragmentManager.showDialogFragment(it, DIALOG_TAG) }
    }

    /**
     * Receives the whole error map on each change and applies it to the layouts through
     * setErrorsFrom.
     */
    private class InputErrorsObserver(private val layouts: LinkedHashMap<Input, TextInputLayout>)
        : (Map<Input, String>) -> Unit {

        override fun invoke(errors: Map<Input, String>) {
            layouts.setErrorsFrom(errors)
        }
    }

    /**
     * Scrolls the form so the requested input's layout sits at the top; an input with no layout in
     * the map is ignored.
     */
    private class FocusInputScroller(
        private val layouts: LinkedHashMap<Input, TextInputLayout>,
        private val fragment: CreateTradeOutletFragment
    ) : (Input) -> Unit {

        override fun invoke(input: Input) {
            // Posting to the layout runs the scroll on the UI thread after the current event has
            // been handled.
            layouts[input]?.let { it.post(ScrollToInputRunnable(it, this)) }
        }

        private class ScrollToInputRunnable(
            private val layout: TextInputLayout,
            private val scroller: FocusInputScroller
        ) : Runnable {

            /**
             * The scroll view is found when the runnable runs; requireView throws if the
             * fragment's view is gone by then.
             */
            override fun run() {
                val scrollView = scroller.fragment.requireView()
                    .findViewById<ScrollView>(R.id.sv_create_trade_outlet)
                scrollView.scrollToTopOf(layout)
            }

        }

    }

    companion object {
        const val TAG = "CreateTradeOutletFragment"
        private const val ROUTE_WEEK_NUMBER_KEY = "route_week_number"
        private const val ROUTE_DAY_OF_WEEK_KEY = "route_day_of_week"
        private const val DIALOG_TAG = "create_trade_outlet_dialog_fragment"

        /**
         * routeDayOfWeek is an ISO day number, 1 for Monday to 7 for Sunday; DayOfWeek.of throws
         * for any other value, and 3 is stored as WEDNESDAY.
         */
        fun newInstance(routeWeekNumber: Int, routeDayOfWeek: Int) =
            CreateTradeOutletFragment().apply {
                arguments = Bundle().apply {
                    putInt(ROUTE_WEEK_NUMBER_KEY, routeWeekNumber)
                    putSerializable(ROUTE_DAY_OF_WEEK_KEY, DayOfWeek.of(routeDayOfWeek))
                }
            }
    }
}

/**
 * Each call adds its transaction to the back stack. If a fragment with this tag exists, the most
 * recent back-stack entry is popped first; popBackStack is queued rather than run at once. The
 * dialog is then shown inside the new transaction under the given tag.
 */
fun FragmentManager.showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
    val ft: FragmentTransaction = beginTransaction()
    val prev: Fragment? = findFragmentByTag(tag)
    if (prev != null) {
        popBackStack()
    }
    ft.addToBackStack(null)
    dialogFragment.show(ft, tag)
}
