/*
 * Runs the screen where a refund's product list is built and saved, keeping counts, prices, price
 * categories, comments and sums in the shared CountHandler singleton while the adapter only
 * displays them. A new refund starts from the relationship settings in the intent. A draft starts
 * from a draft id that the presenter restores before calling onDraftRestored. Presenter callbacks
 * such as onExchangeRatesLoaded feed both CountHandler and the adapter, and each count or price
 * change redraws the sums strip. RefundSaver stores the draft paths with status "1" and the refund
 * button with status "2", and onRefundsSaved then finishes the activity.
 */
package biz.selmedex.sfa.ui.refund.createRefund;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PricePolicy;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.fragments.invoices.InvoicesState;
import biz.selmedex.sfa.order.models.PriceCategoryWithPrice;
import biz.selmedex.sfa.order.utils.PriceUtilsDeprecated;
import biz.selmedex.sfa.order.utils.TimeIgnoringComparator;
import biz.selmedex.sfa.ui.refund.createRefund.adapters.ProductsAdapter;
import biz.selmedex.sfa.ui.refund.createRefund.adapters.SumBottomAdapter;
import biz.selmedex.sfa.ui.refund.createRefund.adapters.callbacks.CounterChangeListener;
import biz.selmedex.sfa.ui.refund.createRefund.adapters.callbacks.OnProductClickListener;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.SelectProductsActivity;
import biz.selmedex.sfa.ui.refund.relationshipSettings.RelationshipSettingsActivity;
import biz.selmedex.sfa.ui.refund.select_price_category.SelectPriceCategoryDialog;
import biz.selmedex.sfa.ui.refund.select_price_category.callbacks.SelectPriceCategoryInteractionListener;
import biz.selmedex.sfa.ui.refund.select_price_category.old.SelectPriceCategoryDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CreateRefundActivity extends BaseActivity implements CreateRefundContract.View, CounterChangeListener, OnProductClickListener, RefundSaver.RefundSaverListener, SelectPriceCategoryInteractionListener {

    public static final String TAG = "CreateRefundActivity";

    /**
     * Intent extra key; when it carries a value, the screen restores that draft instead of
     * starting from the settings extra.
     */
    public static final String KEY_DRAFT_ID = "key_draft_id";

    /**
     * Created in inject(); the activity calls it to load, restore and report settings, and it
     * answers through the CreateRefundContract.View callbacks.
     */
    public CreateRefundContract.Action presenter;

    /**
     * Rows the adapter shows; adapter callbacks pass positions into this list, so it is always
     * replaced together with the adapter's items.
     */
    public List<AdapterModel> displayedItems;

    public ProductsAdapter productsAdapter;
    @BindView(R.id.rv_products)
    public RecyclerView rvProducts;
    @BindView(R.id.rv_sums_bottom)
    public RecyclerView rvSumsBottom;
    @BindView(R.id.btn_do_refund)
    public FloatingActionButton btnDoRefund;

    public ProgressDialog progressDialog;
    public AlertDialog alertDialog;

    /**
     * Comes from the intent extra on a new refund and is replaced by applySettings after the
     * settings screen or a draft restore.
     */
    public RefundRelationshipSettings relationshipSettings;

    public String draftId;

    /**
     * Debounce flag for the refund button, cleared by clearRefundLock three seconds after each
     * accepted tap.
     */
    public boolean refundInProgress = false;

    /**
     * Row whose price dialog is open; onConfirmButtonClicked reads it back to find the product.
     */
    public int clickedPosition;
    public PricePolicy pricePolicy;

    /**
     * Set only by saveRefund, so onRefundsSaved can tell a draft save from a submitted refund.
     */
    public boolean isSaving;

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_create_refund;
    }

    @Override
    public void inject() {
        super.inject();
        presenter = new CreateRefundPresenter(this);
    }

    @Override
    public void initAdapters() {
        super.initAdapters();
        productsAdapter = new ProductsAdapter(this, rvProducts);
        productsAdapter.setOrientation(getResources().getConfiguration().orientation);
        productsAdapter.setOnProductClickListener(this);
        productsAdapter.setCountChangeListener(this);

        // A draft has no settings yet; onDraftRestored later calls applySettings, which sets these
        // same adapter values.
        if (!isDraft()) {
            productsAdapter.setPriceCategoryId(relationshipSettings.getPriceCategoryId());
            productsAdapter.setFormType(relationshipSettings.getFormType());
            productsAdapter.setCanChangePrice(relationshipSettings.isCanChangePrice());
        }

        setupProductsRecycler();
    }

    @Override
    public void initViews() {
        super.initViews();

        // Must run first, because isDraft and loadData both depend on the draft id read here.
        readIntentExtras();

        createProgressDialog();

        // On the draft path the count mode is set in onDraftRestored, once the restored settings
        // exist.
        if (!isDraft()) {
            setupCountMode();
        }

        loadData();
    }

    public final void readIntentExtras() {
        relationshipSettings = getIntent().getParcelableExtra("key_refund_relationship_settings");
        draftId = getIntent().getStringExtra(KEY_DRAFT_ID);
    }

    /**
     * The draft branch shows a loading dialog that onDraftRestored hides; the other branch hands
     * the intent settings to the presenter.
     */
    public final void loadData() {
        if (isDraft()) {
            showProgress(true, getString(R.string.loading));
            presenter.restoreDraft(draftId);
        } else {
            presenter.loadInitialData(relationshipSettings);
        }
    }

    public final boolean isDraft() {
        return draftId != null;
    }

    public final void setupProductsRecycler() {
        rvProducts.setItemAnimator(null);
        rvProducts.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvProducts.setAdapter(productsAdapter);
    }

    /**
     * Builds a new adapter and layout manager on each call from CountHandler's current sums, so
     * the strip always reflects the latest counts.
     */
    public final void updateSumsBottom() {
        SumBottomAdapter sumBottomAdapter = new SumBottomAdapter();
        sumBottomAdapter.setSumList(CountHandler.getInstance().getSumsToShow(relationshipSettings, true));
        rvSumsBottom.setLayoutManager(new LinearLayoutManager(CreateRefundActivity.this,
                LinearLayoutManager.HORIZONTAL, false));
        rvSumsBottom.setAdapter(sumBottomAdapter);
    }

    public final void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        // Not cancelable by the user; it closes only through showProgress(false, ...) or
        // onDestroy.
        progressDialog.setCancelable(false);
    }

    @Override
    public void notifyProductsAdapter() {
        productsAdapter.notifyDataSetChanged();
        updateSumsBottom();
    }

    @Override
    public void setContainersVisibilityByOrientation(int orientation) {

    }

    /**
     * Puts CountHandler in mode 1, the same mode passed to every onCountChanged call here, and
     * hands it the settings' price category.
     */
    public final void setupCountMode() {
        CountHandler.getInstance().setCurrentMode(1);
        CountHandler.getInstance().setPriceCategoryId(relationshipSettings.getPriceCategoryId());
    }

    public final void refreshProductPrices() {
        CountHandler.getInstance().setPriceCategoryId(relationshipSettings.getPriceCategoryId());

        // one zero-priced placeholder product per currency, so every currency has a sum
        for (String currencyRefId : DataSource.getInstance().getCurrenciesMap().keySet()) {
            Product product = new Product();
            // The placeholder's id is the currency key itself, so each entry in CountHandler is
            // keyed by currency rather than by a real product.
            product.setId(currencyRefId);
            ProductPrice productPrice = new ProductPrice();
            productPrice.setPrice(0.0);
            productPrice.setCurrencyIso(currencyRefId);
            productPrice.setPriceCategoryId(relationshipSettings.getPriceCategoryId());
            product.setProductPrices(new ArrayList<>(Collections.singletonList(productPrice)));

            // Count 1 at price 0.0 adds a row for the currency without adding to its sum.
            CountHandler.getInstance().onCountChanged(1, product, 0.0, 1);
        }

        updateSumsBottom();
    }

    @Override
    public void setupProductsAdapter(RefundRelationshipSettings settings) {
        productsAdapter.setCanChangePrice(settings.isCanChangePrice());
    }

    /**
     * The adapter gets conversion data only for a non-empty list, while CountHandler always gets
     * the list and flags before the placeholder counts are seeded.
     */
    @Override
    public void onExchangeRatesLoaded(List<ExchangeRate> exchangeRates) {
        final ExchangeUtils exchangeUtils = new ExchangeUtils(exchangeRates);
        if (!exchangeRates.isEmpty()) {
            productsAdapter.setExchangeMap(exchangeUtils);
            productsAdapter.hasConvertToCurrency(
                    relationshipSettings.isHasToConvertCurrency());
            productsAdapter.setRelationshipCurrencyIso(relationshipSettings.getRelationshipIso());
        }

        CountHandler.getInstance().setExchangeRates(exchangeRates);
        CountHandler.getInstance().setHasToConvertCurrency(
                relationshipSettings.isHasToConvertCurrency());
        CountHandler.getInstance().setRelationshipCurrencyIso(relationshipSettings.getRelationshipIso());

        refreshProductPrices();
    }

    /**
     * Opens the price-category dialog for a row; it logs and returns when CountHandler has no
     * PriceUtilsDeprecated yet.
     */
    @Override
    public void onProductPriceClicked(int position, int formType) {
        PriceUtilsDeprecated priceUtils = CountHandler.getInstance().getPriceUtils();
        if (priceUtils == null) {
            LogUtils.INSTANCE.log(TAG, "onProductPriceClicked", new Throwable("PriceUtils is empty!"));
            return;
        }

        // The row must be a Product; the position is kept so the dialog's confirm callback can
        // find it.
        Product product = (Product) displayedItems.get(position);
        clickedPosition = position;

        String relationshipId = relationshipSettings.getRelationshipId();
        // Combines the product, the form type and any category already chosen for this product
        // (null when the map has no entry).
        String selectedPriceCategoryId = priceUtils.getPriceCategoryId(
                product,
                formType,
                CountHandler.getInstance().getPriceCategoriesMap().get(product.getId())
        );
        List<ExchangeRate> exchangeRates = CountHandler.getInstance().getExchangeRates();
        PriceCategoryWithPrice priceCategoryWithPrice = CountHandler.getInstance().getPriceCategoriesMap().get(product.getId());
        new SelectPriceCategoryDialog.Builder()
                .setRelationshipId(relationshipId)
                .setRefundRelationshipSettings(relationshipSettings)
                .setSelectedPriceCategoryId(selectedPriceCategoryId)
                .setProduct(product)
                .setFormType(formType)
                .setPricePolicy(pricePolicy)
                .setHasConvertToCurrency(relationshipSettings.isHasToConvertCurrency())
                .setPriceCategoryWithPrice(priceCategoryWithPrice)
                .setExchangeRates(exchangeRates)
                .build()
                .show(getSupportFragmentManager(),
                        SelectPriceCategoryDialogFragment.class.getSimpleName());
    }

    @Override
    public void onProductImageClicked(int position) {

    }

    /**
     * Request 1 comes from the product picker and request 2 from the settings screen; both codes
     * are set by the click handlers below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Mode 1 is restored whatever the result, and the picker's count map is cleared either
            // way, so a cancelled selection leaves nothing behind.
            CountHandler.getInstance().setCurrentMode(1);
            if (resultCode == RESULT_OK) {
                CountHandler.getInstance().completeSelectOfProducts();
                refreshAddedProducts();
            }
            CountHandler.getInstance().clearSelectProductsCountMap();
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                RefundRelationshipSettings settings = data.getParcelableExtra(
                        "key_refund_relationship_settings");

                // Only an OK result carries settings to apply; a cancelled settings screen keeps
                // the current ones.
                applySettings(settings);
            }
        }
    }

    /**
     * Stores the settings, pushes them into CountHandler and the adapter, rebuilds the list under
     * them, and only then notifies the presenter.
     */
    public final void applySettings(RefundRelationshipSettings settings) {
        relationshipSettings = settings;
        CountHandler.getInstance().setPriceCategoryId(relationshipSettings.getPriceCategoryId());

        productsAdapter.hasConvertToCurrency(
                relationshipSettings.isHasToConvertCurrency());
        productsAdapter.setFormType(relationshipSettings.getFormType());
        productsAdapter.setCanChangePrice(
                relationshipSettings.isCanChangePrice());
        productsAdapter.setPriceCategoryId(relationshipSettings.getPriceCategoryId());

        refreshAddedProducts();
        presenter.onSettingsUpdated(relationshipSettings);
    }

    /**
     * Asks CountHandler for a fresh list on every call; it is used both for emptiness checks and
     * as the products handed to RefundSaver.
     */
    public final List<AdapterModel> getAddedProducts() {
        return CountHandler.getInstance().getAddedProducts(relationshipSettings);
    }

    @Override
    public void onBackPressed() {
        // Leaving with any added product asks whether to keep a draft; "No" finishes without
        // saving.
        if (getAddedProducts().size() > 0) {
            showSaveDraftDialog(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * With finish true, "No" closes the screen, otherwise it just dismisses the dialog. "Yes"
     * shows progress and saves a draft, and the activity then finishes in onRefundsSaved.
     */
    public final void showSaveDraftDialog(final boolean finish) {
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(getString(R.string.save_refund_as_a_draft));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no), ((dialog, which)
                -> onSaveDraftDialogChoice(finish, dialog, which)));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes),
                ((dialog, which) -> onSaveDraftConfirmed(dialog, which)));
        alertDialog.show();
    }

    private void onSaveDraftDialogChoice(boolean finish, DialogInterface dialog, int which) {
        if (finish) finish();
        else alertDialog.dismiss();
    }

    private void onSaveDraftConfirmed(DialogInterface dialog, int which) {
        showProgress(true, getString(R.string.saving));
        saveRefund();
    }

    public final void saveRefund() {
        // Copies the comments edited in the adapter into CountHandler first, so the saver gets the
        // latest text.
        CountHandler.getInstance().setProductCommentsMap(productsAdapter.getProductCommentsMap());
        isSaving = true;
        new RefundSaver.Builder()
                .setRelationshipSettings(relationshipSettings)
                .setProducts(getAddedProducts())
                .setStatusId("1")
                .setSumList(CountHandler.getInstance().getSumsToSave(relationshipSettings))
                .setProductCommentsMap(CountHandler.getInstance().getProductCommentsMap())
                .setSaverListener(this)
                .build()
                .save();
    }

    /**
     * Finishes the activity after either kind of save and marks invoices for update.
     */
    @Override
    public void onRefundsSaved(int refundCount) {
        showProgress(false, null);

        // Only a submitted refund (isSaving false) logs the analytics event and adjusts the
        // unsynced counter.
        if (!isSaving) {
            FirebaseAnalytics.getInstance(CreateRefundActivity.this).logEvent("RefundAdapterModel_saved", null);

            UnsyncedItemsHandler unsyncedItemsHandler = new UnsyncedItemsHandler(CreateRefundActivity.this);
            // One call per saved refund; for example, refundCount 3 makes three
            // changeDocsCountWithoutSync(0) calls.
            for (int i = 0; i < refundCount; i++){
                unsyncedItemsHandler.changeDocsCountWithoutSync(0);
            }

        }

        InvoicesState.getInstance().setHasToUpdate(true);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSumsBottom();
    }

    @OnClick(R.id.btn_do_refund)
    public void onBtnDoRefundClick() {
        // A second tap within 3000 ms of an accepted one is ignored, even when that tap failed
        // validation below.
        if (refundInProgress) return;
        refundInProgress = true;
        new Handler().postDelayed(this::clearRefundLock, 3000);


        CountHandler.getInstance().setProductCommentsMap(productsAdapter.getProductCommentsMap());
        List<EntityProperty> entityProperties = relationshipSettings.getEntityProperties();

        if (entityProperties != null) {
            for (EntityProperty entityProperty :
                    entityProperties) {
                // Properties of data type 2 hold ISO 8601 dates that are compared by day only. A
                // date before today shows a toast and aborts, while today itself compares as 0 and
                // passes.
                if (entityProperty.getEntityDataType() == 2) {
                    long millis = DateUtils.fromIso8601ToTimestamp(entityProperty.getValue());
                    Calendar pickedDate = Calendar.getInstance();
                    pickedDate.setTimeInMillis(millis);
                    Calendar today = Calendar.getInstance();
                    TimeIgnoringComparator timeIgnoringComparator = new TimeIgnoringComparator();
                    int comparedValue = timeIgnoringComparator.compare(pickedDate, today);
                    if (comparedValue < 0) {
                        Utils.showToast(this, getString(R.string.delivery_date_expired));
                        return;
                    }
                }
            }
        }

        // Needs at least one product and valid comments, then saves with status "2"; the dialog
        // closes in onRefundsSaved.
        if (getAddedProducts().size() > 0 && validateComments()) {
            showProgress(true, getString(R.string.saving));
            new RefundSaver.Builder()
                    .setRelationshipSettings(relationshipSettings)
                    .setProducts(getAddedProducts())
                    .setStatusId("2")
                    .setSumList(CountHandler.getInstance().getSumsToSave(relationshipSettings))
                    .setProductCommentsMap(CountHandler.getInstance().getProductCommentsMap())
                    .setSaverListener(this)
                    .build()
                    .save();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its window; CountHandler's shared state
        // is released with the screen.
        progressDialog.dismiss();

        CountHandler.getInstance().release();
    }

    /**
     * Confirm callback of the price dialog; it applies the chosen category, price and discount to
     * the row stored in clickedPosition.
     */
    @Override
    public void onConfirmButtonClicked(String selectedPriceCategoryId,
                                       String selectedPriceCategoryName, int formType, double price,
                                       Double discount) {
        Product product = (Product) displayedItems.get(clickedPosition);
        CountHandler.getInstance().onPriceCategoryChanged(product, selectedPriceCategoryId,
                selectedPriceCategoryName, formType, price, discount);
        updateSumsBottom();

        productsAdapter.updateItemByPosition(displayedItems, clickedPosition);
    }

    /**
     * The first argument is used as a list position, and it is checked for range and for pointing
     * at a Product before use.
     */
    @Override
    public void onCounterChangeListener(int count, double price, int formType) {
        if (CollectionsUtils.notNullAndNotEmpty(displayedItems)
                && count < displayedItems.size()
                && count >= 0
                && displayedItems.get(count) instanceof Product) {
            Product product = (Product) displayedItems.get(count);
            // A zero price is recorded only for a product already in the count map, so zeroing a
            // product never counted leaves CountHandler unchanged.
            if (!NumberUtils.doubleEquals(price, 0)
                    || CountHandler.getInstance().getCountMap().get(product.getId()) != null) {
                CountHandler.getInstance().onCountChanged(1, product, price, formType);
                updateSumsBottom();
            }


            // Runs even when no count was recorded, and may remove the row.
            refreshProductsOnCount(count, price);
        }
    }

    @OnClick(R.id.ll_add_product_container)
    public void onBtnAddProductsClick() {
        Intent intent = new Intent(CreateRefundActivity.this, SelectProductsActivity.class);
        intent.putExtra("key_refund_relationship_settings", relationshipSettings);
        // Request code 1 is the one onActivityResult treats as product selection.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.iv_order_settings)
    public void onSettingsClick() {
        Utils.hideKeyboard(this, rvSumsBottom);
        Intent intent = new Intent(this, RelationshipSettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_refund_settings", true);
        bundle.putParcelable("key_refund_relationship_settings", relationshipSettings);
        intent.putExtras(bundle);
        // Request code 2 is the one onActivityResult treats as returned settings.
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.iv_order_save)
    public void onSaveDraftClick() {
        // Saves a draft from the toolbar; with no products it only shows a toast.
        if (getAddedProducts().size() > 0) {
            Utils.hideKeyboard(this, rvProducts);
            showProgress(true, getString(R.string.saving));
            saveRefund();
        } else
            Toast.makeText(this, getString(R.string.added_products_are_empty),
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Applies the restored settings (the adapter's first settings on this path), sets count mode,
     * pulls the saved comments into the adapter, and rebuilds the list again under that mode.
     */
    @Override
    public void onDraftRestored(RefundRelationshipSettings settings) {
        showProgress(false, null);
        applySettings(settings);
        setupCountMode();
        syncProductComments();
        refreshAddedProducts();
    }

    /**
     * Copies comments from CountHandler to the adapter, the reverse of the copy made before
     * saving.
     */
    public final void syncProductComments() {
        Map<String, String> productCommentsMap =
                CountHandler.getInstance().getProductCommentsMap();
        productsAdapter.setProductCommentsMap(productCommentsMap);
    }

    @Override
    public void setPricePolicy(PricePolicy pricePolicy) {
        this.pricePolicy = pricePolicy;
    }

    /**
     * A null text keeps the dialog's previous message.
     */
    public final void showProgress(boolean show, @Nullable String text) {
        if (show) {
            if (text != null) progressDialog.setMessage(text);
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    public final void refreshAddedProducts() {
        displayedItems = CountHandler.getInstance().getAddedProducts(relationshipSettings);
        productsAdapter.setProductItems(displayedItems);
        updateSumsBottom();
    }

    /**
     * Only a zero price with CountHandler reporting no current counts rebuilds the list and
     * animates removal of the given row.
     */
    public final void refreshProductsOnCount(int position, double price) {
        if (NumberUtils.doubleEquals(price, 0) && CountHandler.getInstance().isCurrentCountsEmpty()) {
            displayedItems = CountHandler.getInstance().getAddedProducts(relationshipSettings);
            productsAdapter.setProductListAndNotifyRemoved(displayedItems, position);
        }
    }

    /**
     * Compares sizes only: with comments required, 3 added products and 2 comments fail with a
     * toast, whichever products lack them.
     */
    public final boolean validateComments() {
        if (SettingsUtils.getSettings(this).isRequiredRefundPositionCommentEnabled() &&
                CountHandler.getInstance().getProductCommentsMap().size() !=
                        getAddedProducts().size()) {
            Utils.showToast(this, getString(R.string.comments_required_message));
            return false;
        }
        return true;
    }

    private void clearRefundLock(){
        refundInProgress = false;
    }

}
