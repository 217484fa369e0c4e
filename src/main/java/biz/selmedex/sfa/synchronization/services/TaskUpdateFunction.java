/*
 * Maps the server's UpdateResponse for one task back to that task. apply passes the task and the
 * cast response to SendAllDataHelper.onTaskResponse, then emits the captured task rather than the
 * response.
 */
package biz.selmedex.sfa.synchronization.services;

import biz.selmedex.sfa.data.models.models.UpdateResponse;
import biz.selmedex.sfa.data.models.models.task.Task;

import io.reactivex.functions.Function;

public final class TaskUpdateFunction implements Function {
    public final Task task;
    public final SendAllDataHelper instance;

    public TaskUpdateFunction(SendAllDataHelper instance, Task task) {
        this.instance = instance;
        this.task = task;
    }

    @Override
    public final Object apply(Object obj) {
        this.instance.onTaskResponse(this.task, (UpdateResponse) obj);
        return this.task;
    }
}
