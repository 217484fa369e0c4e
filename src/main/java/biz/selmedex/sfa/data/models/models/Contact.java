/*
 * Holds one contact record and moves it between four forms: a row of the contacts table, a JSON
 * string through the shared GsonProvider instance, an Android Parcel and a Serializable object.
 * The StorIO annotations name each column through ContactTable constants, and the Contact
 * resolvers read and write those columns with id as the key. Fields marked @Expose carry their
 * JSON names through @SerializedName, and fromJson copies a parsed object onto this one. The
 * Parcel constructor and writeToParcel must keep the same field order. buildFullName and
 * buildMobileNumbersString turn stored fields into display text, and getType gives an adapter its
 * view type.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.core.utils.StringUtils;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.data.models.utils.SimpleJsonConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;

/**
 * A database model for a contact.
 * It holds firstName, lastName, middleName, email, mobile1 and mobile2 phone numbers, post,
 * day of birth, and the Trade Outlet the contact belongs to.
 * Class implements <code>SimpleJsonConverter</code> interface for convenience conversion from and to json.
 * And implements <code>AdapterModel</code> interface for more convenience displaying in adapter of RecyclerView
 */
@StorIOSQLiteType(table = ContactTable.NAME)
public class Contact implements Parcelable, SimpleJsonConverter, AdapterModel, Serializable {

    /**
     * Parcelable needs this static field: createFromParcel rebuilds a Contact through the Parcel
     * constructor, and newArray allocates a typed array of the requested size.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };


    /**
     * Has no column or JSON annotation, so the SQLite resolvers neither read nor write it and
     * fromJson leaves it as it is; the Parcel carries it.
     */
    public int _id;
    /**
     * Primary key of the contacts table; the update and delete resolvers find the row by this
     * value, so it must be set before a put or delete.
     */
    @StorIOSQLiteColumn(name = ContactTable.ID_COLUMN, key = true)
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * The trade outlet id, name and address have columns but no JSON annotations, and fromJson
     * does not copy them, so they keep their values through a fromJson call.
     */
    @StorIOSQLiteColumn(name = ContactTable.TRADE_OUTLET_ID_COLUMN)
    public String tradeOutletId;
    @StorIOSQLiteColumn(name = ContactTable.TRADE_OUTLET_NAME_COLUMN)
    public String tradeOutletName;
    @StorIOSQLiteColumn(name = ContactTable.TRADE_OUTLET_ADDRESS_COLUMN)
    public String tradeOutletAddress;
    @StorIOSQLiteColumn(name = ContactTable.VENDOR_ID_COLUMN)
    @SerializedName("vendorId")
    @Expose
    public String vendorId;
    @StorIOSQLiteColumn(name = ContactTable.FIRST_NAME_COLUMN)
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @StorIOSQLiteColumn(name = ContactTable.LAST_NAME_COLUMN)
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @StorIOSQLiteColumn(name = ContactTable.MIDDLE_NAME_COLUMN)
    @SerializedName("middleName")
    @Expose
    public String middleName;
    @StorIOSQLiteColumn(name = ContactTable.EMAIL_COLUMN)
    @SerializedName("email")
    @Expose
    public String email;
    @StorIOSQLiteColumn(name = ContactTable.MOBILE_1_COLUMN)
    @SerializedName("mobile1")
    @Expose
    public String mobile1;
    @StorIOSQLiteColumn(name = ContactTable.MOBILE_2_COLUMN)
    @SerializedName("mobile2")
    @Expose
    public String mobile2;
    @StorIOSQLiteColumn(name = ContactTable.POST_ID_COLUMN)
    @SerializedName("postId")
    @Expose
    public String postId;
    @StorIOSQLiteColumn(name = ContactTable.POST_NAME_COLUMN)
    public String postName;
    /**
     * Stored as a long in an INTEGER column next to the text birthday, and both are copied by
     * fromJson.
     */
    @StorIOSQLiteColumn(name = ContactTable.BIRTHDAY_TIMESTAMP_COLUMN)
    @SerializedName("birthdayTimestamp")
    @Expose
    public long birthdayTimestamp;
    @StorIOSQLiteColumn(name = ContactTable.BIRTHDAY_COLUMN)
    @SerializedName("birthday")
    @Expose
    public String birthday;
    /**
     * An int stored in an INTEGER column; it has no JSON annotation, yet fromJson copies it from
     * the parsed object.
     */
    @StorIOSQLiteColumn(name = ContactTable.SYNC_COLUMN)
    public int sync;
    @StorIOSQLiteColumn(name = ContactTable.STATUS_ID_COLUMN)
    public String statusId;


    public Contact() {
        super();
    }

    /**
     * Reads in exactly the order writeToParcel writes: an int, thirteen strings, a long, a string
     * and an int. Moving one read or write without the other shifts every later field.
     */
    public Contact(Parcel in) {
        _id = in.readInt();
        id = in.readString();
        tradeOutletId = in.readString();
        tradeOutletName = in.readString();
        tradeOutletAddress = in.readString();
        vendorId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        middleName = in.readString();
        email = in.readString();
        mobile1 = in.readString();
        mobile2 = in.readString();
        postId = in.readString();
        postName = in.readString();
        birthdayTimestamp = in.readLong();
        birthday = in.readString();
        sync = in.readInt();
    }

    /**
     * Gives last, first and middle name in that order, each passed through
     * StringUtils.checkAndSetText and joined by single spaces, so the result always holds two
     * spaces.
     */
    public String buildFullName() {
        return String.format("%s %s %s",
                StringUtils.checkAndSetText(getLastName()),
                StringUtils.checkAndSetText(getFirstName()),
                StringUtils.checkAndSetText(getMiddleName()));
    }

    public String buildMobileNumbersString() {
        // With mobile1 "111" and mobile2 "222" the result is "111\n222". When mobile2 is null it
        // is just "111", with no newline.
        return getMobile1() + (getMobile2() != null ? "\n" + getMobile2() : "");
    }

    /**
     * Fill object from json
     *
     * @param json json string contains object initial data
     * @return always false
     */
    @Override
    public boolean fromJson(String json) {
        // Parses into a temporary Contact with the shared Gson instance, then copies the
        // JSON-mapped fields and sync onto this object. The trade outlet fields, postName,
        // statusId and _id are not copied and keep their current values.
        Contact contact = GsonProvider.getInstance().fromJson(json, Contact.class);
        this.id = contact.getId();
        this.vendorId = contact.getVendorId();
        this.firstName = contact.getFirstName();
        this.lastName = contact.getLastName();
        this.middleName = contact.getMiddleName();
        this.email = contact.getEmail();
        this.mobile1 = contact.getMobile1();
        this.mobile2 = contact.getMobile2();
        this.postId = contact.getPostId();
        this.birthdayTimestamp = contact.getBirthdayTimestamp();
        this.birthday = contact.getBirthday();
        this.sync = contact.getSync();
        return false;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getBirthdayTimestamp() {
        return birthdayTimestamp;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Getting object identifier.
     *
     * @return A String object Identifier.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobile1() {
        return mobile1;
    }

    public String getMobile2() {
        return mobile2;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }

    public String getStatusId() {
        return statusId;
    }

    public int getSync() {
        return sync;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public int get_id() {
        return _id;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthdayTimestamp(long birthdayTimestamp) {
        this.birthdayTimestamp = birthdayTimestamp;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Transformation current object to json string
     *
     * @return json string of current object
     */
    @Override
    public String toJson() {
        // Uses the same GsonProvider instance as fromJson, so a string made here is read back with
        // the same field names.
        return GsonProvider.getInstance().toJson(this);
    }

    @Override
    public String toString() {
        return "Contact{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", tradeOutletName='" + tradeOutletName + '\'' +
                ", tradeOutletAddress='" + tradeOutletAddress + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", email='" + email + '\'' +
                ", mobile1='" + mobile1 + '\'' +
                ", mobile2='" + mobile2 + '\'' +
                ", postId='" + postId + '\'' +
                ", postName='" + postName + '\'' +
                ", birthdayTimestamp=" + birthdayTimestamp +
                ", birthday='" + birthday + '\'' +
                ", sync=" + sync +
                '}';
    }

    /**
     * Reflects object type for using in <br/>
     * <code> onCreateViewHolder(ViewGroup parent, int viewType) </code> <br/>
     *
     * @return type of object (not semantic must be presented as int constant)
     */
    @Override
    public int getType() {
        // Returns 0 for every Contact, so an adapter sees a single view type for all contacts.
        return 0;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds only primitives and strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor read for read, since a Parcel holds
        // values by position and not by name.
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(tradeOutletId);
        dest.writeString(tradeOutletName);
        dest.writeString(tradeOutletAddress);
        dest.writeString(vendorId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(middleName);
        dest.writeString(email);
        dest.writeString(mobile1);
        dest.writeString(mobile2);
        dest.writeString(postId);
        dest.writeString(postName);
        dest.writeLong(birthdayTimestamp);
        dest.writeString(birthday);
        dest.writeInt(sync);
    }
}
