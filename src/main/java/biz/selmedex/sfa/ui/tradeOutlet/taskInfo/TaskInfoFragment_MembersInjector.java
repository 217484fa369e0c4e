/*
 * Fills the five @Inject fields of TaskInfoFragment. The constructor or create stores one Provider
 * per field. injectMembers then asks each provider for a value and passes it to the matching
 * static inject method, which assigns the public field directly. Each static method can also be
 * called alone to set one field, and its InjectedFieldSignature names the field it fills.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo;

import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class TaskInfoFragment_MembersInjector implements MembersInjector<TaskInfoFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call gets whatever its provider
   * returns at that moment.
   */
  public final Provider<TaskInfoContract.Action> presenterProvider;

  public final Provider<TaskInfoContract.Action.Photo> photoPresenterProvider;

  public final Provider<Router> mRouterProvider;

  public final Provider<SimpleDateFormat> mSimpleDateFormatProvider;

  public final Provider<CurrentTradeOutletPublisher> mCurrentTradeOutletPublisherProvider;

  /**
   * Takes the providers in the same order as create; nothing is fetched from them until
   * injectMembers runs.
   */
  public TaskInfoFragment_MembersInjector(Provider<TaskInfoContract.Action> presenterProvider,
      Provider<TaskInfoContract.Action.Photo> photoPresenterProvider,
      Provider<Router> mRouterProvider, Provider<SimpleDateFormat> mSimpleDateFormatProvider,
      Provider<CurrentTradeOutletPublisher> mCurrentTradeOutletPublisherProvider) {
    this.presenterProvider = presenterProvider;
    this.photoPresenterProvider = photoPresenterProvider;
    this.mRouterProvider = mRouterProvider;
    this.mSimpleDateFormatProvider = mSimpleDateFormatProvider;
    this.mCurrentTradeOutletPublisherProvider = mCurrentTradeOutletPublisherProvider;
  }

  /**
   * Does the same as the constructor and returns the result under the MembersInjector interface.
   */
  public static MembersInjector<TaskInfoFragment> create(
      Provider<TaskInfoContract.Action> presenterProvider,
      Provider<TaskInfoContract.Action.Photo> photoPresenterProvider,
      Provider<Router> mRouterProvider, Provider<SimpleDateFormat> mSimpleDateFormatProvider,
      Provider<CurrentTradeOutletPublisher> mCurrentTradeOutletPublisherProvider) {
    return new TaskInfoFragment_MembersInjector(presenterProvider, photoPresenterProvider, mRouterProvider, mSimpleDateFormatProvider, mCurrentTradeOutletPublisherProvider);
  }

  @Override
  public void injectMembers(TaskInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPhotoPresenter(instance, photoPresenterProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMSimpleDateFormat(instance, mSimpleDateFormatProvider.get());
    injectMCurrentTradeOutletPublisher(instance, mCurrentTradeOutletPublisherProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoFragment.presenter")
  public static void injectPresenter(TaskInfoFragment instance, TaskInfoContract.Action presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoFragment.photoPresenter")
  public static void injectPhotoPresenter(TaskInfoFragment instance,
      TaskInfoContract.Action.Photo photoPresenter) {
    instance.photoPresenter = photoPresenter;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoFragment.mRouter")
  public static void injectMRouter(TaskInfoFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoFragment.mSimpleDateFormat")
  public static void injectMSimpleDateFormat(TaskInfoFragment instance,
      SimpleDateFormat mSimpleDateFormat) {
    instance.mSimpleDateFormat = mSimpleDateFormat;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoFragment.mCurrentTradeOutletPublisher")
  public static void injectMCurrentTradeOutletPublisher(TaskInfoFragment instance,
      CurrentTradeOutletPublisher mCurrentTradeOutletPublisher) {
    instance.mCurrentTradeOutletPublisher = mCurrentTradeOutletPublisher;
  }
}
