/*
 * Pairs the refund screen with its presenter: Action holds the screen's calls to load, restore a
 * draft and report changed settings, and View holds the presenter's callbacks with settings,
 * exchange rates, price policy and a restored draft.
 */
package biz.selmedex.sfa.ui.refund.createRefund;

import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PricePolicy;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;

import java.util.List;

public interface CreateRefundContract {

    interface View {
        void setupProductsAdapter(RefundRelationshipSettings settings);
        void onExchangeRatesLoaded(List<ExchangeRate> exchangeRates);
        void notifyProductsAdapter();
        void setPricePolicy(PricePolicy pricePolicy);
        void onDraftRestored(RefundRelationshipSettings relationshipSettings);
    }

    interface Action {
        void loadInitialData(RefundRelationshipSettings settings);
        void restoreDraft(String draftId);
        void onSettingsUpdated(RefundRelationshipSettings settings);
    }

}
