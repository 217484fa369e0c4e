/*
 * Holds the state of the trade-outlet creation form: it loads reference lists, tracks picker
 * selections, runs the location lookup that fills province, city and address, validates, and saves
 * the outlet with its route items to the local database. The init block subscribes to repositories
 * for provinces, week numbers, existing outlet locations, categories and formats, then starts
 * updateLocation. Picker dialogs are built from those lists once loaded; their results come back
 * through onActivityResult, keyed by the RC_ codes, and become the selected values. submit
 * validates those selections plus the fragment's text, then either publishes errors and a focus
 * event or writes on an io thread and posts navigate-up, with isSubmitEnabled and submitDisposable
 * blocking repeat saves.
 */
package biz.selmedex.sfa.activities.tradeOutletActivity.create

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.dialog.PickItemStringIdsDialogFragment
import biz.selmedex.sfa.core.dialog.PickItemsIntIdsDialogFragment
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.entity.Province
import biz.selmedex.sfa.data.database.entity.RouteItemLocal
import biz.selmedex.sfa.data.database.entity.RouteItemLocalStorIOSQLitePutResolver
import biz.selmedex.sfa.data.database.entity.TradeOutletLocal
import biz.selmedex.sfa.data.database.entity.TradeOutletLocalStorIOSQLitePutResolver
import biz.selmedex.sfa.data.models.models.Country
import biz.selmedex.sfa.data.models.models.Location
import biz.selmedex.sfa.data.models.models.TradeOutletCategory
import biz.selmedex.sfa.data.models.models.TradeOutletFormat
import biz.selmedex.sfa.data.repository.GeocodeRepository
import biz.selmedex.sfa.data.repository.ProvincesRepository
import biz.selmedex.sfa.data.repository.RouteRepository
import biz.selmedex.sfa.data.repository.TradeOutletRepository
import biz.selmedex.sfa.domain.Input
import biz.selmedex.sfa.manager.LocationManager
import biz.selmedex.sfa.ui.base.BaseViewModel
import com.android.core.findFirstContainedKey
import com.android.core.lifecycle.SingleEvent
import com.android.core.lifecycle.mapNonNull
import com.android.core.lifecycle.post
import com.android.core.lifecycle.postCall
import com.android.core.lifecycle.set
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import org.threeten.bp.DayOfWeek

/**
 * Constructor parameters without val are used only in init to load the reference lists.
 */
class CreateTradeOutletVM @Inject constructor(private val application: Application,
                                               private val mLocationManager: LocationManager,
                                               private val geocodeRepository: GeocodeRepository,
                                               provincesRepository: ProvincesRepository,
                                               routeRepository: RouteRepository,
                                               tradeOutletRepository: TradeOutletRepository) : BaseViewModel() {

    /**
     * Filled by the fragment with inputs in screen order; submit focuses the first of these that
     * has an error.
     */
    var inputs : Collection<Input> = emptyList()

    /**
     * Reference lists stay null until their repository emits; a failed load leaves them null, so
     * the matching picker cannot open.
     */
    private var provinces: List<Province>? = null
    private var routeWeekNumbers: List<RouteWeekNumber>? = null
    /**
     * Existing outlet locations, used to pick the country for new outlets and the province nearest
     * a location fix.
     */
    private var tradeOutletLocations: List<Location>? = null
    private var tradeOutletCategories: List<TradeOutletCategory>? = null
    private var tradeOutletFormats: List<TradeOutletFormat>? = null
    private var checkInRadius: Float? = null
    /**
     * Last location fix; saved as the new outlet's coordinates, which stay null if no fix arrived.
     */
    private var tradeOutletLocation: android.location.Location? = null
    /**
     * Taken from the first existing outlet location; stays null when there is none.
     */
    private var country: Country? = null

    val name = MutableLiveData<String>()

    private val selectedCategory = MutableLiveData<TradeOutletCategory?>()
    val categoryName = selectedCategory.mapNonNull(TradeOutletCategory::name)

    private val selectedFormat = MutableLiveData<TradeOutletFormat?>()
    val formatName = selectedFormat.mapNonNull(TradeOutletFormat::name)

    private val selectedWeekNumbers = MutableLiveData<List<RouteWeekNumber>?>()
    /**
     * Uses joinToString's default ", " separator, so weeks 1 and 3 show as "1, 3".
     */
    val visitWeekNumbersNames = selectedWeekNumbers.mapNonNull { it.joinToString { inner ->  inner.name } }

    private val selectedDayOfWeeks = MutableLiveData<List<DayOfWeek>?>()
    val visitDayOfWeeksNames = selectedDayOfWeeks.mapNonNull { it.joinToString { inner ->
        application.getString(inner.toShortNameResId())
    } }

    /**
     * Set from a province picker result or, after a location fix, from the nearest existing
     * outlet.
     */
    private val selectedProvince = MediatorLiveData<Province?>()
    val provinceName = selectedProvince.mapNonNull(Province::getName)

    val city = MutableLiveData<String>()

    val address = MutableLiveData<String>()

    /**
     * The same map instance is edited in place by clearInputError and then set again so observers
     * are notified.
     */
    private val inputErrorsSource = MutableLiveData<MutableMap<Input, String>>()
    val inputErrors: LiveData<MutableMap<Input, String>> = inputErrorsSource

    /**
     * Visibility flags start as GONE; updateLocation decides when they become VISIBLE.
     */
    private val mutableUpdateAddressIndicatorVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val updateAddressIndicatorVisibility: LiveData<Int> = mutableUpdateAddressIndicatorVisibility

    private val mutableLocationAccuracyText = MutableLiveData<CharSequence>()
    val locationAccuracyText: LiveData<CharSequence> = mutableLocationAccuracyText

    private val mutableUpdateAddressControlVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val updateAddressControlVisibility: LiveData<Int> = mutableUpdateAddressControlVisibility

    private val mutableAddressInputsVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val addressInputsVisibility: LiveData<Int> = mutableAddressInputsVisibility

    private val mutableSubmitControlVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val submitControlVisibility: LiveData<Int> = mutableSubmitControlVisibility

    /**
     * One-shot events, each read once by the fragment.
     */
    private val mutableOnFocusInput = MutableLiveData<SingleEvent<Input>>()
    val onFocusInput: LiveData<SingleEvent<Input>> = mutableOnFocusInput

    private val mutableOnNavigateUp = MutableLiveData<SingleEvent<Any>>()
    val onNavigateUp: LiveData<SingleEvent<Any>> = mutableOnNavigateUp

    private val mutableOnShowToast = MutableLiveData<SingleEvent<CharSequence>>()
    val onShowToast: LiveData<SingleEvent<CharSequence>> = mutableOnShowToast

    /**
     * Each location problem is a one-shot event carrying whether its message should be visible.
     */
    val gpsNotEnabledVisibility = MutableLiveData<SingleEvent<Boolean>>()
    val locationPermissionsNotGrantedVisibility = MutableLiveData<SingleEvent<Boolean>>()

    /**
     * Written inside the synchronized submit and from the submit error callback on an io thread,
     * so every read sees the latest write.
     */
    @Volatile
    private var isSubmitEnabled = true
    private var submitDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null

    private var routeDayOfWeeks: List<DayOfWeek>? = null

    init {
        provincesRepository.getProvinces()
                .subscribe({
                    // Load errors are ignored; sorting by name puts entries in picker order.
                    provinces = it?.sortedBy { item -> item.name }
                }, {})
                .addToCompositeDisposable()

        routeRepository.getRouteWeekNumbers()
                .subscribe({
                    // Each week number becomes an item labelled with the number itself: an emitted
                    // [3, 1] becomes items (1, "1") and (3, "3").
                    routeWeekNumbers = it?.sorted()?.map { weekNumber -> RouteWeekNumber(weekNumber, weekNumber.toString()) }
                }, {})
                .addToCompositeDisposable()

        // All seven days, Monday to Sunday.
        routeDayOfWeeks = DayOfWeek.values().toList()

        tradeOutletRepository.getTradeOutletLocations()
                .subscribe({
                    tradeOutletLocations = it
                    // An empty list leaves country unchanged.
                    val firstLocation = it.firstOrNull()
                    val firstCountry = firstLocation?.country
                    if (firstCountry != null) {
                        country = firstCountry
                    }
                }, {})
                .addToCompositeDisposable()

        tradeOutletRepository.getTradeOutletCategories()
                .subscribe({
                    tradeOutletCategories = it?.sortedBy { item -> item.name }
                }, {})
                .addToCompositeDisposable()

        tradeOutletRepository.getTradeOutletFormats()
                .subscribe({
                    tradeOutletFormats = it?.sortedBy { item -> item.name }
                }, {})
                .addToCompositeDisposable()

        // Starts a lookup at once; its setValue calls need the main thread, where the fragment
        // first creates this view model.
        updateLocation()
    }

    /**
     * Returns Unit when an error was removed and null when the input had none, so callers can tell
     * whether anything changed.
     */
    fun clearInputError(input: Input): Unit? {
        val inputErrors = inputErrorsSource.value
        if (inputErrors != null && inputErrors.containsKey(input)) {
            inputErrors.remove(input)
            inputErrorsSource.value = inputErrors
            return Unit
        }
        return null
    }

    /**
     * Builds a fresh map with at most one message per input; blank text counts as empty, and
     * length limits come from integer resources. Example: name "   " gets the empty-name message,
     * while a name one character over the limit gets the too-long one.
     */
    private fun validateInputs(name: String?,
                               category: TradeOutletCategory?,
                               format: TradeOutletFormat?,
                               visitWeekNumbers: List<RouteWeekNumber>?,
                               visitDayOfWeeks: List<DayOfWeek>?,
                               province: Province?,
                               city: String?,
                               address: String?): MutableMap<Input, String> {
        val errors = mutableMapOf<Input, String>()

        val maxNameLength = application.resources.getInteger(R.integer.create_trade_outlet_name_max_length)
        val maxCityLength = application.resources.getInteger(R.integer.create_trade_outlet_city_max_length)
        val maxAddressLength = application.resources.getInteger(R.integer.create_trade_outlet_address_max_length)

        if (name.isNullOrBlank()) {
            errors[Input.NAME] = application.getString(R.string.create_trade_outlet_error_empty_name)
        } else if (name.length > maxNameLength) {
            errors[Input.NAME] = application.getString(R.string.create_trade_outlet_error_name_too_long)
        }

        if (category == null) {
            errors[Input.CATEGORY] = application.getString(R.string.create_trade_outlet_error_empty_category)
        }

        if (format == null) {
            errors[Input.FORMAT] = application.getString(R.string.create_trade_outlet_error_empty_format)
        }

        if (visitWeekNumbers.isNullOrEmpty()) {
            errors[Input.VISIT_WEEK_NUMBERS] = application.getString(R.string.create_trade_outlet_error_empty_visit_week_numbers)
        }

        if (visitDayOfWeeks.isNullOrEmpty()) {
            errors[Input.VISIT_DAY_OF_WEEKS] = application.getString(R.string.create_trade_outlet_error_empty_visit_day_of_weeks)
        }

        if (province == null) {
            errors[Input.PROVINCE] = application.getString(R.string.create_trade_outlet_error_empty_province)
        }

        if (city.isNullOrBlank()) {
            errors[Input.CITY] = application.getString(R.string.create_trade_outlet_error_empty_city)
        } else if (city.length > maxCityLength) {
            errors[Input.CITY] = application.getString(R.string.create_trade_outlet_error_city_too_long)
        }

        if (address.isNullOrBlank()) {
            errors[Input.ADDRESS] = application.getString(R.string.create_trade_outlet_error_empty_address)
        } else if (address.length > maxAddressLength) {
            errors[Input.ADDRESS] = application.getString(R.string.create_trade_outlet_error_address_too_long)
        }

        return errors
    }

    /**
     * Each picker is built from its loaded list as parallel id and name arrays plus the current
     * selection, and is null before the list loads. The request code tells onActivityResult which
     * selection to set.
     */
    internal fun getPickCategoryDialogFragment(): PickItemStringIdsDialogFragment? {
        return tradeOutletCategories?.let { list ->
            PickItemStringIdsDialogFragment.newInstance(RC_CATEGORY,
                    R.string.create_trade_outlet_pick_category_title,
                    list.map { it.id }.toTypedArray(),
                    selectedCategory.value?.id,
                    list.map { it.name }.toTypedArray())
        }
    }

    internal fun getPickFormatDialogFragment(): PickItemStringIdsDialogFragment? {
        return tradeOutletFormats?.let { list ->
            PickItemStringIdsDialogFragment.newInstance(RC_FORMAT,
                    R.string.create_trade_outlet_pick_format_title,
                    list.map { it.id }.toTypedArray(),
                    selectedFormat.value?.id,
                    list.map { it.name }.toTypedArray())
        }
    }

    /**
     * Week numbers use a multi-pick dialog with int ids; the current selection is passed as an int
     * array, or null when none is set.
     */
    internal fun getPickRouteWeekNumbersDialogFragment(): PickItemsIntIdsDialogFragment? {
        return routeWeekNumbers?.let { list ->
            PickItemsIntIdsDialogFragment.newInstance(RC_WEEK_NUMBERS,
                    R.string.create_trade_outlet_pick_route_weeks_title,
                    list.map { it.id }.toIntArray(),
                    selectedWeekNumbers.value?.map { it.id }?.toIntArray(),
                    list.map { it.name }.toTypedArray())
        }
    }

    /**
     * Day ids are ISO values, 1 for Monday to 7 for Sunday, with full day names as labels.
     */
    internal fun getPickRouteDayOfWeeksDialogFragment(): PickItemsIntIdsDialogFragment? {
        return routeDayOfWeeks?.let { list ->
            PickItemsIntIdsDialogFragment.newInstance(RC_DAY_OF_WEEKS,
                    R.string.create_trade_outlet_pick_route_days_title,
                    list.map { it.value }.toIntArray(),
                    selectedDayOfWeeks.value?.map { it.value }?.toIntArray(),
                    list.map { application.getString(it.toNameResId()) }.toTypedArray())
        }
    }

    internal fun getPickProvinceDialogFragment(): PickItemStringIdsDialogFragment? {
        return provinces?.let { list ->
            PickItemStringIdsDialogFragment.newInstance(RC_PROVINCE,
                    R.string.create_trade_outlet_pick_province_title,
                    list.map { it.id }.toTypedArray(),
                    selectedProvince.value?.id,
                    list.map { it.name }.toTypedArray())
        }
    }

    /**
     * Nothing changes for a result that is not RESULT_OK or carries no extras.
     */
    internal fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        val result = data?.extras ?: return

        when (requestCode) {
            RC_CATEGORY -> {
                // Single picks look the returned id up in the loaded list; an unknown or missing
                // id clears the selection.
                selectedCategory.value = result.getString("result")
                        .let { tradeOutletCategories?.find { category -> category.id == it } }
            }
            RC_FORMAT -> {
                selectedFormat.value = result.getString("result")
                        .let { tradeOutletFormats?.find { format -> format.id == it } }
            }
            // Multi picks keep the loaded items whose id was returned, sorted by id: day ids [5,
            // 2] give TUESDAY, FRIDAY. If the list has not loaded, the selection becomes null.
            RC_WEEK_NUMBERS -> {
                result.getIntArray("result")
                        ?.let { selectedWeekNumbers.value = routeWeekNumbers?.filter { weekNumber -> weekNumber.id in it }?.sortedBy { weekNumber -> weekNumber.id } }
            }
            RC_DAY_OF_WEEKS -> {
                result.getIntArray("result")
                        ?.let { ids -> selectedDayOfWeeks.value = routeDayOfWeeks?.filter { it.value in ids }?.sortedBy { it.value } }
            }
            RC_PROVINCE -> {
                selectedProvince.value = result.getString("result")
                        .let { provinces?.find { province -> province.id == it } }
            }
        }
    }

    /**
     * Week and day are seeded only while unset, so a repeated call after view recreation keeps the
     * user's picks. Week 2 with TUESDAY gives selections [(2, "2")] and [TUESDAY].
     */
    fun setArguments(routeWeekNumberId: Int, routeDayOfWeek: DayOfWeek) {
        // The check-in radius from settings is stored as a Float.
        checkInRadius = DataSource.getInstance().settings.checkInRadius.toFloat()

        if (selectedWeekNumbers.value == null) {
            selectedWeekNumbers.value = listOf(RouteWeekNumber(routeWeekNumberId, routeWeekNumberId.toString()))
        }

        if (selectedDayOfWeeks.value == null) {
            selectedDayOfWeeks.value = listOf(routeDayOfWeek)
        }
    }

    /**
     * Called from the submit button; the synchronized block and both guards make repeated taps
     * during a save return early.
     */
    fun submit(name: String?,
               city: String?,
               address: String?) {
        synchronized(this) {
            if (!isSubmitEnabled) {
                return
            }

            // A save that is still running also blocks a new one.
            if (submitDisposable?.isDisposed == false) {
                return
            }

            isSubmitEnabled = false

            // Errors still shown from a previous try block the submit before revalidation; the
            // first of them in inputs order gets focus, and the flag is restored.
            inputErrors.value?.let {
                val firstInput = it.findFirstContainedKey(inputs)
                if (firstInput != null) {
                    mutableOnFocusInput.set(firstInput)
                    isSubmitEnabled = true
                    return
                }
            }

            // Values are read here, on the calling thread, so the background save works on a fixed
            // snapshot.
            val category = selectedCategory.value
            val format = selectedFormat.value
            val weekNumbers = selectedWeekNumbers.value
            val dayOfWeeks = selectedDayOfWeeks.value
            val tradeOutletLocation = this.tradeOutletLocation
            val country = this.country
            val province = selectedProvince.value

            inputErrorsSource.value = validateInputs(name,
                    category,
                    format,
                    weekNumbers,
                    dayOfWeeks,
                    province,
                    city,
                    address)

            // If the new validation found errors, focus goes to the first failing input in inputs
            // order and nothing is saved.
            inputErrorsSource.value?.let {
                val firstInput = it.findFirstContainedKey(inputs)
                if (firstInput != null) {
                    mutableOnFocusInput.set(firstInput)
                    isSubmitEnabled = true
                    return
                }
            }

            // The outlet is written first under a new random id, then its route items, both as
            // blocking writes on an io thread.
            submitDisposable = Completable.fromCallable {
                val tradeOutletLocal = TradeOutletLocal(UUID.randomUUID().toString(),
                        name,
                        category?.id,
                        format?.id,
                        country?.id,
                        country?.name,
                        province?.id,
                        province?.name,
                        city,
                        address,
                        tradeOutletLocation?.latitude,
                        tradeOutletLocation?.longitude)

                DataSource.getInstance().storIOSQLite
                        .put()
                        .`object`(tradeOutletLocal)
                        .withPutResolver(TradeOutletLocalStorIOSQLitePutResolver())
                        .prepare()
                        .executeAsBlocking()

                val routeItems = mutableListOf<RouteItemLocal>()

                // Validation has rejected null or empty week and day lists, so both are set here.
                // One route item is made per week and day pair: weeks 1 and 3 with MONDAY,
                // WEDNESDAY and FRIDAY give six items.
                for (weekNumber in weekNumbers!!) {
                    for (dayOfWeek in dayOfWeeks!!) {
                        routeItems.add(RouteItemLocal(UUID.randomUUID().toString(),
                                tradeOutletLocal.vendorId,
                                null,
                                weekNumber.id,
                                dayOfWeek.value))
                    }
                }

                DataSource.getInstance().storIOSQLite
                        .put()
                        .objects(routeItems)
                        .withPutResolver(RouteItemLocalStorIOSQLitePutResolver())
                        .prepare()
                        .executeAsBlocking()

                // The unsynced count grows by the route items plus the outlet itself, 7 in the
                // example above.
                UnsyncedItemsHandler(application).addToDocsCountAndNotify(routeItems.size + 1)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // On success the flag stays false, so further taps are ignored until the screen
                // closes.
                mutableOnNavigateUp.postCall()
            }, {
                // On failure the flag is reset so the user can try again, and the toast adds the
                // exception's message to the error text.
                isSubmitEnabled = true
                LogUtils.logError(TAG, it)
                mutableOnShowToast.post(application.getString(R.string.create_trade_outlet_submit_error) + "\n" + it.message)
            })
        }
    }

    /**
     * GPS is checked before permission, so with both problems only the GPS message is raised.
     * Either failure hides the form controls and returns without requesting a location.
     */
    fun updateLocation() {
        mLocationManager.getLocation()

        if (!mLocationManager.isGpsEnabled) {
            mutableUpdateAddressControlVisibility.value = View.GONE
            mutableAddressInputsVisibility.value = View.GONE
            mutableUpdateAddressIndicatorVisibility.value = View.GONE
            mutableSubmitControlVisibility.value = View.GONE
            gpsNotEnabledVisibility.value = SingleEvent(true)
            return
        }

        if (!mLocationManager.isPermissionGranted) {
            mutableUpdateAddressControlVisibility.value = View.GONE
            mutableAddressInputsVisibility.value = View.GONE
            mutableUpdateAddressIndicatorVisibility.value = View.GONE
            mutableSubmitControlVisibility.value = View.GONE
            locationPermissionsNotGrantedVisibility.value = SingleEvent(true)
            return
        }

        if (locationDisposable?.isDisposed == false) {
            return
        }

        // While a location is requested only the indicator shows. Submit stays hidden until
        // geocoding ends or no location is found.
        mutableUpdateAddressControlVisibility.value = View.GONE
        mutableAddressInputsVisibility.value = View.GONE
        mutableUpdateAddressIndicatorVisibility.value = View.VISIBLE
        mutableSubmitControlVisibility.value = View.GONE
        // Clears any problem message left from an earlier call.
        gpsNotEnabledVisibility.value = SingleEvent(false)
        locationPermissionsNotGrantedVisibility.value = SingleEvent(false)

        // Updates in these callbacks go through postValue, which can be called from any thread.
        mLocationManager.requestLocation()?.addOnCompleteListener {
            // A failed task or a null location still reveals the controls and inputs, without
            // filling anything. This listener also runs on failure, alongside the failure listener
            // below.
            val taskLocation = if (it.isSuccessful) it.result else null
            if (taskLocation == null) {
                mutableUpdateAddressControlVisibility.postValue(View.VISIBLE)
                mutableAddressInputsVisibility.postValue(View.VISIBLE)
                mutableUpdateAddressIndicatorVisibility.postValue(View.GONE)
                mutableSubmitControlVisibility.postValue(View.VISIBLE)
            }
            taskLocation?.let { location: android.location.Location ->
                tradeOutletLocation = location
                // Accuracy is Location.getAccuracy in metres, formatted into the label.
                mutableLocationAccuracyText.postValue(application.getString(R.string.create_trade_outlet_location_accuracy_format, location.accuracy))

                // Only the nearest existing outlet matters: its province is selected when it lies
                // under 30000 metres away, otherwise the province is cleared. A nearest outlet 12
                // km away sets its province, one 45 km away clears it; an empty or unloaded list
                // leaves the province unchanged.
                tradeOutletLocations
                        ?.sortedWith(DistanceComparator(location))
                        ?.firstOrNull()
                        ?.let { item ->
                            selectedProvince.postValue(if (location.distanceTo(item) < 30000) {
                                Province(item.province.id, item.province.name)
                            } else {
                                null
                            })
                        }

                // doAfterTerminate reveals the controls after both success and error, so a failed
                // geocode still lets the user type city and address.
                geocodeRepository.lookupLocalityNamedRouteAndStreetNumber(location.latitude, location.longitude)
                        .doAfterTerminate {
                            mutableUpdateAddressControlVisibility.postValue(View.VISIBLE)
                            mutableAddressInputsVisibility.postValue(View.VISIBLE)
                            mutableUpdateAddressIndicatorVisibility.postValue(View.GONE)
                            mutableSubmitControlVisibility.postValue(View.VISIBLE)
                        }
                        .subscribe({ geocodeResult ->
                            this.city.postValue(geocodeResult.locality)
                            // The address is "route, number" when a street number exists, else the
                            // route alone: route "Main St" and number "5" give "Main St, 5".
                            this.address.postValue(geocodeResult.streetNumber?.let { "${geocodeResult.route}, ${geocodeResult.streetNumber}" } ?: geocodeResult.route)
                        }, { throwable ->
                            LogUtils.logError(TAG, throwable)
                        })
                        .addToCompositeDisposable()
            }
        }?.addOnFailureListener {
            // Runs only on failure and replaces the accuracy text with the unavailable message.
            mutableLocationAccuracyText.postValue(application.getString(R.string.create_trade_outlet_location_accuracy_unavailable))
        }
    }

    companion object {
        const val TAG = "CreateTradeOutletVM"
        /**
         * One distinct request code per picker, matched in onActivityResult.
         */
        private const val RC_CATEGORY = 4442
        private const val RC_FORMAT = 4452
        private const val RC_WEEK_NUMBERS = 4462
        private const val RC_DAY_OF_WEEKS = 4472
        private const val RC_PROVINCE = 4482
    }
}

/**
 * Returns the distance in metres from distanceBetween, which writes it into results[0]; a passed
 * buffer is reused, otherwise each call allocates one.
 */
fun android.location.Location.distanceTo(location: biz.selmedex.sfa.data.models.models.Location, results: FloatArray = FloatArray(1)): Float {
    android.location.Location.distanceBetween(latitude, longitude, location.geoCoordinate.latitude, location.geoCoordinate.longitude, results);
    return results[0];
}
