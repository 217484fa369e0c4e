/*
 * Reads and writes tasks, task comments, photos and trade outlets through StorIOSQLite, mostly as
 * Observables that run a single query or write when subscribed. getStorIOSQLite is overridden to
 * fetch the database from the DataSource singleton, so calls through it do not use the instance
 * passed to the constructor. Comments and single tasks have their JSON fields converted into inner
 * models and are delivered on the main thread. Task lists from raw queries get no thread switch.
 */
package biz.selmedex.sfa.data.datastore.task.taskInfo;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.data.models.models.task.TaskStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TaskDataStoreImpl extends BaseDataStoreStorIo
        implements TaskDataStore {

    public TaskDataStoreImpl() {
        super(DataSource.getInstance().getStorIOSQLite());
    }

    public TaskDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @NonNull
    public final Observable<List<Task>> getTasksByQuery(String query) {
        return getStorIOSQLite().get()
                .listOfObjects(Task.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new TaskStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<DeleteResult> delete(String taskId) {
        // deleteByQuery is inherited from the base class and removes the tasks row with this id.
        return deleteByQuery(DeleteQuery.builder()
                .table("tasks")
                .where("id = ?")
                .whereArgs(taskId)
                .build());
    }

    @Override
    public Observable<List<TaskComment>> getComments(String taskId) {
        // With no get resolver given, StorIO uses its registered type mapping for TaskComment, and
        // doOnNext converts each comment's JSON into inner models before the switch to the main
        // thread.
        return getStorIOSQLite().get()
                .listOfObjects(TaskComment.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM task_comments WHERE taskId = ?")
                        .args(taskId)
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(Utils::convertJsonToInnerModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Task>> getCompletedTasksCreatedBeforeTimestamp(long createdBefore) {
        // Matches a fixed status id literal, and createdTimestamp must be strictly below
        // createdBefore, so with createdBefore 1000 a task created at 999 is returned and one
        // created at 1000 is not.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Task.class)
                .withQuery(Query.builder()
                        .table("tasks")
                        .where("statusId = ? AND createdTimestamp < ?")
                        .whereArgs("d46ca6fd-46a9-4361-a966-1d2af12fb7da", createdBefore)
                        .build())
                .withGetResolver(new TaskStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public StorIOSQLite getStorIOSQLite() {
        // Every query in this class, and any base-class call made through this getter, uses the
        // DataSource singleton's database, not the constructor argument.
        return DataSource.getInstance().getStorIOSQLite();
    }

    @Override
    public Observable<Optional<Task>> getTask(String taskId) {
        // The Optional is mapped through Utils to convert the JSON fields of any task it holds,
        // before delivery on the main thread.
        return getStorIOSQLite()
                .get()
                .object(Task.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM tasks WHERE id = ?")
                        .args(taskId)
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(Utils::convertOptionalJsonsToInnerModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final String buildTasksByTradeOutletIdsQuery(List<String> ids) {
        // getWhereInQuery builds the tradeOutletId condition from the id list, and that condition
        // goes into the SQL as text.
        return new SelectSqlQueryBuilder("tasks")
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", ids))
                .buildQuery();
    }

    @Override
    public Observable<List<Task>> getTasksByTradeOutletIds(List<String> ids) {
        return getTasksByQuery(buildTasksByTradeOutletIdsQuery(ids));
    }

    @Override
    public Observable<List<Task>> getTasksByTradeOutletIdsAndDate(List<String> ids,
                                                                  long startTimestamp,
                                                                  long endTimestamp) {
        // The timestamps are concatenated into the SQL, and BETWEEN includes both ends: with a
        // range of 1000 to 2000, tasks created at exactly 1000 or 2000 are returned.
        return getTasksByQuery(new SelectSqlQueryBuilder("tasks")
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", ids))
                .whereAnd("createdTimestamp BETWEEN " + startTimestamp + " AND " + endTimestamp)
                .buildQuery());
    }

    @Override
    public TradeOutlet getTradeOutlet(String tradeOutletId) {
        // A blocking read, unlike the other lookups in this class; StorIO yields null when no
        // outlet has this id.
        TradeOutlet tradeOutlet = getStorIOSQLite().get()
                .object(TradeOutlet.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM tradeOutlets WHERE id = ?")
                        .args(tradeOutletId)
                        .build())
                .withGetResolver(new TradeOutletStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();

        // Conversion is skipped for a missing outlet, so null is returned unchanged.
        if (tradeOutlet != null)
            tradeOutlet.convertJsonsToInnerModels();

        return tradeOutlet;
    }

    @Override
    public Observable<PutResult> saveTask(Task task) {
        // No put resolver is given, so the type mapping registered for Task decides how the row is
        // written.
        return getStorIOSQLite().put().object(task).prepare().asRxSingle().toObservable();
    }

    @Override
    public Observable<PutResult> saveTaskComment(TaskComment taskComment) {
        return getStorIOSQLite().put().object(taskComment).prepare().asRxSingle().toObservable();
    }

    @Override
    public Observable<PutResults<Photo>> saveTaskPhotos(List<Photo> listPhoto) {
        // Each photo is flagged as synced as soon as this method runs, before the put starts, so
        // the caller's objects are changed even if the returned Observable is never subscribed.
        for (Photo photo : listPhoto) {
            photo.setSync(true);
        }

        return getStorIOSQLite()
                .put()
                .objects(listPhoto)
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
