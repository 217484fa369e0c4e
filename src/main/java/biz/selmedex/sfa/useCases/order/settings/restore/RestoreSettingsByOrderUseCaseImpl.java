/*
 * Rebuilds order-relationship settings from a saved order through one chained Observable. The
 * chain reads the routes to pick a price policy, loads the order and its relationship, and loads
 * the requested entity properties. It then maps all of these into settings and attaches product
 * states fetched for the order. Intermediate results are kept in instance fields by doOnNext steps
 * and read back by later steps, so each step relies on the earlier ones having run for the same
 * emission.
 */
package biz.selmedex.sfa.useCases.order.settings.restore;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStore;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.route.RouteDataStore;
import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.data.models.models.PricePolicy;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.useCases.order.settings.mappers.OrderSettingsMapper;
import biz.selmedex.sfa.useCases.order.settings.validation.ProductStates;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class RestoreSettingsByOrderUseCaseImpl implements RestoreSettingsByOrderUseCase {

    /**
     * These fields hold the latest values from a getSettings chain. mapSettings and
     * applyProductStates read them instead of taking them as arguments.
     */
    public Order order;

    public Relationship relationship;

    public PricePolicy pricePolicy;

    public List<EntityProperty> entityProperties;

    public OrderRelationshipSettings settings;

    public final OrderDataStore orderDataStore;

    public final RelationshipDataStore relationshipDataStore;

    public final EntityPropertyDataStore entityPropertyDataStore;

    public final RouteDataStore routeDataStore;

    public final RestoreOrderPositionsUseCase restoreOrderPositionsUseCase;

    @Inject
    public RestoreSettingsByOrderUseCaseImpl(OrderDataStoreImpl orderDataStore, RelationshipDataStoreImpl relationshipDataStore, EntityPropertyDataStoreImpl entityPropertyDataStore, RouteDataStoreImpl routeDataStore, RestoreOrderPositionsUseCase restoreOrderPositionsUseCase) {
        this.orderDataStore = orderDataStore;
        this.relationshipDataStore = relationshipDataStore;
        this.entityPropertyDataStore = entityPropertyDataStore;
        this.routeDataStore = routeDataStore;
        this.restoreOrderPositionsUseCase = restoreOrderPositionsUseCase;
    }

    @Override
    public Observable<OrderRelationshipSettings> getSettings(String orderId, List<String> propertyIds) {

        // Each doOnNext setter runs synchronously before the item reaches the next flatMap, which
        // keeps the stored fields current when mapSettings reads them. If the order is absent,
        // filter drops it and the returned Observable emits no settings at all.
        return routeDataStore.getRoutes()
                .doOnNext(this::setPricePolicy)
                .flatMap(routes -> fetchOrder(orderId, routes))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .doOnNext(this::setOrder)
                .flatMap(this::fetchRelationship)
                .doOnNext(this::setRelationship)
                .flatMap(relationshipOpt -> fetchEntityProperties(propertyIds, relationshipOpt))
                .doOnNext(this::setEntityProperties)
                .flatMap(this::mapSettings)
                .flatMap(settings -> fetchProductStates(orderId, settings))
                .map(this::applyProductStates);

    }

    /**
     * The routes argument is not read. It only chains the order lookup after the route emission,
     * so the price policy is set first.
     */
    private ObservableSource<Optional<Order>> fetchOrder(String orderId, List routes) {
        return orderDataStore.getOrder(orderId);
    }

    private void setOrder(Order order) {
        this.order = order;
    }

    private ObservableSource<Optional<Relationship>> fetchRelationship(Order order) {
        return relationshipDataStore.getRelationship(order.getRelationshipId());
    }

    /**
     * An absent relationship leaves the field unchanged, so mapSettings receives whatever it
     * already held, or null if nothing was ever set.
     */
    private void setRelationship(Optional<Relationship> relationshipOpt) {
        if (relationshipOpt.isPresent())
            relationship = relationshipOpt.get();
    }

    /**
     * The relationship argument is not read; the property ids alone decide what is loaded.
     */
    private ObservableSource<List<EntityProperty>> fetchEntityProperties(List<String> propertyIds, Optional<Relationship> relationshipOpt) {
        return entityPropertyDataStore.getEntityProperties(propertyIds);
    }

    private void setEntityProperties(List<EntityProperty> entityProperties) {
        this.entityProperties = entityProperties;
    }

    /**
     * Takes the properties as an argument, but reads the order, relationship and price policy from
     * fields set earlier in the chain.
     */
    private ObservableSource<OrderRelationshipSettings> mapSettings(List<EntityProperty> entityProperties) {
        return Observable.just(OrderSettingsMapper.mapFromOrder(order, relationship, pricePolicy, entityProperties));
    }

    /**
     * Stores the settings so that applyProductStates, which receives only the product states, can
     * attach them to the same object.
     */
    private ObservableSource<ProductStates> fetchProductStates(String orderId, OrderRelationshipSettings settings) {
        this.settings = settings;
        return restoreOrderPositionsUseCase.getProductStates(orderId, settings);
    }

    private OrderRelationshipSettings applyProductStates(ProductStates productStates) {
        settings.setProductStates(productStates);
        return settings;
    }

    /**
     * Uses only the first route. For a list rejected by CollectionsUtils.notNullAndNotEmpty, or a
     * null first element, it returns early and pricePolicy keeps its earlier value. Otherwise
     * convertJsonsToInnerModels is called before getOrderPricePolicy, so the policy is read after
     * that conversion.
     */
    public void setPricePolicy(List<Route> routes) {
        if (!CollectionsUtils.notNullAndNotEmpty(routes) || routes.get(0) == null)
            return;

        Route route = routes.get(0);
        route.convertJsonsToInnerModels();
        pricePolicy = route.getOrderPricePolicy();
    }

}
