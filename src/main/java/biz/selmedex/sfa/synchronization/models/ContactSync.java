/*
 * Contact data model for Gson. The id and trade outlet id can be read from JSON but are never
 * written. Name parts, email, two mobile numbers, birthday, post id, image and vendor id are
 * written and read under keys equal to their field names. statusId has no @Expose at all, and
 * every getter and setter is plain and unchecked.
 */
package biz.selmedex.sfa.synchronization.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactSync extends SyncModel implements Serializable {
    /**
     * Excluded from written JSON, so the contact body carries neither the local id nor its trade
     * outlet link.
     */
    @Expose(serialize = false)
    public String id;
    @Expose(serialize = false)
    public String tradeOutletId;

    @Expose
    @SerializedName("vendorId")
    public String vendorId;

    @Expose
    @SerializedName("firstName")
    public String firstName;

    @Expose
    @SerializedName("lastName")
    public String lastName;

    @Expose
    @SerializedName("middleName")
    public String middleName;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("mobile1")
    public String mobile1;

    @Expose
    @SerializedName("mobile2")
    public String mobile2;

    /**
     * Kept as a plain string; no date format is enforced here.
     */
    @Expose
    @SerializedName("birthday")
    public String birthday;

    @Expose
    @SerializedName("postId")
    public String postId;

    /**
     * Stored as a plain string; this class does no encoding or loading.
     */
    @Expose
    @SerializedName("image")
    public String image;

    public String statusId;

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Overrides the SyncModel accessor with the id that is never serialized.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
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

    public String getStatusId() {
        return statusId;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public void setImage(String image) {
        this.image = image;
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

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Prints every field except statusId, for logging.
     */
    @Override
    public String toString() {
        return "ContactSync{" +
                "id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", email='" + email + '\'' +
                ", mobile1='" + mobile1 + '\'' +
                ", mobile2='" + mobile2 + '\'' +
                ", birthday='" + birthday + '\'' +
                ", postId='" + postId + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
