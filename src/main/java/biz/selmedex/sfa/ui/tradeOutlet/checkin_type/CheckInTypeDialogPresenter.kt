/*
 * Loads the check-in types for the current trade outlet. It either shows them or, when there is
 * exactly one, confirms it straight away. Confirming saves a check-in with the selected type and
 * the location. Once the save completes, the type id is compared with the start and finish ids
 * from settings to start or stop the check-in service and update the checked-in outlet, and then
 * the dialog closes. Every subscription is added to the base presenter's compositeDisposable.
 */
package biz.selmedex.sfa.ui.tradeOutlet.checkin_type

import android.content.Context
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.CheckInType
import biz.selmedex.sfa.data.models.models.Location
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BasePresenterImpl
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.adapter.adapter.CheckInTypeAdapter
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase
import biz.selmedex.sfa.useCases.checkin_type.EmptyDataException
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CheckInTypeDialogPresenter<V : CheckInTypeDialogContract.View>
@Inject constructor(private val currentTradeOutletPublisher: CurrentTradeOutletPublisher,
                    private val checkinTypeUseCase: CheckinTypeUseCase,
                    private val context: Context) :
        BasePresenterImpl<V>(), CheckInTypeDialogContract.Presenter<V> {

    /**
     * The adapter is created only after a successful load, and while it is null onConfirm does
     * nothing.
     */
    private var adapter: CheckInTypeAdapter? = null

    /**
     * This is filled by setLocation and read with a non-null assertion in onConfirm, so it has to
     * be set before any confirm.
     */
    private var location: Location? = null

    override fun onViewReady(view: V) {
        super.onViewReady(view)
        loadCheckInTypes()
    }

    fun loadCheckInTypes() {
        // When no trade outlet is current, an empty id is passed to the use case.
        val currentTradeOutletId = currentTradeOutletPublisher.value.currentTradeOutlet?.id ?: ""

        checkinTypeUseCase.getCheckInTypes(currentTradeOutletId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(
                        { onCheckInTypesLoaded(it) },
                        { showLoadError(it) }
                )
                .addTo(compositeDisposable)
    }

    fun onCheckInTypesLoaded(checkInTypes: List<CheckInType>) {
        // The first type is preselected. For example, a list [A] gives an adapter whose default is
        // A.id, so the auto-confirm below saves A without the list ever being shown.
        val defaultCheckInType = checkInTypes.firstOrNull()
        adapter = CheckInTypeAdapter(checkInTypes, defaultCheckInType?.id)
        if (checkInTypes.size == 1) onConfirm()
        else {
            view.setAdapter(adapter!!)
            view.setUpActionButton(true)
        }
    }

    fun showLoadError(error: Throwable) {
        // Disabling confirmation first makes the button only dismiss, whichever error message
        // follows.
        view.setUpActionButton(false)
        // An empty result gets its own message; every other failure shows the generic error.
        if (error is EmptyDataException) {
            view.setError(R.string.checkin_types_empty)
        } else {
            view.setError(R.string.error)
        }
    }

    override fun onConfirm() {
        adapter?.let {
            // With no selection nothing is saved and the dialog stays open.
            val checkinId = it.selected ?: return
            val dataSource = DataSource.getInstance()

            checkinTypeUseCase.createAndSaveCheckIn(
                currentTradeOutletPublisher.value.currentTradeOutlet,
                checkinId, location!!
            )
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(
                            Consumer<PutResult> { },
                            Consumer<Throwable> { error ->
                                LogUtils.logError("CheckInTypeDialogPresenter", error)
                            },
                            Action {
                                // This block runs only when the save completes without error.
                                UnsyncedItemsHandler(context).changeDocsCount(0)
                                // If one id matched both the start and finish settings, both
                                // blocks would run in order: the outlet is set, the service is
                                // started and then finished, and the outlet is finally cleared to
                                // null.
                                if (checkinId == dataSource.settings.startCheckInTypeId) {
                                    // The checked-in outlet is recorded before the service is
                                    // started.
                                    dataSource.setCheckinedTradeOutlet(dataSource.currentTradeOutlet)
                                    view.startCheckinService()
                                    view.onStartCheckIn()
                                }
                                if (checkinId == dataSource.settings.finishCheckInTypeId) {
                                    view.finishCheckinService()
                                    view.onFinishCheckIn()
                                    // The checked-in outlet is cleared only after the finish
                                    // request has been sent to the service.
                                    dataSource.setCheckinedTradeOutlet(null)
                                }
                                // The dialog is dismissed before the host's success callback
                                // fires.
                                view.dismiss()
                                view.onSuccessCheckIn()
                            }
                    )
                    .addTo(compositeDisposable)
        }
    }

    override fun setLocation(location: Location) {
        this.location = location
    }
}
