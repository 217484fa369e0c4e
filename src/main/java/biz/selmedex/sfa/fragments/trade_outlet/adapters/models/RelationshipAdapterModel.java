/*
 * Holds the data for one relationship row. This is a name, its per-currency debts as
 * DebtAdapterModel items, an active flag, and start and end dates, each paired with its own
 * inactive flag. All values arrive through the single constructor and are read back through
 * getters or the public fields.
 */
package biz.selmedex.sfa.fragments.trade_outlet.adapters.models;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class RelationshipAdapterModel {

    public String name;
    /**
     * The constructor always overwrites this empty list with its argument, so passing null leaves
     * the field null.
     */
    public List<DebtAdapterModel> debtAdapterModels = new ArrayList<>();
    public boolean active;
    /**
     * ThreeTen backport date; nothing here checks for null, so either date may be absent.
     */
    public LocalDate dateFrom;
    public boolean dateFromInactive;
    public LocalDate dateTill;
    public boolean dateTillInactive;

    public RelationshipAdapterModel(
            String name,
            List<DebtAdapterModel> debtAdapterModels,
            boolean active,
            LocalDate dateFrom,
            boolean dateFromInactive,
            LocalDate dateTill,
            boolean dateTillInactive) {
        this.name = name;
        // The list is stored as given, not copied. A caller's later changes show up here, and
        // getDebtAdapterModels hands out this same list.
        this.debtAdapterModels = debtAdapterModels;
        this.active = active;
        this.dateFrom = dateFrom;
        this.dateFromInactive = dateFromInactive;
        this.dateTill = dateTill;
        this.dateTillInactive = dateTillInactive;
    }

    public boolean getActive() {
        return active;
    }

    public LocalDate getDateFrom() {
        return dateFrom;
    }

    public LocalDate getDateTill() {
        return dateTill;
    }

    public List<DebtAdapterModel> getDebtAdapterModels() {
        return debtAdapterModels;
    }

    public String getName() {
        return name;
    }

    public boolean isDateFromInactive() {
        return dateFromInactive;
    }

    public boolean isDateTillInactive() {
        return dateTillInactive;
    }

    @Override
    public String toString() {
        // Prints only the name, the debts and the active flag; the dates and their flags are left
        // out.
        return "RelationshipAdapterModel{" +
                "name='" + name + '\'' +
                ", debtAdapterModels=" + debtAdapterModels +
                ", active=" + active +
                '}';
    }
}
