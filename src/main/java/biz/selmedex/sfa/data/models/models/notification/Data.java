/*
 * Holds one notification payload as Gson reads it: an Event from the JSON key "event" and a
 * NotificationModel from "notification". Both are reached through plain getters and setters, and
 * nothing is computed here.
 */
package biz.selmedex.sfa.data.models.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("event")
    @Expose
    private Event event;
    @SerializedName("notification")
    @Expose
    private NotificationModel notification;

    public Event getEvent() {
        return event;
    }

    public NotificationModel getNotification() {
        return notification;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void setNotification(NotificationModel notification) {
        this.notification = notification;
    }
}
