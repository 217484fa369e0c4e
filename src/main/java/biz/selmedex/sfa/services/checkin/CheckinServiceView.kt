/*
 * View contract letting the presenter tell the service that an automatic checkout happened.
 */
package biz.selmedex.sfa.services.checkin

import biz.selmedex.sfa.ui.base.BaseMvpContract

interface CheckinServiceView : BaseMvpContract.View {
    fun onCheckout()
}
