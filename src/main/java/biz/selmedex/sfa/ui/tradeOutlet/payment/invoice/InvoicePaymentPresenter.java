/*
 * Drives the screen for paying one invoice: it loads the invoice and its related data, builds one
 * editable currency row per debt of that invoice, checks the entered amounts and saves them as
 * payments. `onViewReady` starts `loadInvoice`, a single reactive chain that fills the shared
 * fields (`invoice`, `tradeOutlet`, `relationship`, `debtInvoices`, `exchangeUtils`, `currencies`,
 * `settings`) in a fixed order, because later steps read fields set by earlier ones. Once settings
 * arrive, `showInvoiceData` fills the view and builds the currencies adapter, whose callbacks feed
 * back into `onValueChanged` and `onCurrencyChanged`. Pressing pay validates the rows, turns the
 * positive ones into payments and saves them with their history records before the trade outlet
 * indicators are updated.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.invoice;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.camera.CameraActivityRefactor;
import biz.selmedex.sfa.camera.PhotoResult;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Currency;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.CurrenciesAdapter;
import biz.selmedex.sfa.ui.tradeOutlet.payment.base.BasePaymentPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.payment.exceptions.EmptyRelationshipException;
import biz.selmedex.sfa.ui.tradeOutlet.payment.models.CurrencyAdapterModel;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class InvoicePaymentPresenter<V extends InvoicePaymentContract.View>
        extends BasePaymentPresenter<V> implements InvoicePaymentContract.Presenter<V> {
    /**
     * Must be set through `setInvoiceId` before `onViewReady`, since `loadInvoice` reads it at
     * once.
     */
    public String invoiceId;
    /**
     * One row per entry of `debtInvoices`, in the same order, so adapter positions index straight
     * into this list; it is replaced wholesale by `buildCurrencyModels`.
     */
    public List<CurrencyAdapterModel> currencyModels;
    public List<DebtInvoice> debtInvoices;
    public CurrenciesAdapter currenciesAdapter;
    public ExchangeUtils exchangeUtils;
    public List<Currency> currencies;
    /**
     * Passed into each new `CurrenciesAdapter`, so it has to be set before the data is shown.
     */
    public RecyclerView.LayoutManager layoutManager;
    public Invoice invoice;
    public Relationship relationship;
    public TradeOutlet tradeOutlet;
    public Settings settings;
    /**
     * Latest comment text from the view; it becomes the notes of every payment created afterwards.
     */
    public String comment;
    /**
     * Null when no photo is attached; photo validation and `attachPhoto` both rely on that.
     */
    public Photo photo;

    public InvoicePaymentPresenter(Context context, StorIOSQLite storIOSQLite,
                                   FragmentManager fragmentManager) {
        super(context, storIOSQLite, fragmentManager);
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        getView().toggleLoadingAnimation(true);
        loadInvoice();
    }

    @Override
    public void onButtonPayClicked() {
        // Validation failures show their own message, so nothing more is done here on false.
        if (validatePayment()) {
            List<Payment> payments = collectPayments();
            // Rows with a zero value are skipped by `collectPayments`, so valid input can still
            // produce no payments.
            if (payments.isEmpty()) {
                getView().showEmptyPaymentMessage();
            } else {
                savePayments(payments);
            }
        }
    }

    @Override
    public void setCurrencyLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    @Override
    public void onCommentChanged(String comment) {
        this.comment = comment;
    }

    @Override
    public void onPhotoSet(Photo photo) {
        this.photo = photo;
        getView().setPhoto(photo.getUrl());
    }

    @Override
    public void onRemovePhotoClick() {
        photo = null;
        getView().removePhoto();
    }

    @Override
    public void onTakePhotoButtonClick() {
        Intent intent = CameraActivityRefactor.Companion.newIntent(context, PhotoResult.RETURN_SINGLE_PHOTO_URI, false, tradeOutletId);
        getView().openCameraActivity(intent);
    }

    public final void savePayments(final List<Payment> payments) {
        // Prefers the trade outlet's own date string and falls back to today, so the indicator is
        // recorded against the outlet's date when one is set.
        String todayInString = tradeOutlet.getDateInStringFormat() != null
                ? tradeOutlet.getDateInStringFormat() : DateUtils.getTodayInStringFormat();

        // The zip waits until both the payment put and the history put have emitted, and only then
        // updates the indicators; errors anywhere in the chain are only printed, so the view is
        // not told of a failed save.
        Observable.zip(paymentDataStore.savePayments(payments),
                historyDataStore.putHistories(createHistories(payments)),
                PutResultsCombiner.getInstance())
                .flatMap(putResults -> updateTradeOutletIndicators(todayInString, putResults))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(putResults -> handlePaymentsSaved(payments, putResults), Throwable::printStackTrace);
    }

    /**
     * Builds one history entry per payment, sharing the payment id as entity id and using the
     * lowercased payment status.
     */
    public final List<History> createHistories(List<Payment> payments) {
        List<History> histories = new ArrayList<>();

        for (Payment payment : payments) {
            History history = new History();
            history.setId(UUID.randomUUID().toString());
            history.setEntityId(payment.getId());
            history.setStatusId(payment.getStatusId().toLowerCase());
            history.setTimestamp(System.currentTimeMillis());
            ArrayList<String> comments = new ArrayList<>();
            String noteText = payment.getNotes();
            // Null or empty notes fall back to the literal "Note", so every history always carries
            // exactly one comment.
            if (noteText != null && noteText.length() != 0) {
                comments.add(payment.getNotes());
            } else {
                comments.add("Note");
            }
            history.setComments(comments);
            histories.add(history);
        }
        return histories;
    }

    private void handlePaymentsSaved(List<Payment> payments, Object putResults) {
        UnsyncedItemsHandler syncedItemsHandler = new UnsyncedItemsHandler(context);
        // Calls `changeDocsCount(0)` once per saved payment before the view is notified.
        for (int i = 0; i < payments.size(); i++) {
            syncedItemsHandler.changeDocsCount(0);
        }
        getView().onPaymentsSaved();
    }

    private ObservableSource<Object> updateTradeOutletIndicators(final String todayInString, final PutResults putResults) {
        TradeOutletIndicators tradeOutletIndicators = new TradeOutletIndicators();
        // Only the payment flag is set on this indicators object before it is passed to the use
        // case for the outlet and date.
        tradeOutletIndicators.setHavePayment(true);
        return new UpdateTradeOutletIndicatorsUseCase().update(tradeOutletIndicators,
                tradeOutlet.getId(),
                todayInString);
    }

    /**
     * Checks run in order and stop at the first failure, so only one message is shown: properties
     * first, then sums, then the required photo.
     */
    public final boolean validatePayment() {
        if (!validateProperties()) {
            showMessage(R.string.error_not_filled_required_properties);
            return false;
        } else if (!validateSums(currencyModels)) {
            showMessage(R.string.payment_sum_grater_debt);
            return false;
        } else if (settings != null && settings.isPaymentPhotoEnabled() &&
                settings.isRequiredPaymentPhotoEnabled() && photo == null) {
            getView().showEmptyPhotoMessage();
            return false;
        }
        return true;

    }

    public final List<Payment> collectPayments() {
        List<Payment> payments = new ArrayList<>();
        // The same user id is stamped on all payments created by this press.
        String userSub = userInfoDataStore.getUserInfo().getSub();
        for (CurrencyAdapterModel model : currencyModels) {
            // Rows left at zero, or never edited, yield no payment.
            if (model.getValue() > 0) {
                payments.add(createPayment(model, userSub));
            }
        }
        return payments;
    }

    /**
     * The stored sum is the amount as entered in the chosen currency (`currencyIsoTo`), not the
     * converted value; the debt currency goes into `debtCurrencyIso` so both sides are kept. Each
     * payment gets its own random id and vendor id, starts unsynced, and copies invoice, customer,
     * relationship and payment form from the loaded invoice.
     */
    public final Payment createPayment(CurrencyAdapterModel currencyAdapterModel, String userSub) {
        Payment payment = new Payment();
        payment.setId(UUID.randomUUID().toString());
        payment.setCreatedByUserId(userSub);
        payment.setInvoiceId(invoice.getId());
        payment.setCustomerId(invoice.getCustomerId());
        payment.setCurrencyIso(currencyAdapterModel.getCurrencyIsoTo());
        payment.setDebtCurrencyIso(currencyAdapterModel.getCurrencyIsoFrom());
        payment.setPaymentForm(invoice.getPaymentForm());
        payment.setSum(NumberUtils.roundToFourDecimals(currencyAdapterModel.getValue()));
        payment.setRelationshipId(invoice.getRelationshipId());
        payment.setCreatedTimestamp(System.currentTimeMillis());
        payment.setStatusId("c010ae29-e736-46b2-ad97-12f0d1ca895e");
        payment.setSync(false);
        payment.setAddress(tradeOutlet.getLocation().getAddressLine());
        payment.setVendorId(String.valueOf(UUID.randomUUID()));
        payment.setNotes(comment);
        payment.setPropertiesJson(GsonProvider.getInstance()
                .toJson(super.mapProperties(entityProperties)));
        attachPhoto(payment);
        return payment;
    }

    public final void attachPhoto(Payment payment) {
        if (photo != null) {
            payment.setImagePath(photo.getPath());
        }
    }

    /**
     * Returns false as soon as any row is negative or, after conversion, above its rounded debt;
     * an empty list passes.
     */
    public final boolean validateSums(List<CurrencyAdapterModel> list) {
        for (CurrencyAdapterModel model : list) {
            if (isInvalidValue(model)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each row starts with the debt currency as both source and target and is marked valid. For
     * example, a debt of 50.125 is stored as 50.12, because half-even rounding goes to the even
     * last digit.
     */
    public final void buildCurrencyModels() {
        currencyModels = new ArrayList<>();

        for (DebtInvoice debtInvoice : debtInvoices) {
            CurrencyAdapterModel item = new CurrencyAdapterModel();
            item.setCurrencyIsoFrom(debtInvoice.getCurrencyIso());
            item.setCurrencyIsoTo(debtInvoice.getCurrencyIso());
            item.setAvailableCurrencies(getAvailableCurrencies(debtInvoice.getCurrencyIso()));
            item.setDebt(BigDecimal.valueOf(debtInvoice.getSum())
                    .setScale(2, RoundingMode.HALF_EVEN)
                    .doubleValue());
            item.setValidValue(true);

            currencyModels.add(item);
        }
    }

    /**
     * Reads `settings` without a null check, so it may only run after `setSettings`, as
     * `loadInvoice` ensures.
     */
    public final List<String> getAvailableCurrencies(String debtInvoiceCurrencyIso) {
        List<String> availableCurrencies = new ArrayList<>();

        if (settings.getPaymentCurrencies() == null || settings.getPaymentCurrencies().isEmpty()) {
            // Without configured currencies, offer those with a known rate to the debt currency
            for (Currency currency : currencies) {
                List<String> currencyPair = new ArrayList<>();
                currencyPair.add(currency.getIsoCode());
                currencyPair.add(debtInvoiceCurrencyIso);
                // Example: with currencies USD, EUR and GBP, a debt in EUR and a rate only for the
                // USD/EUR pair, the list is USD, EUR.
                if (exchangeUtils.isValid(currencyPair) || currency.getIsoCode().equals(debtInvoiceCurrencyIso)) {
                    availableCurrencies.add(currency.getIsoCode());
                }
            }
        } else {
            // A configured list is used as it stands, so the debt currency is offered only if it
            // appears in it.
            availableCurrencies.addAll(settings.getPaymentCurrencies());
        }

        return availableCurrencies;
    }

    public final void showInvoiceInfo() {
        getView().setTradeOutletName(tradeOutlet.getName());
        getView().setTradeOutletAddress(tradeOutlet.getLocation().getAddressLine());
        getView().setRelationship(relationship.getName());
        getView().setInvoiceInfo(invoice.getNumber());

        // Payment form 1 selects one label; any other value selects the second.
        String invoiceType = this.invoice.getPaymentForm() == 1 ? context.getString(R.string.f1) : context.getString(R.string.f2);
        getView().setFormType(invoiceType);
    }

    /**
     * Runs on each settings emission, so a later emission rebuilds the currency rows and clears
     * any amounts already entered.
     */
    public final void showInvoiceData() {
        showInvoiceInfo();
        refreshCurrencies();
        initPropertyAdapter();
        updateTakePhotoVisibility();
        getView().toggleLoadingAnimation(false);
    }

    public final void updateTakePhotoVisibility() {
        getView().setTakePhotoViewVisible(settings != null && settings.isPaymentPhotoEnabled());
    }

    /**
     * A fresh adapter is made on every refresh; the view is handed the new one before it receives
     * models.
     */
    public final void refreshCurrencies() {
        buildCurrencyModels();
        initCurrenciesAdapter();
        currenciesAdapter.setModels(currencyModels, exchangeUtils);
        currenciesAdapter.update();
    }

    public final void initCurrenciesAdapter() {
        currenciesAdapter = new CurrenciesAdapter(context, layoutManager, this::onValueChanged,
                this::onCurrencyChanged, true);
        getView().setCurrenciesAdapter(currenciesAdapter);
    }

    /**
     * `which` indexes this row's available currencies list; after the switch, validity and balance
     * are recomputed against the same debt.
     */
    public final void onCurrencyChanged(int position, int which) {
        CurrencyAdapterModel model = currencyModels.get(position);
        model.setCurrencyIsoTo(model.getAvailableCurrencies().get(which));
        model.setValidValue(!isInvalidValue(model));
        updateModelBalance(model);
        refreshItem(position);
    }

    /**
     * Every edit recomputes validity, converted sum and balance before redrawing only that row.
     */
    public final void onValueChanged(int position, double value) {
        CurrencyAdapterModel model = currencyModels.get(position);
        model.setValue(value);
        model.setValidValue(!isInvalidValue(model));
        updateModelBalance(model);
        refreshItem(position);
    }

    /**
     * Compares the converted value with the debt rounded half-even to two places. Example: value
     * 10 in USD against a EUR debt of 9.50 with a rate of 0.9 gives 9.0, which is valid; a value
     * of 11 gives 9.9, which is invalid.
     */
    public final boolean isInvalidValue(CurrencyAdapterModel model) {
        double originalValue = convertValue(model);
        return originalValue > BigDecimal.valueOf(model.getDebt())
                .setScale(2, RoundingMode.HALF_EVEN)
                .doubleValue() || originalValue < 0;
    }


    /**
     * Multiplies the entered value by the rate looked up from the target to the debt currency.
     * When no rate is found, the value is returned unconverted and compared with the debt as it
     * is.
     */
    public final double convertValue(CurrencyAdapterModel model) {
        double value = model.getValue();
        if (!model.getCurrencyIsoFrom().equals(model.getCurrencyIsoTo())) {
            ExchangeRate exchangeRate = exchangeUtils.getExchange(model.getCurrencyIsoTo(), model.getCurrencyIsoFrom());
            if (exchangeRate != null) {
                value *= exchangeRate.getRate();
            }
        }
        return value;
    }

    public final void refreshItem(int position) {
        // Models are set again before the single-item update, so the adapter sees the changed row.
        currenciesAdapter.setModels(currencyModels, exchangeUtils);
        currenciesAdapter.updateItem(position);
    }

    public final void updateModelBalance(CurrencyAdapterModel model) {
        model.setSum(convertValue(model));
        model.setBalanceOfDebt(computeBalanceOfDebt(model));
    }

    /**
     * Example: debt 100 with a converted sum of 9 leaves 91; an over-payment gives a negative
     * balance.
     */
    public final double computeBalanceOfDebt(CurrencyAdapterModel model) {
        return model.getDebt() - model.getSum();
    }

    public final void loadInvoice() {
        // Each `flatMap` ignores its input and reads fields set by earlier `doOnNext` steps, so
        // reordering breaks it: relationship and debt loading need `invoice`, the contact needs
        // `tradeOutletId`, and `showInvoiceData` needs exchange utilities, currencies and
        // settings. Any error thrown along the way ends the chain in `onLoadError`.
        paymentDataStore
                .getInvoice(invoiceId)
                .map(Optional::get)
                .doOnNext(this::setInvoice)
                .flatMap(this::loadTradeOutlet)
                .doOnNext(this::setTradeOutlet)
                .doOnNext(this::saveTradeOutletId)
                .flatMap(this::loadEntityProperties)
                .doOnNext(this::setEntityProperties)
                .flatMap(this::loadContact)
                .doOnNext(this::setContact)
                .flatMap(this::loadRelationship)
                .doOnNext(this::storeRelationship)
                .flatMap(this::loadDebtInvoices)
                .doOnNext(this::setDebtInvoices)
                .flatMap(this::loadExchangeRates)
                .doOnNext(this::initExchangeUtils)
                .doOnNext(this::loadCurrencies)
                .flatMap(this::loadSettings)
                .doOnNext(this::setSettings)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::onSettingsLoaded, this::onLoadError);
    }

    private void onLoadError(Throwable throwable) {
        // Only a missing relationship gets its own message; every other failure shows the generic
        // error.
        if (throwable instanceof EmptyRelationshipException) {
            getView().onDataLoadingError(R.string.invoices_payment_relationship_not_found_error);
        } else {
            getView().onDataLoadingError(R.string.error);
        }
    }

    private void onSettingsLoaded(Settings settings) {
        showInvoiceData();
    }

    private void setSettings(Settings settings) {
        this.settings = settings;
    }

    private ObservableSource<Settings> loadSettings(List<ExchangeRate> exchangeRates) {
        return settingsDataStore.getSettingsObservable();
    }

    /**
     * Reads currencies synchronously inside the chain, on whatever scheduler `applySchedulers`
     * assigns upstream.
     */
    private void loadCurrencies(List<ExchangeRate> list) {
        currencies = paymentDataStore.getCurrencies();
    }

    private void initExchangeUtils(List<ExchangeRate> exchangeRates) {
        exchangeUtils = new ExchangeUtils(exchangeRates);
    }

    private ObservableSource<List<ExchangeRate>> loadExchangeRates(List<DebtInvoice> debtInvoices) {
        return paymentDataStore.getExchangeRates();
    }

    private void setDebtInvoices(List<DebtInvoice> debtInvoices) {
        this.debtInvoices = debtInvoices;
    }

    private ObservableSource<List<DebtInvoice>> loadDebtInvoices(Optional<Relationship> relationship) {
        return paymentDataStore.getDebtsInvoice(invoice.getId());
    }

    /**
     * An empty result keeps any relationship already held; the chain fails only if none has ever
     * been loaded, which `onLoadError` reports specifically.
     */
    private void storeRelationship(Optional<Relationship> relationship) {
        if (relationship.isPresent()) {
            this.relationship = relationship.get();
        }

        if (this.relationship == null) {
            throw new EmptyRelationshipException();
        }
    }

    private ObservableSource<Optional<Relationship>> loadRelationship(Optional<Contact> contact) {
        return paymentDataStore.getRelationship(invoice.getRelationshipId());
    }

    private void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    private ObservableSource<TradeOutlet> loadTradeOutlet(Invoice invoice) {
        return paymentDataStore.getTradeOutlet(invoice.getTradeOutletId());
    }


    private void setTradeOutlet(TradeOutlet tradeOutlet) {
        this.tradeOutlet = tradeOutlet;
    }

    private void saveTradeOutletId(TradeOutlet tradeOutlet) {
        // Stored on the base presenter, where `loadContact` and the camera intent read it back.
        super.tradeOutletId = tradeOutlet.getId();
    }

    private ObservableSource<List<EntityProperty>> loadEntityProperties(TradeOutlet tradeOutlet) {
        // Keyed by property ids from the base presenter, not by the trade outlet passed in.
        return entityPropertyDataStore.getEntityProperties(super.getPropertyIds());
    }

    private void setEntityProperties(List<EntityProperty> entityProperties) {
        this.entityProperties = entityProperties;
    }

    private ObservableSource<Optional<Contact>> loadContact(List<EntityProperty> entityProperties) {
        return contactDataStore.getContactByTradeOutletId(tradeOutletId);
    }

    private void setContact(Optional<Contact> contactOptional) {
        // An empty result leaves the contact unchanged and does not stop loading.
        if (contactOptional.isPresent()) {
            this.contact = contactOptional.get();
        }

    }


}
