/*
 * Standalone Dagger component for CheckinService that draws on the bindings an AppComponent
 * instance exposes and on its own CheckinServiceModule, keeping ServiceScope objects for its
 * lifetime.
 */
package biz.selmedex.sfa.di.components.checkin

import biz.selmedex.sfa.di.AppComponent
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule
import biz.selmedex.sfa.di.scopes.task.ServiceScope
import biz.selmedex.sfa.services.checkin.CheckinService

import dagger.Component

@ServiceScope
@Component(
        dependencies = [AppComponent::class],
        modules = [CheckinServiceModule::class]
)
interface CheckinServiceComponent {

    fun inject(service: CheckinService)

}
