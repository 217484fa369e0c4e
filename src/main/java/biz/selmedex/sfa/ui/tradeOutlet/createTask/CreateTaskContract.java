/*
 * Defines the two sides of task creation: the View receives save results, errors and the loaded
 * outlet, and the Action presenter takes the view, loads the trade outlet and saves a task.
 */
package biz.selmedex.sfa.ui.tradeOutlet.createTask;

import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.task.Task;

import java.util.List;

public interface CreateTaskContract {

    interface View {

        void onFieldsWithSpaces();

        void onTaskSaved(Task task);

        void onTradeOutletInited(TradeOutlet tradeOutlet);
    }


    interface Action {

        void setView(View view);

        void initTradeOutlet(String tradeOutletId);

        void saveTask(String taskTag, String  taskName, String taskDescription, long selectedDate, List<Photo> photoList);
    }
}
