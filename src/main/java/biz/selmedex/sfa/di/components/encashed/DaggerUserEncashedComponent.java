/*
 * Builds the object graph for the encashment dialog. The builder collects a UserEncashedModule and
 * an AppComponent. initialize chains three providers from use case to presenter, and inject hands
 * the dialog its presenter. The use case and the presenter contract are each cached by
 * DoubleCheck, so every dialog injected through one component instance receives the same
 * presenter, and that presenter holds the same use case.
 */
package biz.selmedex.sfa.di.components.encashed;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.encashed.UserEncashedModule;
import biz.selmedex.sfa.di.modules.encashed.UserEncashedModule_ProvideEncashedUseCaseFactory;
import biz.selmedex.sfa.di.modules.encashed.UserEncashedModule_ProvidePresenterFactory;
import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialog;
import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialogContract;
import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialogPresenter;
import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialogPresenter_Factory;
import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialog_MembersInjector;
import biz.selmedex.sfa.useCases.user_profile.EncashedUseCase;
import biz.selmedex.sfa.useCases.user_profile.EncashedUseCaseImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserEncashedComponent implements UserEncashedComponent {
  /**
   * Cached provider: the first get passes a new EncashedUseCaseImpl from its factory to the
   * module's provide method, and later gets return that same result.
   */
  private Provider<EncashedUseCase> encashedUseCaseProvider;

  /**
   * Unscoped: each get builds a new concrete presenter around the cached use case, and its only
   * reader is the module's presenter factory below.
   */
  private Provider<UserEncashedDialogPresenter<UserEncashedDialogContract.View>> dialogPresenterProvider;

  private Provider<UserEncashedDialogContract.Presenter<UserEncashedDialogContract.View>> providePresenterProvider;

  private DaggerUserEncashedComponent(UserEncashedModule userEncashedModuleParam,
      AppComponent appComponentParam) {

    initialize(userEncashedModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final UserEncashedModule userEncashedModuleParam,
      final AppComponent appComponentParam) {
    // Order matters, because each factory captures provider fields assigned on earlier lines;
    // moving a line above its inputs would pass a null provider into that factory.
    this.encashedUseCaseProvider = DoubleCheck.provider(UserEncashedModule_ProvideEncashedUseCaseFactory.create(userEncashedModuleParam, EncashedUseCaseImpl_Factory.create()));
    this.dialogPresenterProvider = UserEncashedDialogPresenter_Factory.create(encashedUseCaseProvider);
    this.providePresenterProvider = DoubleCheck.provider(UserEncashedModule_ProvidePresenterFactory.create(userEncashedModuleParam, dialogPresenterProvider));
  }

  private UserEncashedDialog injectUserEncashedDialog(UserEncashedDialog instance) {

    UserEncashedDialog_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserEncashedDialog dialog) {
    injectUserEncashedDialog(dialog);

  }

  public static final class Builder {
    private UserEncashedModule userEncashedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userEncashedModule(UserEncashedModule userEncashedModule) {
      // A null argument fails here with NullPointerException rather than later at build time.
      this.userEncashedModule = Preconditions.checkNotNull(userEncashedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserEncashedComponent build() {
      // The module is optional and is created with its no-argument constructor when absent, but
      // the AppComponent has no default, so build throws IllegalStateException if it was never
      // set.
      if (userEncashedModule == null) {
        this.userEncashedModule = new UserEncashedModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserEncashedComponent(userEncashedModule, appComponent);
    }
  }
}
