/*
 * Dagger MembersInjector that fills the mRouter and viewModelFactory fields of an already created
 * CalendarFragment. injectMembers reads one value from each provider and hands it to the static
 * inject methods, which assign the fields directly, so those fields must stay non-private in
 * CalendarFragment.
 */
package biz.selmedex.sfa.calendarRef;

import androidx.lifecycle.ViewModelProvider;

import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  public final Provider<Router> routerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CalendarFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Router is set before the view model factory; each call asks the providers again, so the
    // values depend on their bindings.
    injectMRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<CalendarFragment> create(Provider<Router> routerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CalendarFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  /**
   * The annotation names the target field; renaming that field needs the same change here.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.calendarRef.CalendarFragment.mRouter")
  public static void injectMRouter(CalendarFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.calendarRef.CalendarFragment.viewModelFactory")
  public static void injectViewModelFactory(CalendarFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
