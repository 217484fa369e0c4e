/*
 * Holds one promo offer, which is either a discount or a gift depending on type. Gson annotations
 * tie each field to a JSON key, and StorIO annotations tie most fields to a column of the
 * promo_offers2 table. positionGroups, giftGroups and applyTimesCount have no column annotation,
 * so they are not part of that row. compareTo orders discounts by descending priority, puts
 * different types in type order and breaks the remaining ties by id. equals and hashCode cover
 * every field, including the two lists.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.List;
import java.util.Objects;

/**
 * The table name here must match the table that the rest of the StorIO layer reads and writes for
 * this type.
 */
@StorIOSQLiteType(table = "promo_offers2")
public class PromoOffer2 implements Comparable<PromoOffer2> {
	/**
	 * The two values of type. compareTo gives priority-based ordering only to TYPE_DISCOUNT, and
	 * across types TYPE_DISCOUNT (0) sorts before TYPE_GIFT (1).
	 */
	public static final int TYPE_DISCOUNT = 0;
	public static final int TYPE_GIFT = 1;

	/**
	 * Primary key column. compareTo also uses it as the final tie-breaker, so offers of the same
	 * type that compare equal on everything else are ordered by id.
	 */
	@SerializedName("id")
	@Expose
	@StorIOSQLiteColumn(name = "id", key = true)
	public String id;

	@SerializedName("type")
	@Expose
	@StorIOSQLiteColumn(name = "type")
	public int type;

	@SerializedName("name")
	@Expose
	@StorIOSQLiteColumn(name = "name")
	public String name;

	@SerializedName("description")
	@Expose
	@StorIOSQLiteColumn(name = "description")
	public String description;

	@SerializedName("dateFromTimestamp")
	@Expose
	@StorIOSQLiteColumn(name = "dateFromTimestamp")
	public long dateFromTimestamp;

	@SerializedName("dateTillTimestamp")
	@Expose
	@StorIOSQLiteColumn(name = "dateTillTimestamp")
	public long dateTillTimestamp;

	@SerializedName("currencyIso")
	@Expose
	@StorIOSQLiteColumn(name = "currencyIso")
	public String currencyIso;

	@SerializedName("priority")
	@Expose
	@StorIOSQLiteColumn(name = "priority")
	public int priority;

	@SerializedName("isRequired")
	@Expose
	@StorIOSQLiteColumn(name = "isRequired")
	public boolean isRequired;

	@SerializedName("isMultiple")
	@Expose
	@StorIOSQLiteColumn(name = "isMultiple")
	public boolean isMultiple;

	@SerializedName("limitTotal")
	@Expose
	@StorIOSQLiteColumn(name = "limitTotal")
	public int limitTotal;

	@SerializedName("usedLimitTotal")
	@Expose
	@StorIOSQLiteColumn(name = "usedLimitTotal")
	public int usedLimitTotal;

	@SerializedName("limitPerOrder")
	@Expose
	@StorIOSQLiteColumn(name = "limitPerOrder")
	public int limitPerOrder;

	@SerializedName("limitPerTradeOutlet")
	@Expose
	@StorIOSQLiteColumn(name = "limitPerTradeOutlet")
	public int limitPerTradeOutlet;

	@SerializedName("skuMin")
	@Expose
	@StorIOSQLiteColumn(name = "skuMin")
	@Nullable
	public Integer skuMin;

	@SerializedName("skuMax")
	@Expose
	@StorIOSQLiteColumn(name = "skuMax")
	@Nullable
	public Integer skuMax;

	@SerializedName("countMin")
	@Expose
	@StorIOSQLiteColumn(name = "countMin")
	@Nullable
	public Integer countMin;

	@SerializedName("countMax")
	@Expose
	@StorIOSQLiteColumn(name = "countMax")
	@Nullable
	public Integer countMax;

	@SerializedName("packagingId")
	@Expose
	@StorIOSQLiteColumn(name = "packagingId")
	@Nullable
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
	@Nullable
	public String entityPropertyId;

	@SerializedName("entityPropertyMin")
	@Expose
	@StorIOSQLiteColumn(name = "entityPropertyMin")
	public Double entityPropertyMin;

	@SerializedName("entityPropertyMax")
	@Expose
	@StorIOSQLiteColumn(name = "entityPropertyMax")
	public Double entityPropertyMax;

	@SerializedName("sumMin")
	@Expose
	@StorIOSQLiteColumn(name = "sumMin")
	@Nullable
	public Float sumMin;

	@SerializedName("sumMax")
	@Expose
	@StorIOSQLiteColumn(name = "sumMax")
	@Nullable
	public Float sumMax;

	/**
	 * No blank line separates this from the next field. Both are independent booleans with their
	 * own columns.
	 */
	@SerializedName("discountPerOrder")
	@Expose
	@StorIOSQLiteColumn(name = "discountPerOrder")
	public boolean discountPerOrder;
	@SerializedName("discountPerPositions")
	@Expose
	@StorIOSQLiteColumn(name = "discountPerPositions")
	public boolean discountPerPositions;

	@SerializedName("overrideDiscounts")
	@Expose
	@StorIOSQLiteColumn(name = "overrideDiscounts")
	public boolean overrideDiscounts;

	/**
	 * Primitive double, so a missing JSON key leaves 0.0 rather than null.
	 */
	@SerializedName("discount")
	@Expose
	@StorIOSQLiteColumn(name = "discount")
	public double discount;

	@SerializedName("discountsSumMax")
	@Expose
	@StorIOSQLiteColumn(name = "discountsSumMax")
	public Float discountsSumMax;

	@SerializedName("giftsSumMax")
	@Expose
	@StorIOSQLiteColumn(name = "giftsSumMax")
	public Float giftsSumMax;

	@SerializedName("usedGiftsSum")
	@Expose
	@StorIOSQLiteColumn(name = "usedGiftsSum")
	public Float usedGiftsSum;

	/**
	 * No StorIOSQLiteColumn, so this list is not written to promo_offers2. It is filled only from
	 * JSON or through setPositionGroups.
	 */
	@SerializedName("positionGroups")
	@Expose
	public List<PromoOffer2PositionsGroup> positionGroups;

	/**
	 * The JSON key is giftGroups, but the accessors are named getGiftPositionGroups and
	 * setGiftPositionGroups.
	 */
	@SerializedName("giftGroups")
	@Expose
	@Nullable
	public List<PromoOffer2GiftPositionsGroup> giftGroups;

	@NonNull
	public Integer applyTimesCount = 1;

	public String getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public long getDateFromTimestamp() {
		return dateFromTimestamp;
	}

	public long getDateTillTimestamp() {
		return dateTillTimestamp;
	}

	public String getCurrencyIso() {
		return currencyIso;
	}

	public int getPriority() {
		return priority;
	}

	/**
	 * Named like the field, not getIsRequired. The matching setter is setRequired.
	 */
	public boolean isRequired() {
		return isRequired;
	}

	public boolean isMultiple() {
		return isMultiple;
	}

	public int getLimitTotal() {
		return limitTotal;
	}

	public int getUsedLimitTotal() {
		return usedLimitTotal;
	}

	public int getLimitPerOrder() {
		return limitPerOrder;
	}

	public int getLimitPerTradeOutlet() {
		return limitPerTradeOutlet;
	}

	@Nullable
	public String getPackagingId() {
		return packagingId;
	}

	public Double getPackagingMin() {
		return packagingMin;
	}

	public Double getPackagingMax() {
		return packagingMax;
	}

	@Nullable
	public String getEntityPropertyId() {
		return entityPropertyId;
	}

	public Double getEntityPropertyMin() {
		return entityPropertyMin;
	}

	public Double getEntityPropertyMax() {
		return entityPropertyMax;
	}

	@Nullable
	public Float getSumMin() {
		return sumMin;
	}

	@Nullable
	public Float getSumMax() {
		return sumMax;
	}

	public boolean isDiscountPerOrder() {
		return discountPerOrder;
	}

	public boolean isDiscountPerPositions() {
		return discountPerPositions;
	}

	public boolean isOverrideDiscounts() {
		return overrideDiscounts;
	}

	public double getDiscount() {
		return discount;
	}

	public Float getDiscountsSumMax() {
		return discountsSumMax;
	}

	public Float getGiftsSumMax() {
		return giftsSumMax;
	}

	public Float getUsedGiftsSum() {
		return usedGiftsSum;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Nullable
	public Integer getSkuMin() {
		return skuMin;
	}

	/**
	 * Takes a primitive int, so this setter cannot set the bound back to null. The same holds for
	 * setSkuMax, setCountMin and setCountMax.
	 */
	public void setSkuMin(int skuMin) {
		this.skuMin = skuMin;
	}

	@Nullable
	public Integer getSkuMax() {
		return skuMax;
	}

	public void setSkuMax(int skuMax) {
		this.skuMax = skuMax;
	}

	@Nullable
	public Integer getCountMin() {
		return countMin;
	}

	public void setCountMin(int countMin) {
		this.countMin = countMin;
	}

	@Nullable
	public Integer getCountMax() {
		return countMax;
	}

	public void setCountMax(int countMax) {
		this.countMax = countMax;
	}

	public List<PromoOffer2PositionsGroup> getPositionGroups() {
		return positionGroups;
	}

	public void setPositionGroups(@Nullable List<PromoOffer2PositionsGroup> positionGroups) {
		this.positionGroups = positionGroups;
	}

	/**
	 * Returns the giftGroups field, which is null when the JSON had no giftGroups key.
	 */
	@Nullable
	public List<PromoOffer2GiftPositionsGroup> getGiftPositionGroups() {
		return giftGroups;
	}

	public void setGiftPositionGroups(@Nullable List<PromoOffer2GiftPositionsGroup> giftPositionGroups) {
		this.giftGroups = giftPositionGroups;
	}

	@NonNull
	public Integer getApplyTimesCount() {
		return applyTimesCount;
	}

	/**
	 * The value must not be null, because equals dereferences applyTimesCount directly.
	 */
	public void setApplyTimesCount(@NonNull Integer applyTimesCount) {
		this.applyTimesCount = applyTimesCount;
	}

	public void setPackagingId(@Nullable String packagingId) {
		this.packagingId = packagingId;
	}

	public void setPackagingMin(Double packagingMin) {
		this.packagingMin = packagingMin;
	}

	public void setPackagingMax(Double packagingMax) {
		this.packagingMax = packagingMax;
	}

	public void setEntityPropertyId(@Nullable String entityPropertyId) {
		this.entityPropertyId = entityPropertyId;
	}

	public void setEntityPropertyMin(Double entityPropertyMin) {
		this.entityPropertyMin = entityPropertyMin;
	}

	public void setEntityPropertyMax(Double entityPropertyMax) {
		this.entityPropertyMax = entityPropertyMax;
	}

	public void setSumMin(@Nullable Float sumMin) {
		this.sumMin = sumMin;
	}

	public void setSumMax(@Nullable Float sumMax) {
		this.sumMax = sumMax;
	}

	public void setDiscountPerOrder(boolean discountPerOrder) {
		this.discountPerOrder = discountPerOrder;
	}

	public void setDiscountPerPositions(boolean discountPerPositions) {
		this.discountPerPositions = discountPerPositions;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setDiscountsSumMax(Float discountsSumMax) {
		this.discountsSumMax = discountsSumMax;
	}

	public void setGiftsSumMax(Float giftsSumMax) {
		this.giftsSumMax = giftsSumMax;
	}

	public void setUsedGiftsSum(Float usedGiftsSum) {
		this.usedGiftsSum = usedGiftsSum;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDateFromTimestamp(long dateFromTimestamp) {
		this.dateFromTimestamp = dateFromTimestamp;
	}

	public void setDateTillTimestamp(long dateTillTimestamp) {
		this.dateTillTimestamp = dateTillTimestamp;
	}

	public void setCurrencyIso(String currencyIso) {
		this.currencyIso = currencyIso;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setRequired(boolean required) {
		this.isRequired = required;
	}

	public void setMultiple(boolean multiple) {
		this.isMultiple = multiple;
	}

	public void setLimitTotal(int limitTotal) {
		this.limitTotal = limitTotal;
	}

	public void setUsedLimitTotal(int usedLimitTotal) {
		this.usedLimitTotal = usedLimitTotal;
	}

	public void setLimitPerOrder(int limitPerOrder) {
		this.limitPerOrder = limitPerOrder;
	}

	public void setLimitPerTradeOutlet(int limitPerTradeOutlet) {
		this.limitPerTradeOutlet = limitPerTradeOutlet;
	}

	/**
	 * Two discount offers sort by descending priority. For example, this=5 and another=2 gives
	 * 2-5=-3, so the higher priority comes first. Offers of different types sort by type, and
	 * remaining ties are broken by id, so equal objects compare as 0.
	 */
	@Override
	public int compareTo(PromoOffer2 another) {
		// Both offers must be discounts. A discount compared with a gift is ordered by type.
		if (this.type == TYPE_DISCOUNT && this.type == another.type) {
			// Subtracts this offer's priority from the other's, so a higher priority yields a
			// negative result and sorts first. For example, priorities 7 and 3 give 3 - 7 = -4.
			int result = another.priority - this.priority;
			if (result == 0) {
				// Distinct offers with equal priority compare as 0 only if their ids match.
				return this.equals(another) ? 0 : id.compareTo(another.id);
			} else {
				return result;
			}
		} else if (this.type != another.type) {
			// Any discount sorts before any gift: Integer.compare(0, 1) = -1, whatever the
			// priorities are.
			return Integer.compare(this.type, another.type);
		} else {
			// Two gifts, or two offers of any other shared non-discount type, ignore priority and
			// are ordered only by id. For example, gift "b" with priority 9 still sorts after gift
			// "a" with priority 1.
			return this.equals(another) ? 0 : id.compareTo(another.id);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
		// plain PromoOffer2.
		if (o == null || getClass() != o.getClass()) return false;
		PromoOffer2 that = (PromoOffer2) o;
		// Double.compare is used for discount so that NaN equals NaN and 0.0 differs from -0.0,
		// which == would treat the other way round. The lists are compared with List equality,
		// element by element.
		return type == that.type &&
				dateFromTimestamp == that.dateFromTimestamp &&
				dateTillTimestamp == that.dateTillTimestamp &&
				priority == that.priority &&
				isRequired == that.isRequired &&
				isMultiple == that.isMultiple &&
				limitTotal == that.limitTotal &&
				usedLimitTotal == that.usedLimitTotal &&
				limitPerOrder == that.limitPerOrder &&
				limitPerTradeOutlet == that.limitPerTradeOutlet &&
				discountPerOrder == that.discountPerOrder &&
				discountPerPositions == that.discountPerPositions &&
				overrideDiscounts == that.overrideDiscounts &&
				Double.compare(that.discount, discount) == 0 &&
				Objects.equals(id, that.id) &&
				Objects.equals(name, that.name) &&
				Objects.equals(description, that.description) &&
				Objects.equals(currencyIso, that.currencyIso) &&
				Objects.equals(skuMin, that.skuMin) &&
				Objects.equals(skuMax, that.skuMax) &&
				Objects.equals(countMin, that.countMin) &&
				Objects.equals(countMax, that.countMax) &&
				Objects.equals(packagingId, that.packagingId) &&
				Objects.equals(packagingMin, that.packagingMin) &&
				Objects.equals(packagingMax, that.packagingMax) &&
				Objects.equals(entityPropertyId, that.entityPropertyId) &&
				Objects.equals(entityPropertyMin, that.entityPropertyMin) &&
				Objects.equals(entityPropertyMax, that.entityPropertyMax) &&
				Objects.equals(sumMin, that.sumMin) &&
				Objects.equals(sumMax, that.sumMax) &&
				Objects.equals(discountsSumMax, that.discountsSumMax) &&
				Objects.equals(giftsSumMax, that.giftsSumMax) &&
				Objects.equals(usedGiftsSum, that.usedGiftsSum) &&
				Objects.equals(positionGroups, that.positionGroups) &&
				Objects.equals(giftGroups, that.giftGroups) &&
				applyTimesCount.equals(that.applyTimesCount);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so offers that are equal always produce the
		// same hash. If a field is added to one method, it must be added to the other.
		return Objects.hash(
				id, type, name, description, dateFromTimestamp, dateTillTimestamp, currencyIso,
				priority, isRequired, isMultiple, limitTotal, usedLimitTotal, limitPerOrder,
				limitPerTradeOutlet, skuMin, skuMax, countMin, countMax, packagingId, packagingMin,
				packagingMax, entityPropertyId, entityPropertyMin, entityPropertyMax, sumMin, sumMax,
				discountPerOrder, discountPerPositions, overrideDiscounts, discount, discountsSumMax,
				giftsSumMax, usedGiftsSum, positionGroups, giftGroups, applyTimesCount);
	}
}
