/*
 * Bundles the put, get and delete resolvers for UnsyncedPhoto, so StorIO can store, read and
 * remove these records through one registered mapping.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class UnsyncedPhotoSQLiteTypeMapping extends SQLiteTypeMapping<UnsyncedPhoto> {
    public UnsyncedPhotoSQLiteTypeMapping() {
        super(new UnsyncedPhotoStorIOSQLitePutResolver(),
                new UnsyncedPhotoStorIOSQLiteGetResolver(),
                new UnsyncedPhotoStorIOSQLiteDeleteResolver()
        );
    }
}
