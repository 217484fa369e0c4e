/*
 * Converts Task objects to TaskAdapterModel and back. convertTask copies the task fields after
 * convertJsonsToInnerModels(), then derives the localized status, whether the task can be
 * performed, an icon and colour, and a due-time line. mapFromAdapterModel rebuilds a Task from the
 * copied fields only. The map overload of mapToAdapterModel adds the address by trade outlet id.
 */
package biz.selmedex.sfa.ui.invoice.mapper;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.StatusUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.ui.invoice.model.invoice.TaskAdapterModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TaskMapper extends AdapterModelMapper<Task, TaskAdapterModel> {
    @NonNull
    public final TaskAdapterModel convertTask(Task task) {
        TaskAdapterModel item = new TaskAdapterModel();
        task.convertJsonsToInnerModels();
        item.setId(task.getId());
        item.setStatusId(task.getStatusId());
        item.setName(task.getName());
        item.setDateTillTimestamp(task.getDateTillTimestamp());
        item.setSynced(task.isSynced());
        item.setTradeOutletId(task.getTradeOutletId());
        item.setCreatedTimestamp(task.getCreatedTimestamp());
        item.setDescription(task.getDescription());
        item.setConfirmImageRequired(task.isConfirmImageRequired());

        bindStatus(item, task);
        bindCanPerform(item, task);
        bindTaskIcon(item, task);
        bindDueTime(item, task);

        return item;
    }

    /**
     * A task can be performed unless its status is one of two ids; because equals is called on the
     * constant, a null status yields true here rather than throwing.
     */
    public final void bindCanPerform(TaskAdapterModel item, Task task) {
        item.setCanTaskPerform(!"d46ca6fd-46a9-4361-a966-1d2af12fb7da".equals(task.getStatusId()) && !"e50b0345-bb3f-401e-8748-ec0218cb1c32".equals(task.getStatusId()));
    }

    public final void bindIcon(TaskAdapterModel taskAdapterModel, int icon, int color)
    {
        taskAdapterModel.setIconResId(icon);
        taskAdapterModel.setIconColorResId(color);
    }

    public final void bindStatus(TaskAdapterModel taskAdapterModel, Task task)
    {
        taskAdapterModel.setStatus(StatusUtils.getTaskStatus(App.getInstance(), task.getStatusId()));
    }

    /**
     * Statuses e50b0345… and b560a792… always get a red alert icon, d46ca6fd… gets the plain
     * notification icon in dark grey, and any other id gets a red error icon.
     */
    public final void bindTaskIcon(TaskAdapterModel taskAdapterModel, Task task)
    {
        switch (task.getStatusId())
        {
            case "e50b0345-bb3f-401e-8748-ec0218cb1c32":
            case "b560a792-63ba-4389-b6e3-38e46aed7bc0":
                bindIcon(taskAdapterModel, R.drawable.ic_notification_alert, R.color.color_main_red);
                break;
            case "f1ca3e2d-d2b7-4b1d-a7ab-fac254454700":
                long curDate = System.currentTimeMillis();
                // Time remaining until the deadline, which is negative once the deadline has
                // passed.
                long taskDate = task.getDateTillTimestamp() - curDate;
                // toDays drops the fraction: 3.2 days left becomes 3 (green), 2.5 becomes 2
                // (yellow), and 0.5 becomes 0 (red); any past deadline also gives zero or less, so
                // it is red.
                long taskDateInDays = TimeUnit.MILLISECONDS.toDays(taskDate);
                if (taskDateInDays >= 3) {
                    bindIcon(taskAdapterModel, R.drawable.ic_notification_alert, R.color.color_royal_green);
                } else if (taskDateInDays < 3 && taskDateInDays>0) {
                    bindIcon(taskAdapterModel, R.drawable.ic_notification_alert, R.color.color_yellow);
                } else {
                    bindIcon(taskAdapterModel, R.drawable.ic_notification_alert, R.color.color_main_red);
                }
                break;
            case "d46ca6fd-46a9-4361-a966-1d2af12fb7da":
                bindIcon(taskAdapterModel, R.drawable.ic_notification, R.color.color_grey_dark);
                break;
            default:
                bindIcon(taskAdapterModel, R.drawable.ic_error, R.color.color_main_red);
                break;
        }
    }

    public final void bindDueTime(TaskAdapterModel taskAdapterModel, Task task)
    {
        // Tasks with status d46ca6fd… get no due-time line, so their time text and time colour
        // stay unset.
        if("d46ca6fd-46a9-4361-a966-1d2af12fb7da".equals(task.getStatusId())) return;

            long dueTime = task.getDateTillTimestamp();
            // A count of zero or more from Utils.getDaysDiff shows the due date in black text; a
            // negative count shows its absolute value as a pluralized day count in red.
            long amountOfDays = Utils.getDaysDiff(dueTime);

            if(amountOfDays >= 0)
            {
                bindTimeText(taskAdapterModel, Utils.longToDateString(dueTime), R.color.black_color_text, R.string.do_task_to);
            } else {
                // Math.abs turns a count such as -4 into 4, which is narrowed to int;
                // getCountString then pairs it with one of the three day plural strings.
                String yearsText = Utils.getCountString(App.getInstance(), Long.valueOf(Math.abs(amountOfDays)).intValue(), R.string.day1, R.string.day2_4, R.string.day5_0);
                bindTimeText(taskAdapterModel, yearsText, R.color.color_main_red, R.string.overdue_for);
            }
    }

    /**
     * Joins the prefix string resource and the given text with one space, and records the colour
     * resource beside it.
     */
    public final void bindTimeText(TaskAdapterModel taskAdapterModel, String amountOfDays, @ColorRes int timeColorRes, @StringRes int doTime)
    {
        taskAdapterModel.setTime(App.getInstance().getString(doTime) + " " + amountOfDays);
        taskAdapterModel.setTimeColorRes(timeColorRes);
    }

    /**
     * Inverse of convertTask for the copied fields only; the status text, icon, canPerform flag,
     * time line and address are not carried back.
     */
    public Task mapFromAdapterModel(TaskAdapterModel input) {
        Task item = new Task();
        item.setId(input.getId());
        item.setStatusId(input.getStatusId());
        item.setName(input.getName());
        item.setConfirmImageRequired(input.isConfirmImageRequired());
        item.setDescription(input.getDescription());
        item.setDateTillTimestamp(input.getDateTillTimestamp());
        item.setCreatedTimestamp(input.getCreatedTimestamp());
        item.setSynced(input.isSynced());
        item.setTradeOutletId(input.getTradeOutletId());
        return item;
    }

    @Override
    public TaskAdapterModel mapToAdapterModel(Task input) {
        return convertTask(input);
    }

    /**
     * A trade outlet id that is not in the map leaves the address null.
     */
    @Override
    public TaskAdapterModel mapToAdapterModel(Task input, Map<String, String> hashMap) {
        TaskAdapterModel item = convertTask(input);
        item.setAddress(hashMap.get(input.getTradeOutletId()));
        return item;
    }
}
