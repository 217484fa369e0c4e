/*
 * Declares a lookup of one trade outlet format by its id, emitted as an Optional.
 */
package biz.selmedex.sfa.data.datastore.format;

import biz.selmedex.sfa.data.models.models.TradeOutletFormat;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;

public interface TradeOutletFormatDataStore {


    Observable<Optional<TradeOutletFormat>> getFormat(String formatId);
}
