/*
 * A dialog for one scanned barcode. It picks a layout by the number of store-check columns and
 * keeps one CounterView per column. It then starts a product lookup that reports back through
 * sendProduct. When the product arrives, each counter is filled from the model and given a
 * listener. Each edit writes the value into the model, sends it to CountHandler and updates the
 * total. The host activity, if it implements IOnScanResultFragmentInteraction, is told when the
 * dialog closes and is asked to reopen the scanner.
 */
package biz.selmedex.sfa.ui.storeCheck.scanResult;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.core.views.CounterView;
import biz.selmedex.sfa.data.datastore.storecheck.scanResult.ScanResultDataStoreImpl;
import biz.selmedex.sfa.order.utils.ImageUtils;
import biz.selmedex.sfa.useCases.storeCheck.main.utils.CountHandler;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;
import biz.selmedex.sfa.useCases.storeCheck.scanResult.IStoreCheckAdapterModelProvider;
import biz.selmedex.sfa.useCases.storeCheck.scanResult.ScanResultDataUseCaseImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the product found by a scanned barcode with one counter per store check column; counts go
 * straight to CountHandler.
 */
public class ScanResultDialogFragment extends DialogFragment implements IStoreCheckAdapterModelProvider<StoreCheckAdapterModel> {

    private static final String KEY_BARCODE = "key_barcode";
    private static final String KEY_HEADERS = "key_headers";

    /**
     * Counter ids in column order, so index i belongs to headers.get(i).
     */
    private static final int[] COUNTER_IDS = {
            R.id.cv_store_check_item_first_count,
            R.id.cv_store_check_item_second_count,
            R.id.cv_store_check_item_third_count,
            R.id.cv_store_check_item_fourth_count
    };

    public String barcode;
    public List<String> headers;
    /**
     * Stays null until a product with an id arrives. Counter listeners are added only after it is
     * set.
     */
    public StoreCheckAdapterModel model;
    /**
     * Stays null when the host does not implement the interface. Every call through it is guarded.
     */
    public IOnScanResultFragmentInteraction interaction;

    public TextView tvProductItemName;
    public ImageView ivProductItemIcon;
    public TextView tvGeneralCount;
    public List<CounterView> counters = new ArrayList<>();

    public static ScanResultDialogFragment newInstance(String barcode, List<String> headers) {
        ScanResultDialogFragment fragment = new ScanResultDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_BARCODE, barcode);
        // Copies headers into an ArrayList, the type putStringArrayList needs.
        args.putStringArrayList(KEY_HEADERS, new ArrayList<>(headers));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IOnScanResultFragmentInteraction) {
            interaction = (IOnScanResultFragmentInteraction) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Removes the dialog's title bar here, before the view is returned, because window
            // features must be requested before the dialog content is set.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        barcode = getArguments().getString(KEY_BARCODE);
        headers = getArguments().getStringArrayList(KEY_HEADERS);

        // Picks the layout by column count: 3 gives the three-item layout, and 0 or more than 4
        // gives the one-item layout.
        View view = inflater.inflate(getLayoutId(headers.size()), container, false);
        tvProductItemName = view.findViewById(R.id.tv_product_item_name);
        ivProductItemIcon = view.findViewById(R.id.iv_product_item_icon);
        tvGeneralCount = view.findViewById(R.id.tv_general_count);
        // Never collects more counters than there are headers, or than 4. showProduct relies on
        // this when it indexes headers by counter index.
        for (int i = 0; i < headers.size() && i < COUNTER_IDS.length; i++) {
            counters.add(view.findViewById(COUNTER_IDS[i]));
        }
        view.findViewById(R.id.tv_scan_next_product).setOnClickListener(this::onScanNextProductClick);

        // Starts the lookup each time the view is created. The result returns through sendProduct,
        // because this fragment is the provider passed in.
        new ScanResultDataUseCaseImpl(barcode,
                new ScanResultDataStoreImpl(DataSource.getInstance().getStorIOSQLite()), this).getProduct();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interaction = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (interaction != null) {
            // Tells the host the dialog closed, whether it was dismissed by the user or by
            // showProduct.
            interaction.onFragmentClosed();
        }
    }

    /**
     * Called from the lookup's thread, so the views are filled on the main thread.
     */
    @Override
    public void sendProduct(StoreCheckAdapterModel product) {
        View view = getView();
        // If the view is already gone, the result is dropped.
        if (view != null) {
            view.post(() -> showProduct(product));
        }
    }

    public final void showProduct(StoreCheckAdapterModel product) {
        // An empty product id is treated as no product for the barcode: the user sees a message
        // and the dialog closes.
        if (TextUtils.isEmpty(product.getProductId())) {
            Toast.makeText(getActivity(), R.string.barcode_is_absent, Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        model = product;
        tvProductItemName.setText(model.getProductName());
        // Without an image, the icon from the layout stays.
        if (model.isHasImage()) {
            ImageUtils.setImage(model.getImageUrl(), ivProductItemIcon, R.drawable.brandline_placeholder);
        }
        for (int i = 0; i < counters.size(); i++) {
            bindCounter(counters.get(i), headers.get(i));
        }
        updateGeneralCount();
    }

    /**
     * The expiration date column has no counter here.
     */
    public final void bindCounter(CounterView counter, String header) {
        if ("expirationDate".equals(header)) {
            counter.setVisibility(View.GONE);
            return;
        }
        // The text is set before the listener is added, so showing the stored value does not
        // trigger applyCount.
        counter.setText(getCountText(header));
        counter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyCount(header, s.toString());
            }
        });
    }

    /**
     * Whole numbers drop their fraction: 3.0 gives "3" and 2.5 gives "2.5". A missing value or an
     * unknown key gives "".
     */
    public final String getCountText(String header) {
        Number value = null;
        switch (header) {
            case "faces":
                value = model.getFaces();
                break;
            case "shelf":
                value = model.getShelf();
                break;
            case "warehouse":
                value = model.getWarehouse();
                break;
            case "common":
                value = model.getCommon();
                break;
        }
        if (value == null) return "";
        return value.doubleValue() == value.longValue() ? String.valueOf(value.longValue()) : String.valueOf(value.doubleValue());
    }

    /**
     * Empty text clears the count.
     */
    public final void applyCount(String header, String text) {
        // Non-empty text must parse as a number, because Double.valueOf throws otherwise. Faces
        // keeps only the integer part: 2.7 becomes 2.
        Double count = TextUtils.isEmpty(text) ? null : Double.valueOf(text);
        switch (header) {
            case "faces":
                model.setFaces(count == null ? null : count.intValue());
                break;
            case "shelf":
                model.setShelf(count);
                break;
            case "warehouse":
                model.setWarehouse(count);
                break;
            case "common":
                model.setCommon(count);
                break;
        }
        // Every edit is pushed to the shared CountHandler, so the change reaches it without a save
        // step in this dialog.
        CountHandler.getInstance().onCountChanged(model);
        updateGeneralCount();
    }

    /**
     * Sums shelf, warehouse and common, leaving out faces. Example: shelf 2 and warehouse 3 with
     * common null show "5.0". A total of 0 shows empty text.
     */
    public final void updateGeneralCount() {
        if (tvGeneralCount == null) return;
        double generalCount = 0.0;
        if (model.getShelf() != null) generalCount += model.getShelf();
        if (model.getWarehouse() != null) generalCount += model.getWarehouse();
        if (model.getCommon() != null) generalCount += model.getCommon();
        tvGeneralCount.setText(generalCount == 0.0 ? "" : String.valueOf(generalCount));
    }

    /**
     * Layout choice by column count. Any count other than 2, 3 or 4 falls back to the one-item
     * layout.
     */
    public final int getLayoutId(int headersCount) {
        switch (headersCount) {
            case 2:
                return R.layout.fragment_dialog_scanner_store_check_two_items;
            case 3:
                return R.layout.fragment_dialog_scanner_store_check_three_items;
            case 4:
                return R.layout.fragment_dialog_scanner_store_check_four_items;
            default:
                return R.layout.fragment_dialog_scanner_store_check_one_item;
        }
    }

    private void onScanNextProductClick(View v) {
        if (interaction != null) {
            interaction.openScanner();
        }
    }

    /**
     * Implemented by the host activity to reopen the scanner and to learn that the dialog closed.
     */
    public interface IOnScanResultFragmentInteraction {

        void onFragmentClosed();

        void openScanner();

    }
}
