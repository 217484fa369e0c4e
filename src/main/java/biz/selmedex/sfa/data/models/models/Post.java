/*
 * A post id and name, stored by StorIO in its own table keyed by id and read from JSON by Gson.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * The implicit no-arg constructor is the one the generated StorIO resolver and Gson use.
 */
@StorIOSQLiteType(table = PostTable.NAME)
public class Post {

    @Expose @SerializedName("id")
    @StorIOSQLiteColumn(name = PostTable.ID_COLUMN, key = true)
    public String id;

    @Expose @SerializedName("name")
    @StorIOSQLiteColumn(name = PostTable.NAME_COLUMN)
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Post{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
