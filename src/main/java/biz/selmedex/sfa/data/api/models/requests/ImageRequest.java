/*
 * Request body with two string fields, name and content, that Gson writes under the same JSON
 * keys; the fields are public and also reachable through getters and setters, and the class relies
 * on the default no-argument constructor.
 */
package biz.selmedex.sfa.data.api.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageRequest {

    /**
     * Name
     */
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * Content
     */
    @Expose
    @SerializedName("content")
    public String content;

    /**
     * @return Name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return Content
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content Content
     */
    public void setContent(String content) {
        this.content = content;
    }

}
