/*
 * Dagger factory that builds UserProfileViewModel from four providers: context, UserInfoUseCase,
 * ExchangeRatesUseCase and UserProfileStatisticUseCase. create only stores the providers, and
 * nothing is built until get is called. newInstance calls the constructor directly, so its
 * argument order must match UserProfileViewModel's parameter list.
 */
package biz.selmedex.sfa.userProfile;

import android.content.Context;

import biz.selmedex.sfa.useCases.exchange_rates.ExchangeRatesUseCase;
import biz.selmedex.sfa.useCases.user_profile.UserProfileStatisticUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  public final Provider<Context> mContextProvider;

  public final Provider<UserInfoUseCase> mUserInfoUseCaseProvider;

  public final Provider<ExchangeRatesUseCase> mExchangeRatesUseCaseProvider;

  public final Provider<UserProfileStatisticUseCase> mStatisticUseCaseProvider;

  public UserProfileViewModel_Factory(Provider<Context> mContextProvider,
      Provider<UserInfoUseCase> mUserInfoUseCaseProvider,
      Provider<ExchangeRatesUseCase> mExchangeRatesUseCaseProvider,
      Provider<UserProfileStatisticUseCase> mStatisticUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mUserInfoUseCaseProvider = mUserInfoUseCaseProvider;
    this.mExchangeRatesUseCaseProvider = mExchangeRatesUseCaseProvider;
    this.mStatisticUseCaseProvider = mStatisticUseCaseProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Every call makes a new view model with fresh provider values; the ViewModelProvider in the
    // fragment is what keeps one instance per screen.
    return newInstance(mContextProvider.get(), mUserInfoUseCaseProvider.get(), mExchangeRatesUseCaseProvider.get(), mStatisticUseCaseProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<Context> mContextProvider,
      Provider<UserInfoUseCase> mUserInfoUseCaseProvider,
      Provider<ExchangeRatesUseCase> mExchangeRatesUseCaseProvider,
      Provider<UserProfileStatisticUseCase> mStatisticUseCaseProvider) {
    return new UserProfileViewModel_Factory(mContextProvider, mUserInfoUseCaseProvider, mExchangeRatesUseCaseProvider, mStatisticUseCaseProvider);
  }

  public static UserProfileViewModel newInstance(Context mContext, UserInfoUseCase mUserInfoUseCase,
      ExchangeRatesUseCase mExchangeRatesUseCase, UserProfileStatisticUseCase mStatisticUseCase) {
    return new UserProfileViewModel(mContext, mUserInfoUseCase, mExchangeRatesUseCase, mStatisticUseCase);
  }
}
