/*
 * Bundles the put, get and delete resolvers for TaskComment into one StorIO type mapping, so
 * registering it lets StorIO store, read and remove comments.
 */
package biz.selmedex.sfa.data.models.models.task;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TaskCommentSQLiteTypeMapping extends SQLiteTypeMapping<TaskComment> {
    public TaskCommentSQLiteTypeMapping() {
        super(new TaskCommentStorIOSQLitePutResolver(),
                new TaskCommentStorIOSQLiteGetResolver(),
                new TaskCommentStorIOSQLiteDeleteResolver());
    }
}
