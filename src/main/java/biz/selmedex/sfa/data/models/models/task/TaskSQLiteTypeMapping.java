/*
 * Bundles the three Task resolvers into one StorIO type mapping, so put, get and delete on Task
 * use the tasks table columns.
 */
package biz.selmedex.sfa.data.models.models.task;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

/**
 * Type mapping creating Resolvers for object Task
 */
public class TaskSQLiteTypeMapping extends SQLiteTypeMapping<Task> {
    public TaskSQLiteTypeMapping() {
        super(new TaskStorIOSQLitePutResolver(),
                new TaskStorIOSQLiteGetResolver(),
                new TaskStorIOSQLiteDeleteResolver());
    }
}
