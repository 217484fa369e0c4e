/*
 * Loads entity properties by id from the local SQLite store through StorIO. The query is built in
 * a separate method, and the id filter becomes part of the SQL text itself.
 */
package biz.selmedex.sfa.data.datastore.entity_property;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.EntityPropertyStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class EntityPropertyDataStoreImpl extends BaseDataStoreStorIo implements EntityPropertyDataStore{

    @Inject
    public EntityPropertyDataStoreImpl(StorIOSQLite storio) {
        super(storio);
    }

    @NonNull
    public final RawQuery buildEntityPropertiesQuery(Iterable<String> ids) {
        return RawQuery.builder()
                .query("SELECT * FROM entityProperties" + QueryHelper.getQuery("id", ids))
                .build();
    }

    @Override
    public Observable<List<EntityProperty>> getEntityProperties(Iterable<String> ids) {
        // Emits the mapped list once and then completes.
        return getStorIOSQLite()
                .get()
                .listOfObjects(EntityProperty.class)
                .withQuery(buildEntityPropertiesQuery(ids))
                .withGetResolver(new EntityPropertyStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
