/*
 * Computes the remaining limit of a relationship: the configured limit minus outstanding debts
 * minus current order totals. Debts and order totals are both converted into the relationship
 * currency through ExchangeUtils. getAvailableLimit combines getGeneralDebt and
 * sumOrdersInRelationshipCurrency. The fields are public, and relationshipSettings can be swapped
 * with setRelationshipSettings, so results follow whichever settings are current at call time.
 */
package biz.selmedex.sfa.order.utils;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider;

import java.util.ArrayList;
import java.util.List;

public class LimitUtils {

    public Settings settings;
    public OrderRelationshipSettings relationshipSettings;
    public ExchangeUtils exchangeUtils;
    public OrderSumProvider orderSumProvider;

    public LimitUtils(Settings settings, OrderRelationshipSettings relationshipSettings, ExchangeUtils exchangeUtils, OrderSumProvider orderSumProvider) {
        this.settings = settings;
        this.relationshipSettings = relationshipSettings;
        this.exchangeUtils = exchangeUtils;
        this.orderSumProvider = orderSumProvider;
    }

    /**
     * Returns 0 when hasValidCurrencies fails or the list is null or empty. Amounts already in
     * targetCurrencyIso are added as they are, others are multiplied by their exchange rate, and
     * amounts with no rate are skipped. Example: 100 in the target currency plus 50 at rate 1.1
     * gives 155.
     */
    public final double sumDebtRelationships(List<DebtRelationship> debtRelationships, String targetCurrencyIso) {
        double sum = 0d;

        if (hasValidCurrencies() && CollectionsUtils.notNullAndNotEmpty(debtRelationships)) {
            for (DebtRelationship relationship : debtRelationships) {
                ExchangeRate exchange = exchangeUtils.getExchange(relationship.getCurrencyIso(), targetCurrencyIso);
                if (relationship.getCurrencyIso().equals(targetCurrencyIso)) {
                    sum += relationship.getSum();
                } else if (exchange != null) {
                    sum += relationship.getSum() * exchange.getRate();
                }
            }
        }

        return sum;
    }

    /**
     * True only when exchange data exists and ExchangeUtils accepts it for every currency key held
     * in the DataSource singleton's currency map.
     */
    public final boolean hasValidCurrencies() {
        return !exchangeUtils.isEmpty() && exchangeUtils.isValid(
                new ArrayList<>(DataSource.getInstance().getCurrenciesMap().keySet()));
    }

    public final double sumOrdersInRelationshipCurrency() {
        double sum = 0d;
        String relationshipCurrencyIso = relationshipSettings.getRelationshipIso();

        // Unlike sumDebtRelationships, no hasValidCurrencies gate applies here. A sum whose
        // currency is null skips the equality branch and is added only if a rate is found for it.
        List<Sum> sums = orderSumProvider.getSums(null, null, null);
        for (Sum s : sums) {
            ExchangeRate exchange = exchangeUtils.getExchange(s.getCurrencyIso(), relationshipCurrencyIso);
            if (s.getCurrencyIso() != null && s.getCurrencyIso().equals(relationshipCurrencyIso)) {
                sum += s.getSum();
            } else if (exchange != null) {
                sum += s.getSum() * exchange.getRate();
            }
        }
        return sum;
    }

    @Nullable
    public Double getAvailableLimit() {
        // Null means no limit is configured. Example: limit 1000, debt 155 and orders 300 give
        // 545. The result can go negative.
        Double limit = relationshipSettings.getLimit();
        return limit == null ? null : limit -
                getGeneralDebt() - sumOrdersInRelationshipCurrency();
    }

    public double getGeneralDebt() {
        return sumDebtRelationships(relationshipSettings.getDebtRelationships(), relationshipSettings.getRelationshipIso());
    }

    @Nullable
    public Double getLimit() {
        return relationshipSettings.getLimit();
    }

    public void setRelationshipSettings(OrderRelationshipSettings relationshipSettings) {
        this.relationshipSettings = relationshipSettings;
    }
}
