/*
 * Gives StorIO what it needs to write a Post into the posts table: the table for inserts, an
 * update matched on the id column, and the two column values.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PostStorIOSQLitePutResolver extends DefaultPutResolver<Post> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Post post) {
        return InsertQuery.builder()
                .table(PostTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Post post) {
        // Rows are matched on id, which PostTable declares as the primary key, so at most one row
        // is updated.
        return UpdateQuery.builder()
                .table(PostTable.NAME)
                .where("id = ?")
                .whereArgs(post.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Post post) {
        ContentValues contentValues = new ContentValues(2);

        contentValues.put(PostTable.ID_COLUMN, post.id);
        contentValues.put(PostTable.NAME_COLUMN, post.name);

        return contentValues;
    }
}
