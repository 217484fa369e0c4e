/*
 * Shows one saved store check, whose id comes from the fragment arguments. It first loads the
 * check. From the check's data it then starts two independent loads: the outlet name, and the
 * positions. The positions load fetches all groups first and then the check's products.
 * showPositions turns these into category and product rows for PositionsAdapter. The headers list
 * is shared state: it sets both the column titles and the value columns in every row, so it is
 * filled before any data is requested. All subscriptions go into one CompositeDisposable, which is
 * cleared when the view is destroyed.
 */
package biz.selmedex.sfa.ui.storeCheck.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStoreImpl;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSourceImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.data.models.models.StoreCheckPosition;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.databinding.StoreCheckInfoFragmentBinding;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.storeCheck.info.models.StoreCheckCategoryAdapterModel;
import biz.selmedex.sfa.useCases.storeCheck.info.StoreCheckInfoHolder;
import biz.selmedex.sfa.useCases.storeCheck.info.StoreCheckUserCase;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Read-only view of a saved store check: outlet, address and the counts per product, grouped by
 * product group.
 */
public class StoreCheckInfoFragment extends Fragment {

    /**
     * Bundle key for the store check id. newInstance writes it and onCreateView reads it.
     */
    private static final String KEY_ENTITY_ID = "key_entity_id";

    /**
     * Becomes null in onDestroyView, so late callbacks must check it before touching views.
     */
    public StoreCheckInfoFragmentBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Column keys in display order. While the list is empty, every header and value column is
     * hidden. Settings replace it in initHeaders.
     */
    public List<String> headers = new ArrayList<>();
    public StoreCheck storeCheck;
    public final PositionsAdapter adapter = new PositionsAdapter();

    /**
     * Use this to create the fragment. onCreateView calls getArguments() without a null check, so
     * the id argument must be present.
     */
    public static StoreCheckInfoFragment newInstance(String entityId) {
        StoreCheckInfoFragment fragment = new StoreCheckInfoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ENTITY_ID, entityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StoreCheckInfoFragmentBinding.inflate(inflater, container, false);
        binding.toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.rvPositions.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPositions.setAdapter(adapter);
        // Runs before loadStoreCheck so that headers are set before the adapter binds any row.
        initHeaders();
        loadStoreCheck(getArguments().getString(KEY_ENTITY_ID));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear() rather than dispose() cancels the pending loads but leaves the composite usable
        // if the view is created again.
        disposables.clear();
        binding = null;
        super.onDestroyView();
    }

    /**
     * Fills up to four header views from the settings list. For example, ["faces","shelf"] shows
     * two titles and hides the third and fourth. Keys past the fourth are ignored.
     */
    public final void initHeaders() {
        Settings settings = SettingsUtils.getSettings(getContext());
        if (settings != null && settings.getStoreCheck() != null) {
            headers = settings.getStoreCheck();
        }
        TextView[] headerViews = {binding.tvFirstHeader, binding.tvSecondHeader, binding.tvThirdHeader, binding.tvFourthHeader};
        for (int i = 0; i < headerViews.length; i++) {
            if (i < headers.size()) {
                headerViews[i].setText(getHeaderTitle(headers.get(i)));
                headerViews[i].setVisibility(View.VISIBLE);
            } else {
                headerViews[i].setVisibility(View.GONE);
            }
        }
    }

    public final String getHeaderTitle(String header) {
        // header must not be null, because a switch on a null String throws NullPointerException.
        // An unknown key gets an empty title.
        switch (header) {
            case "common":
                return getString(R.string.common_check);
            case "faces":
                return getString(R.string.faces_check);
            case "shelf":
                return getString(R.string.shelf_check);
            case "warehouse":
                return getString(R.string.warehouse_check);
            case "expirationDate":
                return getString(R.string.expiration_date);
            default:
                return "";
        }
    }

    /**
     * The trade outlet and position loads start only after the check arrives, because both need
     * its outlet id, product ids and positions.
     */
    public final void loadStoreCheck(String id) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        StoreCheckUserCase useCase = new StoreCheckUserCase(new StoreCheckDataStoreImpl(storIOSQLite), new ProductDataStoreImpl(storIOSQLite));
        // On error the stack trace is printed and the screen stays empty.
        disposables.add(useCase.getStoreCheck(id).subscribe(check -> {
            storeCheck = check;
            binding.address.setText(check.getAddress());
            loadTradeOutlet(storIOSQLite, check.getTradeOutletId());
            loadPositions(storIOSQLite, useCase, check);
        }, Throwable::printStackTrace));
    }

    public final void loadTradeOutlet(StorIOSQLite storIOSQLite, String tradeOutletId) {
        disposables.add(new TradeOutletDataStoreImpl(storIOSQLite).getTradeOutlet(tradeOutletId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::showTradeOutlet, Throwable::printStackTrace));
    }

    public final void showTradeOutlet(TradeOutlet tradeOutlet) {
        // Skips the update when the result arrives after the view is gone.
        if (binding != null) binding.tradeOutletText.setText(tradeOutlet.getName());
    }

    /**
     * The product query is nested inside the groups subscription, so group names are always known
     * when rows are built. The inner disposable joins the same composite, so onDestroyView cancels
     * both loads.
     */
    public final void loadPositions(StorIOSQLite storIOSQLite, StoreCheckUserCase useCase, StoreCheck check) {
        disposables.add(new ProductsSearchDataSourceImpl(storIOSQLite).getAllGroupsWithNotAvailable()
                .compose(RxTransformers.applySchedulers())
                .subscribe(groups -> disposables.add(useCase.getProducts(check.getProductIds())
                        .subscribe(products -> showPositions(check, products, groups), Throwable::printStackTrace)),
                        Throwable::printStackTrace));
    }

    /**
     * Products arrive grouped; a group row goes before the first product of each group.
     */
    public final void showPositions(StoreCheck check, List<Product> products, List<Group> groups) {
        // Maps group id to group name. If an id appears twice, the last name wins.
        Map<String, String> groupNames = new HashMap<>();
        for (Group group : groups) {
            groupNames.put(group.getId(), group.getName());
        }
        // Keys positions by product id. If a product has two positions, the later one replaces the
        // earlier.
        Map<String, StoreCheckPosition> positions = new HashMap<>();
        for (StoreCheckPosition position : check.getPositions()) {
            positions.put(position.getProductId(), position);
        }
        List<StoreCheckAdapterModel> rows = new ArrayList<>();
        String lastGroupId = null;
        for (Product product : products) {
            StoreCheckPosition position = positions.get(product.getId());
            // A product with no position in this check gets no row.
            if (position == null) continue;
            // A category row is always added first, even when the group id is null. After that, a
            // null group id never starts a new category. Example: products in groups A, A, B give:
            // A, p1, p2, B, p3. Products that arrive ordered A, B, A would show A twice.
            if (rows.isEmpty() || (product.getGroupId() != null && !product.getGroupId().equals(lastGroupId))) {
                rows.add(new StoreCheckCategoryAdapterModel(groupNames.get(product.getGroupId())));
                lastGroupId = product.getGroupId();
            }
            StoreCheckAdapterModel row = new StoreCheckAdapterModel();
            row.setProductId(product.getId());
            row.setProductName(product.getName());
            row.setFaces(position.getFaces());
            row.setShelf(position.getShelf());
            row.setWarehouse(position.getWarehouse());
            row.setCommon(position.getCommon());
            row.setExpirationDate(position.getExpirationDate());
            rows.add(row);
        }
        // Replaces the whole list and redraws it.
        adapter.setItems(rows);
    }

    /**
     * Returns the display text for one column of a row. Missing values and unknown keys give "".
     * The expiration date is returned as the stored string, and numbers are formatted by
     * NumberUtils.
     */
    public final String getValue(StoreCheckAdapterModel row, String header) {
        Number value = null;
        switch (header) {
            case "faces":
                value = row.getFaces();
                break;
            case "shelf":
                value = row.getShelf();
                break;
            case "warehouse":
                value = row.getWarehouse();
                break;
            case "common":
                value = row.getCommon();
                break;
            case "expirationDate":
                return row.getExpirationDate() == null ? "" : row.getExpirationDate();
        }
        return value == null ? "" : NumberUtils.roundToTwoDecimalsAndClearDecimalZero(value.doubleValue());
    }

    /**
     * Has two view types: 0 for category rows and 1 for product rows.
     */
    public class PositionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<StoreCheckAdapterModel> items = new ArrayList<>();

        public void setItems(List<StoreCheckAdapterModel> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof StoreCheckCategoryAdapterModel ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                // A category row needs no holder fields, so an empty anonymous holder is used. Its
                // text is found through findViewById when the row is bound.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_store_check_category, parent, false)) {
                };
            }
            return new StoreCheckInfoHolder(inflater.inflate(R.layout.item_position_store_check, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StoreCheckAdapterModel item = items.get(position);
            if (item instanceof StoreCheckCategoryAdapterModel) {
                ((TextView) holder.itemView.findViewById(R.id.category_name)).setText(((StoreCheckCategoryAdapterModel) item).getCategoryName());
                return;
            }
            // Non-category rows always get view type 1, so this holder is the StoreCheckInfoHolder
            // created for that type.
            StoreCheckInfoHolder infoHolder = (StoreCheckInfoHolder) holder;
            infoHolder.name.setText(item.getProductName());
            // The value columns follow the headers order, as initHeaders does, so each value sits
            // under its title.
            TextView[] values = {infoHolder.firstValue, infoHolder.secondValue, infoHolder.thirdValue, infoHolder.fourthValue};
            for (int i = 0; i < values.length; i++) {
                if (i < headers.size()) {
                    values[i].setText(getValue(item, headers.get(i)));
                    values[i].setVisibility(View.VISIBLE);
                } else {
                    values[i].setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
