/*
 * Holds one gift line of an order in the IPosition shape, and moves it three ways: StorIO stores
 * eight fields in a table, Gson annotations mark seven fields for JSON, and a Parcel carries all
 * eleven fields between Android components. orderId is stored and parcelled but has no Gson
 * annotations. productName, productCategory and packagingId are kept only in memory and in the
 * Parcel, so a position read back from the table has them null until a setter fills them. The
 * three delta getters return 0 and no setter changes them.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.IPosition;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = OrderGiftPositionTable.NAME)
public class OrderGiftPosition implements IPosition {
	/**
	 * Primary key of the row. The update and delete queries both match on it, so two objects with
	 * the same id refer to one stored row.
	 */
	@StorIOSQLiteColumn(key = true, name = OrderGiftPositionTable.ID_COLUMN)
	@com.google.gson.annotations.Expose
	@com.google.gson.annotations.SerializedName("id")
	public String id;
	/**
	 * Unlike the fields around it, this one has no Gson annotations, but the table and the Parcel
	 * both carry it.
	 */
	@StorIOSQLiteColumn(key = false, name = OrderGiftPositionTable.ORDER_ID_COLUMN)
	public String orderId;
	@StorIOSQLiteColumn(key = false, name = OrderGiftPositionTable.PRODUCT_ID_COLUMN)
	@com.google.gson.annotations.Expose
	@com.google.gson.annotations.SerializedName("productId")
	public String productId;
	@StorIOSQLiteColumn(key = false, name = OrderGiftPositionTable.CURRENCY_ISO_COLUMN)
	@com.google.gson.annotations.Expose
	@com.google.gson.annotations.SerializedName("currencyIso")
	public String currencyIso;
	@StorIOSQLiteColumn(key = false, name = OrderGiftPositionTable.QUANTITY_COLUMN)
	@com.google.gson.annotations.Expose
	@com.google.gson.annotations.SerializedName("quantity")
	public double quantity;
	@StorIOSQLiteColumn(key = false, name = OrderGiftPositionTable.PRICE_CATEGORY_ID_COLUMN)
	@com.google.gson.annotations.Expose
	@com.google.gson.annotations.SerializedName("priceCategoryId")
	public String priceCategoryId;
	@StorIOSQLiteColumn(key = false, name = OrderGiftPositionTable.PRICE_COLUMN)
	@com.google.gson.annotations.Expose
	@com.google.gson.annotations.SerializedName("price")
	public double price;
	@StorIOSQLiteColumn(key = false, name = OrderGiftPositionTable.SUM_COLUMN)
	@com.google.gson.annotations.Expose
	@com.google.gson.annotations.SerializedName("sum")
	public double sum;

	/**
	 * Has no table column, so the get resolver leaves it null. It survives only through the setter
	 * and through the Parcel.
	 */
	private String productName;
	private String productCategory;
	private String packagingId;

	@Override
	public String getCurrencyIso() {
		return currencyIso;
	}

	/**
	 * A gift position reports no change against an earlier value, so this getter and the quantity
	 * and sum delta getters return a constant 0.
	 */
	@Override
	public double getPriceDelta() {
		return 0;
	}

	@Override
	public String getId() {
		return id;
	}

	public String getOrderId() {
		return orderId;
	}

	@Override
	public String getPackagingId() {
		return packagingId;
	}

	@Override
	public double getPrice() {
		return price;
	}

	public String getPriceCategoryId() {
		return priceCategoryId;
	}

	@Override
	public String getProductCategory() {
		return productCategory;
	}

	@Override
	public String getProductId() {
		return productId;
	}

	@Override
	public String getProductName() {
		return productName;
	}

	@Override
	public double getQuantity() {
		return quantity;
	}

	@Override
	public double getQuantityDelta() {
		return 0;
	}

	@Override
	public double getSum() {
		return sum;
	}

	@Override
	public double getSumDelta() {
		return 0;
	}

	public void setCurrencyIso(String currencyIso) {
		this.currencyIso = currencyIso;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPackagingId(String packagingId) {
		this.packagingId = packagingId;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setPriceCategoryId(String priceCategoryId) {
		this.priceCategoryId = priceCategoryId;
	}

	public void setProductCategory(String productCategory) {
		this.productCategory = productCategory;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public void setSum(double sum) {
		this.sum = sum;
	}

	/**
	 * 0 means the Parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes eight strings and three doubles in the exact order that the Parcel constructor reads
	 * them back. If a field is added, removed or moved on one side only, every later value shifts;
	 * for example, the constructor would then read a double where a string was written.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.id);
		parcel.writeString(this.orderId);
		parcel.writeString(this.productId);
		parcel.writeString(this.currencyIso);
		parcel.writeDouble(this.quantity);
		parcel.writeString(this.priceCategoryId);
		parcel.writeDouble(this.price);
		parcel.writeDouble(this.sum);
		parcel.writeString(this.productCategory);
		parcel.writeString(this.productName);
		parcel.writeString(this.packagingId);
	}

	/**
	 * The get resolver uses this constructor and then assigns the stored fields directly.
	 */
	public OrderGiftPosition() {
	}

	public OrderGiftPosition(Parcel in) {
		this.id = in.readString();
		this.orderId = in.readString();
		this.productId = in.readString();
		this.currencyIso = in.readString();
		this.quantity = in.readDouble();
		this.priceCategoryId = in.readString();
		this.price = in.readDouble();
		this.sum = in.readDouble();
		this.productCategory = in.readString();
		this.productName = in.readString();
		this.packagingId = in.readString();
	}

	/**
	 * Android looks up this object by the name CREATOR to rebuild instances from a Parcel, so it
	 * has to stay public, static and final.
	 */
	public static final Parcelable.Creator<OrderGiftPosition> CREATOR = new Parcelable.Creator<OrderGiftPosition>() {
		@Override
		public OrderGiftPosition createFromParcel(Parcel source) {
			return new OrderGiftPosition(source);
		}

		@Override
		public OrderGiftPosition[] newArray(int size) {
			return new OrderGiftPosition[size];
		}
	};
}
