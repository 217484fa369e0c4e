/*
 * Receives the results of a MainDataUseCaseImpl load, one callback per kind of data. That caller
 * invokes them in declaration order: outlet, relationships, the nine dispatched together, routes,
 * then overdue debts. A callback fires again if an upstream source emits again, and none of them
 * reports errors.
 */
package biz.selmedex.sfa.useCases.order.settings.main_data.callbacks;

import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.OverdueDebt;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;

import java.util.List;

public interface OnReceiveMainDataListener {

    /**
     * Receives the outlet after its JSON has been converted.
     */
    void onTradeOutletLoaded(TradeOutlet tradeOutlet);

    /**
     * Receives the relationships already sorted.
     */
    void onRelationshipsLoaded(List<Relationship> relationships);

    void onPriceCategoriesLoaded(List<PriceCategory> priceCategories);

    void onPaymentTypesLoaded(List<PaymentType> paymentTypes);

    void onDebtsRelationshipLoaded(List<DebtRelationship> debtRelationships);

    void onCustomersLoaded(List<Customer> customers);

    void onWarehousesLoaded(List<Warehouse> warehouses);

    void onExchangeRatesLoaded(List<ExchangeRate> exchangeRates);

    void onDeliveryTypesLoaded(List<DeliveryType> deliveryTypes);

    void onPromotionsLoaded(List<Promotion> promotions);

    /**
     * Takes a single object, unlike the list callbacks, because the settings source emits one
     * Settings.
     */
    void onSettingsLoaded(Settings settings);

    void onRoutesLoaded(List<Route> routes);

    /**
     * Last callback of a load; the debts were queried with the ids of all loaded relationships.
     */
    void onOverdueDebtsRelationshipLoaded(List<OverdueDebt> overdueDebts);

}
