/*
 * Finds a single equipment row by barcode and outlet in the local SQLite store through StorIO and
 * delivers the answer on the Android main thread.
 */
package biz.selmedex.sfa.data.datastore.equipment.scanResult;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.EquipmentStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ScanResultDataStoreImpl extends BaseDataStoreStorIo implements ScanResultDataStore {

    public ScanResultDataStoreImpl(StorIOSQLite storio) {
        super(storio);
    }

    @Override
    public Observable<Optional<Equipment>> getEquipmentByBarcode(String barcode, String tradeOutletId) {
        // Both conditions must hold, so a barcode known only at another outlet gives an empty
        // Optional rather than an error. Asking for one object means the stream emits exactly
        // once.
        return getStorIOSQLite().get()
                .object(Equipment.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM equipment WHERE barcode = ? AND tradeOutletId = ?")
                        .args(barcode, tradeOutletId)
                        .build())
                .withGetResolver(new EquipmentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());

    }


}
