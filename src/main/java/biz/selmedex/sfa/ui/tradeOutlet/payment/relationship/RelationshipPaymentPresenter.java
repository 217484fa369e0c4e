/*
 * Loads everything a payment screen needs for one trade outlet, lets the user enter amounts per
 * currency for a chosen relationship, and saves the result as payments. loadTradeOutlet runs one
 * reactive chain that fills the presenter's fields in a fixed order: trade outlet, relationship
 * ids, relationships, debts, exchange rates, currencies, settings, entity properties and contact.
 * setupView then builds the spinners and currency list from those fields. User input changes
 * currencyModels, comment, selectedPaymentForm and photo, which submitPayments turns into Payment
 * and History records. setTradeOutletId must be called before onViewReady, and
 * setCurrencyLayoutManager before the currency adapter is created.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.relationship;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.camera.CameraActivityRefactor;
import biz.selmedex.sfa.camera.PhotoResult;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.ComparatorRelationships;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Currency;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators;
import biz.selmedex.sfa.di.GsonProvider;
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
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class RelationshipPaymentPresenter<V extends RelationshipPaymentContract.View> extends BasePaymentPresenter<V>
        implements RelationshipPaymentContract.Presenter<V> {
    public List<Relationship> relationships;
    public TradeOutlet tradeOutlet;
    public List<String> relationshipIds;
    public Relationship selectedRelationship;
    public List<String> paymentFormNames;
    public List<DebtRelationship> debtRelationships;
    public ExchangeUtils exchangeUtils;
    public CurrenciesAdapter currenciesAdapter;
    public RecyclerView.LayoutManager currencyLayoutManager;
    public List<CurrencyAdapterModel> currencyModels;
    public List<Currency> currencies;
    public Settings settings;
    public String comment;
    public int selectedPaymentForm;
    public Photo photo;

    /**
     * savedState may be null or empty; refreshCurrencyModels then rebuilds the models, otherwise
     * the restored models and their entered values are kept.
     */
    public RelationshipPaymentPresenter(Context context, StorIOSQLite storIO, FragmentManager fragmentManager, ArrayList<CurrencyAdapterModel> savedState) {
        super(context, storIO, fragmentManager);
        this.currencyModels = savedState;
    }

    private void loadRelationshipIds(TradeOutlet to) {
        // These ids are reused by both fetchRelationships and fetchDebtRelationships, so this step
        // must run before either of them.
        relationshipIds = ModelIdsProvider.getIds(to.getRelationships());
    }


    private void createExchangeUtils(List<ExchangeRate> exchangeRates) {
        exchangeUtils = new ExchangeUtils(exchangeRates);
    }

    /**
     * The argument is ignored; the parameter only lets this be used as a method reference on the
     * exchange-rate stream.
     */
    private void loadCurrencies(List<ExchangeRate> exchangeRates) {
        currencies = paymentDataStore.getCurrencies();
    }

    /**
     * Like the other fetch methods here, the argument is ignored and only matches the upstream
     * element type so the chain can flatMap into the next source.
     */
    private ObservableSource<Settings> fetchSettings(List<ExchangeRate> exchangeRates) {
        return settingsDataStore.getSettingsObservable();
    }

    private void setSettings(Settings settings) {
        this.settings = settings;
    }

    private ObservableSource<List<EntityProperty>> fetchEntityProperties(Settings settings) {
        return entityPropertyDataStore.getEntityProperties(getPropertyIds());
    }

    private void setEntityProperties(List entityProperties) {
        this.entityProperties = entityProperties;
    }

    private ObservableSource<Optional<Contact>> fetchContact(List<?> entityProperties){
        return contactDataStore.getContactByTradeOutletId(tradeOutletId);
    }

    private void storeContact(Optional<Contact> contactOptional){
        // An empty Optional leaves contact unchanged rather than clearing it.
        if(contactOptional.isPresent()){
            contact = contactOptional.get();
        }
    }

    private void showLoadingError(Throwable throwable){
        // EmptyRelationshipException is raised by the check in loadTradeOutlet when no
        // relationships come back, so that case gets its own message.
        if(throwable instanceof EmptyRelationshipException) {
            getView().onDataLoadingError(R.string.relationship_payment_error);
        }else{
            getView().onDataLoadingError(R.string.error);
        }
    }

    /**
     * Runs on the main thread because loadTradeOutlet observes on it before subscribing; by now
     * every field setupView reads has been set.
     */
    private void onContactLoaded(Optional<Contact> contactOptional){
        setupView();
    }

    private ObservableSource<List<Relationship>> fetchRelationships(TradeOutlet tradeOutlet) {
        return paymentDataStore.getRelationships(relationshipIds, DateUtils.getCurrentDayInMillis());
    }

    private void storeRelationships(List<Relationship> relationships) {
        // The list is copied so the sort below reorders the presenter's own list and not the one
        // the data store emitted.
        this.relationships = new ArrayList<>(relationships);
    }


    private void sortRelationships(List<Relationship> relationships) {
        // Sorts the stored copy, not the argument, using the trade outlet's own relationship list;
        // tradeOutlet must already be set, which the chain guarantees.
        Collections.sort(this.relationships, new ComparatorRelationships(tradeOutlet.getRelationships()));
    }

    private void selectFirstRelationship(List<Relationship> relationships) {
        // The list cannot be empty here, because the earlier check throws on a null or empty
        // result.
        selectedRelationship = this.relationships.get(0);
    }

    private ObservableSource<List<DebtRelationship>> fetchDebtRelationships(List<Relationship> relationships) {
        return paymentDataStore.getDebtsRelationships(relationshipIds);
    }

    private void setDebtRelationships(List<DebtRelationship> debtRelationships) {
        this.debtRelationships = debtRelationships;
    }

    private ObservableSource<List<ExchangeRate>> fetchExchangeRates(List<DebtRelationship> debtRelationships) {
        return paymentDataStore.getExchangeRates();
    }

    private void setTradeOutlet(TradeOutlet tradeOutlet) {
        this.tradeOutlet = tradeOutlet;
    }

    /**
     * Every step reads fields loaded by loadTradeOutlet, so this must run only after that chain
     * has finished; the loading animation is switched off last.
     */
    public final void setupView() {
        showTradeOutletInfo();
        setupRelationshipsAdapter();
        initPropertyAdapter();
        createCurrenciesAdapter();
        refreshCurrencyModels();
        setupFormTypesAdapter();
        updateTakePhotoVisibility();
        getView().toggleLoadingAnimation(false);
    }

    public final void updateTakePhotoVisibility() {
        // A null settings object hides the photo control rather than failing.
        boolean isEnabled = settings != null && settings.isPaymentPhotoEnabled();
        getView().setTakePhotoViewVisible(isEnabled);

    }

    public final void refreshCurrencyModels() {
        // Models are rebuilt only when absent, so values restored from saved state or already
        // entered survive a refresh; onRelationshipSelected sets them to null to force a rebuild.
        if (currencyModels == null || currencyModels.isEmpty()) {
            buildCurrencyModels();
        }
        createCurrenciesAdapter();
        currenciesAdapter.setModels(currencyModels, exchangeUtils);
        currenciesAdapter.update();
    }

    public final void setupFormTypesAdapter() {
        buildPaymentFormNames();
        ArrayAdapter<String> relationshipAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item, paymentFormNames);
        getView().setFormTypesAdapter(relationshipAdapter);
    }

    public final void buildPaymentFormNames() {
        // Names are added in the same order as selectedRelationship.getPaymentForms(), so a
        // spinner position maps straight back to a form code in onFormSelected.
        paymentFormNames = new ArrayList<>();
        List<Integer> paymentForms = selectedRelationship.getPaymentForms();
        for (int form : paymentForms) {
            String name;
            // Form code 1 gets the f1 label; every other code falls through to f2.
            if (form == 1)
                name = context.getString(R.string.f1);
            else name = context.getString(R.string.f2);
            paymentFormNames.add(name);
        }
    }

    /**
     * One model per currency, starting with the same source and target ISO code. The debt is
     * rounded half-even to two places, e.g. 10.005 becomes 10.00 and 10.015 becomes 10.02.
     */
    public final void buildCurrencyModels() {
        currencyModels = new ArrayList<>();
        for (Currency currency : currencies) {
            CurrencyAdapterModel m = new CurrencyAdapterModel();
            m.setCurrencyIsoFrom(currency.getIsoCode());
            m.setCurrencyIsoTo(currency.getIsoCode());
            List<String> availCur = findAvailableCurrencies(currency.getIsoCode());
            m.setAvailableCurrencies(availCur);
            m.setDebt(BigDecimal.valueOf(calculateDebt(currency.getIsoCode())).setScale(2, RoundingMode.HALF_EVEN).doubleValue());
            currencyModels.add(m);
        }

    }

    public final List<String> findAvailableCurrencies(String from) {
        List<String> to = new ArrayList<>();
        // A non-empty payment-currency list in settings overrides the exchange-rate check and is
        // returned for every source currency. settings must be non-null here.
        if (settings.getPaymentCurrencies() != null && !settings.getPaymentCurrencies().isEmpty())
            return settings.getPaymentCurrencies();
        for (Currency currency : currencies) {
            List<String> pair = new ArrayList<>();
            pair.add(currency.getIsoCode());
            pair.add(from);
            // A currency is offered when the pair [currency, from] is valid for exchangeUtils.
            // Otherwise it is offered only when it is the source currency itself, so paying in the
            // debt's own currency stays possible without a rate.
            if (exchangeUtils.isValid(pair)) {
                to.add(currency.getIsoCode());
            } else if (currency.getIsoCode().equals(from))
                to.add(currency.getIsoCode());
        }
        return to;
    }


    public final void showTradeOutletInfo() {
        getView().setTradeOutletName(tradeOutlet.getName());
        getView().setTradeOutletAddress(tradeOutlet.getLocation().getAddressLine());
    }

    public final void setupRelationshipsAdapter() {
        List<String> relationshipNames = getRelationshipNames();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, relationshipNames);
        getView().setRelationshipsAdapter(adapter);
    }

    public final List<String> getRelationshipNames() {
        List<String> relationshipNames = new ArrayList<>();
        for (Relationship rel :
                relationships) {
            relationshipNames.add(rel.getName());
        }
        return relationshipNames;
    }

    @Override
    public void onButtonPayClicked() {
        submitPayments();
    }

    @Override
    public void onCommentChanged(String comment) {
        this.comment = comment;
    }

    @Override
    public void onFormSelected(int position) {
        // Converts a spinner position into the form code stored on payments; it relies on the same
        // list order used by buildPaymentFormNames.
        selectedPaymentForm = selectedRelationship.getPaymentForms().get(position);
    }

    @Override
    public void onRelationshipSelected(int position) {
        // This is a reference comparison: picking the already-selected relationship again returns
        // early and keeps entered amounts; any other choice discards them.
        if (selectedRelationship == relationships.get(position))
            return;
        selectedRelationship = relationships.get(position);
        currencyModels = null; //reset currency models to rebuild it
        setupFormTypesAdapter();
        refreshCurrencyModels();
    }

    @Override
    public void setCurrencyLayoutManager(RecyclerView.LayoutManager layoutManager) {
        currencyLayoutManager = layoutManager;
    }

    @Override
    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    /**
     * Adds every debt that matches both the selected relationship and the currency; e.g. debts of
     * 100 and 50 in USD for that relationship give 150. With no matches it returns 0.
     */
    public final double calculateDebt(String fromCur) {
        double debtSum = 0;
        for (DebtRelationship debt :
                debtRelationships) {
            if (debt.getRelationshipId().equals(selectedRelationship.getId())
                    && debt.getCurrencyIso().equals(fromCur)) {
                debtSum += debt.getSum();
            }
        }
        return debtSum;
    }

    public final double calculateSum(CurrencyAdapterModel a) {
        double sum = a.getValue();
        // A conversion happens only when target and source differ. The entered value is multiplied
        // by the rate found for (to, from); e.g. value 10 with rate 1.1 gives 11. With no rate,
        // the sum stays equal to the unconverted value.
        if (!a.getCurrencyIsoFrom().equals(a.getCurrencyIsoTo())) {
            ExchangeRate exchangeRate = exchangeUtils.getExchange(a.getCurrencyIsoTo(), a.getCurrencyIsoFrom());
            if (exchangeRate != null) {
                sum = sum * exchangeRate.getRate();
            }
        }
        return sum;
    }

    public final double calculateBalanceOfDebt(CurrencyAdapterModel a) {
        // The result goes negative on overpayment, e.g. debt 150 and sum 200 give -50.
        return a.getDebt() - a.getSum();
    }

    /**
     * Callback from CurrenciesAdapter; position indexes currencyModels, and the totals are
     * recomputed before the row is redrawn.
     */
    public final void updateValue(int position, double value) {
        CurrencyAdapterModel a = currencyModels.get(position);
        a.setValue(value);
        updateModelTotals(a);
        refreshItem(position);

    }

    public final void updateModelTotals(CurrencyAdapterModel a) {

        double sum = calculateSum(a);
        a.setSum(sum);
        double balanceOfDebt = calculateBalanceOfDebt(a);
        a.setBalanceOfDebt(balanceOfDebt);
    }

    /**
     * currency is an index into this model's availableCurrencies, not into the presenter's
     * currencies list.
     */
    public final void selectCurrency(int position, int currency) {
        CurrencyAdapterModel a = currencyModels.get(position);
        a.setCurrencyIsoTo(a.getAvailableCurrencies().get(currency));
        updateModelTotals(a);
        refreshItem(position);

    }

    public final void refreshItem(int position) {
        // The adapter is given the current list again before redrawing, because currencyModels may
        // have been replaced since it was last set.
        currenciesAdapter.setModels(currencyModels, exchangeUtils);
        currenciesAdapter.updateItem(position);
    }

    public final void createCurrenciesAdapter() {
        // Method references route row edits back to updateValue and selectCurrency.
        // currencyLayoutManager is whatever was set through setCurrencyLayoutManager and is null
        // if that was never called.
        currenciesAdapter = new CurrenciesAdapter(context, currencyLayoutManager, this::updateValue, this::selectCurrency, false);
        getView().setCurrenciesAdapter(currenciesAdapter);
    }

    public final boolean validatePayment() {
        // Required properties are checked before the photo. The photo is demanded only when
        // settings exist and both the photo and required-photo flags are on.
        if (!validateProperties()) {
            showMessage(R.string.error_not_filled_required_properties);
            return false;
        }
        if (settings != null && settings.isPaymentPhotoEnabled() && settings.isRequiredPaymentPhotoEnabled() && photo == null){
            getView().showEmptyPhotoMessage();
            return false;
        }
        return true;
    }

    public final void submitPayments() {
        if (!validatePayment()) {
            return;
        }
        // Validation runs first, so property or photo errors are shown even when every amount is
        // zero.
        List<Payment> payments = collectPayments();
        if (payments.isEmpty()) {
            getView().showEmptyPaymentMessage();
            return;
        }
        savePayments(payments);
    }

    public final List<Payment> collectPayments() {
        List<Payment> payments = new ArrayList<>();
        String createdById = userInfoDataStore.getUserInfo().getSub();
        for (CurrencyAdapterModel a :
                currencyModels) {
            // Only rows with a positive entered value become payments; zero and negative amounts
            // are skipped, so an empty result means nothing to pay.
            if (a.getValue() > 0) {
                Payment p = createPayment(a, createdById);
                payments.add(p);
            }
        }
        return payments;
    }

    /**
     * Each payment records the target currency as its currency and the model's source currency as
     * its debt currency. The stored sum is the entered value rounded to four decimals, not the
     * converted sum. The id and vendor id are two separate random UUIDs.
     */
    public final Payment createPayment(CurrencyAdapterModel a, String createdById) {
        Payment p = new Payment();
        p.setId(UUID.randomUUID().toString());
        p.setCreatedByUserId(createdById);
        p.setCustomerId(selectedRelationship.getCustomerId());
        p.setCurrencyIso(a.getCurrencyIsoTo());
        p.setDebtCurrencyIso(a.getCurrencyIsoFrom());
        p.setPaymentForm(selectedPaymentForm);
        p.setSum(NumberUtils.roundToFourDecimals(a.getValue()));
        p.setRelationshipId(selectedRelationship.getId());
        p.setCreatedTimestamp(System.currentTimeMillis());
        p.setStatusId("c010ae29-e736-46b2-ad97-12f0d1ca895e");
        p.setSync(false);
        p.setAddress(tradeOutlet.getLocation().getAddressLine());
        p.setVendorId(String.valueOf(UUID.randomUUID()));
        p.setNotes(comment);
        // Entity properties are serialized to JSON with the shared Gson instance, so every payment
        // in one submission carries the same properties.
        p.setPropertiesJson(GsonProvider.getInstance().toJson(mapProperties(entityProperties)));
        attachPhoto(p);
        return p;
    }

    public final void attachPhoto(Payment payment){
        if(photo != null){
            payment.setImagePath(photo.getPath());
        }
    }

    public final void savePayments(List<Payment> payments) {
        // zip waits for both the payment and history writes; PutResultsCombiner keeps the
        // payments' PutResults. The trade outlet indicators are updated only after both writes
        // succeed, and errors are only printed, so the view is not told of a failure.
        Observable.zip(paymentDataStore.savePayments(payments), historyDataStore.putHistories(createHistories(payments)), PutResultsCombiner.instance)
                .flatMap(this::updateTradeOutletIndicators)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handlePaymentsSaved(payments, result), Throwable::printStackTrace);
    }

    /**
     * o is the indicator update result and is not read.
     */
    private void handlePaymentsSaved(List<Payment> payments, Object o) {
        UnsyncedItemsHandler unsyncedItemsHandler = new UnsyncedItemsHandler(context);
        for (Payment payment : payments) {
            unsyncedItemsHandler.changeDocsCount(0);
        }
        getView().onPaymentsSaved();
    }

    /**
     * Creates history items for each payment.
     *
     * @param payments List of payment.
     * @return List of history items.
     */
    public final List<History> createHistories(List<Payment> payments) {
        // One history entry per payment, linked by the payment id, with the status id lower-cased.
        List<History> histories = new ArrayList<>();
        for (Payment payment :
                payments) {
            History h = new History();
            h.setId(UUID.randomUUID().toString());
            h.setEntityId(payment.getId());
            h.setStatusId(payment.getStatusId().toLowerCase());
            h.setTimestamp(System.currentTimeMillis());
            ArrayList<String> comments = new ArrayList<>();
            // A null or empty note is replaced by the literal "Note", so the comment list always
            // has exactly one element.
            comments.add(payment.getNotes()==null||payment.getNotes().length()==0?"Note":payment.getNotes());
            h.setComments(comments);
            histories.add(h);
        }
        return histories;
    }

    @Override
    public void onRemovePhotoClick() {
        photo = null;
        getView().removePhoto();
    }

    @Override
    public void onTakePhotoButtonClick() {
        // Opens the camera in single-photo-URI mode for this trade outlet; the chosen photo is
        // expected to come back through onPhotoSet.
        Intent intent = CameraActivityRefactor.Companion.newIntent(context, PhotoResult.RETURN_SINGLE_PHOTO_URI, false,
                tradeOutletId  );
        getView().openCameraActivity(intent);
    }

    @Override
    public void onPhotoSet(Photo photo) {
        this.photo = photo;
        getView().setPhoto(photo.getUrl());
    }

    /**
     * Each step depends on fields set by the ones before it: fetchRelationships needs
     * relationshipIds, sortRelationships needs tradeOutlet, and so on. An error in any step,
     * including the empty-relationship check, skips the remaining steps and reaches
     * showLoadingError.
     */
    public final void  loadTradeOutlet(){
        paymentDataStore.getTradeOutlet(tradeOutletId)
                .doOnNext(this::setTradeOutlet)
                .doOnNext(this::loadRelationshipIds)
                .flatMap(this::fetchRelationships)
                .doOnNext(rel -> {
                    // Throwing inside doOnNext ends the stream with this exception, which
                    // showLoadingError maps to the relationship-specific message.
                    if (!CollectionsUtils.notNullAndNotEmpty(rel))
                        throw new EmptyRelationshipException();
                })
                .doOnNext(this::storeRelationships)
                .doOnNext(this::sortRelationships)
                .doOnNext(this::selectFirstRelationship)
                .flatMap(this::fetchDebtRelationships)
                .doOnNext(this::setDebtRelationships)
                .flatMap(this::fetchExchangeRates)
                .doOnNext(this::createExchangeUtils)
                .doOnNext(this::loadCurrencies)
                .flatMap(this::fetchSettings)
                .doOnNext(this::setSettings)
                .flatMap(this::fetchEntityProperties)
                .doOnNext(this::setEntityProperties)
                .flatMap(this::fetchContact)
                .doOnNext(this::storeContact)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onContactLoaded, this::showLoadingError);
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        // The loading animation stays on until setupView switches it off after the chain
        // completes.
        getView().toggleLoadingAnimation(true);
        loadTradeOutlet();
        // A photo kept across view recreation is shown again on the new view.
        if(photo != null){
            onPhotoSet(photo);
        }
    }

    private ObservableSource<Object> updateTradeOutletIndicators(PutResults putResults) {
        TradeOutletIndicators indicators = new TradeOutletIndicators();
        indicators.setHavePayment(true);
        UpdateTradeOutletIndicatorsUseCase useCase =  new UpdateTradeOutletIndicatorsUseCase();
        // The indicator date comes from DataSource's current trade outlet, while the id comes from
        // this presenter's own tradeOutlet.
        return useCase.update(indicators, tradeOutlet.getId(), DataSource.getInstance().getCurrentTradeOutlet().getDateInStringFormat());
    }

}
