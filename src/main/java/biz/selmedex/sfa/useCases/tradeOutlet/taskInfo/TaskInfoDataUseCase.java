/*
 * Loads what a task screen shows. The results are pushed through callback providers instead of
 * being returned.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.taskInfo;

import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.useCases.survey.DataProvider;

import java.util.List;

public interface TaskInfoDataUseCase {
    /**
     * The task, its sorted comments and a one-line trade outlet label each arrive through their
     * own provider.
     */
    void getTask(String taskId, DataProvider<Task> onTaskLoaded, DataProvider<List<TaskComment>> onTaskCommentsLoaded, DataProvider<String> onTradeOutletLoaded);
    /**
     * The history store is supplied per call rather than held by the implementation.
     */
    void getHistories(String taskId, HistoryDataStore historyDataStore, DataProvider<List<History>> onHistoriesLoaded);
}
