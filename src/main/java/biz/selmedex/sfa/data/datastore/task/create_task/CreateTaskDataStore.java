/*
 * Empty interface for task-creation storage; it declares no operations.
 */
package biz.selmedex.sfa.data.datastore.task.create_task;

public interface CreateTaskDataStore {
}
