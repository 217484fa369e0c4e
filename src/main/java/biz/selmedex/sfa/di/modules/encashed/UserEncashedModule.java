/*
 * Declares fragment-scoped bindings that expose EncashedUseCaseImpl as EncashedUseCase and
 * UserEncashedDialogPresenter as the dialog's contract presenter, each by returning the injected
 * concrete object unchanged.
 */
package biz.selmedex.sfa.di.modules.encashed;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialogContract;
import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialogPresenter;
import biz.selmedex.sfa.useCases.user_profile.EncashedUseCase;
import biz.selmedex.sfa.useCases.user_profile.EncashedUseCaseImpl;

import dagger.Provides;

@dagger.Module
public class UserEncashedModule {

  @FragmentScope
  @Provides
  public EncashedUseCase encashedUseCase(EncashedUseCaseImpl encashedUseCase) { return encashedUseCase; }

  @FragmentScope
  @Provides
  public UserEncashedDialogContract.Presenter<UserEncashedDialogContract.View> encashedPresenter(UserEncashedDialogPresenter<UserEncashedDialogContract.View> presenter) {
    return presenter;
  }

}
