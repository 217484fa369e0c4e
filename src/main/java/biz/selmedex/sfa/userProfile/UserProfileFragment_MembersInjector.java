/*
 * Dagger members injector for UserProfileFragment. It holds providers for the view model factory
 * and the Router, and injectMembers writes one value from each into the fragment's lateinit
 * fields. Each static inject method sets one field, and InjectedFieldSignature names that field.
 * The fragment must be injected this way before it reads either field.
 */
package biz.selmedex.sfa.userProfile;

import androidx.lifecycle.ViewModelProvider;

import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<Router> mRouterProvider;

  public UserProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> mRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> mRouterProvider) {
    return new UserProfileFragment_MembersInjector(viewModelFactoryProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // Calls each provider's get once per injection, so an unscoped provider gives every fragment
    // instance its own value. The factory is set first, then the router.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.userProfile.UserProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(UserProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.userProfile.UserProfileFragment.mRouter")
  public static void injectMRouter(UserProfileFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
