/*
 * Defines the MVP pair for the check-in type dialog. The dialog implements View, and the presenter
 * drives it. The presenter gets the location through setLocation before onViewReady. onConfirm
 * runs when the button is pressed, or from the presenter itself.
 */
package biz.selmedex.sfa.ui.tradeOutlet.checkin_type

import biz.selmedex.sfa.data.models.models.Location
import biz.selmedex.sfa.ui.base.BaseMvpContract
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.adapter.adapter.CheckInTypeAdapter

interface CheckInTypeDialogContract {
    interface View : BaseMvpContract.View {
        fun setAdapter(adapter: CheckInTypeAdapter)
        fun setUpActionButton(hasCheckInTypes: Boolean)
        fun setError(errorId: Int)
        fun onSuccessCheckIn()
        fun onStartCheckIn()
        fun onFinishCheckIn()
        fun startCheckinService()
        fun finishCheckinService()
        fun dismiss()
    }

    interface Presenter<V : View> : BaseMvpContract.Presenter<V> {
        fun onConfirm()
        fun setLocation(location: Location)
    }
}
