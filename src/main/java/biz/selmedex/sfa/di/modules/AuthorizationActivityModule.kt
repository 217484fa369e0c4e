/*
 * Empty Dagger module that contributes no bindings to the authorization subcomponent.
 */
package biz.selmedex.sfa.di.modules

import dagger.Module

@Module
class AuthorizationActivityModule
