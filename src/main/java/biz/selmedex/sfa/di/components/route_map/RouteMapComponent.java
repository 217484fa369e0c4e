/*
 * Declares a child graph, built from the route map module, that fills the injected members of the
 * route map activity.
 */
package biz.selmedex.sfa.di.components.route_map;

import biz.selmedex.sfa.di.modules.route_map.RouteMapModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.route_map.RouteMapActivity;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {RouteMapModule.class})
public interface RouteMapComponent {
    void inject(RouteMapActivity activity);
}
