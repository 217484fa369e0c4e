package biz.selmedex.sfa.synchronization.utils;

import biz.selmedex.sfa.data.models.models.task.Task;

import io.reactivex.functions.Function;

/**
 * Runs prepareTask on one task and emits that same task object.
 */
public final class UnsyncedTaskProcessor implements Function {
    public static final UnsyncedTaskProcessor instance = new UnsyncedTaskProcessor();

    @Override
    public final Object apply(Object obj) {
        Task task = (Task) obj;
        UnsyncedModelsGetHelper.prepareTask(task);
        return task;
    }
}
