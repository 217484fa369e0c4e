package biz.selmedex.sfa.data.models.utils;

import android.os.Parcelable;

/**
 * Interface for model with type
 */

public interface AdapterModel extends Parcelable {

    String getId();

    /**
     * The two type values must stay distinct so getType can tell categories from items.
     */
    int TYPE_CATEGORY = 0;
    int TYPE_ITEM = 1;

    int getType();
}
