/*
 * Builds per-relationship display models for trade outlets by zipping three streams:
 * relationships, their debts and their overdue debts. Each relationship becomes one adapter model
 * whose debts are grouped by currency ISO code in a map, general and overdue sums of the same
 * currency landing in one debt model. Start and end timestamps, stored in milliseconds, are
 * compared in seconds with the current day to mark the dates, and the relationship, as inactive.
 * The whole debt and overdue lists are scanned once per relationship.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.info.relationship;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.NewDateUtils;
import biz.selmedex.sfa.data.datastore.debt_relationship.DebtRelationshipDataStore;
import biz.selmedex.sfa.data.datastore.overdue_debts.OverdueDebtDataStore;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStore;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.OverdueDebt;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.fragments.trade_outlet.adapters.models.DebtAdapterModel;
import biz.selmedex.sfa.fragments.trade_outlet.adapters.models.RelationshipAdapterModel;
import biz.selmedex.sfa.rxutils.RxTransformers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class RelationshipsUseCaseImpl implements RelationshipsUseCase {

    public DebtRelationshipDataStore debtRelationshipDataStore;
    public OverdueDebtDataStore overdueDebtDataStore;
    public RelationshipDataStore relationshipDataStore;

    public RelationshipsUseCaseImpl(DebtRelationshipDataStore debtRelationshipDataStore,
                                    OverdueDebtDataStore overdueDebtDataStore,
                                    RelationshipDataStore relationshipDataStore) {

        this.debtRelationshipDataStore = debtRelationshipDataStore;
        this.overdueDebtDataStore = overdueDebtDataStore;
        this.relationshipDataStore = relationshipDataStore;
    }

    @Override
    public Observable<ArrayList<RelationshipAdapterModel>> getDebts(List<String> tradeOutletId) {
        // zip waits for one emission from each of the three sources and combines them in
        // buildRelationshipModels; it emits only while all three sources have items to pair.
        return Observable.zip(getRelationships(tradeOutletId), getRelationshipDebts(tradeOutletId),
                getOverdueDebts(tradeOutletId), this::buildRelationshipModels)
                .compose(RxTransformers.applySchedulers());
    }

    public final Observable<List<DebtRelationship>> getRelationshipDebts(List<String> tradeOutletId) {
        return debtRelationshipDataStore.getRelationshipDebts(tradeOutletId);
    }

    public final Observable<List<OverdueDebt>> getOverdueDebts(List<String> tradeOutletId) {
        return overdueDebtDataStore.getOverdueDebts(tradeOutletId);
    }

    public final ArrayList<RelationshipAdapterModel> buildRelationshipModels(List<Relationship> relationships,
                                                                        List<DebtRelationship> relationshipDebts,
                                                                        List<OverdueDebt> overdueDebts) {

        ArrayList<RelationshipAdapterModel> relationshipModels = new ArrayList<>();

        // A null relationship list yields an empty model list.
        if (relationships != null) {
            for (Relationship relationship : relationships) {
                relationshipModels.add(toAdapterModel(relationshipDebts, overdueDebts, relationship));
            }
        }

        return relationshipModels;
    }

    /**
     * Преобразует данные полученные из базы в точку доступа и данных (внутренние классы тоже) преобразованных от
     * этих классов к модели готовой для отображения пользователю с учетом дизайна, т.е. требуемой группировки.
     */
    public final RelationshipAdapterModel toAdapterModel(List<DebtRelationship> debtRelationships,
                                                    List<OverdueDebt> overdueDebts,
                                                    Relationship relationship) {
        // Despite the name, dividing by 1000 gives seconds, the unit the date comparisons below
        // use.
        long currentDayInMilis = DateUtils.getCurrentDayInMillis()/1000;

        // A timestamp of 1,700,000,500,000 ms becomes 1,700,000,500 s; a null timestamp stays null
        // and never marks the date inactive.
        Long dateFromInEpochSeconds = (relationship.getDateFromTimestamp() != null)
                ? (relationship.getDateFromTimestamp()/1000)
                : null;
        LocalDate dateFrom = NewDateUtils.epochSecondToLocalDate(dateFromInEpochSeconds);
        // The start counts as inactive only when it lies strictly after the current day value; a
        // start equal to it is already active.
        boolean dateFromInactive = (dateFromInEpochSeconds != null && currentDayInMilis < dateFromInEpochSeconds);


        Long dateTillInEpochSeconds = (relationship.getDateTillTimestamp() != null)
                ? (relationship.getDateTillTimestamp()/1000)
                : null;
        LocalDate dateTill = NewDateUtils.epochSecondToLocalDate(dateTillInEpochSeconds);
        // The end counts as inactive only when the current day value is strictly later; an end
        // equal to it is still active.
        boolean dateTillInactive = (dateTillInEpochSeconds != null && currentDayInMilis > dateTillInEpochSeconds);

        return new RelationshipAdapterModel(relationship.getName(),
                buildDebtModels(relationship, debtRelationships, overdueDebts),
                isActiveRelationship(relationship, dateFromInactive, dateTillInactive),
                dateFrom, dateFromInactive,
                dateTill, dateTillInactive);
    }




    /**
     * Суммирует накопленное значение, которое может быть null, с новым.
     */
    public final Double sumDebt(Double debt1, Double debt2) {
        // With a null accumulator the new amount is taken as is: null then 5.0 gives 5.0, and a
        // later 2.5 gives 7.5.
        double sum;

        if (debt1 == null) {
            sum = debt2;
        } else {
            sum = debt1 + debt2;
        }

        return sum;
    }

    /**
     * Собирает список моделей с использованием накопленных данных, всегда возвращает хотя бы одну модель.
     */
    public final List<DebtAdapterModel> buildDebtModels(Relationship relationship,
                                                   List<DebtRelationship> debtRelationships,
                                                   List<OverdueDebt> overdueDebts) {

        // Keyed by currency ISO code, so both accumulators share one model per currency; HashMap
        // gives the resulting list no defined order.
        Map<String, DebtAdapterModel> debtModels = new HashMap<>();

        // Example: debts USD 100, USD 50 and EUR 20, then overdue USD 30, give a USD model with
        // general 150 and failed 30 and an EUR model with general 20 and no failed sum set here.
        accumulateDebts(relationship, debtRelationships, debtModels);
        accumulateOverdueDebts(relationship, overdueDebts, debtModels);

        ArrayList<DebtAdapterModel> adapterModels = new ArrayList<>(debtModels.values());

        // A relationship without matching debts gets a single model in its own currency with no
        // sums set here.
        if (adapterModels.isEmpty()) {
            adapterModels.add(new DebtAdapterModel(relationship.getCurrencyIso()));
        }
        return adapterModels;
    }



    /**
     * Суммирует долги данного отношения с учетом текущего накопленного результата и записывает в накопитель.
     */
    public final void accumulateDebts(Relationship relationship, List<DebtRelationship> debtRelationships, Map<String, DebtAdapterModel> debtsBySceme) {
        for (DebtRelationship debtRelationship : debtRelationships) {
            // Only debts linked to this relationship by id are summed; others are skipped on every
            // pass.
            if (debtRelationship.getRelationshipId().equals(relationship.getId())) {

                String currencyIso = debtRelationship.getCurrencyIso();
                DebtAdapterModel model;

                // Reuses the model an earlier debt of the same currency created, otherwise starts
                // a new one.
                if (debtsBySceme.containsKey(currencyIso)) {
                    model = debtsBySceme.get(currencyIso);
                } else {
                    model = new DebtAdapterModel(currencyIso);
                }

                model.setGeneralDebt(sumDebt(model.getGeneralDebt(), debtRelationship.getSum()));
                // The put is what registers a newly created model; for an existing one it
                // reinserts the same object.
                debtsBySceme.put(currencyIso, model);
            }
        }
    }

    /**
     * Суммирует просроченные долги данного отношения с учетом текущего накопленного результата и
     * записывает в накопитель.
     */
    public final void accumulateOverdueDebts(Relationship relationship, List<OverdueDebt> overdueDebts, Map<String, DebtAdapterModel> debtsBySceme) {
        for (OverdueDebt overdueDebt : overdueDebts) {
            // Runs after accumulateDebts, so an overdue sum in a currency that already has a
            // general debt is added to that same model.
            if (overdueDebt.getRelationshipId().equals(relationship.getId())) {

                String currencyIso = overdueDebt.getCurrencyIso();
                DebtAdapterModel model;

                // Если уже присутствуют данные по долгу с такой же валютой, то работаем с ними, иначе создаем новые.
                if (debtsBySceme.containsKey(currencyIso)) {
                    model = debtsBySceme.get(currencyIso);
                } else {
                    model = new DebtAdapterModel(currencyIso);
                }

                model.setFailedDebt(sumDebt(model.getFailedDebt(), overdueDebt.getSum()));
                // Registers new models so a later overdue debt of the same currency finds them.
                debtsBySceme.put(currencyIso, model);
            }
        }
    }

    /**
     * Текущее отношение считается активным, когда:
     * - дата старта отношения уже наступила
     * - дата окончания действия отношения еще не наступила
     * - признак активности отношение активно
     */
    public final boolean isActiveRelationship(Relationship relationship, boolean dateFromInactive, boolean dateTillInactive) {
        // Only an explicit FALSE flag disqualifies; a null flag leaves the decision to the two
        // date checks.
        if (relationship.getActive() == Boolean.FALSE) {
            return false;
        }
        if (dateFromInactive) {
            return false;
        }

        // Example: active flag true, start already reached, end passed gives false.
        return !dateTillInactive;
    }

    public final Observable<List<Relationship>> getRelationships(List<String> tradeOutletId) {
        return relationshipDataStore.getRelationships(tradeOutletId);
    }
}
