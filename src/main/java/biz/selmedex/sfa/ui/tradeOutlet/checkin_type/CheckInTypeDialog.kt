/*
 * Shows a dialog where the user picks a check-in type for a given location, then reports the
 * outcome to its host through three lambda callbacks. Dependency injection and the presenter's
 * start both run in onViewCreated, after the layout is inflated, so the presenter's first calls
 * (setAdapter, setError) reach views that already exist. The location travels in the fragment
 * arguments and is handed to the presenter before loading starts. The presenter decides when to
 * start or finish CheckinService and when to dismiss, and the dialog carries out those Android
 * calls.
 */
package biz.selmedex.sfa.ui.tradeOutlet.checkin_type

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.data.models.models.Location
import biz.selmedex.sfa.di.modules.checkin_type.CheckinTypeModule
import biz.selmedex.sfa.services.checkin.CheckinService
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.adapter.adapter.CheckInTypeAdapter
import kotlinx.android.synthetic.main.checkin_type_dialog.*
import javax.inject.Inject

class CheckInTypeDialog : DialogFragment(), CheckInTypeDialogContract.View {

    @Inject
    lateinit var presenter: CheckInTypeDialogContract.Presenter<CheckInTypeDialogContract.View>

    /**
     * The callbacks default to no-ops, so the presenter can invoke them even when the host
     * assigned nothing after newInstance.
     */
    var onSuccessCheckInListener: () -> Unit = {}
    var onStartCheckIn: () -> Unit = {}
    var onFinishCheckIn: () -> Unit = {}

    //region Companion
    companion object {
        const val TAG = "CheckInTypeDialog"

        @JvmStatic
        fun newInstance(location: Location): CheckInTypeDialog {
            return CheckInTypeDialog().apply {
                // Keeping the location in the arguments bundle means it is still there if the
                // fragment is recreated, and inject reads it back under the same key.
                arguments = bundleOf("KEY_LOCATION" to location)
            }
        }
    }
    //endregion

    override fun onSuccessCheckIn() {
        onSuccessCheckInListener.invoke()
    }

    override fun onStartCheckIn() {
        onStartCheckIn.invoke()
    }

    override fun onFinishCheckIn() {
        onFinishCheckIn.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injecting here rather than earlier means the synthetic view references are usable by the
        // time the presenter loads types and calls back.
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature has to be requested before the dialog's content is set, which is why
        // this runs in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.checkin_type_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The width comes from a dimension resource and is applied on every resume, once the
        // dialog window exists.
        updateDialogWidth()
    }

    override fun setError(errorId: Int) {
        error.visibility = View.VISIBLE
        error.text = context!!.getString(errorId)

        // Together with setUpActionButton(false), which the presenter calls first on errors, this
        // relabelled button only closes the dialog.
        btn_ok.text = context!!.getString(R.string.back)
    }

    override fun setAdapter(adapter: CheckInTypeAdapter) {
        check_in_types.layoutManager = LinearLayoutManager(context)
        check_in_types.adapter = adapter
    }

    override fun setUpActionButton(hasCheckInTypes: Boolean) {
        btn_ok.setOnClickListener {
            // A false value means loading failed, so the button cannot start a save.
            if (hasCheckInTypes) {
                presenter.onConfirm()
            } else {
                dismiss()
            }
        }
    }

    override fun startCheckinService() {
        // If the fragment is detached, for example because the asynchronous save finished after it
        // was gone, the method returns without starting anything.
        val context = context ?: return
        Intent(context, CheckinService::class.java).also {
            // The service receives one "TYPE" extra, which is "INTENT_START" here and
            // "INTENT_FINISH" in finishCheckinService.
            it.putExtra("TYPE", "INTENT_START")
            context.startService(it)
        }
    }

    override fun finishCheckinService() {
        val context = context ?: return
        Intent(context, CheckinService::class.java).also {
            it.putExtra("TYPE", "INTENT_FINISH")
            context.startService(it)
        }
    }

    fun inject() {
        (activity as? BaseActivity)?.baseActivityComponent
                ?.plusCheckInDialogComponent(CheckinTypeModule())
                ?.inject(this)

        // The location must be set before onViewReady, because a single available type makes the
        // presenter confirm at once, and confirming reads the location.
        arguments?.getParcelable<Location>("KEY_LOCATION")?.let {
            presenter.setLocation(it)
        }

        presenter.onViewReady(this)
    }

    fun updateDialogWidth() {
        dialog?.window?.let {
            val params = it.attributes
            params.width = resources.getDimensionPixelSize(R.dimen.contacts_details_dialog_width)
            it.attributes = params
        }
    }
}
