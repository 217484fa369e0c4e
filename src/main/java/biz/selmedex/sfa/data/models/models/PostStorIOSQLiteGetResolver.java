/*
 * Turns the cursor's current row of the posts table into a Post for StorIO get queries. It reads
 * the id and name columns by their names, so the order of columns in the query does not matter.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PostStorIOSQLiteGetResolver extends DefaultGetResolver<Post> {

    @NonNull
    @Override
    public Post mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Post post = new Post();

        post.id = cursor.getString(cursor.getColumnIndex(PostTable.ID_COLUMN));

        post.name = cursor.getString(cursor.getColumnIndex(PostTable.NAME_COLUMN));

        return post;
    }
}
