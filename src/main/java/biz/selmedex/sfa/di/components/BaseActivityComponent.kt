/*
 * Declares the activity-level Dagger subcomponent. It is built with a BaseActivityModule wrapping
 * one FragmentActivity and injects fields into a fixed set of activities and one fragment. It is
 * also the parent that creates every feature subcomponent listed below. Each child sees this
 * component's bindings (the activity, its Context, its Lifecycle and the Settings) plus those of
 * its own module. ActivityScope attaches scoped bindings to one instance of this component, but
 * the module's providers are unscoped and run again on each request.
 */
package biz.selmedex.sfa.di.components

import biz.selmedex.sfa.activities.MainActivity
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.activities.customCheckIns.CustomCheckInsActivity
import biz.selmedex.sfa.activities.synchronization.SynchronizationActivity
import biz.selmedex.sfa.calendarRef.CalendarComponent
import biz.selmedex.sfa.calendarRef.CalendarModule
import biz.selmedex.sfa.camera.CameraPhotosActivity
import biz.selmedex.sfa.di.components.catalog.CatalogComponent
import biz.selmedex.sfa.di.components.checkin_type.CheckinTypeComponent
import biz.selmedex.sfa.di.components.invoice.InvoicesContainerComponent
import biz.selmedex.sfa.di.components.report.ReportsComponent
import biz.selmedex.sfa.di.components.route_map.RouteMapComponent
import biz.selmedex.sfa.di.components.task.TaskComponent
import biz.selmedex.sfa.di.components.trade_outlet_info.TradeOutletInfoComponent
import biz.selmedex.sfa.di.modules.AuthorizationActivityModule
import biz.selmedex.sfa.di.modules.BaseActivityModule
import biz.selmedex.sfa.di.modules.catalog.CatalogModule
import biz.selmedex.sfa.di.modules.checkin_type.CheckinTypeModule
import biz.selmedex.sfa.di.modules.invoice.InvoiceContainerModule
import biz.selmedex.sfa.di.modules.report.ReportsModule
import biz.selmedex.sfa.di.modules.route_map.RouteMapModule
import biz.selmedex.sfa.di.modules.task.TaskModule
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule
import biz.selmedex.sfa.di.scopes.task.ActivityScope
import biz.selmedex.sfa.di.tradeoutlet.create.CreateTradeOutletComponent
import biz.selmedex.sfa.di.tradeoutlet.create.CreateTradeOutletFragmentModule
import biz.selmedex.sfa.failureDistance.FailureDistanceComponent
import biz.selmedex.sfa.failureDistance.FailureDistanceModule
import biz.selmedex.sfa.fragments.info.InvoicePositionsFragment
import biz.selmedex.sfa.globalSearch.GlobalSearchComponent
import biz.selmedex.sfa.globalSearch.GlobalSearchModule
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletActionsComponent
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletActionsModule
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletFragmentComponent
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletFragmentModule
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletListComponent
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletListContainerComponent
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletListContainerModule
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletListModule
import biz.selmedex.sfa.ui.catalog.CatalogFragmentComponent
import biz.selmedex.sfa.ui.catalog.CatalogFragmentModule
import biz.selmedex.sfa.ui.equipment.EquipmentActivity
import biz.selmedex.sfa.ui.storeCheck.StoreCheckActivity
import biz.selmedex.sfa.userProfile.UserProfileComponent
import biz.selmedex.sfa.userProfile.UserProfileModule

import dagger.Subcomponent

@ActivityScope
@Subcomponent(
        modules = [BaseActivityModule::class]
)
interface BaseActivityComponent {

    // Injection targets
    fun inject(activity: BaseActivity)

    /**
     * Dagger picks the members injector by the argument's static type, so a MainActivity passed
     * through inject(BaseActivity) gets only BaseActivity's fields; call this overload with a
     * MainActivity-typed reference.
     */
    fun inject(activity: MainActivity)

    fun inject(activity: StoreCheckActivity)

    fun inject(activity: CameraPhotosActivity)

    fun inject(activity: CustomCheckInsActivity)

    fun inject(activity: EquipmentActivity)

    /**
     * The fragment is injected from the activity-level graph, so it gets the FragmentActivity and
     * Context this component was built with.
     */
    fun inject(fragment: InvoicePositionsFragment)

    fun inject(activity: SynchronizationActivity)

    // Subcomponents
    fun plusTaskComponent(taskModule: TaskModule): TaskComponent
    /**
     * Each factory method takes the child's module instance, which the caller must supply because
     * the method declares it as a parameter. The returned child resolves its own module's bindings
     * first and inherits everything else from this component and its ancestors.
     */
    fun plusInvoiceContainerComponent(module: InvoiceContainerModule): InvoicesContainerComponent
    fun plusCatalogModule(catalogModule: CatalogModule): CatalogComponent
    /**
     * CatalogModule and CatalogFragmentModule produce separate sibling subcomponents, so an object
     * scoped in one is never shared with the other.
     */
    fun plusCatalogFragment(catalogFragmentModule: CatalogFragmentModule): CatalogFragmentComponent
    fun plusReportsComponent(module: ReportsModule): ReportsComponent
    fun plusRouteMapModule(module: RouteMapModule): RouteMapComponent
    fun plusTradeOutletFragment(module: TradeOutletFragmentModule): TradeOutletFragmentComponent
    fun plusTradeOutletListComponent(module: TradeOutletListModule): TradeOutletListComponent
    fun plusTradeOutletListContainerComponent(module: TradeOutletListContainerModule): TradeOutletListContainerComponent
    fun plusCreateTradeOutletComponent(module: CreateTradeOutletFragmentModule): CreateTradeOutletComponent
    fun plusTradeOutletActionsComponent(module: TradeOutletActionsModule): TradeOutletActionsComponent

    fun plusCheckInDialogComponent(checkInDialogModule: CheckinTypeModule): CheckinTypeComponent
    fun plusCalendarComponent(calendarModule: CalendarModule): CalendarComponent
    fun plusFailureDistanceComponent(moduleModule: FailureDistanceModule): FailureDistanceComponent
    fun plusTradeOutletInfoComponent(module: TradeOutletInfoModule): TradeOutletInfoComponent
    /**
     * AuthorizationActivityModule contributes no bindings, so AuthorizationActivity is injected
     * only from bindings inherited through this component.
     */
    fun plusAuthorizationActivityComponent(module: AuthorizationActivityModule): AuthorizationActivityComponent
    fun plusUserProfileComponent(userModule: UserProfileModule): UserProfileComponent
    fun plusGlobalSearchComponent(globalSearchModule: GlobalSearchModule): GlobalSearchComponent

}
