/*
 * Adapts the static notifyTaskReceived to an RxJava map step. The task optional passes through
 * unchanged, and the provider is called only when a task is present.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.taskInfo;

import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.useCases.survey.DataProvider;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.functions.Function;

public final class TaskDataNotifier implements Function<Optional<Task>, Optional<Task>> {
    public final DataProvider<Task> dataProvider;

    public TaskDataNotifier(DataProvider<Task> dataProvider) {
        this.dataProvider = dataProvider;
    }

    /**
     * The same optional is returned, so an empty one still flows downstream.
     */
    @Override
    public final Optional<Task> apply(Optional<Task> obj) {
        return TaskInfoDataUseCaseImpl.notifyTaskReceived(this.dataProvider, obj);
    }
}
