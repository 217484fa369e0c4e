/*
 * Holds a push message's title and body as Gson reads them; there are no setters, so a field stays
 * null when its JSON key is absent.
 */
package biz.selmedex.sfa.data.models.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
