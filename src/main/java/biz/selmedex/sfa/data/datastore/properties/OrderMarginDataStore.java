/*
 * Contract for writing a list of order margins in one blocking call that returns the put results.
 */
package biz.selmedex.sfa.data.datastore.properties;

import biz.selmedex.sfa.data.models.models.OrderMargin;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import java.util.List;

public interface OrderMarginDataStore {
    PutResults<OrderMargin> putOrderMarginsBlocking(final List<OrderMargin> orderMargins);
}
