package biz.selmedex.sfa.userProfile

import biz.selmedex.sfa.data.models.models.UserInfo

import io.reactivex.functions.Function3

class UserInfoToUIModelMapper : Function3<UserInfo?, String?, String, UserInfoUIModel> {

    /**
     * t1 is user info, t2 the route name, t3 today's date; RxJava never passes nulls here.
     */
    override fun apply(t1: UserInfo, t2: String, t3: String): UserInfoUIModel {
        return UserInfoUIModel(
            name =  t1?.name,
            avatar = t1?.picture,
            email = t1?.email,
            routeName = t2,
            date = t3
        )
    }

    companion object {
        val mapper = UserInfoToUIModelMapper()
    }
}
