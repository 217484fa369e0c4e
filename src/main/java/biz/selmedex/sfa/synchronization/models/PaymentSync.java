/*
 * Carries one payment for synchronization: customer, invoice, two currency identifiers, an amount,
 * notes, vendor, an image string and extra properties. id, createdTimestamp, address and imagePath
 * are marked @Expose(serialize = false). When Gson honors @Expose, those four are read from
 * incoming JSON but never written to outgoing JSON. The remaining fields travel in both directions
 * under the keys named by @SerializedName. getId returns the local id so the payment can be
 * handled as a SyncModel along with its inherited error counter.
 */
package biz.selmedex.sfa.synchronization.models;

import biz.selmedex.sfa.data.models.models.Property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentSync extends SyncModel implements Serializable {
    @Expose(serialize = false)
    public String id;
    @Expose(serialize = false)
    public long createdTimestamp;
    @Expose(serialize = false)
    public String address;
    /**
     * imagePath and image are separate fields. Nothing here copies one into the other, so the
     * outgoing image value must be set explicitly through setImage.
     */
    @Expose(serialize = false)
    public String imagePath;
    @Expose
    @SerializedName("statusId")
    public String statusId;
    @Expose
    @SerializedName("customerId")
    public String customerId;
    @Expose
    @SerializedName("relationshipId")
    public String relationshipId;
    @Expose
    @SerializedName("invoiceId")
    public String invoiceId;
    /**
     * Boxed, so it may be null. Unboxing a null getPaymentForm result into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("paymentForm")
    public Integer paymentForm;
    /**
     * currencyId and debtCurrencyId are stored independently, and no conversion of sum between
     * them happens in this class.
     */
    @Expose
    @SerializedName("currencyId")
    public String currencyId;
    @Expose
    @SerializedName("debtCurrencyId")
    public String debtCurrencyId;
    /**
     * Boxed Double that stays null when the key is absent. getSum then returns null, and any
     * arithmetic that unboxes it throws NullPointerException.
     */
    @Expose
    @SerializedName("sum")
    public Double sum;
    @Expose
    @SerializedName("notes")
    public String notes;
    @Expose
    @SerializedName("vendorId")
    public String vendorId;
    @Expose
    @SerializedName("image")
    public String image;
    /**
     * Initialized to null, not an empty list, so callers must check before iterating.
     */
    @Expose
    @SerializedName("properties")
    public List<Property> properties = null;

    public PaymentSync() {
    }

    public String getAddress() {
        return address;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDebtCurrencyId() {
        return debtCurrencyId;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getPaymentForm() {
        return paymentForm;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getStatusId() {
        return statusId;
    }

    public Double getSum() {
        return sum;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDebtCurrencyId(String debtCurrencyId) {
        this.debtCurrencyId = debtCurrencyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaymentForm(Integer paymentForm) {
        this.paymentForm = paymentForm;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Includes the input-only fields as well, so the text is fuller than the outgoing JSON. An
     * unset sum prints as sum=null.
     */
    @Override
    public String toString() {
        return "PaymentSync{" +
                "id='" + id + '\'' +
                ", createdTimestamp=" + createdTimestamp +
                ", address='" + address + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", statusId='" + statusId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", relationshipId='" + relationshipId + '\'' +
                ", invoiceId='" + invoiceId + '\'' +
                ", paymentForm=" + paymentForm +
                ", currencyId='" + currencyId + '\'' +
                ", debtCurrencyId='" + debtCurrencyId + '\'' +
                ", sum=" + sum +
                ", notes='" + notes + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", image='" + image + '\'' +
                ", properties=" + properties +
                '}';
    }
}
