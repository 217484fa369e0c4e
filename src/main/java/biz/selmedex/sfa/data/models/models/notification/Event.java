/*
 * Carries one notification event: a timestamp, title, action code, body, the name and id of a
 * linked entity, and a visibility flag. Gson fills it from JSON. It can also pass between Android
 * components as a Parcelable: writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package biz.selmedex.sfa.data.models.models.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event implements Parcelable {

    /**
     * The JSON key "timestamp" lands in the field date and is read back through getDate and
     * setDate.
     */
    @SerializedName("timestamp")
    @Expose
    private long date;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("action")
    @Expose
    private int action;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("entityName")
    @Expose
    private String entityName;
    @SerializedName("entityId")
    @Expose
    private String entityId;
    @SerializedName("visible")
    @Expose
    private boolean visible;

    /**
     * Non-standard model constructor
     * @param entityName entity name
     * @param entityId entity id
     */
    public Event(String entityName, String entityId) {
        // Only the two entity fields are set here, so title and body stay null, date and action
        // stay 0, and visible stays false until their setters run.
        this.entityName = entityName;
        this.entityId = entityId;
    }

    public int getAction() {
        return action;
    }

    public String getBody() {
        return body;
    }

    public long getDate() {
        return date;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The write order here must match the read order in Event(Parcel) field for field; changing or
     * adding a field on one side only shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(date);
        out.writeString(title);
        out.writeInt(action);
        out.writeString(body);
        out.writeString(entityName);
        out.writeString(entityId);
        // visible goes into the parcel as a single byte, 1 for true and 0 for false.
        out.writeByte((byte) (visible ? 0x01 : 0x00));
    }

    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    public Event(Parcel in) {
        date = in.readLong();
        title = in.readString();
        action = in.readInt();
        body = in.readString();
        entityName = in.readString();
        entityId = in.readString();
        // Any nonzero byte reads back as true, so the 0x01 written for true returns true and 0x00
        // returns false.
        visible = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel content holds no file descriptors.
        return 0;
    }
}
