/*
 * Builds three task-count statistics for the inherited trade outlet ids by running three raw SQL
 * queries through the inherited storIO. Each query starts from buildTaskQuery and appends its own
 * status or deadline condition. The row count is turned into a Statistic with an icon, circle,
 * label and color. getStatisticList zips the three into one list. Each query runs with the
 * schedulers from RxTransformers.applySchedulers.
 */
package biz.selmedex.sfa.core.utils.statistics;

import android.content.Context;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskStorIOSQLiteGetResolver;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;

import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TaskStatisticsProvider extends BaseStatistics {


    public TaskStatisticsProvider(Context context, List<String> tradeOutletIds, boolean isCheck) {
        super(context, tradeOutletIds, isCheck);
    }

    public Observable<List<Statistic>> getStatisticList() {
        // Each source is a single converted to an observable, so it emits once, and zip emits one
        // list. That list comes only after all three queries finish, and an error in any one of
        // them fails the whole result.
        return Observable.zip(overdueStatistic(),
                notCompletedStatistic(),
                toCompleteStatistic(),
                (overdue, notCompleted, toComplete) -> {
                    // The list order is fixed as overdue, not completed, to complete, whatever
                    // order the sources finish in.
                    List<Statistic> list = new ArrayList<>();
                    list.add(overdue);
                    list.add(notCompleted);
                    list.add(toComplete);
                    return list;
                });
    }

    /**
     * Counts the tasks whose statusId matches one fixed status id.
     */
    public final Observable<Statistic> notCompletedStatistic() {
        return storIO.get().
                listOfObjects(Task.class).withQuery(
                RawQuery.builder().query(buildTaskQuery(tradeOutletIds) + " AND statusId is 'b560a792-63ba-4389-b6e3-38e46aed7bc0'").build()
        ).withGetResolver(new TaskStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .flatMap(new Function<List<Task>, Observable<biz.selmedex.sfa.ui.invoice.model.statistic.Statistic>>() {
                    @Override
                    public Observable<Statistic> apply(List<Task> taskList) {
                        // Whole rows are loaded, and only their number is shown, as text: for
                        // example 3 tasks give "3" and an empty result gives "0".
                        Statistic statistic = new Statistic(
                                R.drawable.ic_notification_alert,
                                R.drawable.circle_red,
                                getString(R.string.task_not_completed),
                                String.valueOf(taskList.size()),
                                R.color.color_main_red);
                        return Observable.just(statistic);
                    }
                });
    }

    /**
     * The current time is read when this method is called, not when the observable is subscribed,
     * so a reused observable compares against a stale moment. Overdue means the dateTillTimestamp
     * is below that time and the status is not the fixed id that toCompleteStatistic also
     * excludes.
     */
    public final Observable<Statistic> overdueStatistic() {
        return storIO.get().
                listOfObjects(Task.class).withQuery(
                RawQuery.builder().query(buildTaskQuery(tradeOutletIds) + " AND dateTillTimestamp < "+ System.currentTimeMillis()
                        +" AND statusId != 'd46ca6fd-46a9-4361-a966-1d2af12fb7da'").build())
                .withGetResolver(new TaskStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .flatMap(new Function<List<Task>, Observable<biz.selmedex.sfa.ui.invoice.model.statistic.Statistic>>() {
                    @Override
                    public Observable<Statistic> apply(List<Task> taskList) {
                        Statistic statistic = new Statistic(
                                R.drawable.ic_notification_alert,
                                R.drawable.circle_red,
                                getString(R.string.overdue),
                                String.valueOf(taskList.size()),
                                R.color.color_main_red);
                        return Observable.just(statistic);
                    }
                });
    }

    /**
     * Counts every task whose status differs from the same fixed id that overdueStatistic
     * excludes. Overdue tasks meet this condition too, so the overdue count is never larger than
     * this one.
     */
    public final Observable<Statistic> toCompleteStatistic() {
        return storIO.get().
                listOfObjects(Task.class).withQuery(
                RawQuery.builder().query(buildTaskQuery(tradeOutletIds) + " AND statusId != 'd46ca6fd-46a9-4361-a966-1d2af12fb7da'").build())
                .withGetResolver(new TaskStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .compose(RxTransformers.applySchedulers())
                .flatMap(new Function<List<Task>, Observable<biz.selmedex.sfa.ui.invoice.model.statistic.Statistic>>() {
                    @Override
                    public Observable<Statistic> apply(List<Task> taskList) {
                        Statistic statistic = new Statistic(
                                R.drawable.ic_notification,
                                R.drawable.circle_green,
                                getString(R.string.to_complete),
                                String.valueOf(taskList.size()),
                                R.color.color_royal_green);
                        return Observable.just(statistic);
                    }
                });
    }

    /**
     * Callers append " AND ..." to the result, so the clause from QueryHelper.buildWhereString
     * must form a complete condition on its own.
     */
    @NonNull
    public final String buildTaskQuery(List<String> tradeOutletIds) {
        return "SELECT * FROM tasks WHERE " + QueryHelper.buildWhereString("tradeOutletId", tradeOutletIds);
    }
}
