/*
 * Holds one document row for a list adapter and lets it be passed between Android components as a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * active is carried as a three-state byte so that a null value survives the round trip. getType
 * returns 7 as this row's kind.
 */
package biz.selmedex.sfa.ui.invoice.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

public class DocumentAdapterModel implements Parcelable, AdapterModel {

    public String id;
    public String tradeOutletId;
    public String vendorId;
    public String number;
    public String name;
    public String typeId;
    public String address;
    /**
     * Boxed Boolean, so null is a third state besides true and false.
     */
    public Boolean active;
    public long dateFrom;
    public long dateTill;
    public double sum;
    /**
     * Has no getter or setter; it is set only through the public field and is carried in the
     * parcel.
     */
    public String extraInfo;


    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value.
     */
    public DocumentAdapterModel(Parcel in) {
        id = in.readString();
        tradeOutletId = in.readString();
        vendorId = in.readString();
        number = in.readString();
        name = in.readString();
        typeId = in.readString();
        address = in.readString();
        byte tmpActive = in.readByte();
        // Byte 0 becomes null and 1 becomes true; any other value, including the 2 written for
        // false, becomes false.
        active = tmpActive == 0 ? null : tmpActive == 1;
        dateFrom = in.readLong();
        dateTill = in.readLong();
        sum = in.readDouble();
        extraInfo = in.readString();
    }

    /**
     * Leaves reference fields null and numeric fields 0, ready to be filled through setters.
     */
    public DocumentAdapterModel() {
    }

    /**
     * Used by the framework to rebuild instances from a Parcel and to create typed arrays.
     */
    public static final Creator<DocumentAdapterModel> CREATOR = new Creator<DocumentAdapterModel>() {
        @Override
        public DocumentAdapterModel createFromParcel(Parcel in) {
            return new DocumentAdapterModel(in);
        }

        @Override
        public DocumentAdapterModel[] newArray(int size) {
            return new DocumentAdapterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getActive() {
        return active;
    }

    public String getAddress() {
        return address;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public long getDateTill() {
        return dateTill;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public double getSum() {
        return sum;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTill(long dateTill) {
        this.dateTill = dateTill;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tradeOutletId);
        dest.writeString(vendorId);
        dest.writeString(number);
        dest.writeString(name);
        dest.writeString(typeId);
        dest.writeString(address);
        // Writes null as 0, true as 1 and false as 2, the inverse of the decoding in the Parcel
        // constructor.
        dest.writeByte((byte) (active == null ? 0 : active ? 1 : 2));
        dest.writeLong(dateFrom);
        dest.writeLong(dateTill);
        dest.writeDouble(sum);
        dest.writeString(extraInfo);
    }

    /**
     * The constant 7 sets this model apart from the others in this package, which return 1, 2, 3
     * and 8.
     */
    @Override
    public int getType() {
        return 7;
    }
}
