/*
 * Defines the MVP pair for the price selection dialog. The presenter pushes formatted prices,
 * visibility, enabled state, bounds, errors and input types into a passive View. The View forwards
 * raw text from the markup, discount and custom price inputs, and the confirm action, to the
 * presenter.
 */
package biz.selmedex.sfa.ui.refund.select_price_category;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.ui.base.BaseMvpContract;

public interface SelectPriceCategoryContract {

    interface View extends BaseMvpContract.View {

        void setFinalPrice(String price, String currency);

        void setFinalPrice(String price, String currency, String percents);

        void setProductName(String productName);

        void setupPriceAdapter(RecyclerView.Adapter priceCategoryAdapter);

        void setMarkupAndDiscountEnabled(boolean enabled);

        void setMarkup(String markup);

        void setDiscount(String discount);

        void setMarkupBounds(String minBound, String maxBound);

        void setDiscountBounds(String minBound, String maxBound);

        void setupLastPrice(String lastPrice, long lastSellDate);

        void setCustomPrice(String customPrice, String currency);

        void setCustomPriceVisibility(boolean visibility);

        void setDiscountVisibility(boolean visibility);

        void setMarkupVisibility(boolean visibility);

        void setMarkupError(boolean error, String errorMessage);

        void setDiscountError(boolean error, String errorMessage);

        void setCustomPriceError(boolean error, String errorMessage);

        void setDiscountInputType(boolean setDecimalInputType);

        void setMarkupInputType(boolean setDecimalInputType);

        void clearCustomPrice();
    }

    /**
     * The dialog calls setCurrentPriceChangeSource before forwarding the text of a newly focused
     * input, so the presenter knows which input that text belongs to. The dialog treats a null
     * result from getCurrentPriceChangeSource as no source and skips highlighting.
     */
    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

        void onMarkupTextChanged(String markup);

        void onDiscountTextChanged(String discount);

        void onCustomPriceTextChanged(String customPrice);

        void onConfirm();

        void setCurrentPriceChangeSource(PriceChangeSource priceChangeSource);

        PriceChangeSource getCurrentPriceChangeSource();
    }

}
