/*
 * Connects the check-in service to the interactor: attaching the view starts distance tracking,
 * and an automatic checkout disposes the interactor before telling the service.
 */
package biz.selmedex.sfa.services.checkin

import biz.selmedex.sfa.ui.base.BasePresenterImpl

class CheckinServicePresenter(private val interactor: CheckinServiceInteractor) :
    BasePresenterImpl<CheckinServiceView>(), CheckinServiceMvpPresenter {

    fun finishCheckout() {
        onDestroy()
        view.onCheckout()
    }

    override fun onViewReady(view: CheckinServiceView?) {
        super.onViewReady(view)
        interactor.startCheckingDistance {
            finishCheckout()
        }
    }

    override fun onDestroy() {
        interactor.dispose()
    }


}
