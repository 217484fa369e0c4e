/*
 * Describes a trade outlet relationship: an id, an optional order index, and a blocked flag with
 * its reason. Gson reads it from JSON, and Parcelable passes it between Android components. The
 * Parcel layout flags the nullable orderIndex so that null survives the round trip. The id is
 * exposed through UniqueModel.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeOutletRelationship implements UniqueModel, Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("orderIndex")
    private Integer orderIndex;
    @Expose
    @SerializedName("isBlocked")
    private boolean isBlocked;
    @Expose
    @SerializedName("blockReason")
    private String blockReason;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is id, then the blocked flag as one byte, then blockReason, then a presence byte
     * for orderIndex followed by the int only when it is present. For example, orderIndex 5 writes
     * byte 1 then int 5, while null writes a single byte 0. The Parcel constructor reads in this
     * same order, so both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Parcel has no boolean writer here, so true is stored as byte 1 and false as byte 0.
        dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        dest.writeString(this.blockReason);
        if (orderIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.orderIndex);
        }
    }

    public TradeOutletRelationship() {
    }

    /**
     * Mirrors writeToParcel step by step. Any nonzero flag byte reads back as blocked.
     */
    public TradeOutletRelationship(Parcel in) {
        id = in.readString();
        isBlocked = in.readByte() != 0;
        blockReason = in.readString();
        // A zero presence byte means writeToParcel skipped the int, so no readInt happens and
        // orderIndex stays null.
        if (in.readByte() == 0) {
            orderIndex = null;
        } else {
            orderIndex = in.readInt();
        }
    }

    /**
     * Android rebuilds instances and arrays from a Parcel through this creator, which delegates to
     * the Parcel constructor.
     */
    public static final Creator<TradeOutletRelationship> CREATOR = new Creator<TradeOutletRelationship>() {
        @Override
        public TradeOutletRelationship createFromParcel(Parcel source) {
            return new TradeOutletRelationship(source);
        }

        @Override
        public TradeOutletRelationship[] newArray(int size) {
            return new TradeOutletRelationship[size];
        }
    };

    public String getBlockReason() {
        return blockReason;
    }

    /**
     * Implements UniqueModel, so code working with that interface sees this relationship's id.
     */
    @Override
    public String getId() {
        return id;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    /**
     * Prints only id and orderIndex. The blocked flag and reason are not shown.
     */
    @Override
    public String toString() {
        return "TradeOutletRelationship{" +
                "id='" + id + '\'' +
                ", orderIndex=" + orderIndex +
                '}';
    }
}
