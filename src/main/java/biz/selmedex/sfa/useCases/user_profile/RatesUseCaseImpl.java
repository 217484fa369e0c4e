/*
 * Computes rates for a period as totals per property. The property ids found in the order totals
 * choose which entity properties are loaded. Orders in the period, except canceled and draft ones,
 * get their positions attached with blocking lookups. Those positions are then matched to
 * products, and each match becomes a PositionInfo holding its quantity and properties. zipWith
 * pairs the entity properties with the position infos, and computeRates sums quantity times value
 * into one Rate per entity property. The schedulers come from RxTransformers.applySchedulers.
 */
package biz.selmedex.sfa.useCases.user_profile;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStore;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.OrderTotals;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.user_profile.dialogs.models.Rate;
import biz.selmedex.sfa.useCases.user_profile.models.PositionInfo;

import io.reactivex.Observable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class RatesUseCaseImpl implements RatesUseCase {
    public OrderDataStore orderDataStore;
    public OrderTotalDataStore orderTotalDataStore;
    public ProductDataStore productDataStore;
    public EntityPropertyDataStore entityPropertyDataStore;
    public OrderPositionDataStore orderPositionDataStore;

    /**
     * Injected by Dagger. The order of the constructor arguments is the one
     * RatesUseCaseImpl_Factory relies on.
     */
    @Inject
    public RatesUseCaseImpl(
            OrderDataStore orderDataStore,
            OrderTotalDataStore orderTotalDataStore,
            ProductDataStore productDataStore,
            EntityPropertyDataStore entityPropertyDataStore,
            OrderPositionDataStore orderPositionDataStore
    ) {
        this.productDataStore = productDataStore;
        this.orderDataStore = orderDataStore;
        this.orderTotalDataStore = orderTotalDataStore;
        this.entityPropertyDataStore = entityPropertyDataStore;
        this.orderPositionDataStore = orderPositionDataStore;
    }

    @Override
    public Observable<List<Rate>> getRates(long startPeriod, long endPeriod) {
        // zipWith pairs the n-th emission of each stream. If either stream emits nothing, getRates
        // emits nothing.
        return orderTotalDataStore.getOrderTotals()
                .flatMap(this::loadEntityProperties)
                .zipWith(
                        getPositionInfos(startPeriod, endPeriod),
                        this::computeRatesFor
                )
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Only swaps the argument order to fit zipWith's (entity properties, position infos)
     * signature.
     */
    private List<Rate> computeRatesFor(List<EntityProperty> entityProperties, List<PositionInfo> positionInfos) {
        return computeRates(positionInfos, entityProperties);
    }

    public final Observable<List<PositionInfo>> getPositionInfos(long startPeriod, long endPeriod) {
        return loadOrders(startPeriod, endPeriod)
                .flatMap(this::buildPositionInfos);
    }

    /**
     * Blocking lookup. It changes the given orders, and it must run before buildPositionInfos,
     * which reads the attached positions.
     */
    public final void loadPositionsForOrders(List<Order> orders) {
        List<String> orderIds = ModelIdsProvider.getIds(orders);
        List<OrderPosition> positions = orderPositionDataStore.getPositionsByOrderIdsSync(orderIds);
        attachPositions(orders, positions);
    }

    /**
     * Yields one info per matching position and product pair. Positions whose product has no
     * properties are skipped. The product's first property id becomes the info's key.
     */
    public final Observable<List<PositionInfo>> buildPositionInfos(List<Order> orders) {
        // Every position is checked against every product, so the cost is positions × products. A
        // position that matches two products with the same id yields two infos.
        ArrayList<PositionInfo> results = new ArrayList<>();
        List<OrderPosition> positions = collectPositions(orders);
        List<String> productIds = getProductIds(positions);
        List<Product> products = loadProducts(productIds);
        for (OrderPosition position : positions) {
            for (Product product : products) {
                if (position.getProductId().equals(product.getId())) {
                    // Runs on each match, before getProperties is read.
                    product.convertJsonsToInnerModels();
                    if (!CollectionsUtils.notNullAndNotEmpty(product.getProperties()))
                        continue;
                    String propertyId = product.getProperties().get(0).getPropertyId();
                    results.add(new PositionInfo(propertyId, position.getQuantity(), product.getProperties()));
                }
            }
        }
        return Observable.just(results);
    }

    public final List<Product> loadProducts(List<String> productIds) {
        return productDataStore.getProductsSync(productIds);
    }

    /**
     * Each order's JSON is converted before its positions list is appended to. Positions that
     * match no order are dropped, and a second call on the same orders adds the positions again.
     */
    public final void attachPositions(List<Order> orders, List<OrderPosition> positions) {
        for (Order order : orders) {
            order.convertJsonsToInnerModels();
            for (OrderPosition position : positions) {
                if (order.getId().equals(position.getOrderId())) {
                    order.getPositions().add(position);
                }
            }
        }
    }

    /**
     * One id per position, in order. Duplicates are kept when several positions share a product.
     */
    public final List<String> getProductIds(List<OrderPosition> positions) {
        List<String> productIds = new ArrayList<>();
        for (OrderPosition position : positions) {
            productIds.add(position.getProductId());
        }
        return productIds;
    }

    /**
     * Flattens the positions in order, then in each order's own list order. It relies on
     * attachPositions having run first.
     */
    public final List<OrderPosition> collectPositions(List<Order> orders) {
        List<OrderPosition> results = new ArrayList<>();
        for (Order order : orders) {
            results.addAll(order.getPositions());
        }
        return results;
    }

    /**
     * The id list may hold duplicates, one per order total. Whatever the store does with them
     * decides what is loaded.
     */
    public final Observable<List<EntityProperty>> loadEntityProperties(List<OrderTotals> orderTotals) {
        List<String> entityPropertyIds = getPropertyIds(orderTotals);
        return entityPropertyDataStore.getEntityProperties(entityPropertyIds);
    }

    /**
     * One id per order total, with duplicates kept.
     */
    public final List<String> getPropertyIds(List<OrderTotals> orderTotals) {
        List<String> result = new ArrayList<>();
        for (OrderTotals orderTotal : orderTotals) {
            result.add(orderTotal.getPropertyId());
        }
        return result;
    }

    /**
     * Builds one rate per entity property. Product properties that are not entity properties are
     * skipped. Every other product property's value, times the quantity, is added to the rate of
     * that same property.
     */
    public final List<Rate> computeRates(List<PositionInfo> positionInfos, List<EntityProperty> entityProperties) {
        Set<String> propertiesIds = new HashSet<>(ModelIdsProvider.getIds(entityProperties));
        Map<String, Rate> rates = createRateMap(entityProperties);
        for (PositionInfo info : positionInfos) {
            for (Property property : info.getProperties()) {
                // This check means rates.get below never misses, since the set and the map hold
                // the same ids.
                if (!propertiesIds.contains(property.getPropertyId())) continue;
                Rate rate = rates.get(property.getPropertyId());
                double value = rate.getValue();
                try {
                    // E.g. quantity 3 with value "1,5" adds 3×1.5 = 4.5 to that property's rate.
                    // An unparseable value adds nothing, but the name is still set.
                    value += info.getQuantity() * NumberUtils.parseDoubleWithCommaOrDot(property.getValue());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The name is reset to the entity property name of this product property.
                rate.setName(getPropertyName(property.getPropertyId(), entityProperties));
                // The sum is written back every time, so several infos that share a property add
                // up in the same Rate.
                rate.setValue(value);
            }
        }
        // The order comes from the HashMap and is not specified. Entity properties that no
        // position touches still get a Rate.
        return new ArrayList<>(rates.values());
    }

    /**
     * A linear search that returns the first match by id, or an empty name when none matches.
     */
    public final String getPropertyName(String propertyId, List<EntityProperty> properties) {
        for (EntityProperty property : properties) {
            if (property.getId().equals(propertyId)) {
                return property.getName();
            }
        }
        return "";
    }

    /**
     * Rates are keyed by entity property id. With duplicate ids, the later property replaces the
     * earlier Rate.
     */
    public final Map<String, Rate> createRateMap(List<EntityProperty> properties) {
        Map<String, Rate> rates = new HashMap<>();
        for (EntityProperty property : properties) {
            rates.put(property.getId(), new Rate(property.getName()));
        }
        return rates;
    }

    /**
     * doOnNext attaches the positions before the list reaches buildPositionInfos downstream.
     */
    public final Observable<List<Order>> loadOrders(long startPeriod, long endPeriod) {
        return orderDataStore.getOrdersBetweenDatesExceptCanceledAndDraft(startPeriod, endPeriod)
                .doOnNext(this::loadPositionsForOrders);
    }

}
