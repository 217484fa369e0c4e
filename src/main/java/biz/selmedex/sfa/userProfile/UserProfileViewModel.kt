/*
 * Backs the user profile screen: on construction it subscribes to several use-case streams and
 * republishes each result into its own LiveData for the screen to observe. Every subscription goes
 * through addToCompositeDisposable, so its lifetime is tied to the base view model's disposable
 * container. A failing stream is only logged and leaves its LiveData unchanged. One-shot actions
 * such as dialogs and the logout result are wrapped in SingleEvent, and the screen must call
 * logout and the click observers itself after construction.
 */
package biz.selmedex.sfa.userProfile

import android.content.Context

import androidx.lifecycle.MutableLiveData

import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.clickData.IndicatorClickData
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.LogoutUtils
import biz.selmedex.sfa.core.utils.SettingsUtils
import biz.selmedex.sfa.manager.AccountManager
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseViewModel
import biz.selmedex.sfa.ui.model.ExchangeRateUIModel
import biz.selmedex.sfa.ui.model.IndicatorContainerUIModel
import biz.selmedex.sfa.ui.model.IndicatorUIModel
import biz.selmedex.sfa.useCases.exchange_rates.ExchangeRatesUseCase
import biz.selmedex.sfa.useCases.user_profile.UserProfileStatisticUseCase

import com.android.core.lifecycle.SingleEvent

import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class UserProfileViewModel @Inject constructor(
        private val mContext: Context,
        mUserInfoUseCase: UserInfoUseCase,
        private val mExchangeRatesUseCase: ExchangeRatesUseCase,
        mStatisticUseCase: UserProfileStatisticUseCase,
) : BaseViewModel() {

    var appVersion: MutableLiveData<String> = MutableLiveData()
    var userInfo: MutableLiveData<UserInfoUIModel> = MutableLiveData()
    var exchangeRates: MutableLiveData<List<ExchangeRateUIModel>> = MutableLiveData()
    var exchangeRateLastDate: MutableLiveData<String> = MutableLiveData()
    var userPlans: MutableLiveData<List<IndicatorUIModel>> = MutableLiveData()
    var paymentsAndDebtsStatistic: MutableLiveData<List<IndicatorUIModel>> = MutableLiveData()
    var customIndicators: MutableLiveData<List<IndicatorContainerUIModel>> = MutableLiveData()
    var margin: MutableLiveData<String> = MutableLiveData()

    /**
     * SingleEvent wrappers let each dialog or logout signal be handled once even when an observer
     * re-subscribes to the LiveData.
     */
    var showIndicatorDetailsDialog: MutableLiveData<SingleEvent<Unit>> = MutableLiveData()
    var showEncashedDetailsDialog: MutableLiveData<SingleEvent<Unit>> = MutableLiveData()
    var logout: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    var showUpdateNotesDialog: MutableLiveData<SingleEvent<Unit>> = MutableLiveData()

    init {
        addToCompositeDisposable(
                mUserInfoUseCase.execute().subscribe(
                        {
                            // Assigning value applies immediately but is valid only on the main
                            // thread, unlike the postValue calls used by most other streams here.
                            userInfo.value = it
                        },
                        {
                            LogUtils.logError(TAG, it)
                        }
                )
        )

        // The version text is formatted once, at construction, into the R.string.version template.
        appVersion.value = mContext.getString(R.string.version, "3.1.5")

        addToCompositeDisposable(
                mExchangeRatesUseCase.exchangeRateUIModels.subscribe(
                        {
                            exchangeRates.value = it
                            // The date is read from the use case after each rates emission; the
                            // list is set synchronously but the date is posted, so observers can
                            // see new rates before the matching date.
                            exchangeRateLastDate.postValue(mExchangeRatesUseCase.lastDate)
                        },
                        {
                            LogUtils.logError(TAG, it)
                        }
                )
        )

        addToCompositeDisposable(
                mStatisticUseCase.getPlans().subscribe(
                        {
                            userPlans.postValue(it)
                        },
                        {
                            LogUtils.logError(TAG, it)
                        }
                )
        )

        addToCompositeDisposable(
                mStatisticUseCase.paymentsAndDebts.subscribe(
                        {
                            paymentsAndDebtsStatistic.postValue(it)
                        },
                        {
                            LogUtils.logError(TAG, it)
                        }
                )
        )

        addToCompositeDisposable(
                mStatisticUseCase.getIndicators().subscribe(
                        {
                            customIndicators.postValue(it)
                        },
                        {
                            LogUtils.logError(TAG, it)
                        }
                )
        )

        // The margin is only loaded when the settings allow it to be shown
        addToCompositeDisposable(Flowable.fromCallable { SettingsUtils.getSettings(mContext).isOrderMarginVisible }
                .flatMap { isOrderMarginVisible ->
                    if (isOrderMarginVisible) mStatisticUseCase.todayMargin
                    else Flowable.empty()
                }
                .subscribe(
                        {
                            // An empty Optional is skipped, so margin keeps whatever it last
                            // showed.
                            if (!it.isPresent) return@subscribe

                            // Settings are re-read on each emission, so the currency tracks
                            // current settings while visibility was checked only once; if
                            // visibility was off at construction, Flowable.empty completes and
                            // margin is never set.
                            val currencyIso = SettingsUtils.getSettings(mContext).currencyIso
                            margin.postValue(mContext.getString(R.string.user_profile_margin_format, it.get(), currencyIso))
                        },
                        {
                            LogUtils.logError(TAG, it)
                        }
                )
        )

        addToCompositeDisposable(
                AccountManager.isNeedToShowUpdateNotes.subscribe(
                        {
                            // False emissions are ignored, so the dialog is only ever requested,
                            // never dismissed, from here.
                            if (it) showUpdateNotesDialog.postValue(SingleEvent(Unit))
                        },
                        {
                            LogUtils.logError(TAG, it)
                        }
                )
        )
    }

    /**
     * LogoutUtils.logout runs on the IO schedulers; normal completion posts true and any thrown
     * error posts false.
     */
    fun logout() {
        addToCompositeDisposable(
                Flowable.fromCallable { LogoutUtils.logout(mContext) }
                        .compose(RxTransformers.applyIOSchedulersFl())
                        .subscribe(
                                { logout.postValue(SingleEvent(true)) },
                                { logout.postValue(SingleEvent(false)) }
                        )
        )
    }

    /**
     * A null publisher returns before anything is registered; each call adds a new subscription,
     * so observing the same publisher twice shows the dialog twice per click. The click data
     * itself is discarded.
     */
    fun observeEncashedClick(clickPublisher: PublishSubject<IndicatorClickData>?) {
        addToCompositeDisposable(
                clickPublisher
                        ?.subscribe(
                                { showEncashedDetailsDialog.postValue(SingleEvent(Unit)) },
                                { LogUtils.logError("UserProfileFragment", it) }
                        ) ?: return
        )
    }

    /**
     * Mirrors observeEncashedClick but drives the indicator details dialog instead.
     */
    fun observeIndicatorClick(clickPublisher: PublishSubject<IndicatorClickData>?) {
        addToCompositeDisposable(
                clickPublisher
                        ?.subscribe(
                                { showIndicatorDetailsDialog.postValue(SingleEvent(Unit)) },
                                { LogUtils.logError("UserProfileFragment", it) }
                        ) ?: return
        )
    }

    companion object {
        /**
         * Used as the log tag for every stream subscribed in init.
         */
        const val TAG = "UserProfileViewModel"
    }
}
