/*
 * Presenter contract for the check-in service, adding a teardown hook.
 */
package biz.selmedex.sfa.services.checkin

import biz.selmedex.sfa.ui.base.BaseMvpContract

interface CheckinServiceMvpPresenter : BaseMvpContract.Presenter<CheckinServiceView> {
    fun onDestroy()
}
