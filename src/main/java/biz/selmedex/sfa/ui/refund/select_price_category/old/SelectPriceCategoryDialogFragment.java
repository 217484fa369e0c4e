/*
 * Shows a dialog listing the product's price categories as radio buttons and, on OK, looks up the
 * product's price for the chosen category. It reports that price to the host activity. The
 * product, categories and form type travel through the fragment arguments set in newInstance and
 * are read back in onCreateView. The host receives the result only if it implements
 * SelectPriceCategoryInteractionListener. The dialog closes on OK whether or not anything was
 * reported.
 */
package biz.selmedex.sfa.ui.refund.select_price_category.old;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.databinding.FragmentSelectPriceCategoryOldBinding;
import biz.selmedex.sfa.ui.refund.select_price_category.callbacks.SelectPriceCategoryInteractionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Older price category picker: one radio button per price category of the product; OK reports the
 * chosen category with its price and currency to the host.
 */
public class SelectPriceCategoryDialogFragment extends DialogFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreateView, which reads them.
     */
    private static final String KEY_PRODUCT = "key_product";
    private static final String KEY_PRICE_CATEGORIES = "key_price_categories";
    private static final String KEY_FORM_TYPE = "key_form_type";

    public FragmentSelectPriceCategoryOldBinding binding;
    public Product product;
    public List<PriceCategory> priceCategories;
    public int formType;
    public SelectPriceCategoryInteractionListener listener;

    public static SelectPriceCategoryDialogFragment newInstance(Product product, ArrayList<PriceCategory> priceCategories, int formType) {
        SelectPriceCategoryDialogFragment fragment = new SelectPriceCategoryDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PRODUCT, product);
        args.putParcelableArrayList(KEY_PRICE_CATEGORIES, priceCategories);
        args.putInt(KEY_FORM_TYPE, formType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves it null, so OK then reports nothing
        // and only dismisses.
        if (context instanceof SelectPriceCategoryInteractionListener) {
            listener = (SelectPriceCategoryInteractionListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectPriceCategoryOldBinding.inflate(inflater, container, false);
        product = getArguments().getParcelable(KEY_PRODUCT);
        priceCategories = getArguments().getParcelableArrayList(KEY_PRICE_CATEGORIES);
        formType = getArguments().getInt(KEY_FORM_TYPE);

        binding.tvProductName.setText(product.getName());
        for (int i = 0; i < priceCategories.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            // The view id of each button is its index in priceCategories, so the checked id read
            // in onOkClick maps straight back to a category.
            radioButton.setId(i);
            radioButton.setText(priceCategories.get(i).getName());
            binding.rgPriceCategories.addView(radioButton);
        }
        binding.btnOk.setOnClickListener(v -> onOkClick());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, so onOkClick must only run while the view exists,
        // as it does from the OK button.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public final void onOkClick() {
        // The value is -1 when no button is checked, which the range test below rejects.
        int index = binding.rgPriceCategories.getCheckedRadioButtonId();
        if (index >= 0 && index < priceCategories.size() && listener != null) {
            ProductPrice productPrice = getProductPrice(priceCategories.get(index).getId());
            if (productPrice != null) {
                // A missing price is sent as 0 and the last argument is always null here.
                listener.onConfirmButtonClicked(productPrice.getPriceCategoryId(), productPrice.getCurrencyIso(), formType,
                        productPrice.getPrice() == null ? 0 : productPrice.getPrice(), null);
            }
        }
        // Runs on every path, so OK with no choice, no listener or no matching price closes the
        // dialog silently.
        dismiss();
    }

    /**
     * Linear search returning the first product price whose category id equals the given id, or
     * null when the product has no price list or none matches.
     */
    public final ProductPrice getProductPrice(String priceCategoryId) {
        if (product.getProductPrices() != null) {
            for (ProductPrice productPrice : product.getProductPrices()) {
                if (priceCategoryId.equals(productPrice.getPriceCategoryId())) {
                    return productPrice;
                }
            }
        }
        return null;
    }
}
