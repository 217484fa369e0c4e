/*
 * Builds the StorIO delete for a Post, removing the posts row whose id column equals the post's
 * id. The table and column names are written as literals here.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PostStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Post> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Post object) {
        return DeleteQuery.builder()
                .table("posts")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
