/*
 * Loads, as one RxJava chain, everything the listener needs for one trade outlet: the outlet, then
 * its relationships, then nine related lists and settings fetched together, then routes, then
 * overdue debts. Each stage passes its result to the next through flatMap and reports it to the
 * listener through doOnNext, so callbacks arrive in that order and only after the returned
 * Observable is subscribed. execute stores the listener and outlet id in fields that later stages
 * read, so a second call on the same instance redirects any load still running. Errors never reach
 * the listener; they go only to the subscriber.
 */
package biz.selmedex.sfa.useCases.order.settings.main_data;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.ComparatorRelationships;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.datastore.customer.CustomersDataStore;
import biz.selmedex.sfa.data.datastore.debt_relationship.DebtRelationshipDataStore;
import biz.selmedex.sfa.data.datastore.delivery_type.DeliveryTypesDataStore;
import biz.selmedex.sfa.data.datastore.exchange_rate.ExchangeRatesDataStore;
import biz.selmedex.sfa.data.datastore.payment_type.PaymentTypesDataStore;
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.promotion.PromotionDataStore;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStore;
import biz.selmedex.sfa.data.datastore.route.RouteDataStore;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStore;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.OverdueDebt;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.RouteWarehouse;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.useCases.order.settings.main_data.callbacks.OnReceiveMainDataListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MainDataUseCaseImpl implements MainDataUseCase {

    /**
     * Data sources for the stages, each set once by the constructor and read when its stage runs.
     */
    public TradeOutletDataStore tradeOutletDataStore;
    public CustomersDataStore customersDataStore;
    public RelationshipDataStore relationshipDataStore;
    public PriceCategoryDataStore priceCategoryDataStore;
    public PaymentTypesDataStore paymentTypesDataStore;
    public DeliveryTypesDataStore deliveryTypesDataStore;
    public DebtRelationshipDataStore debtRelationshipDataStore;
    public WarehouseDataStore warehouseDataStore;
    public ExchangeRatesDataStore exchangeRatesDataStore;
    public PromotionDataStore promotionDataStore;
    public SettingsDataStore settingsDataStore;
    public RouteDataStore routeDataStore;

    /**
     * Set by execute and read by every notify step and by dispatchMainData; a null listener throws
     * on the first emission.
     */
    public OnReceiveMainDataListener listener;
    /**
     * Set by execute and read by loadRelationshipData for the promotions query, so calling that
     * public method without execute first queries with null or with the previous outlet id.
     */
    public String tradeOutletId;

    public MainDataUseCaseImpl(TradeOutletDataStore tradeOutletDataStore,
                               CustomersDataStore customersDataStore,
                               RelationshipDataStore relationshipDataStore,
                               PriceCategoryDataStore priceCategoryDataStore,
                               PaymentTypesDataStore paymentTypesDataStore,
                               DeliveryTypesDataStore deliveryTypesDataStore,
                               DebtRelationshipDataStore debtRelationshipDataStore,
                               WarehouseDataStore warehouseDataStore,
                               ExchangeRatesDataStore exchangeRatesDataStore,
                               PromotionDataStore promotionDataStore,
                               SettingsDataStore settingsDataStore,
                               RouteDataStore routeDataStore) {

        this.tradeOutletDataStore = tradeOutletDataStore;
        this.customersDataStore = customersDataStore;
        this.relationshipDataStore = relationshipDataStore;
        this.priceCategoryDataStore = priceCategoryDataStore;
        this.paymentTypesDataStore = paymentTypesDataStore;
        this.deliveryTypesDataStore = deliveryTypesDataStore;
        this.debtRelationshipDataStore = debtRelationshipDataStore;
        this.warehouseDataStore = warehouseDataStore;
        this.exchangeRatesDataStore = exchangeRatesDataStore;
        this.promotionDataStore = promotionDataStore;
        this.settingsDataStore = settingsDataStore;
        this.routeDataStore = routeDataStore;
    }

    /**
     * Stores both arguments before building the chain. Each flatMap runs once per item the
     * previous stage emits, so a store that emits twice repeats every later stage and its
     * callbacks.
     */
    @Override
    public Observable<?> execute(String tradeOutletId, OnReceiveMainDataListener listener) {

        this.listener = listener;
        this.tradeOutletId = tradeOutletId;

        return loadTradeOutlet(tradeOutletId)
                .flatMap(tradeOutlet -> loadRelationships(tradeOutlet))
                .flatMap(relationships -> loadRelationshipData(relationships));
    }

    /**
     * Called by zip once per combined set of nine results and forwards them to the listener in a
     * fixed order, price categories first and settings last. Its raw return value becomes the item
     * zip emits.
     */
    private Observable dispatchMainData(List<PriceCategory> priceCategories,
                                        List<PaymentType> paymentTypes,
                                        List<DebtRelationship> debtRelationships,
                                        List<Customer> customers,
                                        List<Warehouse> warehouses,
                                        List<ExchangeRate> exchangeRates,
                                        List<DeliveryType> deliveryTypes,
                                        List<Promotion> promotions,
                                        Settings settings) {
        listener.onPriceCategoriesLoaded(priceCategories);
        listener.onPaymentTypesLoaded(paymentTypes);
        listener.onDebtsRelationshipLoaded(debtRelationships);
        listener.onCustomersLoaded(customers);
        listener.onWarehousesLoaded(warehouses);
        listener.onExchangeRatesLoaded(exchangeRates);
        listener.onDeliveryTypesLoaded(deliveryTypes);
        listener.onPromotionsLoaded(promotions);
        listener.onSettingsLoaded(settings);

        return Observable.empty(); //the emitted value is ignored, the next step loads routes
    }

    /**
     * The parameter is the Observable that dispatchMainData returned. Its only job is to start the
     * route query after the nine dispatch callbacks have run, once per zip emission.
     */
    @NonNull
    private ObservableSource<List<Route>> loadRoutes(Observable observable) {
        return routeDataStore.getRoutes();
    }

    private void notifyRoutesLoaded(List<Route> routes) {
        listener.onRoutesLoaded(routes);
    }

    /**
     * routes is unused; taking it only makes the debt query run after routes arrive, once per
     * route emission. Overdue debts are looked up by relationship ids alone.
     */
    @NonNull
    private ObservableSource<List<OverdueDebt>> loadOverdueDebts(List<String> relationshipsIds, List<Route> routes) {
        return debtRelationshipDataStore.getRelationshipOverdueDebts(relationshipsIds);
    }

    private void notifyOverdueDebtsLoaded(List<OverdueDebt> overdueDebts) {
        listener.onOverdueDebtsRelationshipLoaded(overdueDebts);
    }

    private void notifyRelationshipsLoaded(List<Relationship> relationships) {
        listener.onRelationshipsLoaded(relationships);
    }

    private void notifyTradeOutletLoaded(TradeOutlet tradeOutlet) {
        listener.onTradeOutletLoaded(tradeOutlet);
    }

    /**
     * Converts the outlet's JSON into inner models before notifying, so the listener and the next
     * stage both get the outlet after conversion.
     */
    public final Observable<TradeOutlet> loadTradeOutlet(String tradeOutletId) {
        return tradeOutletDataStore.getTradeOutlet(tradeOutletId)
                .doOnNext(TradeOutlet::convertJsonsToInnerModels)
                .doOnNext(this::notifyTradeOutletLoaded);
    }

    /**
     * One id per relationship, in input order; duplicates and nulls are kept, and empty input
     * gives an empty list.
     */
    @NonNull
    public final List<String> getCustomerIds(List<Relationship> relationships) {
        List<String> customerIds = new ArrayList<>();
        for (Relationship relationship : relationships) {
            customerIds.add(relationship.getCustomerId());
        }
        return customerIds;
    }

    /**
     * Concatenates each relationship's payment type ids without removing duplicates, e.g. [p1, p2]
     * and [p2] give [p1, p2, p2].
     */
    @NonNull
    public final List<String> getPaymentTypeIds(List<Relationship> relationships) {
        List<String> paymentTypeIds = new ArrayList<>();
        for (Relationship relationship : relationships) {
            paymentTypeIds.addAll(relationship.getPaymentTypeIds());
        }
        return paymentTypeIds;
    }

    /**
     * Collects each relationship's main price category and its price tiers into a set, so repeats
     * collapse and input order is lost: A with tiers [A, B] plus B with no tiers gives {A, B}.
     * Relationships without tiers add only their main id.
     */
    @NonNull
    public final List<String> getPriceCategoryIds(List<Relationship> relationships) {
        Set<String> priceCategoryIds = new HashSet<>();
        for (Relationship relationship : relationships) {
            priceCategoryIds.add(relationship.getPriceCategoryId());
            if (relationship.getPriceTiers() != null) {
                priceCategoryIds.addAll(relationship.getPriceTiers());
            }
        }

        return new ArrayList<>(priceCategoryIds);
    }

    /**
     * Both read the route from the static user settings, not from anything passed to this class;
     * loadWarehouses queries by these ids.
     */
    @NonNull
    public final List<String> getRouteWarehouseIds() {
        return AccountDataStore.getUserSettings().getRoute().getWarehouseIds();
    }

    public final List<RouteWarehouse> getRouteWarehouses() {
        return AccountDataStore.getUserSettings().getRoute().getWarehouses();
    }

    /**
     * Derives every id list once from the sorted relationships. zip waits for one item from each
     * of the nine sources and pairs items by position, so it emits as many sets as the shortest
     * source. If any source completes without emitting, nothing is dispatched and routes and
     * overdue debts are never loaded.
     */
    public final Observable<?> loadRelationshipData(List<Relationship> relationships) {
        List<String> relationshipsIds = ModelIdsProvider.getIds(relationships);
        List<String> priceCategoryIds = getPriceCategoryIds(relationships);
        List<String> paymentTypeIds = getPaymentTypeIds(relationships);
        List<String> customerIds = getCustomerIds(relationships);
        List<RouteWarehouse> routeWarehouses = getRouteWarehouses();

        // The promotions query uses the tradeOutletId field, not an argument of this method.
        return Observable.zip(priceCategoryDataStore.getPriceCategories(priceCategoryIds),
                paymentTypesDataStore.getPaymentTypes(paymentTypeIds),
                debtRelationshipDataStore.getRelationshipDebts(relationshipsIds),
                customersDataStore.getCustomers(customerIds),
                loadWarehouses(routeWarehouses),
                exchangeRatesDataStore.getExchangeRates(),
                deliveryTypesDataStore.getDeliveryTypes(),
                promotionDataStore.getAllPromotionTradeOutlet(tradeOutletId),
                settingsDataStore.getSettingsObservable(),
                (priceCategories, paymentTypes, debtRelationships, customers, warehouses,
                        exchangeRates, deliveryTypes, promotions, settings) -> dispatchMainData
                        (priceCategories, paymentTypes, debtRelationships, customers, warehouses,
                                exchangeRates, deliveryTypes, promotions, settings))
                .flatMap(this::loadRoutes)
                .doOnNext(this::notifyRoutesLoaded)
                .flatMap(routes -> loadOverdueDebts(relationshipsIds, routes))
                .doOnNext(this::notifyOverdueDebtsLoaded);
    }

    /**
     * Fetches warehouses by the route's warehouse ids and copies each matching route entry's order
     * index onto them, mutating the emitted objects. With a null or empty routeWarehouses the list
     * passes through unchanged. If several entries share a warehouse id the last one wins, and a
     * null id on either side never matches.
     */
    @NonNull
    public final Observable<List<Warehouse>> loadWarehouses(List<RouteWarehouse> routeWarehouses) {
        return warehouseDataStore.getWarehouses(getRouteWarehouseIds())
                .doOnNext(warehouses -> {
                    if (!CollectionsUtils.notNullAndNotEmpty(routeWarehouses)) {
                        return;
                    }

                    for (Warehouse warehouse : warehouses) {
                        for (RouteWarehouse routeWarehouse : routeWarehouses) {
                            if (routeWarehouse.getWarehouseId() != null
                                    && warehouse.getId() != null
                                    && warehouse.getId().equals(routeWarehouse.getWarehouseId())) {
                                warehouse.setOrderIndex(routeWarehouse.getOrderIndex());
                            }
                        }
                    }
                });
    }

    /**
     * Requests the outlet's relationships for the current day and converts their JSON. It then
     * sorts a copy with a comparator built from the outlet's own relationship list. Since
     * Collections.sort works in place, the copy leaves the store's list unsorted; the listener and
     * the next stage get the sorted copy.
     */
    public final Observable<List<Relationship>> loadRelationships(TradeOutlet tradeOutlet) {
        List<String> relationshipIds = ModelIdsProvider.getIds(tradeOutlet.getRelationships());

        return relationshipDataStore.getRelationships(relationshipIds, DateUtils.getCurrentDayInMillis())
                .doOnNext(Utils::convertJsonToInnerModels)
                .map(relationships -> {
                    List<Relationship> sortedRelationships = new ArrayList<>(relationships);
                    Collections.sort(sortedRelationships, new ComparatorRelationships(tradeOutlet.getRelationships()));
                    return sortedRelationships;
                })
                .doOnNext(this::notifyRelationshipsLoaded);
    }

}
