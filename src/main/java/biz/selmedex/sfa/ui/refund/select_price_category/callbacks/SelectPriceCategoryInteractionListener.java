package biz.selmedex.sfa.ui.refund.select_price_category.callbacks;

/**
 * productPrice is a primitive double, so callers must pass a number even when no price was found.
 * Only the discount may be null.
 */
public interface SelectPriceCategoryInteractionListener {
    /**
     * Called when confirmation button is hit in the dialog
     *
     * @param priceCategoryId           - selected price category
     * @param currencyIso               - price's currency ISO
     * @param amount                    - product amount
     * @param productPrice              unit price
     * @param clickedDiscountPercentage - selected discount percentage, may be null
     */
    void onConfirmButtonClicked(String priceCategoryId, String currencyIso, int amount, double productPrice, Double clickedDiscountPercentage);
}
