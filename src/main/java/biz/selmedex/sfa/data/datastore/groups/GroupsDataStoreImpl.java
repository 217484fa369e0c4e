/*
 * Reads groups from SQLite through StorIO, always mapping rows with GroupStorIOSQLiteGetResolver.
 * getAllGroups runs the raw SQL from buildGroupsQuery, which joins groups to availableGroup on
 * groups.id = availableGroup.groupId and adds availableGroup.level to the selected columns. The
 * two NotAvailable variants read the plain groups table with no join. One returns an Observable;
 * the other blocks the calling thread and returns the list directly.
 */
package biz.selmedex.sfa.data.datastore.groups;

import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.GroupStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GroupsDataStoreImpl extends BaseDataStoreStorIo implements GroupsDataStore {

    @Inject
    public GroupsDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    // Only groups that have an availability entry, with their level
    public final String buildGroupsQuery() {
        return new SelectSqlQueryBuilder("groups")
                .column("groups.id")
                .column("groups.name")
                .column("availableGroup.level")
                .column("groups.parentId")
                .join(getAvailableGroupJoin())
                .buildQuery();
    }

    /**
     * asRxSingle followed by toObservable means one list is emitted and the stream completes;
     * later table changes do not re-emit.
     */
    @Override
    public Observable<List<Group>> getAllGroups() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Group.class)
                .withQuery(RawQuery.builder()
                        .query(buildGroupsQuery())
                        .build())
                .withGetResolver(new GroupStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Same one-shot emission as getAllGroups, but over every row of groups, with no availableGroup
     * join.
     */
    @Override
    public Observable<List<Group>> getAllGroupsWithNotAvailable() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Group.class)
                .withQuery(Query.builder()
                        .table("groups")
                        .build())
                .withGetResolver(new GroupStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Runs the query on the calling thread and returns only when it finishes, so it should not be
     * called where blocking matters.
     */
    @Override
    public List<Group> getAllGroupsWithNotAvailableSync() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Group.class)
                .withQuery(Query.builder()
                        .table("groups")
                        .build())
                .withGetResolver(new GroupStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Holds only the table and ON condition; the join keyword comes from
     * SelectSqlQueryBuilder.join in buildGroupsQuery.
     */
    public final String getAvailableGroupJoin() {
        return "availableGroup ON groups.id = availableGroup.groupId";
    }
}
