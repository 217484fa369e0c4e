/*
 * Writes one sync response (AllDataResponse) into the local SQLite database through StorIO, one
 * entity kind at a time. saveAllData runs the save steps in a fixed order. Most steps tag nested
 * child models with their parent's id, turn inner models into JSON where the model supports it,
 * delete old child rows, and then write the rows through putObjects or a TransactionSaver built on
 * StorIO's own SQLiteOpenHelper. Two pieces of state are shared by every step: saveMode decides
 * whether removeRows deletes anything, and entityClassNames limits which writes get their timing
 * logged to the file log. save moves the work onto the computation scheduler, while
 * savePaginationData runs on whatever thread subscribes.
 */
package biz.selmedex.sfa.data.datastore.allData;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.core.log.FileLogger;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.api.models.ProvinceModel;
import biz.selmedex.sfa.data.database.entity.Province;
import biz.selmedex.sfa.data.models.models.BrandPriceCategory;
import biz.selmedex.sfa.data.models.models.Brandline;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.Discount;
import biz.selmedex.sfa.data.models.models.Document;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.GroupPriceCategory;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoicePosition;
import biz.selmedex.sfa.data.models.models.Item;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.OverdueDebt;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.data.models.models.ProductSetPosition;
import biz.selmedex.sfa.data.models.models.PromoOffer;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletProductSet;
import biz.selmedex.sfa.data.models.models.TradeOutletPromoOffer;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.data.models.models.promotions.PromotionPosition;
import biz.selmedex.sfa.data.models.models.promotions.PromotionTradeOutlet;
import biz.selmedex.sfa.data.models.models.survey.Survey;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroup;
import biz.selmedex.sfa.data.models.models.survey.TradeOutletSurvey;
import biz.selmedex.sfa.data.models.models.survey.Trigger;
import biz.selmedex.sfa.data.models.models.synchronization.AllDataResponse;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.manager.AccountManager;
import biz.selmedex.sfa.order.models.PromotionPrice;
import biz.selmedex.sfa.promoOffers2.PromoOffer2;
import biz.selmedex.sfa.promoOffers2.PromoOffer2GiftPositionsGroup;
import biz.selmedex.sfa.promoOffers2.PromoOffer2PositionsGroup;
import biz.selmedex.sfa.promoOffers2.PromoOfferDao;

import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Each instance fixes its save mode at construction and reuses it for every step of every response
 * it saves.
 */
public class SaverImpl implements Saver {

    /**
     * Only saveDefaultUserSettings uses this, handing it to SettingsUtils.
     */
    public final Context context;
    /**
     * Final, so one SaverImpl never switches between deleting and non-deleting behaviour partway
     * through a save.
     */
    public final int saveMode;

    /**
     * Simple class names whose write timings logSaveTime sends to FileLogger. Writes of any other
     * entity are still timed, but nothing is logged for them.
     */
    public Set<String> entityClassNames;

    /**
     * Set by the component injection in the constructor and used only by savePromoOffers.
     */
    @Inject
    public PromoOfferDao mPromoOfferDao;

    /**
     * Injection runs first so mPromoOfferDao is set before any save. saveMode is passed to every
     * TransactionSaver and also decides whether removeRows deletes anything.
     */
    public SaverImpl(Context context, int saveMode) {
        App.getAppComponent().inject(this);
        this.context = context;
        this.saveMode = saveMode;
        // This must run in the constructor. logSaveTime calls contains on the set after every
        // non-empty write, so a null set would throw on the first save.
        initEntityClassNames();
    }

    /**
     * The returned Observable is cold: nothing is written until it is subscribed. subscribeOn
     * moves every blocking StorIO call in saveAllData onto a computation thread.
     */
    @Override
    public Observable<AllDataResponse> save(AllDataResponse allDataResponse, RequestType requestType) {
        return saveAsObservable(allDataResponse, requestType)
                .subscribeOn(Schedulers.computation());
    }

    /**
     * No scheduler is applied, so all the blocking writes run on the subscriber's thread. The
     * caller must not subscribe on the main thread.
     */
    @Override
    public Observable<AllDataResponse> savePaginationData(AllDataResponse allDataResponse, RequestType requestType) {
        return saveAsObservable(allDataResponse, requestType);
    }

    /**
     * The response is emitted only after saveAllData returns. An exception from any step reaches
     * the subscriber as onError, and in that case nothing is emitted.
     */
    public final Observable<AllDataResponse> saveAsObservable(AllDataResponse allDataResponse, RequestType requestType) {
        // The lambda's response is the same object as allDataResponse, so saveAllData receives it
        // twice.
        return Observable.just(allDataResponse)
                .doOnNext(response -> saveAllData(allDataResponse, requestType, response));
    }

    /**
     * Converts each element in place and returns nothing. A null list throws NullPointerException
     * from the for-each loop, so callers must pass a list, although an empty one is fine.
     */
    public static void convertInnerModels(List<? extends InnerModelsConverter> innerModelsConverterList) {
        for (InnerModelsConverter converter : innerModelsConverterList) {
            converter.convertInnerModelsToJSON();
        }
    }

    /**
     * Lists the entities whose write times are worth logging. Anything not named here, such as
     * Province or History, is written without a timing line.
     */
    public final void initEntityClassNames() {
        entityClassNames = new HashSet<>();
        entityClassNames.add(TradeOutlet.class.getSimpleName());
        entityClassNames.add(Customer.class.getSimpleName());
        entityClassNames.add(Group.class.getSimpleName());
        entityClassNames.add(Order.class.getSimpleName());
        entityClassNames.add(Invoice.class.getSimpleName());
        entityClassNames.add(Refund.class.getSimpleName());
        entityClassNames.add(Payment.class.getSimpleName());
        entityClassNames.add(ProductSet.class.getSimpleName());
        entityClassNames.add(PromoOffer.class.getSimpleName());
        entityClassNames.add(Promotion.class.getSimpleName());
        entityClassNames.add(Relationship.class.getSimpleName());
        entityClassNames.add(Survey.class.getSimpleName());
        entityClassNames.add(TradeOutletProductSet.class.getSimpleName());
        entityClassNames.add(TradeOutletPromoOffer.class.getSimpleName());
        entityClassNames.add(PromotionTradeOutlet.class.getSimpleName());
        entityClassNames.add(TradeOutletSurvey.class.getSimpleName());
        entityClassNames.add(Product.class.getSimpleName());
        entityClassNames.add(ProductPrice.class.getSimpleName());
        entityClassNames.add(Stock.class.getSimpleName());
        entityClassNames.add(Brandline.class.getSimpleName());
        entityClassNames.add(PromotionPrice.class.getSimpleName());
        entityClassNames.add(PersonalPrice.class.getSimpleName());
    }

    /**
     * Runs every step one after another on the calling thread. Each step writes with blocking
     * calls, so if a step throws, the writes of the earlier steps have already run and the later
     * steps are skipped. savePromoOffers is the one step that swallows its own exceptions.
     */
    private void saveAllData(AllDataResponse allDataResponse, RequestType requestType, AllDataResponse response) {
        // Start of the whole save. The step timings inside putObjects and logSaveTime are measured
        // on their own.
        final Date startTime = new Date();

        Log.d("SAVER_TAG", "saveGroups");
        saveGroups(allDataResponse);
        Log.d("SAVER_TAG", "saveBrands");
        saveBrands(allDataResponse);
        Log.d("SAVER_TAG", "saveBrandlines");
        saveBrandlines(allDataResponse);
        Log.d("SAVER_TAG", "saveBrandlineGroups");
        saveBrandlineGroups(allDataResponse);
        Log.d("SAVER_TAG", "saveProducts");
        saveProducts(allDataResponse);
        Log.d("SAVER_TAG", "saveProductSets");
        saveProductSets(allDataResponse);
        Log.d("SAVER_TAG", "saveCheckInTypes");
        saveCheckInTypes(allDataResponse);
        Log.d("SAVER_TAG", "saveCustomers");
        saveCustomers(allDataResponse);
        Log.d("SAVER_TAG", "saveDocumentTypes");
        saveDocumentTypes(allDataResponse);
        Log.d("SAVER_TAG", "saveDeliveryTypes");
        saveDeliveryTypes(allDataResponse);
        Log.d("SAVER_TAG", "saveEquipments");
        saveEquipments(allDataResponse);
        Log.d("SAVER_TAG", "saveInvoices");
        saveInvoices(allDataResponse);
        Log.d("SAVER_TAG", "saveOrders");
        saveOrders(allDataResponse);
        Log.d("SAVER_TAG", "savePayments");
        savePayments(allDataResponse);
        Log.d("SAVER_TAG", "savePriceCategories");
        savePriceCategories(allDataResponse);
        Log.d("SAVER_TAG", "saveRoutes");
        saveRoutes(allDataResponse);
        Log.d("SAVER_TAG", "saveTradeNetworks");
        saveTradeNetworks(allDataResponse);
        Log.d("SAVER_TAG", "saveTradeOutletCategories");
        saveTradeOutletCategories(allDataResponse);
        Log.d("SAVER_TAG", "saveTradeOutletFormats");
        saveTradeOutletFormats(allDataResponse);
        Log.d("SAVER_TAG", "saveTradeOutletPhotoTypes");
        saveTradeOutletPhotoTypes(allDataResponse);
        Log.d("SAVER_TAG", "saveTradeOutlets");
        // saveTradeOutlets ends by asking TransactionSaver to delete promotion trade outlet rows
        // for the outlets it just saved. The links are written again later, by
        // savePromotionsTradeOutlets.
        saveTradeOutlets(allDataResponse);
        Log.d("SAVER_TAG", "saveWarehouses");
        saveWarehouses(allDataResponse);
        Log.d("SAVER_TAG", "saveInvoiceStatuses");
        saveInvoiceStatuses(allDataResponse);
        Log.d("SAVER_TAG", "saveOrderStatuses");
        saveOrderStatuses(allDataResponse);
        Log.d("SAVER_TAG", "savePaymentStatuses");
        savePaymentStatuses(allDataResponse);
        Log.d("SAVER_TAG", "savePaymentTypes");
        savePaymentTypes(allDataResponse);
        Log.d("SAVER_TAG", "savePosts");
        savePosts(allDataResponse);
        Log.d("SAVER_TAG", "saveProductPrices");
        saveProductPrices(allDataResponse);
        Log.d("SAVER_TAG", "saveEntityProperties");
        saveEntityProperties(allDataResponse);
        Log.d("SAVER_TAG", "saveOrderPropertyIds");
        saveOrderPropertyIds(allDataResponse);
        Log.d("SAVER_TAG", "saveOrderTotals");
        saveOrderTotals(allDataResponse);
        Log.d("SAVER_TAG", "saveExchangeRates");
        saveExchangeRates(allDataResponse);
        Log.d("SAVER_TAG", "saveCurrencies");
        saveCurrencies(allDataResponse);
        Log.d("SAVER_TAG", "saveStocks");
        saveStocks(allDataResponse);
        Log.d("SAVER_TAG", "saveTradeOutletSurveys");
        saveTradeOutletSurveys(allDataResponse);
        Log.d("SAVER_TAG", "saveSurveys");
        saveSurveys(allDataResponse);
        Log.d("SAVER_TAG", "saveRelationships");
        saveRelationships(allDataResponse);
        Log.d("SAVER_TAG", "saveReports");
        saveReports(allDataResponse);
        Log.d("SAVER_TAG", "saveAltReports");
        saveAltReports(allDataResponse);
        Log.d("SAVER_TAG", "saveTasks");
        // Tasks are saved before their comments, each through its own TransactionSaver.
        saveTasks(allDataResponse);
        Log.d("SAVER_TAG", "saveTaskComments");
        saveTaskComments(allDataResponse);
        Log.d("SAVER_TAG", "saveIndicators");
        saveIndicators(allDataResponse);
        Log.d("SAVER_TAG", "saveIndicatorUnits");
        saveIndicatorUnits(allDataResponse);
        Log.d("SAVER_TAG", "saveTradeOutletProductSets");
        saveTradeOutletProductSets(allDataResponse);
        Log.d("SAVER_TAG", "savePromotions");
        // savePromotions also deletes promotion trade outlet rows, this time by promotion, so it
        // has to run before savePromotionsTradeOutlets.
        savePromotions(allDataResponse);
        Log.d("SAVER_TAG", "savePersonalPrices");
        savePersonalPrices(allDataResponse);
        Log.d("SAVER_TAG", "savePromotionsTradeOutlets");
        // Runs after both saveTradeOutlets and savePromotions have made their deletes by outlet
        // and by promotion. Moving it above either of them would let that step remove the links
        // written here.
        savePromotionsTradeOutlets(allDataResponse);
        Log.d("SAVER_TAG", "saveRefunds");
        saveRefunds(allDataResponse);
        Log.d("SAVER_TAG", "saveDefaultUserSettings");
        saveDefaultUserSettings(allDataResponse);
        Log.d("SAVER_TAG", "saveRefundReasons");
        saveRefundReasons(allDataResponse);
        Log.d("SAVER_TAG", "savePackagings");
        savePackagings(allDataResponse);
        Log.d("SAVER_TAG", "savePromoOffers and it`s positions");
        savePromoOffers(allDataResponse);
        Log.d("SAVER_TAG", "saveTradeOutletPromoOffers and it`s positions");
        saveTradeOutletPromoOffers(allDataResponse);
        Log.d("SAVER_TAG", "saveProvinces");
        saveProvinces(allDataResponse);

        // The timestamp is taken after all steps, so the log line carries the finish time in ISO
        // 8601 form, the request type and the elapsed milliseconds since startTime.
        final String start = DateUtils.fromTimestampToIso8601(new Date().getTime());
        FileLogger.log(start + ", " + requestType.toString() + " saving time: " +
                (new Date().getTime() - startTime.getTime()));
    }

    public final void saveEquipments(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getEquipments());
    }

    public final void savePromotionsTradeOutlets(AllDataResponse allDataResponse) {
        Date startTime = new Date();
        // Takes the raw SQLiteOpenHelper behind StorIO so that TransactionSaver writes to the same
        // database the StorIO puts use.
        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        new TransactionSaver(sqLiteOpenHelper, saveMode).savePromotionTradeOutlets(allDataResponse.getTradeOutletPromotions());
        // PromotionTradeOutlet is in entityClassNames, so this timing is logged whenever the list
        // is non-empty.
        logSaveTime(allDataResponse.getTradeOutletPromotions(), startTime);
    }

    /**
     * This is the only step that builds database entities from API models rather than writing the
     * response objects themselves.
     */
    public final void saveProvinces(AllDataResponse allDataResponse) {
        final List<ProvinceModel> provinceModels = allDataResponse.getProvinces();
        // A null or empty list returns before anything is created, so the provinces already stored
        // stay as they are.
        if (provinceModels == null || provinceModels.size() == 0)
            return;

        final List<Province> provinces = new ArrayList<>(provinceModels.size());
        for (ProvinceModel model : provinceModels) {
            provinces.add(new Province(model.id, model.name));
        }

        Date startTime = new Date();
        // Writes directly instead of through putObjects. Province is not in entityClassNames, so
        // the logSaveTime call below never logs anything.
        DataSource.getInstance().getStorIOSQLite().put().objects(provinces).prepare().executeAsBlocking();
        logSaveTime(provinces, startTime);
    }

    public final void saveRefundReasons(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getRefundReasons());
    }

    /**
     * For each refund this replaces its sums and positions, and adds a history row only when the
     * refund's status differs from the latest status already stored. The refund list itself is not
     * null-checked.
     */
    public final void saveRefunds(AllDataResponse allDataResponse) {
        List<Refund> refunds = allDataResponse.getRefunds();
        List<RefundSum> sums = new ArrayList<>();
        List<RefundPosition> positions = new ArrayList<>();
        List<History> historiesToAdd = new ArrayList<>();

        for (Refund item : refunds) {
            // Each refund is flagged as synced on the object before it is written.
            item.setSync(true);
            // Old sums are deleted only in save mode 1. The new sums keep the ids they arrived
            // with.
            removeRows("refundSums", "refundId", Collections.singletonList(item.getId()));
            for (RefundSum sum : item.getSumList()) {
                sum.setRefundId(item.getId());
                sums.add(sum);
            }

            removeRows("refundPositions", "refundId", Collections.singletonList(item.getId()));
            for (RefundPosition refundPosition : item.getPositions()) {
                // Positions get a new random id on every sync, so replacing the old ones depends
                // on the removeRows call just above.
                refundPosition.setId(UUID.randomUUID().toString());
                refundPosition.setRefundId(item.getId());
                positions.add(refundPosition);
            }

            // Reads the histories already stored for this refund, before any history from this
            // save has been written.
            List<History> histories = new ArrayList<>(findHistoriesByEntityId(item.getId()));
            History newHistory = new History();
            newHistory.setId(UUID.randomUUID().toString());
            newHistory.setEntityId(item.getId());
            // The status is stored in lower case, and the comparison below uses the same
            // lower-cased value.
            newHistory.setStatusId(item.getStatusId().toLowerCase());
            newHistory.setStatusDescription(item.getStatusDescription());
            newHistory.setTimestamp(item.getCreatedTimestamp());

            ArrayList<String> comments = new ArrayList<>();
            // A null or empty note is replaced by the literal "Note", so the history always
            // carries exactly one comment.
            comments.add(item.getNotes() == null || item.getNotes().length() == 0 ? "Note" : item.getNotes());
            newHistory.setComments(comments);

            // Example: if the stored histories have "new" at 100 and "done" at 200, an incoming
            // "DONE" becomes "done", matches the latest row and adds nothing, while an incoming
            // "Closed" becomes "closed" and adds a new history row.
            if (histories.isEmpty()) {
                historiesToAdd.add(newHistory);
            } else {
                // Sorts in ascending timestamp order, so the last element is the most recent
                // stored history.
                Collections.sort(histories, (o1, o2) -> (int) (o1.getTimestamp() - o2.getTimestamp()));

                String oldStatusId = histories.get(histories.size() - 1).getStatusId();
                if (!item.getStatusId().toLowerCase().equals(oldStatusId)) {
                    historiesToAdd.add(newHistory);
                }
            }
        }

        // Children and histories are collected for all refunds first, then written in four
        // batches, each of which is skipped if it is empty.
        putObjects(refunds);
        putObjects(sums);
        putObjects(positions);
        putObjects(historiesToAdd);
    }

    /**
     * Flattens each relationship's debts, overdue debts, price categories and discounts into their
     * own tables, linked back by relationshipId.
     */
    public final void saveRelationships(AllDataResponse allDataResponse) {
        List<Relationship> relationships = allDataResponse.getRelationships();
        List<DebtRelationship> debtsRelationships = new ArrayList<>();
        List<OverdueDebt> overdueDebts = new ArrayList<>();
        List<BrandPriceCategory> brandPriceCategories = new ArrayList<>();
        List<GroupPriceCategory> groupPriceCategories = new ArrayList<>();
        List<Discount> discounts = new ArrayList<>();

        for (Relationship item : relationships) {
            // Debts and overdue debts get new random ids, so their rows are only replaced when the
            // preceding delete runs, which happens in save mode 1.
            removeRows("debtsRelationship", "relationshipId", Collections.singletonList(item.getId()));
            for (DebtRelationship debt : item.getDebts()) {
                debt.setRelationshipId(item.getId());
                debt.setId(UUID.randomUUID().toString());
                debtsRelationships.add(debt);
            }

            removeRows("overdueDebts", "relationshipId", Collections.singletonList(item.getId()));
            for (OverdueDebt debt : item.getOverdueDebts()) {
                debt.setId(UUID.randomUUID().toString());
                debt.setRelationshipId(item.getId());
                overdueDebts.add(debt);
            }

            // Brand price categories keep their own ids. They are deleted by relationshipId first,
            // in save mode 1.
            removeRows("brandPriceCategories", "relationshipId", Collections.singletonList(item.getId()));
            for (BrandPriceCategory brandPriceCategory : item.getBrandPriceCategories()) {
                brandPriceCategory.setRelationshipId(item.getId());
                brandPriceCategories.add(brandPriceCategory);
            }

            for (GroupPriceCategory groupPriceCategory : item.getGroupPriceCategories()) {
                groupPriceCategory.setRelationshipId(item.getId());
                groupPriceCategories.add(groupPriceCategory);
            }

            // Only the discount list is null-checked. The debt, overdue and category lists must be
            // non-null or the loops throw.
            if (item.getDiscounts() != null) {
                for (Discount discount : item.getDiscounts()) {
                    discount.setRelationshipId(item.getId());
                    discounts.add(discount);
                }
            }

            // Runs after the child lists have been read and tagged for this relationship.
            item.convertInnerModelsToJSON();
        }

        // Discounts are written before the relationships, and the other child tables after them.
        putObjects(discounts);
        putObjects(relationships);
        putObjects(debtsRelationships);
        putObjects(overdueDebts);
        putObjects(brandPriceCategories);
        putObjects(groupPriceCategories);
    }

    public final void saveReports(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getReports());
    }

    public final void saveAltReports(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getAltReports());
    }

    /**
     * Each route item is tagged with its route's id and keeps its own id. No old items are deleted
     * here.
     */
    public final void saveRoutes(AllDataResponse allDataResponse) {
        List<Route> routes = allDataResponse.getRoutes();
        List<Item> routeItems = new ArrayList<>();

        for (Route route : routes) {
            for (Item item : route.getItems()) {
                item.setRouteId(route.getId());
            }
            routeItems.addAll(route.getItems());
            route.convertInnerModelsToJSON();
        }

        putObjects(routes);
        putObjects(routeItems);
    }

    public final void saveStocks(AllDataResponse allDataResponse) {
        final Date startTime = new Date();
        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        // Stock is in entityClassNames, so this timing is logged.
        new TransactionSaver(sqLiteOpenHelper, saveMode).saveStocks(allDataResponse.getStocks());
        logSaveTime(allDataResponse.getStocks(), startTime);
    }

    /**
     * Surveys that carry a trigger have it written with the survey's id. The ids of surveys
     * without one are collected so that any stored trigger for them can be deleted.
     */
    public final void saveSurveys(AllDataResponse allDataResponse) {
        List<SurveyGroup> surveyGroups = new ArrayList<>();
        List<Trigger> triggers = new ArrayList<>();
        List<String> triggerRemove = new ArrayList<>();
        for (Survey survey : allDataResponse.getSurveys()) {
            for (SurveyGroup surveyGroup : survey.getSurveyGroups()) {
                surveyGroup.setSurveyId(survey.getId());
                surveyGroup.convertInnerModelsToJSON();
                surveyGroups.add(surveyGroup);
            }
            if (survey.getTrigger() != null) {
                Trigger trigger = survey.getTrigger();
                trigger.setSurveyId(survey.getId());
                triggers.add(trigger);
            } else {
                // Example: for survey A with a trigger and survey B without one, triggers holds
                // A's trigger and triggerRemove holds B's id.
                triggerRemove.add(survey.getId());
            }
        }

        // One delete covers every survey without a trigger, built as surveyId IN (?, …) with one
        // placeholder per id. It runs only in save mode 1.
        removeRows("triggers", "surveyId", triggerRemove);
        putObjects(surveyGroups);
        putObjects(triggers);
        // The surveys themselves are written last, after their groups and triggers.
        putObjects(allDataResponse.getSurveys());
    }

    public final void saveTaskComments(AllDataResponse allDataResponse) {
        List<TaskComment> taskComments = allDataResponse.getTaskComments();
        for (TaskComment taskComment : taskComments) {
            // Marks each comment as synced before it is converted and written.
            taskComment.setSynced(true);
        }

        convertInnerModels(taskComments);

        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        // No timing is logged for task comments.
        new TransactionSaver(sqLiteOpenHelper, saveMode).saveTaskComments(taskComments);
    }

    /**
     * Works like the refund history step: a task gets a new history row only if no history exists
     * yet or its status differs from the latest stored one. The row has an empty comment list and
     * no status description.
     */
    public final void saveTasks(AllDataResponse allDataResponse) {
        List<Task> tasks = allDataResponse.getTasks();
        List<History> historyModels = new ArrayList<>();

        for (Task task : tasks) {
            task.setSynced(true);

            List<History> histories = new ArrayList<>(findHistoriesByEntityId(task.getId()));
            History newHistory = new History();
            newHistory.setId(UUID.randomUUID().toString());
            newHistory.setEntityId(task.getId());
            newHistory.setStatusId(task.getStatusId().toLowerCase());
            newHistory.setTimestamp(task.getCreatedTimestamp());
            newHistory.setComments(new ArrayList<>());

            if (histories.isEmpty()) {
                historyModels.add(newHistory);
            } else {
                // Ascending sort, so the last element is the newest stored history.
                Collections.sort(histories, (o1, o2) -> (int) (o1.getTimestamp() - o2.getTimestamp()));

                String oldStatusId = histories.get(histories.size() - 1).getStatusId();
                if (!task.getStatusId().toLowerCase().equals(oldStatusId)) {
                    historyModels.add(newHistory);
                }
            }
        }

        convertInnerModels(tasks);

        // Histories are written before the tasks themselves. The tasks go through
        // TransactionSaver.
        putObjects(historyModels);

        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        new TransactionSaver(sqLiteOpenHelper, saveMode).saveTasks(tasks);
    }

    public final void saveTradeNetworks(AllDataResponse allDataResponse) {
        convertInnerModels(allDataResponse.getTradeNetworks());
        putObjects(allDataResponse.getTradeNetworks());
    }

    public final void saveTradeOutletCategories(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getTradeOutletCategories());
    }

    public final void saveTradeOutletFormats(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getTradeOutletFormats());
    }

    public final void saveTradeOutletPhotoTypes(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getTradeOutletPhotoTypes());
    }

    /**
     * Every row's id is its outlet id followed by its product set id, so a later sync that brings
     * the same link again replaces its row instead of adding one.
     */
    public final void saveTradeOutletProductSets(AllDataResponse allDataResponse) {
        List<TradeOutletProductSet> tradeOutletProductSets = allDataResponse.getTradeOutletProductSets();
        for (TradeOutletProductSet item : tradeOutletProductSets) {
            // Example: outlet "T1" with product set "S7" gets id "T1S7". A repeated link produces
            // the same id again.
            item.setId(item.getTradeOutletId() + item.getProductSetId());
        }
        putObjects(tradeOutletProductSets);
    }

    /**
     * For every incoming link, all stored links of that promo offer are removed before the new
     * rows are written, so the offer ends up with only the outlets in this response.
     */
    public final void saveTradeOutletPromoOffers(AllDataResponse allDataResponse) {
        List<TradeOutletPromoOffer> tradeOutletPromoOffers = allDataResponse.getTradeOutletPromoOffers();
        for (TradeOutletPromoOffer item : tradeOutletPromoOffers) {
            // Every delete runs before the single put below. Two links for the same offer, say to
            // T1 and T2, both survive: the second delete happens before anything is written.
            removeRows("tradeOutletPromoOffer", "promoOfferId", Collections.singletonList(item.getPromoOfferId()));
            // Random ids mean that rows for an offer are only replaced when the delete above runs,
            // which happens in save mode 1.
            item.setId(String.valueOf(UUID.randomUUID()));
        }

        putObjects(tradeOutletPromoOffers);
    }

    public final void saveTradeOutletSurveys(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getTradeOutletSurveys());
    }

    /**
     * Documents and contacts are tagged with their outlet's id and written in their own tables. No
     * old documents or contacts are deleted here.
     */
    public final void saveTradeOutlets(AllDataResponse allDataResponse) {
        List<TradeOutlet> tradeOutlets = allDataResponse.getTradeOutlets();
        List<Document> tradeOutletDocuments = new ArrayList<>();
        List<Contact> contacts = new ArrayList<>();

        for (TradeOutlet item : tradeOutlets) {
            for (Document itemDocument : item.getDocuments()) {
                itemDocument.setTradeOutletId(item.getId());
                tradeOutletDocuments.add(itemDocument);
            }

            for (Contact itemContact : item.getContacts()) {
                itemContact.setTradeOutletId(item.getId());
                // Contacts carry sync as the integer 1, unlike the boolean setSync used on refunds
                // and orders.
                itemContact.setSync(1);
                contacts.add(itemContact);
            }

            item.convertInnerModelsToJSON();
        }

        putObjects(tradeOutlets);
        putObjects(tradeOutletDocuments);
        putObjects(contacts);

        //Delete promotion trade outlets by the saved trade outlets
        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        // This runs after the outlets and their children are written.
        new TransactionSaver(sqLiteOpenHelper, saveMode).deletePromotionTradeOutletByTradeOutlet(tradeOutlets);
    }

    public final void saveWarehouses(AllDataResponse allDataResponse) {
        convertInnerModels(allDataResponse.getWarehouses());
        putObjects(allDataResponse.getWarehouses());
    }

    public final void saveInvoiceStatuses(AllDataResponse allDataResponse) {
    }

    public final void saveOrderPropertyIds(AllDataResponse allDataResponse) {
    }

    public final void saveOrderTotals(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getOrderTotals());
    }

    public final void saveInvoices(AllDataResponse allDataResponse) {
        // A null or empty invoice list skips the step entirely, including the TransactionSaver
        // calls.
        if (!CollectionsUtils.notNullAndNotEmpty(allDataResponse.getInvoices())) {
            return;
        }
        final Date startTime = new Date();
        final List<Invoice> invoices;
        // For one fixed account address, a list of more than 100 invoices is cut to indices 0 to
        // 98. subList returns a view backed by the response list, not a copy.
        if (AccountManager.INSTANCE.getUserInfo().getEmail().trim().equalsIgnoreCase("demo.user@sales.example")
                && allDataResponse.getInvoices().size() > 100) {
            invoices = allDataResponse.getInvoices().subList(0, 99);
        } else {
            invoices = allDataResponse.getInvoices();
        }

        List<DebtInvoice> debtInvoices = new ArrayList<>();
        List<Sum> sumItems = new ArrayList<>();
        List<InvoicePosition> innerSums = new ArrayList<>();
        List<History> historyModels = new ArrayList<>();

        Log.d("SAVER_TAG", "saveInvoices: " + invoices.size());

        for (Invoice invoice : invoices) {
            invoice.convertInnerModelsToJSON();

            // Each debt takes the invoice's relationshipId and invoice id, and gets a new random
            // id on every sync.
            for (DebtInvoice debtInvoice : invoice.getDebts()) {
                debtInvoice.setRelationshipId(invoice.getRelationshipId());
                debtInvoice.setId(UUID.randomUUID().toString());
                debtInvoice.setInvoiceId(invoice.getId());
                debtInvoices.add(debtInvoice);
            }

            for (Sum sum : invoice.getSumList()) {
                sum.setId(UUID.randomUUID().toString());
                sum.setInvoiceId(invoice.getId());
                sumItems.add(sum);
            }

            for (InvoicePosition position : invoice.getPositions()) {
                position.setId(UUID.randomUUID().toString());
                position.setInvoiceId(invoice.getId());
                innerSums.add(position);
            }

            //Add history model from invoice
            History newHistory = new History();
            newHistory.setId(UUID.randomUUID().toString());
            newHistory.setEntityId(invoice.getId());
            newHistory.setStatusId(invoice.getStatusId().toLowerCase());
            newHistory.setTimestamp(invoice.getCreatedTimestamp());
            newHistory.setStatusDescription(invoice.getStatusDescription());
            final ArrayList<String> comments = new ArrayList<>();
            comments.add(invoice.getNotes() == null || invoice.getNotes().length() == 0 ? "Note" : invoice.getNotes());
            newHistory.setComments(comments);
            historyModels.add(newHistory);
        }

        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        TransactionSaver transactionSaver = new TransactionSaver(sqLiteOpenHelper, saveMode);
        // Invoices are written first. Each child call then receives its rows together with the
        // same (possibly cut) invoice list.
        transactionSaver.saveInvoices(invoices);
        transactionSaver.saveDebtInvoices(debtInvoices, invoices);
        transactionSaver.saveInvoiceSums(sumItems, invoices);
        transactionSaver.saveInvoicePositions(innerSums, invoices);
        transactionSaver.saveInvoiceHistories(historyModels, invoices);

        // The full response list is logged, not the cut one. Example: 250 invoices for that
        // account save 99 but log size = 250.
        logSaveTime(allDataResponse.getInvoices(), startTime);
    }

    /**
     * Builds the IN clause for a given number of bind arguments. Example: size 3 gives " IN (?, ?,
     * ?)". Size 0 or 1 both give " IN (?)" because the loop never runs, so callers must not pass
     * 0.
     */
    public static String getStatementList(int size) {
        final StringBuilder statementList = new StringBuilder();
        statementList.append(" IN (");
        statementList.append("?");
        for (int index = 1; index < size; ++index) {
            statementList.append(", ?");
        }
        statementList.append(")");
        return statementList.toString();
    }

    public final void saveOrderStatuses(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getOrderStatuses());
    }

    /**
     * For each order this replaces its sums, positions and histories, and trims the delivery times
     * to hours and minutes. The orders go through TransactionSaver and the children through
     * putObjects.
     */
    public final void saveOrders(AllDataResponse allDataResponse) {
        List<Order> orders = allDataResponse.getOrders();
        List<Sum> sums = new ArrayList<>();
        List<OrderPosition> positions = new ArrayList<>();
        List<History> histories = new ArrayList<>();

        for (Order order : orders) {
            order.convertInnerModelsToJSON();

            order.setSync(true);

            // Sums keep their own ids and are tagged with the order id. Old ones are deleted only
            // in save mode 1.
            removeRows("sums", "orderId", Collections.singletonList(order.getId()));
            for (Sum sum : order.getSumList()) {
                sum.setOrderId(order.getId());
                sums.add(sum);
            }

            // Keeps only the first two colon-separated parts. Example: "10:30:00" becomes "10:30".
            // A value with no colon throws ArrayIndexOutOfBoundsException and aborts the save.
            if (order.getDeliveryTimeFrom() != null) {
                final String[] timeFrom = order.getDeliveryTimeFrom().split(":");
                order.setDeliveryTimeFrom(String.format("%s:%s", timeFrom[0], timeFrom[1]));
            }

            if (order.getDeliveryTimeTill() != null) {
                final String[] timeTill = order.getDeliveryTimeTill().split(":");
                order.setDeliveryTimeTill(String.format("%s:%s", timeTill[0], timeTill[1]));
            }

            removeRows("orderPositions", "orderId", Collections.singletonList(order.getId()));
            for (OrderPosition position : order.getPositions()) {
                position.convertInnerModelsToJSON();
                // Positions get new random ids, so old ones disappear only through the delete just
                // above.
                position.setId(UUID.randomUUID().toString());
                position.setOrderId(order.getId());
                positions.add(position);
            }

            //Add history
            removeRows("histories", "entityId", Collections.singletonList(order.getId()));
            History newHistory = new History();
            newHistory.setId(UUID.randomUUID().toString());
            newHistory.setEntityId(order.getId());
            newHistory.setStatusId(order.getStatusId().toLowerCase());
            newHistory.setStatusDescription(order.getStatusDescription());
            newHistory.setTimestamp(order.getCreatedTimestamp());
            final ArrayList<String> comments = new ArrayList<>();
            comments.add(order.getNotes() == null || order.getNotes().length() == 0 ? "Note" : order.getNotes());
            newHistory.setComments(comments);
            // Exactly one history per order remains after a save in mode 1, since all previous
            // histories for the order were deleted first.
            histories.add(newHistory);
        }

        convertInnerModels(orders);

        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        new TransactionSaver(sqLiteOpenHelper, saveMode).saveOrders(orders);

        // The children are written only after the orders themselves.
        putObjects(sums);
        putObjects(positions);
        putObjects(histories);
    }

    public final void savePackagings(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getPackagings());
    }

    public final void savePaymentStatuses(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getPaymentStatuses());
    }

    public final void savePaymentTypes(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getPaymentTypes());
    }

    /**
     * The same account-based cut as in saveInvoices applies here. The list is not null-checked, so
     * a null payments list throws at size().
     */
    public final void savePayments(AllDataResponse allDataResponse) {
        List<History> historiesToAdd = new ArrayList<>();

        final List<Payment> payments;
        if (AccountManager.INSTANCE.getUserInfo().getEmail().trim().equalsIgnoreCase("demo.user@sales.example")
                && allDataResponse.getPayments().size() > 100) {
            payments = allDataResponse.getPayments().subList(0, 99);
        } else {
            payments = allDataResponse.getPayments();
        }

        for (Payment payment : payments) {
            payment.setSync(true);

            // In save mode 1 all stored histories of the payment are replaced by the single new
            // row built below.
            removeRows("histories", "entityId", Collections.singletonList(payment.getId()));

            History newHistory = new History();
            newHistory.setId(UUID.randomUUID().toString());
            newHistory.setEntityId(payment.getId());
            newHistory.setStatusId(payment.getStatusId().toLowerCase());
            newHistory.setStatusDescription(payment.getStatusDescription());
            newHistory.setTimestamp(payment.getCreatedTimestamp());
            final ArrayList<String> comments = new ArrayList<>();
            comments.add(payment.getNotes() == null || payment.getNotes().length() == 0 ? "Note" : payment.getNotes());
            newHistory.setComments(comments);

            historiesToAdd.add(newHistory);
        }

        // Payments are written through a resolver that leaves out the isCreatedInApp column. Their
        // histories are written afterwards.
        savePaymentsWithoutAppFlag(payments);

        putObjects(historiesToAdd);
    }

    public final void savePersonalPrices(AllDataResponse allDataResponse) {
        Date startTime = new Date();
        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        // PersonalPrice is in entityClassNames, so this timing is logged.
        new TransactionSaver(sqLiteOpenHelper, saveMode).savePersonalPrices(allDataResponse.getPersonalPrices());
        logSaveTime(allDataResponse.getPersonalPrices(), startTime);
    }

    public final void savePosts(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getPosts());
    }

    public final void savePriceCategories(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getPriceCategories());
    }

    public final void saveProductPrices(AllDataResponse allDataResponse) {
        final Date startTime = new Date();
        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        // ProductPrice is in entityClassNames, so this timing is logged.
        new TransactionSaver(sqLiteOpenHelper, saveMode).saveProductPrices(allDataResponse.getProductPrices());
        logSaveTime(allDataResponse.getProductPrices(), startTime);
    }

    public final void saveProductSets(AllDataResponse allDataResponse) {
        List<ProductSetPosition> productSetPositions = new ArrayList<>();

        for (ProductSet item : allDataResponse.getProductSets()) {
            // Positions of each set are deleted by productSetId in mode 1, then re-added with new
            // random ids.
            removeRows("productSetPositions", "productSetId", Collections.singletonList(item.getId()));

            for (ProductSetPosition position : item.getPositions()) {
                position.setId(UUID.randomUUID().toString());
                position.setProductSetId(item.getId());
                productSetPositions.add(position);
            }
        }

        // Positions are written before the sets themselves.
        putObjects(productSetPositions);
        putObjects(allDataResponse.getProductSets());
    }

    public final void saveProducts(AllDataResponse allDataResponse) {
        List<Product> products = allDataResponse.getProducts();
        // Inner models are converted before the timer starts, so the logged time covers only the
        // TransactionSaver write.
        convertInnerModels(products);

        Date startTime = new Date();
        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        new TransactionSaver(sqLiteOpenHelper, saveMode).saveProducts(products);
        logSaveTime(products, startTime);
    }

    /**
     * Deletes each offer's groups, their relation rows and their gift positions, then writes the
     * offers through mPromoOfferDao. Any exception is swallowed, so a failure here never stops the
     * later save steps. A null or empty list changes nothing.
     */
    public final void savePromoOffers(AllDataResponse allDataResponse) {
        // The catch below covers everything, including a null mPromoOfferDao.
        try {
            if (allDataResponse.getPromoOffers() == null || allDataResponse.getPromoOffers().isEmpty()) {
                return;
            }

            for (PromoOffer2 promoOffer2 : allDataResponse.getPromoOffers()) {
                // These deletes use removeRows, so they happen only in save mode 1. The DAO write
                // at the end runs in every mode.
                removeRows(
                        "promo_offer2_positions_group",
                        "promoOfferId",
                        Collections.singletonList(promoOffer2.getId())
                );
                removeRows(
                        "promo_offer2_gift_positions_group",
                        "promoOfferId",
                        Collections.singletonList(promoOffer2.getId())
                );

                if (promoOffer2.getPositionGroups() != null) {
                    for (PromoOffer2PositionsGroup group : promoOffer2.getPositionGroups()) {
                        removeRows(
                                "promo_offers2_group_positions_relation",
                                "groupId",
                                Collections.singletonList(group.getId())
                        );
                        // The delete is keyed by the offer id, not the group id. It removes every
                        // position row of the offer, and repeats the same delete for each group
                        // that has positions.
                        if (group.getPositions() != null) {
                            removeRows(
                                    "promo_offer2_position",
                                    "promoOfferId",
                                    Collections.singletonList(promoOffer2.getId())
                            );
                        }
                    }
                }

                if (promoOffer2.getGiftPositionGroups() != null) {
                    for (PromoOffer2GiftPositionsGroup group : promoOffer2.getGiftPositionGroups()) {
                        removeRows(
                                "promo_offers2_group_positions_relation",
                                "groupId",
                                Collections.singletonList(group.getId())
                        );
                        // Gift positions are deleted by the ids of the incoming gifts, which
                        // ModelIdsProvider extracts from the group's gift list.
                        if (group.getGifts() != null) {
                            removeRows(
                                    "promo_offer2_gift_position",
                                    "id",
                                    ModelIdsProvider.getIds(group.getGifts())
                            );
                        }
                    }
                }
            }

            // Writes all offers, including their nested groups, through the injected DAO with a
            // blocking call.
            mPromoOfferDao.putPromoOffersBlocking(allDataResponse.getPromoOffers());
        } catch (Exception ignore) {
        }
    }

    /**
     * Positions of each promotion are deleted in mode 1 and re-added with new random ids. The
     * promotion list itself is not null-checked.
     */
    public final void savePromotions(AllDataResponse allDataResponse) {
        List<PromotionPosition> promotionPositions = new ArrayList<>();

        for (Promotion promotion : allDataResponse.getPromotions()) {
            removeRows("promotionPositions", "promotionId", Collections.singletonList(promotion.getId()));

            for (PromotionPosition position : promotion.getPromotionPositions()) {
                position.setId(String.valueOf(UUID.randomUUID()));
                position.setPromotionId(promotion.getId());
                position.convertInnerModelsToJSON();
                promotionPositions.add(position);
            }
        }

        // Promotions go through putObjects, their positions through TransactionSaver. Then the
        // stored promotion trade outlet rows for these promotions are deleted, to be rewritten by
        // savePromotionsTradeOutlets later in saveAllData.
        putObjects(allDataResponse.getPromotions());
        SQLiteOpenHelper sqLiteOpenHelper = DataSource.getInstance().getStorIOSQLite().lowLevel().sqliteOpenHelper();
        TransactionSaver transactionSaver = new TransactionSaver(sqLiteOpenHelper, saveMode);
        transactionSaver.savePromotionPositions(promotionPositions);
        transactionSaver.deletePromotionTradeOutletByPromotion(allDataResponse.getPromotions());
    }

    public final void saveBrandlineGroups(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getBrandlineGroups());
    }

    public final void saveBrandlines(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getBrandlines());
    }

    public final void saveBrands(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getBrands());
    }

    public final void saveCheckInTypes(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getCheckInTypes());
    }

    public final void saveCurrencies(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getCurrencies());
    }

    public final void saveCustomers(AllDataResponse allDataResponse) {
        List<Customer> customers = allDataResponse.getCustomers();

        for (Customer customer : customers) {
            customer.convertInnerModelsToJSON();
        }

        putObjects(customers);
    }

    public final void saveDefaultUserSettings(AllDataResponse allDataResponse) {
        // With no settings in the response, the settings already saved stay untouched.
        if (allDataResponse.getSettings() == null) {
            return;
        }

        SettingsUtils.saveSettings(context, allDataResponse.getSettings());
    }

    public final void saveDeliveryTypes(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getDeliveryTypes());
    }

    public final void saveDocumentTypes(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getDocumentTypes());
    }

    public final void saveEntityProperties(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getEntityProperties());
    }

    public final void saveExchangeRates(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getExchangeRates());
    }

    public final void saveGroups(AllDataResponse allDataResponse) {
        List<Group> groups = new ArrayList<>();
        for (Group group : allDataResponse.getGroups()) {
            // A group listed as its own parent is rebuilt with null in the parent position, so it
            // is stored as a root. Example: id "G1" with parent "G1". Only id, name and level are
            // taken from the incoming group. A null id throws NullPointerException.
            if (group.getId().equals(group.getParentId())) {
                Group g = new Group(group.getId(), null, group.getName(), group.getLevel());
                groups.add(g);
            } else
                groups.add(group);
        }
        putObjects(groups);
    }

    public final void saveIndicatorUnits(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getIndicatorUnits());
    }

    public final void saveIndicators(AllDataResponse allDataResponse) {
        putObjects(allDataResponse.getIndicators());
    }

    /**
     * The shared write path for most steps. A null or empty list is a no-op, so steps can pass
     * response lists directly.
     */
    public final void putObjects(List<?> items) {
        if (items == null || items.size() == 0) return;
        final Date startTime = new Date();
        // StorIO resolves each object with its generated put resolver and blocks until the write
        // finishes.
        DataSource.getInstance().getStorIOSQLite().put().objects(items).prepare().executeAsBlocking();
        logSaveTime(items, startTime);
    }

    /**
     * Used only for payments. Unlike putObjects, it has no null or empty guard and logs no timing,
     * even though Payment is in entityClassNames.
     */
    public final void savePaymentsWithoutAppFlag(List<Payment> items) {
        DataSource.getInstance().getStorIOSQLite().put().objects(items)
                .withPutResolver(new PaymentStorIOSQLitePutResolver() {
                    @NonNull
                    @Override
                    public ContentValues mapToContentValues(
                            @NonNull Payment object
                    ) {
                        // Starts from the generated mapping, then drops isCreatedInApp. An update
                        // leaves that column's stored value as it is, and an insert leaves it to
                        // the column default.
                        final ContentValues contentValues = super.mapToContentValues(object);
                        contentValues.remove("isCreatedInApp");
                        return contentValues;
                    }
                })
                .prepare()
                .executeAsBlocking();
    }

    /**
     * A blocking read of every history row whose entityId matches, returned in database order. The
     * callers sort the list themselves.
     */
    public static List<History> findHistoriesByEntityId(String entityId) {
        return DataSource.getInstance().getStorIOSQLite().get().listOfObjects(History.class)
                .withQuery(Query.builder().table("histories").where("entityId=?").whereArgs(entityId).build())
                .prepare().executeAsBlocking();
    }

    /**
     * Deletes in one statement every row whose field matches any of the given values. Example:
     * ("refundSums", "refundId", ["R1"]) runs DELETE FROM refundSums WHERE refundId IN (?) with
     * the argument R1.
     */
    public void removeRows(String tableName, String fieldName, List<String> items) {
        if (items == null || items.size() == 0) return;
        // rows are only removed in save mode 1
        if (saveMode != 1) return;
        // Table and field names are concatenated into the query text, while the values are passed
        // as bind arguments.
        DataSource.getInstance().getStorIOSQLite().delete()
                .byQuery(
                        DeleteQuery.builder()
                                .table(tableName)
                                .where(fieldName + getStatementList(items.size()))
                                .whereArgs(items.toArray())
                                .build()
                )
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Logs one line per write, keyed by the first element's simple class name. Example: 300
     * Product objects that took 42 ms give "size = 300, time = 42, entity = Product". Lists whose
     * first element is of a class not in entityClassNames log nothing.
     */
    public final void logSaveTime(List items, Date startTime) {
        if (!CollectionsUtils.notNullAndNotEmpty(items)) return;

        Object object = items.get(0);

        // Only the first element's class is checked, so a list mixing types is logged under that
        // one name.
        String simpleName = object.getClass().getSimpleName();
        if (entityClassNames.contains(simpleName)) {
            final Date finishTime = new Date();
            long millis = finishTime.getTime() - startTime.getTime();

            FileLogger.log(
                    "size = " + items.size()
                            + ", time = " + millis
                            + ", entity = " + simpleName
            );
        }
    }
}
