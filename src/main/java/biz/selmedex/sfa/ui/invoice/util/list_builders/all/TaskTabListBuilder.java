/*
 * Builds the adapter list for the tasks tab by passing only the inherited tasks collection to the
 * base class.
 */
package biz.selmedex.sfa.ui.invoice.util.list_builders.all;

import android.content.Context;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.invoice.util.BaseInvoicesListBuilder;

import java.util.List;

/**
 * Билдер для добавления вкладки Задания
 */
public class TaskTabListBuilder extends BaseInvoicesListBuilder {

    public TaskTabListBuilder(Context context, int screenMode) {
        super(context, screenMode);
    }

    @Override
    public List<AdapterModel> buildList() {
        // Tasks are the only collection added, and then buildCurrentTabList produces the returned
        // list.
        addTasks(tasks);
        return buildCurrentTabList();
    }
}
