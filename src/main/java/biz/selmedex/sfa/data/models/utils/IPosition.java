/*
 * Read-only view of a position: ids, currency, product fields, and double sum, price and quantity,
 * each with a delta. It is both Parcelable and Serializable.
 */
package biz.selmedex.sfa.data.models.utils;

import android.os.Parcelable;

import java.io.Serializable;

public interface IPosition extends Parcelable, Serializable {
    String getId();

    String getCurrencyIso();

    String getProductId();

    String getProductCategory();

    String getProductName();

    String getPackagingId();

    double getSum();

    double getPriceDelta();

    double getPrice();

    double getQuantityDelta();

    double getQuantity();

    double getSumDelta();
}
