/*
 * Holds the per-account feature switches and reference values that Gson fills from the JSON keys
 * named in @SerializedName, and lets the object move between Android components as a Parcelable.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two must therefore change together: adding,
 * removing or reordering a field on one side shifts every later read. Most members are plain
 * getters and setters over the fields, while isOrderMarginVisible is derived from
 * costPriceCategoryId.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.useCases.exchange_rates.models.ExchangeRateDisplay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Настройки для учетной записи
 */
public class Settings implements Parcelable {

    /**
     * Android uses this factory to rebuild a Settings from a Parcel and to allocate typed arrays;
     * createFromParcel just hands the parcel to the Parcel constructor.
     */
    public static final Creator<Settings> CREATOR = new Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel in) {
            return new Settings(in);
        }

        @Override
        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };
    /**
     * Boxed Double, so a missing radius stays null rather than becoming 0.0; it is the only
     * nullable number in the class and gets its own presence byte when parceled.
     */
    @SerializedName("checkInRadius")
    @Expose
    private Double checkInRadius;
    @SerializedName("paymentsEnabled")
    @Expose
    private boolean paymentsEnabled;
    @SerializedName("invoicePaymentsEnabled")
    @Expose
    private boolean invoicePaymentsEnabled;
    @SerializedName("relationshipPaymentsEnabled")
    @Expose
    private boolean relationshipPaymentsEnabled;
    /**
     * Starts as an empty list, so a default-built Settings needs no null check here, but the
     * Parcel constructor replaces it with whatever was written, which is null if a null list was
     * written.
     */
    @SerializedName("storeCheck")
    @Expose
    private ArrayList<String> storeCheck = new ArrayList<>();
    @SerializedName("storeCheckEnabled")
    @Expose
    private boolean storeCheckEnabled;
    @SerializedName("currencyIso")
    @Expose
    private String currencyIso;
    @SerializedName("recommendOrderEnabled")
    @Expose
    private boolean recommendOrderEnabled;
    @SerializedName("imageCache")
    @Expose
    private boolean imageCache;
    @SerializedName("invoiceCancelingEnabled")
    @Expose
    private boolean invoiceCancelingEnabled;
    @SerializedName("orderCancelingEnabled")
    @Expose
    private boolean orderCancelingEnabled;
    @SerializedName("onlineStocksEnabled")
    @Expose
    private boolean onlineStocksEnabled;
    @SerializedName("orderEditingEnabled")
    @Expose
    private boolean orderEditingEnabled;
    @SerializedName("salesHistoryEnabled")
    @Expose
    private boolean salesHistoryEnabled;
    @SerializedName("requiredRefundPositionCommentEnabled")
    @Expose
    private boolean requiredRefundPositionCommentEnabled;
    @SerializedName("orderExchangeEnabled")
    @Expose
    private boolean orderExchangeEnabled;
    @SerializedName("refundExchangeEnabled")
    @Expose
    private boolean refundExchangeEnabled;
    @SerializedName("paymentPhotoEnabled")
    @Expose
    private boolean paymentPhotoEnabled;
    @SerializedName("requiredPaymentPhotoEnabled")
    @Expose
    private boolean requiredPaymentPhotoEnabled;
    @SerializedName("altReportsEnabled")
    @Expose
    private boolean altReportsEnabled;
    /**
     * Like storeCheck, this list and the two below start empty and are parceled as string lists in
     * the positions right after altReportsEnabled.
     */
    @SerializedName("orderBlocks")
    @Expose
    private ArrayList<String> orderBlocks = new ArrayList<>();
    @SerializedName("paymentBlocks")
    @Expose
    private ArrayList<String> paymentBlocks = new ArrayList<>();
    @SerializedName("orderWarnings")
    @Expose
    private ArrayList<String> orderWarnings = new ArrayList<>();
    @SerializedName("exchangeRateDisplayEnabled")
    @Expose
    private boolean exchangeRateDisplayEnabled;
    /**
     * The Java name is plural but the JSON key is exchangeRateDisplay; renaming the field is
     * harmless, but changing the annotation value stops deserialization from filling it.
     */
    @SerializedName("exchangeRateDisplay")
    @Expose
    private ArrayList<ExchangeRateDisplay> exchangeRateDisplays = new ArrayList<>();
    /**
     * The Java name drops the visit prefix of its JSON key, and the finish id below follows the
     * same pattern.
     */
    @SerializedName("visitStartCheckInTypeId")
    @Expose
    private String startCheckInTypeId;
    @SerializedName("visitFinishCheckInTypeId")
    @Expose
    private String finishCheckInTypeId;
    /**
     * Starts empty; parceled as a string list right after finishCheckInTypeId.
     */
    @SerializedName("paymentCurrencies")
    @Expose
    private ArrayList<String> paymentCurrencies = new ArrayList<>();
    /**
     * This class has no setter for this flag; its value comes from Gson or the Parcel constructor.
     */
    @SerializedName("tradeOutletCreateEnabled")
    @Expose
    private boolean tradeOutletCreateEnabled;
    /**
     * Nullable: null means no cost price category, which isOrderMarginVisible reads as margin
     * hidden; like the flag above, it has no setter in this class.
     */
    @SerializedName("costPriceCategoryId")
    @Expose
    private String costPriceCategoryId;
    @SerializedName("manualPriceApprovingEnabled")
    @Expose
    private boolean manualPriceApprovingEnabled;

    /**
     * Reads fields in exactly the order writeToParcel writes them; the parcel carries no field
     * names, so any mismatch assigns later values to the wrong fields.
     */
    public Settings(Parcel in) {
        // Presence byte written by writeToParcel: 0 means null and no double follows, 1 means a
        // double comes next. Example: a radius of 150.0 is stored as byte 1 followed by 150.0.
        if (in.readByte() == 0) {
            checkInRadius = null;
        } else {
            checkInRadius = in.readDouble();
        }
        // Each flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        paymentsEnabled = in.readByte() != 0;
        invoicePaymentsEnabled = in.readByte() != 0;
        relationshipPaymentsEnabled = in.readByte() != 0;
        // createStringArrayList returns null when a null list was written, so after a round trip
        // these list fields may be null despite their field initializers.
        storeCheck = in.createStringArrayList();
        storeCheckEnabled = in.readByte() != 0;
        currencyIso = in.readString();
        recommendOrderEnabled = in.readByte() != 0;
        imageCache = in.readByte() != 0;
        invoiceCancelingEnabled = in.readByte() != 0;
        orderCancelingEnabled = in.readByte() != 0;
        onlineStocksEnabled = in.readByte() != 0;
        orderEditingEnabled = in.readByte() != 0;
        salesHistoryEnabled = in.readByte() != 0;
        requiredRefundPositionCommentEnabled = in.readByte() != 0;
        orderExchangeEnabled = in.readByte() != 0;
        refundExchangeEnabled = in.readByte() != 0;
        paymentPhotoEnabled = in.readByte() != 0;
        requiredPaymentPhotoEnabled = in.readByte() != 0;
        altReportsEnabled = in.readByte() != 0;
        orderBlocks = in.createStringArrayList();
        paymentBlocks = in.createStringArrayList();
        orderWarnings = in.createStringArrayList();
        exchangeRateDisplayEnabled = in.readByte() != 0;
        // Each ExchangeRateDisplay is rebuilt by its own CREATOR, matching writeTypedList on the
        // writing side.
        exchangeRateDisplays = in.createTypedArrayList(ExchangeRateDisplay.CREATOR);
        startCheckInTypeId = in.readString();
        finishCheckInTypeId = in.readString();
        paymentCurrencies = in.createStringArrayList();
        tradeOutletCreateEnabled = in.readByte() != 0;
        costPriceCategoryId = in.readString();
        // Last value read; any new field has to be appended here and at the end of writeToParcel
        // together.
        manualPriceApprovingEnabled = in.readByte() != 0;
    }

    /**
     * Leaves every field at its declared default: flags false, strings and radius null, lists
     * empty.
     */
    public Settings() {
    }

    /**
     * May return null; unboxing the result into a double without a check throws
     * NullPointerException.
     */
    public Double getCheckInRadius() {
        return checkInRadius;
    }

    public void setCheckInRadius(Double checkInRadius) {
        this.checkInRadius = checkInRadius;
    }

    public boolean isPaymentsEnabled() {
        return paymentsEnabled;
    }

    public void setPaymentsEnabled(boolean paymentsEnabled) {
        this.paymentsEnabled = paymentsEnabled;
    }

    public boolean isInvoicePaymentsEnabled() {
        return invoicePaymentsEnabled;
    }

    public void setInvoicePaymentsEnabled(boolean invoicePaymentsEnabled) {
        this.invoicePaymentsEnabled = invoicePaymentsEnabled;
    }

    public boolean isRelationshipPaymentsEnabled() {
        return relationshipPaymentsEnabled;
    }

    public void setRelationshipPaymentsEnabled(boolean relationshipPaymentsEnabled) {
        this.relationshipPaymentsEnabled = relationshipPaymentsEnabled;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * Settings; the other list getters behave the same way.
     */
    public ArrayList<String> getStoreCheck() {
        return storeCheck;
    }

    /**
     * Keeps the given reference; null is accepted and is parceled as a null list.
     */
    public void setStoreCheck(ArrayList<String> storeCheck) {
        this.storeCheck = storeCheck;
    }

    public boolean isStoreCheckEnabled() {
        return storeCheckEnabled;
    }

    public void setStoreCheckEnabled(boolean storeCheckEnabled) {
        this.storeCheckEnabled = storeCheckEnabled;
    }

    /**
     * True exactly when a cost price category id is present. Example: costPriceCategoryId "abc"
     * gives true, and null gives false.
     */
    public boolean isOrderMarginVisible() {
        return costPriceCategoryId != null;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    /**
     * Reads the same field as isRecommendOrderEnabled below, so the two accessors always agree.
     */
    public boolean getRecommendOrderEnabled() {
        return recommendOrderEnabled;
    }

    public boolean isRecommendOrderEnabled() {
        return recommendOrderEnabled;
    }

    public void setRecommendOrderEnabled(boolean recommendOrderEnabled) {
        this.recommendOrderEnabled = recommendOrderEnabled;
    }

    public boolean isImageCache() {
        return imageCache;
    }

    public void setImageCache(boolean imageCache) {
        this.imageCache = imageCache;
    }

    public boolean isInvoiceCancelingEnabled() {
        return invoiceCancelingEnabled;
    }

    public void setInvoiceCancelingEnabled(boolean invoiceCancelingEnabled) {
        this.invoiceCancelingEnabled = invoiceCancelingEnabled;
    }

    public boolean isOrderCancelingEnabled() {
        return orderCancelingEnabled;
    }

    public void setOrderCancelingEnabled(boolean orderCancelingEnabled) {
        this.orderCancelingEnabled = orderCancelingEnabled;
    }

    public boolean isOnlineStocksEnabled() {
        return onlineStocksEnabled;
    }

    public void setOnlineStocksEnabled(boolean onlineStocksEnabled) {
        this.onlineStocksEnabled = onlineStocksEnabled;
    }

    public boolean isOrderEditingEnabled() {
        return orderEditingEnabled;
    }

    public void setOrderEditingEnabled(boolean orderEditingEnabled) {
        this.orderEditingEnabled = orderEditingEnabled;
    }

    public boolean isSalesHistoryEnabled() {
        return salesHistoryEnabled;
    }

    public void setSalesHistoryEnabled(boolean salesHistoryEnabled) {
        this.salesHistoryEnabled = salesHistoryEnabled;
    }

    public boolean isRequiredRefundPositionCommentEnabled() {
        return requiredRefundPositionCommentEnabled;
    }

    public void setRequiredRefundPositionCommentEnabled(boolean requiredRefundPositionCommentEnabled) {
        this.requiredRefundPositionCommentEnabled = requiredRefundPositionCommentEnabled;
    }

    public boolean isOrderExchangeEnabled() {
        return orderExchangeEnabled;
    }

    public void setOrderExchangeEnabled(boolean orderExchangeEnabled) {
        this.orderExchangeEnabled = orderExchangeEnabled;
    }

    public boolean isRefundExchangeEnabled() {
        return refundExchangeEnabled;
    }

    public void setRefundExchangeEnabled(boolean refundExchangeEnabled) {
        this.refundExchangeEnabled = refundExchangeEnabled;
    }

    public boolean isPaymentPhotoEnabled() {
        return paymentPhotoEnabled;
    }

    public void setPaymentPhotoEnabled(boolean paymentPhotoEnabled) {
        this.paymentPhotoEnabled = paymentPhotoEnabled;
    }

    public boolean isRequiredPaymentPhotoEnabled() {
        return requiredPaymentPhotoEnabled;
    }

    public void setRequiredPaymentPhotoEnabled(boolean requiredPaymentPhotoEnabled) {
        this.requiredPaymentPhotoEnabled = requiredPaymentPhotoEnabled;
    }

    public boolean isAltReportsEnabled() {
        return altReportsEnabled;
    }

    public void setAltReportsEnabled(boolean altReportsEnabled) {
        this.altReportsEnabled = altReportsEnabled;
    }

    public ArrayList<String> getOrderBlocks() {
        return orderBlocks;
    }

    public void setOrderBlocks(ArrayList<String> orderBlocks) {
        this.orderBlocks = orderBlocks;
    }

    public ArrayList<String> getOrderWarnings() {
        return orderWarnings;
    }

    public void setOrderWarnings(ArrayList<String> orderWarnings) {
        this.orderWarnings = orderWarnings;
    }

    public ArrayList<ExchangeRateDisplay> getExchangeRateDisplays() {
        return exchangeRateDisplays;
    }

    public void setExchangeRateDisplays(ArrayList<ExchangeRateDisplay> exchangeRateDisplays) {
        this.exchangeRateDisplays = exchangeRateDisplays;
    }

    public boolean isExchangeRateDisplayEnabled() {
        return exchangeRateDisplayEnabled;
    }

    public void setExchangeRateDisplayEnabled(boolean exchangeRateDisplayEnabled) {
        this.exchangeRateDisplayEnabled = exchangeRateDisplayEnabled;
    }

    public ArrayList<String> getPaymentBlocks() {
        return paymentBlocks;
    }

    public void setPaymentBlocks(ArrayList<String> paymentBlocks) {
        this.paymentBlocks = paymentBlocks;
    }

    public String getStartCheckInTypeId() {
        return startCheckInTypeId;
    }

    public void setStartCheckInTypeId(String startCheckInTypeId) {
        this.startCheckInTypeId = startCheckInTypeId;
    }

    public String getFinishCheckInTypeId() {
        return finishCheckInTypeId;
    }

    public void setFinishCheckInTypeId(String finishCheckInTypeId) {
        this.finishCheckInTypeId = finishCheckInTypeId;
    }

    public ArrayList<String> getPaymentCurrencies() {
        return paymentCurrencies;
    }

    public void setPaymentCurrencies(ArrayList<String> paymentCurrencies) {
        this.paymentCurrencies = paymentCurrencies;
    }

    public boolean isTradeOutletCreateEnabled() {
        return tradeOutletCreateEnabled;
    }

    /**
     * Null when no cost price category is set; see isOrderMarginVisible.
     */
    @Nullable
    public String getCostPriceCategoryId() {
        return costPriceCategoryId;
    }

    public boolean isManualPriceApprovingEnabled() {
        return manualPriceApprovingEnabled;
    }

    public void setManualPriceApprovingEnabled(boolean manualPriceApprovingEnabled) {
        this.manualPriceApprovingEnabled = manualPriceApprovingEnabled;
    }

    /**
     * Builds a one-line debug text from field values; list fields print through
     * ArrayList.toString, for example storeCheck=[a, b].
     */
    @Override
    public String toString() {
        return "Settings{" +
                "checkInRadius=" + checkInRadius +
                ", paymentsEnabled=" + paymentsEnabled +
                ", invoicePaymentsEnabled=" + invoicePaymentsEnabled +
                ", relationshipPaymentsEnabled=" + relationshipPaymentsEnabled +
                ", storeCheck=" + storeCheck +
                ", storeCheckEnabled=" + storeCheckEnabled +
                ", currencyIso='" + currencyIso + '\'' +
                ", imageCache=" + imageCache +
                ", invoiceCancelingEnabled=" + invoiceCancelingEnabled +
                ", orderCancelingEnabled=" + orderCancelingEnabled +
                ", onlineStocksEnabled=" + onlineStocksEnabled +
                ", orderEditingEnabled=" + orderEditingEnabled +
                ", salesHistoryEnabled=" + salesHistoryEnabled +
                ", requiredRefundPositionCommentEnabled=" + requiredRefundPositionCommentEnabled +
                ", orderExchangeEnabled=" + orderExchangeEnabled +
                ", refundExchangeEnabled=" + refundExchangeEnabled +
                ", paymentPhotoEnabled=" + paymentPhotoEnabled +
                ", requiredPaymentPhotoEnabled=" + requiredPaymentPhotoEnabled +
                ", altReportsEnabled=" + altReportsEnabled +
                ", orderBlocks=" + orderBlocks +
                ", orderWarnings=" + orderWarnings +
                ", exchangeRateDisplayEnabled=" + exchangeRateDisplayEnabled +
                ", exchangeRateDisplays=" + exchangeRateDisplays +
                ", startCheckInTypeId=" + startCheckInTypeId +
                ", finishCheckInTypeId=" + finishCheckInTypeId +
                ", paymentCurrencies=" + paymentCurrencies +
                ", tradeOutletCreateEnabled=" + tradeOutletCreateEnabled +
                ", costPriceCategoryId=" + costPriceCategoryId +
                ", manualPriceApprovingEnabled=" + manualPriceApprovingEnabled +
                '}';
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; the flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null radius writes only the 0 marker, while a present value writes 1 followed by the
        // double, so the reader knows whether a double follows.
        if (checkInRadius == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(checkInRadius);
        }
        // Each flag becomes one byte, 1 or 0, which the constructor turns back into a boolean with
        // != 0.
        dest.writeByte((byte) (paymentsEnabled ? 1 : 0));
        dest.writeByte((byte) (invoicePaymentsEnabled ? 1 : 0));
        dest.writeByte((byte) (relationshipPaymentsEnabled ? 1 : 0));
        // writeStringList writes the list length first, or -1 for null, so a null list comes back
        // as null.
        dest.writeStringList(storeCheck);
        dest.writeByte((byte) (storeCheckEnabled ? 1 : 0));
        dest.writeString(currencyIso);
        dest.writeByte((byte) (recommendOrderEnabled ? 1 : 0));
        dest.writeByte((byte) (imageCache ? 1 : 0));
        dest.writeByte((byte) (invoiceCancelingEnabled ? 1 : 0));
        dest.writeByte((byte) (orderCancelingEnabled ? 1 : 0));
        dest.writeByte((byte) (onlineStocksEnabled ? 1 : 0));
        dest.writeByte((byte) (orderEditingEnabled ? 1 : 0));
        dest.writeByte((byte) (salesHistoryEnabled ? 1 : 0));
        dest.writeByte((byte) (requiredRefundPositionCommentEnabled ? 1 : 0));
        dest.writeByte((byte) (orderExchangeEnabled ? 1 : 0));
        dest.writeByte((byte) (refundExchangeEnabled ? 1 : 0));
        dest.writeByte((byte) (paymentPhotoEnabled ? 1 : 0));
        dest.writeByte((byte) (requiredPaymentPhotoEnabled ? 1 : 0));
        dest.writeByte((byte) (altReportsEnabled ? 1 : 0));
        dest.writeStringList(orderBlocks);
        dest.writeStringList(paymentBlocks);
        dest.writeStringList(orderWarnings);
        dest.writeByte((byte) (exchangeRateDisplayEnabled ? 1 : 0));
        // Writes a count and then each element through its own writeToParcel; a null list is
        // marked -1 and reads back as null.
        dest.writeTypedList(exchangeRateDisplays);
        // writeString accepts null and readString returns it as null, so unlike checkInRadius the
        // id strings need no presence byte.
        dest.writeString(startCheckInTypeId);
        dest.writeString(finishCheckInTypeId);
        dest.writeStringList(paymentCurrencies);
        dest.writeByte((byte) (tradeOutletCreateEnabled ? 1 : 0));
        dest.writeString(costPriceCategoryId);
        dest.writeByte((byte) (manualPriceApprovingEnabled ? 1 : 0));
    }
}
