/*
 * Bundles the user's language, a Wi-Fi photo flag, a photo saving period, a delivery period and a
 * route for Gson under the one-letter keys a to e. @Expose only takes effect if the Gson instance
 * is built with excludeFieldsWithoutExposeAnnotation. Because SerializedName fixes each key, Java
 * fields can be renamed without breaking stored JSON, but changing a key breaks it. The nested
 * period types pair an int value with a position and print the value with a Russian unit word.
 */
package biz.selmedex.sfa.models;

import biz.selmedex.sfa.data.models.models.Language;
import biz.selmedex.sfa.data.models.models.Route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSettings {

    /**
     * Keys do not follow declaration order: language is b while the Wi-Fi flag is a. Existing JSON
     * depends on the keys, not on field order.
     */
    @Expose
    @SerializedName("b")
    public Language language;

    @Expose
    @SerializedName("a")
    public boolean sendPhotoViaWifi;

    @Expose
    @SerializedName("c")
    public PhotosPeriod photoSavingPeriod;

    @Expose
    @SerializedName("d")
    public DeliveryPeriod deliveryTime;

    @Expose
    @SerializedName("e")
    public Route route;

    public UserSettings(Language language, boolean sendPhotoViaWifi, PhotosPeriod photoSavingPeriod, DeliveryPeriod deliveryTime, Route route) {
        this.language = language;
        this.sendPhotoViaWifi = sendPhotoViaWifi;
        this.photoSavingPeriod = photoSavingPeriod;
        this.deliveryTime = deliveryTime;
        this.route = route;
    }

    public DeliveryPeriod getDeliveryTime() {
        return deliveryTime;
    }

    public Language getLanguage() {
        return language;
    }

    public PhotosPeriod getPhotoSavingPeriod() {
        return photoSavingPeriod;
    }

    public Route getRoute() {
        // A non-null route gets convertJsonsToInnerModels on every read, not once, so repeated
        // reads repeat that work. A null route is returned as is.
        if (route != null)
            route.convertJsonsToInnerModels();
        return route;
    }

    public boolean isSendPhotoViaWifi() {
        return sendPhotoViaWifi;
    }

    public void setDeliveryTime(DeliveryPeriod deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setPhotoSavingPeriod(PhotosPeriod photoSavingPeriod) {
        this.photoSavingPeriod = photoSavingPeriod;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public void setSendPhotoViaWifi(boolean sendPhotoViaWifi) {
        this.sendPhotoViaWifi = sendPhotoViaWifi;
    }

    @Override
    public String toString() {
        return "UserSettings{" +
                "language=" + language +
                ", sendPhotoViaWifi=" + sendPhotoViaWifi +
                ", photoSavingPeriod=" + photoSavingPeriod +
                ", deliveryTime=" + deliveryTime +
                ", route=" + route +
                '}';
    }

    public static class DeliveryPeriod {

        /**
         * The nested keys a and b apply only inside this object's JSON, so they do not clash with
         * the outer a and b.
         */
        @Expose
        @SerializedName("a")
        public int value;

        @Expose
        @SerializedName("b")
        public int position;

        public DeliveryPeriod(int value, int position) {
            this.value = value;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public int getValue() {
            return value;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Only 48 gets the word часов. Every other value uses часа, for example 24 gives "24
            // часа".
            if (value == 48) {
                return value + " часов";
            }
            return value + " часа";
        }
    }

    public static class PhotosPeriod {

        @Expose
        @SerializedName("a")
        public int value;

        @Expose
        @SerializedName("b")
        public int position;

        public PhotosPeriod(int value, int position) {
            this.value = value;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public int getValue() {
            return value;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Appends мес to the value, for example 3 gives "3 мес".
            return value + " мес";
        }
    }
}
