/*
 * Sets the presenter field of a CreateTaskFragment for Dagger: injectMembers fetches one Action
 * from the provider on each call and assigns it through injectPresenter.
 */
package biz.selmedex.sfa.ui.tradeOutlet.createTask;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreateTaskFragment_MembersInjector implements MembersInjector<CreateTaskFragment> {
  public final Provider<CreateTaskContract.Action> presenterProvider;

  public CreateTaskFragment_MembersInjector(Provider<CreateTaskContract.Action> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateTaskFragment> create(
      Provider<CreateTaskContract.Action> presenterProvider) {
    return new CreateTaskFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateTaskFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so CreateTaskFragment.presenter must stay non-private; the
   * annotation records which field is written.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.createTask.CreateTaskFragment.presenter")
  public static void injectPresenter(CreateTaskFragment instance,
      CreateTaskContract.Action presenter) {
    instance.presenter = presenter;
  }
}
