/*
 * Defines the two sides of the refund details screen. The Action side takes a refund id to load.
 * The View side receives results through three separate callbacks: positions with their
 * packagings, the header and text data, and the status history. Linked records that can be absent
 * arrive as Optional, while collections arrive as plain lists.
 */
package biz.selmedex.sfa.ui.refund.refundInfo;

import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.Packaging;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.refund.RefundReason;

import com.pushtorefresh.storio3.Optional;

import java.util.List;

public interface RefundInfoContract {
    interface Action {
        void loadData(String refundId);
    }

    interface View {
        void onPositionsLoaded(List<RefundPosition> positions, List<Packaging> packagings);

        /**
         * Any Optional may be empty. The fragment then leaves the matching text unchanged or hides
         * its row.
         */
        void onTextDataLoaded(Refund refund,
                              Optional<Customer> customer,
                              Optional<TradeOutlet> tradeOutlet,
                              Optional<PaymentType> paymentType,
                              Optional<Warehouse> warehouse,
                              Optional<RefundReason> refundReason,
                              List<RefundSum> refundSums,
                              List<EntityProperty> properties);

        void onHistoriesLoaded(List<History> histories);
    }
}
