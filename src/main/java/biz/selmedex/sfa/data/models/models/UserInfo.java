/*
 * Gson maps the JSON returned by AppServerSpecs.getUserInfo onto these public fields by their
 * OpenID Connect claim names.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OpenID Connect user-info claims of the signed-in user.
 */
public class UserInfo {

    /**
     * Under OpenID Connect, sub is the stable identifier of the user, unlike name or email, which
     * can change.
     */
    @Expose @SerializedName("sub")
    public String sub;
    @Expose @SerializedName("email")
    public String email;
    @Expose @SerializedName("name")
    public String name;
    /**
     * The name parts are separate claims; any of them can be absent, which leaves the field null.
     */
    @Expose @SerializedName("given_name")
    public String givenName;
    @Expose @SerializedName("family_name")
    public String familyName;
    @Expose @SerializedName("middle_name")
    public String middleName;
    @Expose @SerializedName("phone_number")
    public String phoneNumber;
    /**
     * Under OpenID Connect, picture holds a URL string; nothing in this class loads it.
     */
    @Expose @SerializedName("picture")
    public String picture;

    public String getSub() {
        return sub;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    /**
     * name is the only field with a setter, so a display name can be replaced after parsing; the
     * other fields are public as well.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPicture() {
        return picture;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "sub='" + sub + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", givenName='" + givenName + '\'' +
                ", familyName='" + familyName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", picture='" + picture + '\'' +
                '}';
    }
}
