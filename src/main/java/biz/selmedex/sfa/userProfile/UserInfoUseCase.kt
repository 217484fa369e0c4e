/*
 * Builds the profile screen's model: it reads the current user and route name when execute is
 * called, zips them with today's date through the shared mapper, and applies the project's Rx
 * transformer.
 */
package biz.selmedex.sfa.userProfile

import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.data.datastore.AccountDataStore
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.manager.AccountManager
import biz.selmedex.sfa.rxutils.RxTransformers

import io.reactivex.Flowable

import javax.inject.Inject

@FragmentScope
class UserInfoUseCase @Inject constructor() {
    fun execute(): Flowable<UserInfoUIModel> {
        val userinfo = AccountManager.userInfo
        // A missing settings object, route or route name all become an empty string.
        val route = AccountDataStore.getUserSettings()?.route?.name ?: ""

        // Each source emits one item, so zip emits exactly one model.
        val result = Flowable.zip(
            Flowable.just(userinfo),
            Flowable.just(route),
            Flowable.just(DateUtils.getTodayInStringFormat()),
            UserInfoToUIModelMapper.mapper
        )
            .compose(RxTransformers.applyIOSchedulersFl())

        return result
    }
}
