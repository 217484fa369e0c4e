/*
 * Empty Dagger module that gives the actions subcomponent no bindings of its own.
 */
package biz.selmedex.sfa.tradeOutlet.di

import dagger.Module

@Module
class TradeOutletActionsModule
