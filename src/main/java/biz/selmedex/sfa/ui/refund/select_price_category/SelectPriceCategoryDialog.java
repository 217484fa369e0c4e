/*
 * Lists price categories through an adapter the presenter supplies, and lets the user adjust the
 * final price by one of three inputs: a custom price, a discount or a markup. Arguments packed by
 * newInstance, reached directly or through Builder and create, are read back in initPresenter.
 * That method builds the presenter and hands it this view; from then on the presenter drives the
 * screen through the View setters. Focusing an input makes it the current PriceChangeSource,
 * attaches its text watcher, detaches the other two watchers, empties the other fields and
 * animates its highlight. OK hides the keyboard, calls onConfirm and dismisses; Cancel only
 * dismisses.
 */
package biz.selmedex.sfa.ui.refund.select_price_category;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.PricePolicy;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.order.models.PriceCategoryWithPrice;
import biz.selmedex.sfa.ui.refund.select_price_category.callbacks.SelectPriceCategoryInteractionListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SelectPriceCategoryDialog extends DialogFragment implements SelectPriceCategoryContract.View {
    /**
     * Bundle key for the refund relationship settings, kept private here rather than in
     * SelectPriceCategoryConstant. Both newInstance and initPresenter must use it.
     */
    private static final String REFUND_RELATIONSHIP_SETTINGS = "key_relationship_settings_id";

    /**
     * The views below are filled by ButterKnife.bind in onCreateView and stay null until then.
     */
    @BindView(R.id.finalPrice)
    public TextView finalPrice;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.rv_price_categories)
    public RecyclerView rvPriceCategories;
    @BindView(R.id.custom_price)
    public TextInputEditText customPrice;
    @BindView(R.id.custom_price_container)
    public ViewGroup customPriceContainer;
    @BindView(R.id.markup)
    public TextInputEditText markup;
    @BindView(R.id.discount)
    public TextInputEditText discount;
    @BindView(R.id.markup_container)
    public ViewGroup markupContainer;
    @BindView(R.id.discount_container)
    public ViewGroup discountContainer;
    @BindView(R.id.tv_lastPrice)
    public TextView tvLastPrice;
    @BindView(R.id.discount_text_input)
    public TextInputLayout discountTextInput;
    @BindView(R.id.markup_text_input)
    public TextInputLayout markupTextInput;
    @BindView(R.id.custom_price_text_input)
    public TextInputLayout customPriceTextInput;

    /**
     * Set in onAttach only when the host context implements the listener. Otherwise it stays null
     * and is passed to the presenter as null.
     */
    public SelectPriceCategoryInteractionListener interactionListener;

    /**
     * Created in initPresenter from onViewCreated, so it is still null while onCreateView runs.
     * The watchers and focus listeners only reach it once the user types or focuses a field, which
     * happens later.
     */
    public SelectPriceCategoryContract.Presenter<SelectPriceCategoryContract.View> presenter;

    /**
     * Built in setupTextWatchers but attached to their fields only by the focus handlers.
     * onDismiss detaches whichever of them are still attached.
     */
    public TextWatcher markupWatcher;
    public TextWatcher discountWatcher;
    public TextWatcher customPriceWatcher;

    /**
     * Packs all nine values into the argument Bundle so they survive re-creation of the fragment.
     * exchangeRates is cast to ArrayList, so it must be an ArrayList or null;
     * Builder.setExchangeRates copies the list into one, which meets this.
     */
    public static SelectPriceCategoryDialog newInstance(String relationshipId,
                                                        RefundRelationshipSettings refundRelationshipSettings,
                                                        String selectedPriceCategoryId,
                                                        Product product,
                                                        int formType,
                                                        boolean hasConvertToCurrency,
                                                        List<ExchangeRate> exchangeRates,
                                                        PricePolicy pricePolicy,
                                                        PriceCategoryWithPrice priceCategoryWithPrice) {
        SelectPriceCategoryDialog selectPriceCategoryDialog = new SelectPriceCategoryDialog();
        Bundle args = new Bundle();

        args.putString(SelectPriceCategoryConstant.KEY_RELATIONSHIP_ID, relationshipId);
        args.putParcelable(REFUND_RELATIONSHIP_SETTINGS, refundRelationshipSettings);
        args.putString(SelectPriceCategoryConstant.KEY_SELECTED_PRICE_CATEGORY_ID, selectedPriceCategoryId);
        args.putParcelable(SelectPriceCategoryConstant.STARTED_PRICE_CATEGORY, priceCategoryWithPrice);
        args.putParcelable(SelectPriceCategoryConstant.KEY_PRODUCT, product);
        args.putParcelable(SelectPriceCategoryConstant.PRICE_POLICY, pricePolicy);
        args.putInt(SelectPriceCategoryConstant.KEY_FORM_TYPE, formType);
        args.putBoolean(SelectPriceCategoryConstant.KEY_HAS_CONVERT_TO_CURRENCY, hasConvertToCurrency);
        args.putParcelableArrayList(SelectPriceCategoryConstant.KEY_EXCHANGE_RATES, (ArrayList<? extends Parcelable>) exchangeRates);
        selectPriceCategoryDialog.setArguments(args);

        return selectPriceCategoryDialog;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested on the window before the dialog installs its
        // content view, so this runs before the layout is inflated.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        final android.view.View root = inflater.inflate(R.layout.change_price_dialog_deprecated, container, false);
        // Binding must come before setupTextWatchers, which puts focus listeners on the bound
        // inputs.
        ButterKnife.bind(this, root);

        setupTextWatchers();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Detaches the watchers so later text changes do not reach the presenter. The null checks
        // cover a dismiss that happens before the watchers were built or the views were bound;
        // removing a watcher that is not attached has no effect.
        super.onDismiss(dialog);
        if (customPriceWatcher != null && customPrice != null) {
            customPrice.removeTextChangedListener(customPriceWatcher);
        }
        if (discountWatcher != null && discount != null) {
            discount.removeTextChangedListener(discountWatcher);
        }
        if (markupWatcher != null && markup != null){
            markup.removeTextChangedListener(markupWatcher);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the dialog window keeps the width taken from the dimension
        // resource.
        adjustDialogWidth();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built only now, after binding and watcher setup, so its onViewReady can
        // call the View setters on views that are already bound.
        initPresenter();
    }

    @Override
    public void setProductName(String productName) {
        tvProductName.setText(productName);
    }

    @Override
    public void setupPriceAdapter(RecyclerView.Adapter priceCategoryAdapter) {
        // Each call adds another divider decoration, so calling it twice on the same view draws
        // doubled dividers.
        rvPriceCategories.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPriceCategories.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvPriceCategories.setAdapter(priceCategoryAdapter);
    }

    @Override
    public void setFinalPrice(String price, String currency) {
        // Formats price and currency through the price_with_currency string resource. The
        // three-argument overload below adds a percentage through a separate resource.
        String priceWithCurrency = getString(R.string.price_with_currency, price, currency);
        finalPrice.setText(priceWithCurrency);
    }

    @Override
    public void setFinalPrice(String price, String currency, String percents) {
        String priceWithCurrency = getString(R.string.price_with_currency_and_percents, price, currency, percents);
        finalPrice.setText(priceWithCurrency);
    }

    @Override
    public void setMarkupAndDiscountEnabled(boolean enabled) {
        // Only discount and markup are toggled; the custom price input keeps its enabled state.
        discount.setEnabled(enabled);
        markup.setEnabled(enabled);
    }

    @Override
    public void setMarkup(String markup) {
        // If the markup watcher is attached, this setText reaches the presenter through
        // onMarkupTextChanged. That does not happen when the call comes from inside that watcher,
        // because the watcher detaches itself first.
        this.markup.setText(markup);
    }

    @Override
    public void setDiscount(String discount) {
        this.discount.setText(discount);
    }

    @Override
    public void setMarkupBounds(String minBound, String maxBond) {
        // The bounds only appear in the input's hint, through the set_markup format string;
        // nothing here enforces them.
        markupTextInput.setHint(getString(R.string.set_markup, minBound, maxBond));
    }

    @Override
    public void setDiscountBounds(String minBound, String maxBond) {
        discountTextInput.setHint(getString(R.string.set_discount, minBound, maxBond));
    }

    @Override
    public void setupLastPrice(String lastPrice, long lastSellDate) {
        // Shown only when there is a last price and a non-zero sale time; otherwise the view keeps
        // the visibility from the layout. lastPrice must not be null. lastSellDate is in epoch
        // milliseconds: for example, 86400000 formats as 02.01.1970 in a UTC time zone.
        if (!lastPrice.isEmpty() && lastSellDate != 0) {
            tvLastPrice.setVisibility(android.view.View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            String date = simpleDateFormat.format(new Date(lastSellDate));
            tvLastPrice.setText(getString(R.string.last_sell, date, lastPrice));
        }
    }

    @Override
    public void setCustomPrice(String customPrice, String currency) {
        this.customPrice.setText(customPrice);
    }

    @Override
    public void setCustomPriceVisibility(boolean visibility) {
        // GONE rather than INVISIBLE, so hidden containers take no layout space.
        customPriceContainer.setVisibility(visibility ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void setDiscountVisibility(boolean visibility) {
        discountContainer.setVisibility(visibility ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void setMarkupVisibility(boolean visibility) {
        markupContainer.setVisibility(visibility ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void setMarkupError(boolean error, String errorMessage) {
        applyError(error, markup, errorMessage);
    }

    @Override
    public void setDiscountError(boolean error, String errorMessage) {
        applyError(error, discount, errorMessage);
    }

    @Override
    public void setCustomPriceError(boolean error, String errorMessage) {
        applyError(error, customPrice, errorMessage);
    }

    @Override
    public void setDiscountInputType(boolean setDecimalInputType) {
        applyInputType(setDecimalInputType, discount);
    }

    @Override
    public void setMarkupInputType(boolean setDecimalInputType) {
        applyInputType(setDecimalInputType, markup);
    }

    @Override
    public void clearCustomPrice() {
        // The watcher is detached first so that clearing the text does not call
        // onCustomPriceTextChanged with an empty string. It is attached again when the field next
        // gains focus.
        customPrice.removeTextChangedListener(customPriceWatcher);
        customPrice.setText("");
        // Dropping focus and resetting the background to white undoes the highlight that
        // updateHighlight gives the focused source.
        customPrice.clearFocus();
        customPriceContainer.setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
    }

    /**
     * Decimal mode adds the decimal flag so a separator can be typed; otherwise only digits are
     * accepted. Neither mode sets the signed flag, so a minus sign cannot be entered.
     */
    public final void applyInputType(boolean setDecimalInputType, EditText editText) {
        if(setDecimalInputType) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Passing null to setError clears both the message and the error icon on the field.
     */
    public final void applyError(boolean error, EditText editText, String errorMessage) {
        if(error) {
            editText.setError(errorMessage);
        } else {
            editText.setError(null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView and onViewCreated, so the listener is already known
        // when initPresenter passes it on.
        if (context instanceof SelectPriceCategoryInteractionListener) {
            interactionListener = (SelectPriceCategoryInteractionListener) context;
        }
    }

    @OnClick(R.id.btn_ok)
    public void onBtnOkClick() {
        // The keyboard is hidden with this fragment's view token before confirming, so it does not
        // stay open after the dialog closes.
        InputMethodManager inputMethodManager = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }

        // onConfirm runs before dismiss, while the views and watchers are still in place;
        // onDismiss then detaches the watchers.
        presenter.onConfirm();
        getDialog().dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick() {
        // Dismisses without calling the presenter.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    public final void initPresenter() {
        // Reads back every value newInstance stored, under the same keys. A missing int or boolean
        // comes back as 0 or false.
        String relationshipId = getArguments().getString(SelectPriceCategoryConstant.KEY_RELATIONSHIP_ID);
        RefundRelationshipSettings refundRelationshipSettings = getArguments().getParcelable(REFUND_RELATIONSHIP_SETTINGS);
        String selectedPriceCategoryId = getArguments().getString(SelectPriceCategoryConstant.KEY_SELECTED_PRICE_CATEGORY_ID);
        Product product = getArguments().getParcelable(SelectPriceCategoryConstant.KEY_PRODUCT);
        PricePolicy pricePolicy = getArguments().getParcelable(SelectPriceCategoryConstant.PRICE_POLICY);
        int formType = getArguments().getInt(SelectPriceCategoryConstant.KEY_FORM_TYPE);
        boolean hasConvertToCurrency = getArguments().getBoolean(SelectPriceCategoryConstant.KEY_HAS_CONVERT_TO_CURRENCY);
        List<ExchangeRate> exchangeRates = getArguments().getParcelableArrayList(SelectPriceCategoryConstant.KEY_EXCHANGE_RATES);
        PriceCategoryWithPrice priceCategoryWithPrice = getArguments().getParcelable(SelectPriceCategoryConstant.STARTED_PRICE_CATEGORY);

        // The presenter receives the context, the listener from onAttach and all the arguments.
        // onViewReady then attaches this dialog as its view.
        presenter = new SelectPriceCategoryPresenter<>(getContext(), interactionListener,
                relationshipId,
                selectedPriceCategoryId,
                product,
                formType,
                hasConvertToCurrency,
                exchangeRates,
                pricePolicy,
                priceCategoryWithPrice,
                refundRelationshipSettings);

        presenter.onViewReady(this);
    }

    // Each watcher detaches itself while the presenter handles the text, so text the presenter sets does not re-trigger it.
    @SuppressLint("ClickableViewAccessibility")
    public final void setupTextWatchers(){
        // The watchers are built here but not attached. Each one is added to its field by that
        // field's focus handler and removed by the other two handlers, so setText calls the
        // presenter makes at start-up do not come back as text changes.
        discountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                discount.removeTextChangedListener(this);
                // The presenter receives the whole current text each time. Typing 12.5 forwards
                // "1", "12", "12." and then "12.5".
                presenter.onDiscountTextChanged(s.toString());
                discount.addTextChangedListener(this);
            }
        };

        markupWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                markup.removeTextChangedListener(this);
                presenter.onMarkupTextChanged(s.toString());
                markup.addTextChangedListener(this);
            }
        };

        customPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                customPrice.removeTextChangedListener(this);
                presenter.onCustomPriceTextChanged(s.toString());
                customPrice.addTextChangedListener(this);
            }
        };

        // The focus listeners switch the active price source; the watchers above only forward
        // text.
        customPrice.setOnFocusChangeListener((v, hasFocus) -> {
            onCustomPriceFocusChanged(v, hasFocus);
        });
        markup.setOnFocusChangeListener((v, hasFocus) -> {
            onMarkupFocusChanged(v, hasFocus);
        });
        discount.setOnFocusChangeListener((v, hasFocus) -> {
            onDiscountFocusChanged(v, hasFocus);
        });
    }

    private void onCustomPriceFocusChanged(android.view.View view, boolean b) {
        // Acts only on gaining focus; losing focus changes nothing, since the next focused input
        // does the switching. The source is set before the text is forwarded so the presenter
        // computes the price from the custom price, and the highlight then follows the new source.
        if (b) {
            presenter.setCurrentPriceChangeSource(PriceChangeSource.CUSTOM_PRICE);
            presenter.onCustomPriceTextChanged(customPrice.getText().toString());
            updateHighlight();
            // The other two watchers are detached before their fields are emptied, so these
            // setText("") calls do not reach the presenter as an empty markup or discount.
            discount.removeTextChangedListener(discountWatcher);
            markup.removeTextChangedListener(markupWatcher);
            customPrice.addTextChangedListener(customPriceWatcher);
            markup.setText("");
            discount.setText("");
            markup.setError(null);
            discount.setError(null);
        }
    }

    /**
     * Same steps as onCustomPriceFocusChanged, with discount as the source. Its watcher is
     * attached, and the other two are detached before markup and custom price are emptied and
     * their errors cleared.
     */
    private void onDiscountFocusChanged(android.view.View view, boolean b) {
        if (b) {
            presenter.setCurrentPriceChangeSource(PriceChangeSource.DISCOUNT);
            presenter.onDiscountTextChanged(discount.getText().toString());
            updateHighlight();
            discount.addTextChangedListener(discountWatcher);
            markup.removeTextChangedListener(markupWatcher);
            customPrice.removeTextChangedListener(customPriceWatcher);
            markup.setText("");
            customPrice.setText("");
            markup.setError(null);
            customPrice.setError(null);
        }
    }

    /**
     * Same steps again, with markup as the source. Its watcher is attached, and the discount and
     * custom price watchers are detached before those fields are emptied.
     */
    private void onMarkupFocusChanged(android.view.View view, boolean b) {
        if (b) {
            presenter.setCurrentPriceChangeSource(PriceChangeSource.MARKUP);
            presenter.onMarkupTextChanged(markup.getText().toString());
            updateHighlight();
            discount.removeTextChangedListener(discountWatcher);
            markup.addTextChangedListener(markupWatcher);
            customPrice.removeTextChangedListener(customPriceWatcher);
            discount.setText("");
            customPrice.setText("");
            discount.setError(null);
            customPrice.setError(null);
        }
    }

    public final void adjustDialogWidth() {
        // Returns unchanged when the dialog has no window. Otherwise the width is set in pixels
        // from a dimension resource and the height is left as it is.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.order_item_name_offset);

        window.setAttributes(layoutParams);
    }

    /**
     * Collects the same values as newInstance through chained setters. Any value left unset is
     * null, 0 or false when build runs.
     */
    public static class Builder {

        public String relationshipId;
        public String selectedPriceCategoryId;
        public Product product;
        public int formType;
        public boolean hasConvertToCurrency;
        public List<ExchangeRate> exchangeRates;
        public PricePolicy pricePolicy;
        public PriceCategoryWithPrice priceCategoryWithPrice;
        public RefundRelationshipSettings refundRelationshipSettings;

        public Builder setRelationshipId(String relationshipId) {
            this.relationshipId = relationshipId;
            return this;
        }

        public Builder setSelectedPriceCategoryId(String selectedPriceCategoryId) {
            this.selectedPriceCategoryId = selectedPriceCategoryId;
            return this;
        }

        public Builder setProduct(Product product) {
            this.product = product;
            return this;
        }

        public Builder setFormType(int formType) {
            this.formType = formType;
            return this;
        }

        public Builder setHasConvertToCurrency(boolean hasConvertToCurrency) {
            this.hasConvertToCurrency = hasConvertToCurrency;
            return this;
        }

        public Builder setExchangeRates(List<ExchangeRate> exchangeRates) {
            // Copies into a new ArrayList so the cast in newInstance holds and later changes to
            // the caller's list do not reach the dialog. A null list throws NullPointerException
            // here.
            this.exchangeRates = new ArrayList<>(exchangeRates);
            return this;
        }

        public Builder setPricePolicy(PricePolicy pricePolicy) {
            this.pricePolicy = pricePolicy;
            return this;
        }

        public Builder setPriceCategoryWithPrice(PriceCategoryWithPrice priceCategoryWithPrice) {
            this.priceCategoryWithPrice = priceCategoryWithPrice;
            return this;
        }

        public Builder setRefundRelationshipSettings(RefundRelationshipSettings refundRelationshipSettings) {
            this.refundRelationshipSettings = refundRelationshipSettings;
            return this;
        }

        public SelectPriceCategoryDialog build() {
            // Delegates through create to newInstance, passing the settings second to match that
            // parameter order.
            return SelectPriceCategoryDialog.create(relationshipId,
                    refundRelationshipSettings,
                    selectedPriceCategoryId,
                    product,
                    formType,
                    hasConvertToCurrency,
                    exchangeRates,
                    pricePolicy,
                    priceCategoryWithPrice);
        }
    }

    /**
     * Takes a raw List for the exchange rates and forwards every argument unchanged to
     * newInstance, so the ArrayList requirement there applies here too.
     */
    public static SelectPriceCategoryDialog create(String relationshipId,
                                                   RefundRelationshipSettings refundRelationshipSettings,
                                                   String selectedPriceCategoryId,
                                                   Product product,
                                                   int formType,
                                                   boolean hasConvertToCurrency,
                                                   List exchangeRates,
                                                   PricePolicy pricePolicy,
                                                   PriceCategoryWithPrice priceCategoryWithPrice) {
        return newInstance(relationshipId,
                refundRelationshipSettings,
                selectedPriceCategoryId,
                product,
                formType,
                hasConvertToCurrency,
                exchangeRates,
                pricePolicy,
                priceCategoryWithPrice);
    }

    /**
     * Animates the container of the current source from white to light grey over 250 ms and sets
     * the other two containers to white at once. For example, with DISCOUNT the discount container
     * fades to grey while the markup and custom price containers turn white.
     */
    public final void updateHighlight() {
        PriceChangeSource priceChangeSource = presenter.getCurrentPriceChangeSource();

        int colorFrom = getResources().getColor(R.color.color_white);
        int colorTo = getResources().getColor(R.color.color_grey_light);

        // ArgbEvaluator blends each colour channel separately, so the frames pass through
        // intermediate shades instead of jumping.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        animator.setDuration(250);

        // The animator is built before this check but started only after it. A null source or an
        // unbound container therefore leaves every background unchanged.
        if (priceChangeSource == null || markupContainer == null || discountContainer == null || customPriceContainer == null) {
            return;
        }

        switch (priceChangeSource) {
            case MARKUP:
                animator.addUpdateListener(this::updateMarkupBackground);
                discountContainer.setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
                customPriceContainer.setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
                break;
            case DISCOUNT:
                animator.addUpdateListener(this::updateDiscountBackground);
                markupContainer.setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
                customPriceContainer.setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
                break;
            case CUSTOM_PRICE:
                animator.addUpdateListener(this::updateCustomPriceBackground);
                discountContainer.setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
                markupContainer.setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
                break;
        }
        animator.start();
    }

    /**
     * Each frame's value is a boxed ARGB Integer from the evaluator. The null check skips the
     * frame if the container is null; the two methods below do the same for their containers.
     */
    private void updateMarkupBackground(ValueAnimator animation) {
        if (markupContainer != null) {
            markupContainer.setBackgroundColor((Integer) animation.getAnimatedValue());
        }
    }

    private void updateDiscountBackground(ValueAnimator animation) {
        if (discountContainer != null) {
            discountContainer.setBackgroundColor((Integer) animation.getAnimatedValue());
        }
    }

    private void updateCustomPriceBackground(ValueAnimator animation) {
        if (customPriceContainer != null) {
            customPriceContainer.setBackgroundColor((Integer) animation.getAnimatedValue());
        }
    }
}
