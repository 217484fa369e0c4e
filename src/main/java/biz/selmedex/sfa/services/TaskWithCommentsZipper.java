package biz.selmedex.sfa.services;

import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * This takes Object arguments. They arrive in zip source order, task first and comments
 * second, and are cast to match.
 */
public final class TaskWithCommentsZipper implements BiFunction<Object, Object, Object> {
    public final DocumentsUpdateService service;

    public TaskWithCommentsZipper(DocumentsUpdateService documentsUpdateService) {
        this.service = documentsUpdateService;
    }

    @Override
    public final Object apply(Object task, Object comments) {
        return service.saveTaskWithComments((Task) task, (List<TaskComment>) comments);
    }
}
