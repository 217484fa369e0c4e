/*
 * Fills the dialog's action field from a Provider under Dagger's MembersInjector contract; the
 * dialog's screen component invokes this during inject in onCreateView.
 */
package biz.selmedex.sfa.ui.tradeOutlet.perform;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TaskPerformDialog_MembersInjector implements MembersInjector<TaskPerformDialog> {
  public final Provider<TaskPerformContract.Action> actionProvider;

  public TaskPerformDialog_MembersInjector(Provider<TaskPerformContract.Action> actionProvider) {
    this.actionProvider = actionProvider;
  }

  public static MembersInjector<TaskPerformDialog> create(
      Provider<TaskPerformContract.Action> actionProvider) {
    return new TaskPerformDialog_MembersInjector(actionProvider);
  }

  @Override
  public void injectMembers(TaskPerformDialog instance) {
    // The provider is queried on every injection, so the dialog gets whatever instance that
    // provider supplies, whether shared or new.
    injectPresenter(instance, actionProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformDialog.presenter")
  public static void injectPresenter(
      TaskPerformDialog instance, TaskPerformContract.Action presenter) {
    instance.action = presenter;
  }
}
