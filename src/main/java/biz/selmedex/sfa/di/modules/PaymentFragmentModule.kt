/*
 * Dagger module interface with no bindings, so including it adds nothing.
 */
package biz.selmedex.sfa.di.modules

import dagger.Module

@Module
interface PaymentFragmentModule
