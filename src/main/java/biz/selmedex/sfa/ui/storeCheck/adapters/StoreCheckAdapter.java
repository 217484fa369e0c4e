/*
 * Base adapter for store-check product lists that mix category header rows and product rows in one
 * RecyclerView. Each item's getType picks the row kind: type 0 inflates the category layout and
 * holder, and any other type asks the subclass for its layout and holder. Binding fills the shared
 * product parts (image, name, recent-history line, article) and then hands the row to the
 * subclass's bindHolder. Counts are read through getItem, which prefers the model kept in the
 * CountHandler singleton for the same product id, so values stored there show on rebind.
 * Subclasses decide how many counters a row has and which header key each one edits.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.order.utils.ImageUtils;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;
import biz.selmedex.sfa.ui.storeCheck.adapters.holders.BaseStoreCheckViewHolder;
import biz.selmedex.sfa.ui.storeCheck.adapters.holders.StoreCheckCategoryViewHolder;
import biz.selmedex.sfa.useCases.storeCheck.main.utils.CountHandler;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class StoreCheckAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Rows in display order; holds both Category headers and StoreCheckAdapterModel products, told
     * apart with instanceof when binding.
     */
    public List<AdapterModel> items;
    /**
     * Column keys such as "common", "warehouse", "faces", "shelf" or "expirationDate"; subclasses
     * map counter index i to headers.get(i).
     */
    public List<String> headers;
    public StoreCheckListener counterChangeListener;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Maps a product id to the history text shown under the name. It must be set through
     * setRecentProducts before any product row binds, because bindStoreCheckItem reads it
     * directly.
     */
    public HashMap<String, String> recentProducts;

    public StoreCheckAdapter(List<String> headers,
            StoreCheckListener counterChangeListener,
            RecyclerView.LayoutManager layoutManager) {

        this.headers = headers;
        this.counterChangeListener = counterChangeListener;
        this.layoutManager = layoutManager;
        // Starts empty, so getItemCount is 0 until setItems or addItems is called.
        items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int currentResource;
        // Items that report type 0 must be Category instances, so that the holder made here
        // matches the instanceof branch in onBindViewHolder.
        if (viewType == 0) {
            currentResource = R.layout.item_store_check_category;
        } else {
            currentResource = initViewResource();
        }
        View root = LayoutInflater.from(parent.getContext()).inflate(currentResource, parent, false);

        return viewType == 0 ? new StoreCheckCategoryViewHolder(root) : initViewHolder(root, counterChangeListener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AdapterModel item = items.get(position);
        if (item instanceof Category) {
            bindCategory((StoreCheckCategoryViewHolder)holder, (Category)item);
        } else {
            bindStoreCheckItem(holder, position, (StoreCheckAdapterModel)item);
        }
    }

    public final void bindCategory(StoreCheckCategoryViewHolder holder, Category item) {
        holder.categoryName.setText(item.getCategoryName());
    }

    public final void bindStoreCheckItem(BaseViewHolder holder, int position, StoreCheckAdapterModel model) {
        BaseStoreCheckViewHolder storeCheckHolder = (BaseStoreCheckViewHolder)holder;
        ImageUtils.setImage(model.getImageUrl(), model.getVersion(),
                storeCheckHolder.ivProductIcon, 64, R.drawable.brandline_placeholder);

        storeCheckHolder.tvProductName.setText(model.getProductName());
        // The history line is collapsed with GONE rather than left blank when the product has no
        // entry. It is reset on every bind because holders are recycled.
        if (recentProducts.containsKey(model.getProductId())) {
            storeCheckHolder.tvProductHistory.setText(recentProducts.get(model.getProductId()));
            storeCheckHolder.tvProductHistory.setVisibility(View.VISIBLE);
        } else storeCheckHolder.tvProductHistory.setVisibility(View.GONE);

        bindArticle(storeCheckHolder, model);

        // The shared fields are filled first; the subclass hook then binds the counters and any
        // extra fields for the same position.
        bindHolder(holder, position);
    }

    public final void bindArticle(BaseStoreCheckViewHolder holder, StoreCheckAdapterModel model) {
        // A null or empty article collapses the view, so rows without one take no space.
        if (!TextUtils.isEmpty(model.getProductArticle())) {
            holder.tvProductArticle.setText(model.getProductArticle());
            holder.tvProductArticle.setVisibility(View.VISIBLE);
        } else {
            holder.tvProductArticle.setVisibility(View.GONE);
        }
    }

    /**
     * Subclass hooks: the holder and layout for product rows, and the per-row counter binding that
     * runs after the shared fields.
     */
    public abstract BaseViewHolder initViewHolder(View root, StoreCheckListener counterChangeListener);

    public abstract int initViewResource();

    public abstract void bindHolder(BaseViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the product at position, replaced by the CountHandler's model with the same product
     * id when one exists, so entered counts survive rebinds and list reloads. The position must
     * hold a product, not a Category.
     */
    public StoreCheckAdapterModel getItem(int position) {
        StoreCheckAdapterModel model = (StoreCheckAdapterModel) items.get(position);
        if (CountHandler.getInstance().getAdapterModelByProductId(model.getProductId()) != null){
            model = CountHandler.getInstance().getAdapterModelByProductId(model.getProductId());
        }
        return model;
    }

    /**
     * Returns null for an empty list; the index is computed first but is used only after the
     * non-empty check.
     */
    public AdapterModel getLastItem() {
        int size = items.size();
        int lastItem = size - 1;
        if (CollectionsUtils.notNullAndNotEmpty(items)) {
            return items.get(lastItem);
        }
        return null;
    }

    public void setItems(List<AdapterModel> products) {
        // Copies the list so that later changes to the caller's list don't reach the adapter
        // without a notify.
        this.items = new ArrayList<>(products);
        Log.d("setProducts", "size:" + this.items.size());
        notifyDataSetChanged();
    }

    public void addItems(List<AdapterModel> items) {
        Log.d("addItems", "getItemCount: " + getItemCount());
        // Example: with 10 rows and 5 added, this notifies an insert of 5 at position 10, so
        // existing rows and the scroll position stay in place instead of a full rebind.
        int oldPosition = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(oldPosition, getItemCount() - oldPosition);
    }

    public void setItemsAndNotifyByItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Does nothing here; StoreCheckExtraFieldAdapter overrides it to refresh the row's total text.
     */
    public void updateItem(int position) {
        // Overridden by adapters that show a general count
    }

    /**
     * Returns the first index whose header is "expirationDate", or -1 when there is none.
     * Subclasses use it to hide the counter at that index and to decide whether the date field
     * shows.
     */
    public int getExperiedDateIndex(){
        for (int i = 0 ; i < headers.size(); i++) {
            if (headers.get(i).equals("expirationDate")){
                return i;
            }
        }

        return -1;
    }

    public String getCountByViewTag(StoreCheckAdapterModel model, String tag){

        // Turns a column key into the model's value as text. A null value becomes "", numbers are
        // rounded through NumberUtils, and a comma decimal separator is changed to a dot. Faces
        // are cut to an int first. Unknown keys, including "expirationDate", give "".
        switch (tag){
            case "common":
                return model.getCommon() == null ? "" :
                        NumberUtils.roundToTwoDecimalsAndClearDecimalZero(model.getCommon()).replace(",", ".");
            case "warehouse":
                return model.getWarehouse() == null ? "" :
                        NumberUtils.roundToTwoDecimalsAndClearDecimalZero(model.getWarehouse()).replace(",", ".");
            case "faces":
                return model.getFaces() == null ? "" :
                        NumberUtils.roundToTwoDecimalsAndClearDecimalZero(model.getFaces().intValue()).replace(",", ".");
            case "shelf":
                return model.getShelf() == null ? "" :
                        NumberUtils.roundToTwoDecimalsAndClearDecimalZero(model.getShelf()).replace(",", ".");
            default:
                return "";
        }
    }

    public List<String> getHeaders() {
        return headers;
    }

    public void setRecentProducts(HashMap<String, String> recentProducts) {
        this.recentProducts = recentProducts;
    }
}
