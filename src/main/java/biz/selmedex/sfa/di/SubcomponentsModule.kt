/*
 * Declares OrderComponent as a subcomponent of any component that installs this module.
 */
package biz.selmedex.sfa.di

import biz.selmedex.sfa.di.components.order.OrderComponent

import dagger.Module

@Module(
    subcomponents = [
        OrderComponent::class
    ]
)
interface SubcomponentsModule
