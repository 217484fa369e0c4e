/*
 * Runs a contact search as a Flowable and maps each emitted contact list through ContactUIMapper.
 */
package biz.selmedex.sfa.useCases.tradeOutlet

import biz.selmedex.sfa.data.database.dao.ContactsDao
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.tradeOutlet.ContactUIModel
import io.reactivex.Flowable
import javax.inject.Inject

@FragmentScope
class GetTradeOutletContactsUseCase @Inject constructor(
    val mContactsDao: ContactsDao
) {
    fun execute(query: String): Flowable<List<ContactUIModel>> {
        // The DAO stream gets the shared IO scheduler transformer before the conversion to UI
        // models.
        return mContactsDao.getContactsByQuery(query)
            .compose(RxTransformers.applyIOSchedulersFl())
            .map(ContactUIMapper)
    }
}
