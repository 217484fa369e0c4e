/*
 * A user attached to a task, mapped to JSON by Gson under the keys shown and Serializable for Java
 * serialization. Every field has a setter, but only id, fullName and imageUrl can be read back
 * here; the rest are carried only for serialization.
 */
package biz.selmedex.sfa.data.models.models.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskUser implements Serializable {

    @Expose @SerializedName("id")
    private String id;
    @Expose @SerializedName("email")
    private String email;
    @Expose @SerializedName("firstName")
    private String firstName;
    @Expose @SerializedName("lastName")
    private String lastName;
    @Expose @SerializedName("middleName")
    private String middleName;
    @Expose @SerializedName("fullName")
    private String fullName;
    @Expose @SerializedName("imageUrl")
    private String imageUrl;
    @Expose @SerializedName("mobile1")
    private String mobile1;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /**
     * fullName is stored as given; setting the first, middle or last name never changes it, so it
     * has to be set separately.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }
}
