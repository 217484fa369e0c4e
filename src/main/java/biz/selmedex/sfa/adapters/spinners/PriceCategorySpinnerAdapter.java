/*
 * Spinner adapter for PriceCategory items that shows each item's getName() in the drop-down, uses
 * the shared spinner layouts in its short constructor, and can look up a position by item id.
 */
package biz.selmedex.sfa.adapters.spinners;

import android.content.Context;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.data.models.models.PriceCategory;

import java.util.List;

public class PriceCategorySpinnerAdapter extends AbstractSpinnerAdapter<PriceCategory> {

    public PriceCategorySpinnerAdapter(Context context, int headerLayoutId, int headerTextId, int bodyLayoutId, int bodyTextId, List<PriceCategory> items) {
        super(context, headerLayoutId, headerTextId, bodyLayoutId, bodyTextId, items);
    }

    @Override
    public String getBodyTextValue(int position) {
        return getItem(position).getName();
    }

    public PriceCategorySpinnerAdapter(Context context, List<PriceCategory> items) {
        this(context, R.layout.spinner_item_header, R.id.text_header, R.layout.spinner_item_body, R.id.text_body, items);
    }

    /**
     * Returns the index of the first item whose getId() equals id, or -1 when the list is null,
     * empty or has no match; for example, ids [a, b, b] searched with b give 1.
     */
    public int getPositionById(String id) {
        if(CollectionsUtils.notNullAndNotEmpty(getItems())){
            for (int i = 0; i < getItems().size(); i++) {
                if (getItems().get(i).getId().equals(id))
                    return i;
            }
        }
        return -1;
    }
}
