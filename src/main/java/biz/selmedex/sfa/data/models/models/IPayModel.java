/*
 * Marks a model that exposes a list of Sum values and can be parceled or serialized.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public interface IPayModel extends Parcelable, Serializable {
    List<Sum> getSumList();
}
