/*
 * Models a task tied to a trade outlet that serves three roles: a Gson JSON model, a StorIO SQLite
 * row in the tasks table, and an object written to and read from an Android Parcel. The nested
 * createdByUser object and the imageIds list have no columns of their own.
 * convertInnerModelsToJSON must therefore run before a database write to flatten them into
 * createdByUserJson and imageIdsJson, and convertJsonsToInnerModels must run after a read to
 * rebuild them. writeToParcel and the Parcel constructor share one fixed field order, and isSynced
 * carries no Gson annotations.
 */
package biz.selmedex.sfa.data.models.models.task;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.models.UserInfo;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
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

@StorIOSQLiteType(table = Task.TASKS_TABLE)
public class Task extends SyncModel implements InnerModelsConverter, AdapterModel, UniqueModel, Serializable{

    public static final String TASKS_TABLE = "tasks";

    /**
     * This is the key column for StorIO (key = true), and it is also the value getId returns for
     * UniqueModel.
     */
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @Expose
    @SerializedName("tradeOutletId")
    @StorIOSQLiteColumn(name = "tradeOutletId")
    public String tradeOutletId;

    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = "name")
    public String name;

    @Expose
    @SerializedName("description")
    @StorIOSQLiteColumn(name = "description")
    public String description;

    /**
     * The timestamps are stored and parcelled as raw long values, and this class applies no unit
     * conversion to them.
     */
    @Expose
    @SerializedName("createdTimestamp")
    @StorIOSQLiteColumn(name = "createdTimestamp")
    public long createdTimestamp;

    @Expose
    @SerializedName("updatedTimestamp")
    @StorIOSQLiteColumn(name = "updatedTimestamp")
    public long updatedTimestamp;

    @Expose
    @SerializedName("dateFromTimestamp")
    @StorIOSQLiteColumn(name = "dateFromTimestamp")
    public long dateFromTimestamp;

    @Expose
    @SerializedName("confirmImageRequired")
    @StorIOSQLiteColumn(name = "confirmImageRequired")
    public boolean confirmImageRequired;

    @Expose
    @SerializedName("dateTillTimestamp")
    @StorIOSQLiteColumn(name = "dateTillTimestamp")
    public long dateTillTimestamp;

    @Expose
    @SerializedName("statusId")
    @StorIOSQLiteColumn(name = "statusId")
    public String statusId;

    /**
     * This field is parsed from JSON but has no column, so it reaches the database only as
     * createdByUserJson.
     */
    @Expose
    @SerializedName("createdByUser")
    private TaskUser createdByUser;

    @StorIOSQLiteColumn(name = "createdByUserJson")
    public String createdByUserJson;

    /**
     * The list follows the same pattern as createdByUser: it has no column and is stored only as
     * text in imageIdsJson.
     */
    @Expose
    @SerializedName("imageIds")
    private List<String> imageIds = null;

    @StorIOSQLiteColumn(name = "imageIdsJson")
    public String imageIdsJson;

    /**
     * Unlike the server fields above, this flag has no Gson annotations. It lives in its own
     * column, is written to the Parcel, and defaults to false on a new instance.
     */
    @StorIOSQLiteColumn(name = "isSynced")
    public boolean isSynced;

    @Override
    public void convertInnerModelsToJSON() {
        // Each JSON column is overwritten only when its inner model is set, so a null imageIds
        // leaves the previous imageIdsJson in place. A two-item list becomes JSON array text such
        // as ["a","b"].
        if (getImageIds() != null) {
            imageIdsJson = GsonProvider.getInstance().toJson(imageIds);
        }
        if (getCreatedByUser() != null) {
            createdByUserJson = GsonProvider.getInstance().toJson(getCreatedByUser());
        }

    }

    @Override
    public void convertJsonsToInnerModels() {
        // A TypeToken is needed because type erasure leaves List<String>.class unable to name the
        // element type. Without it, Gson would not know to build a list of strings.
        Type listType = new TypeToken<List<String>>() {
        }.getType();

        if (imageIdsJson != null) {
            imageIds = GsonProvider.getInstance().fromJson(imageIdsJson, listType);
        }

        if (getCreatedByUserJson() != null) {
            // This goes through the TaskUser overload of setCreatedByUser, which replaces any user
            // already held. A null createdByUserJson leaves the current createdByUser untouched.
            setCreatedByUser(GsonProvider.getInstance().fromJson(getCreatedByUserJson(), TaskUser.class));
        }


    }

    @Override
    public int getType() {
        // Returns the same constant for every task, and no field influences it.
        return 4;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public long getDateFromTimestamp() {
        return dateFromTimestamp;
    }

    public boolean isConfirmImageRequired() {
        return confirmImageRequired;
    }

    public long getDateTillTimestamp() {
        return dateTillTimestamp;
    }

    public String getStatusId() {
        return statusId;
    }

    public TaskUser getCreatedByUser() {
        return createdByUser;
    }

    public String getCreatedByUserJson() {
        return createdByUserJson;
    }

    public List<String> getImageIds() {
        return imageIds;
    }

    public String getImageIdsJson() {
        return imageIdsJson;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public void setDateFromTimestamp(long dateFromTimestamp) {
        this.dateFromTimestamp = dateFromTimestamp;
    }

    public void setConfirmImageRequired(boolean confirmImageRequired) {
        this.confirmImageRequired = confirmImageRequired;
    }

    public void setDateTillTimestamp(long dateTillTimestamp) {
        this.dateTillTimestamp = dateTillTimestamp;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setCreatedByUser(TaskUser createdByUser) {
        this.createdByUser = createdByUser;
    }

    public void setCreatedByUserJson(String createdByUserJson) {
        this.createdByUserJson = createdByUserJson;
    }

    /**
     * Copies a UserInfo into a new TaskUser: sub becomes id, givenName becomes firstName,
     * familyName becomes lastName, name becomes fullName, picture becomes imageUrl and phoneNumber
     * becomes mobile1. A null argument throws NullPointerException at the first getter call.
     * createdByUserJson is not refreshed until convertInnerModelsToJSON runs.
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
    };

    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public void setImageIdsJson(String imageIdsJson) {
        this.imageIdsJson = imageIdsJson;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    @Override
    public String toString() {
        // createdByUser appears here only through its JSON text, and the long timestamps are
        // printed as raw numbers inside quotes.
        return "Task{" +
                "id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", createdTimestamp='" + createdTimestamp + '\'' +
                ", updatedTimestamp='" + updatedTimestamp + '\'' +
                ", dateFromTimestamp='" + dateFromTimestamp + '\'' +
                ", dateTillTimestamp='" + dateTillTimestamp + '\'' +
                ", statusId='" + statusId + '\'' +
                ", createdByUserJson='" + createdByUserJson + '\'' +
                ", imageIds=" + imageIds +
                ", imageIdsJson='" + imageIdsJson + '\'' +
                ", isSynced=" + isSynced +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel written below holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly, because a Parcel is read back
        // by position and any mismatch shifts every later field. Booleans are written as a byte of
        // 1 or 0, and createdByUser is carried only as its JSON text.
        dest.writeString(id);
        dest.writeString(tradeOutletId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeLong(createdTimestamp);
        dest.writeLong(updatedTimestamp);
        dest.writeLong(dateFromTimestamp);
        dest.writeByte((byte) (confirmImageRequired ? 1 : 0));
        dest.writeLong(dateTillTimestamp);
        dest.writeString(statusId);
        dest.writeString(createdByUserJson);
        // writeStringList also accepts a null list, and createStringArrayList reads that back as
        // null.
        dest.writeStringList(imageIds);
        dest.writeString(imageIdsJson);
        dest.writeByte((byte) (isSynced ? 1 : 0));
    }

    /**
     * Lets Android build Task objects and arrays from a Parcel; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Task> CREATOR = new Parcelable.Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    /**
     * Reads the fields back in writeToParcel order, and any byte other than 0 becomes true.
     * createdByUser stays null here until convertJsonsToInnerModels parses createdByUserJson.
     */
    public Task(Parcel parcel){
        id = parcel.readString();
        tradeOutletId = parcel.readString();
        name = parcel.readString();
        description = parcel.readString();
        createdTimestamp = parcel.readLong();
        updatedTimestamp = parcel.readLong();
        dateFromTimestamp = parcel.readLong();
        confirmImageRequired = parcel.readByte() != 0;
        dateTillTimestamp = parcel.readLong();
        statusId = parcel.readString();
        createdByUserJson = parcel.readString();
        imageIds = parcel.createStringArrayList();
        imageIdsJson = parcel.readString();
        isSynced = parcel.readByte() != 0;
    }


    /**
     * Leaves every field at its default: null strings and lists, zero timestamps and false flags.
     * Callers fill it afterwards.
     */
    public Task(){

    }

}
