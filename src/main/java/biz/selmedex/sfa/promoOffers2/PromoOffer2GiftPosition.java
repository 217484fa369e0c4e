/*
 * Holds one gift position of a promo offer: the product it concerns plus optional count,
 * packaging, entity-property and sum bounds. Gson fills the product and bounds from JSON, and
 * StorIO maps every field to a column of promo_offer2_gift_position. The get, put and delete
 * resolvers registered by PromoOffer2GiftPositionSQLiteTypeMapping read and write these fields
 * through the accessors.
 */
package biz.selmedex.sfa.promoOffers2;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * The get and delete resolvers hard-code the table name, so they must change together with this
 * annotation.
 */
@StorIOSQLiteType(table = "promo_offer2_gift_position")
public class PromoOffer2GiftPosition implements UniqueModel {
	@StorIOSQLiteColumn(name = "id", key = true)
	public String id;

	@SerializedName("productId")
	@Expose
	@StorIOSQLiteColumn(name = "productId")
	public String productId;

	/**
	 * Every bound is boxed, so null stands for an absent limit. The get resolver leaves a field
	 * null when its column is NULL.
	 */
	@SerializedName("countMin")
	@Expose
	@StorIOSQLiteColumn(name = "countMin")
	public Integer countMin;

	@SerializedName("countMax")
	@Expose
	@StorIOSQLiteColumn(name = "countMax")
	public Integer countMax;

	@SerializedName("packagingId")
	@Expose
	@StorIOSQLiteColumn(name = "packagingId")
	public String packagingId;

	@SerializedName("packagingMin")
	@Expose
	@StorIOSQLiteColumn(name = "packagingMin")
	public Double packagingMin;

	@SerializedName("packagingMax")
	@Expose
	@StorIOSQLiteColumn(name = "packagingMax")
	public Double packagingMax;

	@SerializedName("entityPropertyId")
	@Expose
	@StorIOSQLiteColumn(name = "entityPropertyId")
	public String entityPropertyId;

	@SerializedName("entityPropertyMin")
	@Expose
	@StorIOSQLiteColumn(name = "entityPropertyMin")
	public Double entityPropertyMin;

	@SerializedName("entityPropertyMax")
	@Expose
	@StorIOSQLiteColumn(name = "entityPropertyMax")
	public Double entityPropertyMax;

	/**
	 * These sums are Double here, while PromoOffer2 declares its sumMin and sumMax as Float.
	 */
	@SerializedName("sumMin")
	@Expose
	@StorIOSQLiteColumn(name = "sumMin")
	public Double sumMin;

	@SerializedName("sumMax")
	@Expose
	@StorIOSQLiteColumn(name = "sumMax")
	public Double sumMax;

	/**
	 * Implements UniqueModel. This id is also the value the delete resolver matches on.
	 */
	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public Integer getCountMin() {
		return countMin;
	}

	public void setCountMin(Integer countMin) {
		this.countMin = countMin;
	}

	public Integer getCountMax() {
		return countMax;
	}

	public void setCountMax(Integer countMax) {
		this.countMax = countMax;
	}

	public String getPackagingId() {
		return packagingId;
	}

	public void setPackagingId(String packagingId) {
		this.packagingId = packagingId;
	}

	public Double getPackagingMin() {
		return packagingMin;
	}

	public void setPackagingMin(Double packagingMin) {
		this.packagingMin = packagingMin;
	}

	public Double getPackagingMax() {
		return packagingMax;
	}

	public void setPackagingMax(Double packagingMax) {
		this.packagingMax = packagingMax;
	}

	public String getEntityPropertyId() {
		return entityPropertyId;
	}

	public void setEntityPropertyId(String entityPropertyId) {
		this.entityPropertyId = entityPropertyId;
	}

	public Double getEntityPropertyMin() {
		return entityPropertyMin;
	}

	public void setEntityPropertyMin(Double entityPropertyMin) {
		this.entityPropertyMin = entityPropertyMin;
	}

	public Double getEntityPropertyMax() {
		return entityPropertyMax;
	}

	public void setEntityPropertyMax(Double entityPropertyMax) {
		this.entityPropertyMax = entityPropertyMax;
	}

	public Double getSumMin() {
		return sumMin;
	}

	public void setSumMin(Double sumMin) {
		this.sumMin = sumMin;
	}

	public Double getSumMax() {
		return sumMax;
	}

	public void setSumMax(Double sumMax) {
		this.sumMax = sumMax;
	}
}
