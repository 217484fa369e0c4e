/*
 * Models a comment linked to a task by taskId, serving both as a Gson JSON model and as a StorIO
 * row in the task_comments table. As in Task, the nested imageIds list and createdByUser object
 * have no columns. convertInnerModelsToJSON fills imageIdsJson and createdByUserJson before a
 * write. The get resolver reads only those JSON columns, so convertJsonsToInnerModels must run
 * afterwards to rebuild the objects. isSynced has no Gson annotations and lives only in its
 * column.
 */
package biz.selmedex.sfa.data.models.models.task;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.models.UserInfo;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.synchronization.models.SyncModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

@StorIOSQLiteType(table = TaskComment.TASK_COMMENTS_TABLE)
public class TaskComment extends SyncModel implements InnerModelsConverter, UniqueModel, Serializable {

    public static final String TASK_COMMENTS_TABLE = "task_comments";

    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    /**
     * Holds the id of the owning task, and nothing in this class checks that such a task exists.
     */
    @Expose
    @SerializedName("taskId")
    @StorIOSQLiteColumn(name = "taskId")
    public String taskId;

    @Expose
    @SerializedName("comment")
    @StorIOSQLiteColumn(name = "comment")
    public String comment;

    /**
     * This list has no column and is saved only as text through imageIdsJson.
     */
    @Expose
    @SerializedName("imageIds")
    private List<String> imageIds = null;

    @StorIOSQLiteColumn(name = "imageIdsJson")
    public String imageIdsJson;

    /**
     * This object has no column and is saved only as text through createdByUserJson.
     */
    @Expose
    @SerializedName("createdByUser")
    private TaskUser createdByUser;

    @StorIOSQLiteColumn(name = "createdByUserJson")
    public String createdByUserJson;


    @Expose
    @SerializedName("createdTimestamp")
    @StorIOSQLiteColumn(name = "createdTimestamp")
    public long createdTimestamp;

    /**
     * The flag is stored as an integer, and the get resolver treats only 1 as true.
     */
    @StorIOSQLiteColumn(name = "isSynced")
    public boolean isSynced;

    @Override
    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getComment() {
        return comment;
    }

    public List<String> getImageIds() {
        return imageIds;
    }

    public String getImageIdsJson() {
        return imageIdsJson;
    }

    public TaskUser getCreatedByUser() {
        return createdByUser;
    }

    public String getCreatedByUserJson() {
        return createdByUserJson;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public void setImageIdsJson(String imageIdsJson) {
        this.imageIdsJson = imageIdsJson;
    }

    public void setCreatedByUser(TaskUser createdByUser) {
        this.createdByUser = createdByUser;
    }

    public void setCreatedByUserJson(String createdByUserJson) {
        this.createdByUserJson = createdByUserJson;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    /**
     * Applies the same UserInfo-to-TaskUser field mapping as Task, and a null argument throws
     * NullPointerException. The JSON column is not refreshed until convertInnerModelsToJSON runs.
     */
    public void setCreatedByUser(UserInfo createdByUserInfo){
        TaskUser tmpTaskUser = new TaskUser();
        tmpTaskUser.setId(createdByUserInfo.getSub());
        tmpTaskUser.setEmail(createdByUserInfo.getEmail());
        tmpTaskUser.setFirstName(createdByUserInfo.getGivenName());
        tmpTaskUser.setLastName(createdByUserInfo.getFamilyName());
        tmpTaskUser.setMiddleName(createdByUserInfo.getMiddleName());
        tmpTaskUser.setFullName(createdByUserInfo.getName());
        tmpTaskUser.setImageUrl(createdByUserInfo.getPicture());
        tmpTaskUser.setMobile1(createdByUserInfo.getPhoneNumber());

        setCreatedByUser(tmpTaskUser);
    }

    @Override
    public void convertInnerModelsToJSON() {
        // A null inner model leaves its JSON column unchanged rather than clearing it. Call this
        // before every put, or the stored text can lag behind the objects.
        if (getImageIds() != null) {
            imageIdsJson = GsonProvider.getInstance().toJson(imageIds);
        }
        if (getCreatedByUser() != null) {
            createdByUserJson = GsonProvider.getInstance().toJson(getCreatedByUser());
        }
    }

    @Override
    public void convertJsonsToInnerModels() {
        // The TypeToken keeps the List<String> element type, which erasure would otherwise drop,
        // so Gson builds a list of strings.
        Type listType = new TypeToken<List<String>>() {
        }.getType();

        if (imageIdsJson != null) {
            imageIds = GsonProvider.getInstance().fromJson(imageIdsJson, listType);
        }

        if (getCreatedByUserJson() != null) {
            setCreatedByUser(GsonProvider.getInstance().fromJson(getCreatedByUserJson(), TaskUser.class));
        }
    }

    @Override
    public String toString() {
        // createdByUser appears here only as its JSON text, and the timestamp is printed inside
        // quotes.
        return "TaskComment{" +
                "id='" + id + '\'' +
                ", taskId='" + taskId + '\'' +
                ", comment='" + comment + '\'' +
                ", imageIds=" + imageIds +
                ", imageIdsJson='" + imageIdsJson + '\'' +
                ", createdByUserJson='" + createdByUserJson + '\'' +
                ", createdTimestamp='" + createdTimestamp + '\'' +
                ", isSynced=" + isSynced +
                '}';
    }
}
