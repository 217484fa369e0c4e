/*
 * Fills the injected fields of a GlobalSearchFragment. injectMembers takes a value from each
 * provider and writes it straight into the fragment, first the view model factory, then the
 * router. The static inject methods each set one field, so a caller can set one field without the
 * providers.
 */
package biz.selmedex.sfa.globalSearch;

import androidx.lifecycle.ViewModelProvider;

import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GlobalSearchFragment_MembersInjector implements MembersInjector<GlobalSearchFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<Router> routerProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until injectMembers runs.
   * Injecting twice asks each provider again.
   */
  public GlobalSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<GlobalSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Router> routerProvider) {
    return new GlobalSearchFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(GlobalSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMRouter(instance, routerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes. The field is assigned
   * directly, so it must be reachable from this package and cannot be private.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.globalSearch.GlobalSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(GlobalSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.globalSearch.GlobalSearchFragment.mRouter")
  public static void injectMRouter(GlobalSearchFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
