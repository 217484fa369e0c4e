/*
 * Sorts sales records (orders, invoices, payments, refunds, tasks, documents, store checks and
 * equipment checks) into three shared buckets and flattens them into one display list with a
 * header row before each bucket. The setters store the input lists and chain, and most of them
 * sort through InvoicesEntitySort first. buildList is left to subclasses. Each add method places
 * every record it receives into exactly one of allToDecide, allToControl or allArchive, based on
 * status id and on dates compared with the current time. Nothing here clears the buckets, so each
 * add call appends to what earlier calls put there. buildCurrentTabList then assembles the
 * sections.
 */
package biz.selmedex.sfa.ui.invoice.util;

import android.content.Context;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.ui.invoice.model.invoice.DocumentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.EquipmentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.InvoiceAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.PaymentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.RefundAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.StoreCheckAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.TaskAdapterModel;
import biz.selmedex.sfa.ui.invoice.util.sorting.InvoicesEntitySort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseInvoicesListBuilder {
    /**
     * Three days in milliseconds (3 × 86,400,000). addPayments uses it to age payments against the
     * start of today.
     */
    public final long THREE_DAYS = 259200000L;
    /**
     * Seven days in milliseconds (7 × 86,400,000). addOrders compares it with the gap between
     * today and an order's delivery day.
     */
    public final long SEVEN_DAYS = 604800000L;
    public List<InvoiceAdapterModel> invoices;
    public List<OrderAdapterModel> orders;
    public List<PaymentAdapterModel> payments;
    public List<DocumentAdapterModel> documents;
    public List<RefundAdapterModel> refunds;
    public List<TaskAdapterModel> tasks;
    public List<StoreCheckAdapterModel> storeChecks;
    public List<EquipmentAdapterModel> equipmentChecks;
    public List<TradeOutlet> tradeOutletAddresses;
    public List<Customer> customers;
    public Context context;

    /**
     * Buckets shared by all add methods and read by buildCurrentTabList. Records keep the order in
     * which they were added.
     */
    public List<AdapterModel> allToControl = new ArrayList<>();
    public List<AdapterModel> allToDecide = new ArrayList<>();
    public List<AdapterModel> allArchive = new ArrayList<>();
    /**
     * Header rows that appendCategorizedLists puts before each non-empty bucket. They are created
     * once, in the constructor.
     */
    public Category categoryToControl;
    public Category categoryToDecide;
    public Category categoryArchive;

    /**
     * Only the value 1 makes buildCurrentTabList include the archive section.
     */
    public int tabType;

    public BaseInvoicesListBuilder(Context context, int tabType) {
        this.context = context;
        this.tabType = tabType;
        // Must run after context is assigned, because initCategories reads string resources from
        // it.
        initCategories();
    }

    public abstract List<AdapterModel> buildList();

    /**
     * Stores the list exactly as the sorter returns it and returns this, so setters can be
     * chained.
     */
    public BaseInvoicesListBuilder setInvoices(List<InvoiceAdapterModel> invoices) {
        this.invoices = InvoicesEntitySort.INSTANCE.sortInvoices(invoices);
        return this;
    }

    public BaseInvoicesListBuilder setOrders(List<OrderAdapterModel> orders) {
        this.orders = InvoicesEntitySort.INSTANCE.sortOrders(orders);
        return this;
    }

    public BaseInvoicesListBuilder setPayments(List<PaymentAdapterModel> payments) {
        this.payments = InvoicesEntitySort.INSTANCE.sortPayments(payments);
        return this;
    }

    public BaseInvoicesListBuilder setDocuments(List<DocumentAdapterModel> documents) {
        this.documents = InvoicesEntitySort.INSTANCE.sortDocuments(documents);
        return this;
    }

    public BaseInvoicesListBuilder setRefunds(List<RefundAdapterModel> refunds) {
        this.refunds = InvoicesEntitySort.INSTANCE.sortRefunds(refunds);
        return this;
    }

    public BaseInvoicesListBuilder setTasks(List<TaskAdapterModel> tasks) {
        this.tasks = InvoicesEntitySort.INSTANCE.sortTasks(tasks);
        return this;
    }

    /**
     * Stored as given, without sorting.
     */
    public BaseInvoicesListBuilder setTradeOutletAddresses(List<TradeOutlet> tradeOutletAddresses) {
        this.tradeOutletAddresses = tradeOutletAddresses;
        return this;
    }

    public BaseInvoicesListBuilder setCustomers(List<Customer> customers) {
        this.customers = customers;
        return this;
    }

    public BaseInvoicesListBuilder setStoreChecks(List<StoreCheckAdapterModel> storeChecks) {
        this.storeChecks = InvoicesEntitySort.INSTANCE.sortStoreChecks(storeChecks);
        return this;
    }

    /**
     * Unlike the other model lists, equipment checks are stored without going through
     * InvoicesEntitySort.
     */
    public BaseInvoicesListBuilder setEquipmentChecks(List<EquipmentAdapterModel> equipmentChecks) {
        this.equipmentChecks = equipmentChecks;
        return this;
    }

    public void addOrders(List<OrderAdapterModel> orders) {
        if (orders.size() == 0) {
            return;
        }

        Date currentDate = DateUtils.getStartOfDayCurrentDate();

        for (OrderAdapterModel order : orders) {
            // This method, addInvoices, addRefunds and addPayments call equals on the status, so a
            // null status id throws NullPointerException. addTasks compares the other way round.
            String status = order.getStatusId();

            // Archived when the delivery day is before today and one of these holds: the status is
            // c588adae…, 46e056da… or 76ab1078…, or the status is in the three-id group and the
            // delivery day is more than seven days back. For example, d95d7992… eight days back is
            // archived, while two days back it is not.
            if (DateUtils.getStartOfDayDateFromTimestamp(order.getDeliveryDateTimestamp()).compareTo(currentDate) < 0
                    && (status.equals("c588adae-019e-45b1-88b5-a95bf45c89e3")
                    || (currentDate.getTime() - DateUtils.getStartOfDayDateFromTimestamp(order.getDeliveryDateTimestamp()).getTime() > SEVEN_DAYS
                    && (status.equals("d95d7992-5ba6-4e24-9d62-b6ababb7e785") || status.equals("5d51f1f6-9a85-428c-abd8-522cb5573de1")
                    || status.equals("76ab1078-fdbe-4d78-a9e7-bfd78498c395")))
                    || status.equals("46e056da-e803-4826-abe3-95acc40d0efe") || status.equals("76ab1078-fdbe-4d78-a9e7-bfd78498c395"))
            ) {
                allArchive.add(order);
            } else if (DateUtils.getStartOfDayDateFromTimestamp(order.getDeliveryDateTimestamp()).compareTo(currentDate) >= 0 &&
                    (status.equals("d95d7992-5ba6-4e24-9d62-b6ababb7e785") || status.equals("5d51f1f6-9a85-428c-abd8-522cb5573de1")
                            || status.equals("c588adae-019e-45b1-88b5-a95bf45c89e3"))) {
                // Reached only for orders that were not archived. Delivery today or later with one
                // of these three statuses goes to control. Everything else, including past orders
                // too recent to archive, goes to decide.
                allToControl.add(order);
            } else {
                allToDecide.add(order);
            }

        }
    }

    public void addInvoices(List<InvoiceAdapterModel> invoices) {
        if (invoices.size() == 0) {
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();

        DateUtils.getStartOfDayCurrentDate();

        for (InvoiceAdapterModel invoice : invoices) {

            String status = invoice.getStatusId();
            // Null when the invoice has no debt entries. The checks below treat null and
            // non-positive debt alike.
            Double debt = getDebtSum(invoice);
            // Positive when the payment date has passed, and negative while it is still ahead.
            long timeDifference = currentTimeMillis - invoice.getPaymentDateTimestamp();

            // Status 8a4240e7… is archived whatever the debt. Status 6d1788a5… and the three
            // grouped statuses are archived only when there is no positive debt.
            if (((debt == null || debt <= 0.0d) && status.equals("6d1788a5-e9fa-46dd-8f13-f45d9576e7fe"))
                    || status.equals("8a4240e7-e9f8-451a-85d4-8c436ff0b167")
                    || ((status.equals("46997e30-7091-4500-86d6-2b9fd6d335c3")
                    || status.equals("8656a67c-2be1-40c0-90d1-152c9c97bc0b")
                    || status.equals("2bd3c3da-8e27-48ae-8a89-7397aeafeeb1")) && (debt == null || debt <= 0.0d))) {
                allArchive.add(invoice);
            } else {
                boolean isInvoiceToDecide = false;

                boolean isInvoiceStatusToControl =
                        (status.equals("46997e30-7091-4500-86d6-2b9fd6d335c3")
                                || status.equals("8656a67c-2be1-40c0-90d1-152c9c97bc0b")
                                || status.equals("2bd3c3da-8e27-48ae-8a89-7397aeafeeb1"));

                boolean isDebtAvailable = false;

                // 86,400,000 ms is one day, so this holds only when the payment date is more than
                // a day in the future and a positive debt remains.
                if (timeDifference < 0L && Math.abs(timeDifference) > 86400000L && debt != null && debt > 0.0) {
                    isDebtAvailable = true;
                }

                if (debt != null && debt > 0.0 && timeDifference < 0L && Math.abs(timeDifference) > 86400000L &&
                        status.equals("6d1788a5-e9fa-46dd-8f13-f45d9576e7fe")) {
                    isInvoiceToDecide = true;
                }

                // Either flag sends the invoice to control, and otherwise it goes to decide. For
                // example, a debt of 50.0 due in two days with a grouped status goes to control.
                // The same invoice due in 12 hours fails the one-day check and goes to decide.
                if (!(isDebtAvailable && isInvoiceStatusToControl) && !isInvoiceToDecide) {
                    allToDecide.add(invoice);
                } else {
                    allToControl.add(invoice);
                }
            }
        }
    }

    public void addRefunds(List<RefundAdapterModel> refunds) {
        if (refunds.size() == 0) {
            return;
        }

        for (RefundAdapterModel refund : refunds) {

            String status = refund.getStatusId();
            Date refundDate = DateUtils.getStartOfDayDateFromTimestamp(refund.getCreatedTimestamp());

            // A refund created before today is archived unless its status id is "1".
            if (refundDate.compareTo(DateUtils.getStartOfDayCurrentDate()) < 0 && !status.equals("1")) {
                allArchive.add(refund);
            } else if ((status.equals("ef7a9239-a41a-43d6-889b-d9410fdea71f")
                    || status.equals("99e102b5-4830-4bd8-ac1e-114b1e22c39e")
                    || status.equals("34458d7d-f316-46ae-9a28-b27e81f37635")) && refundDate.compareTo(DateUtils.getStartOfDayCurrentDate()) == 0
            ) {
                // Control needs one of these three statuses and a creation day equal to today. A
                // status-"1" refund from an earlier day, or any refund dated after today, falls to
                // decide.
                allToControl.add(refund);
            } else {
                allToDecide.add(refund);
            }

        }
    }

    public void addTasks(List<TaskAdapterModel> tasks) {
        if (tasks.size() == 0) {
            return;
        }

        for (TaskAdapterModel task : tasks) {
            String status = task.getStatusId();

            // The literal comes first in the comparison, so a null status skips both checks and is
            // routed by due date.
            if ("e50b0345-bb3f-401e-8748-ec0218cb1c32".equals(status)
                    || "b560a792-63ba-4389-b6e3-38e46aed7bc0".equals(status)) {
                allToDecide.add(task);
            } else if ("d46ca6fd-46a9-4361-a966-1d2af12fb7da".equals(status)) {
                allArchive.add(task);
            } else {
                long currentTimestamp = System.currentTimeMillis();
                long timeDiff = task.getDateTillTimestamp() - currentTimestamp;
                // toDays truncates toward zero. A task due in 2 days 23 hours gives 2 and goes to
                // decide, while 3 full days or more goes to control. Overdue tasks give zero or
                // negative values and also go to decide.
                long daysDiff = TimeUnit.MILLISECONDS.toDays(timeDiff);

                if (daysDiff >= 3) {
                    allToControl.add(task);
                } else {
                    allToDecide.add(task);
                }
            }
        }
    }

    public void addDocuments(List<DocumentAdapterModel> documents) {
        if (documents.size() == 0) {
            return;
        }
        long currentTimestamp = System.currentTimeMillis();

        for (DocumentAdapterModel document : documents) {
            // Only an explicit false archives a document. A null active flag is treated as active.
            if (document.getActive() != null && !document.getActive()) {
                allArchive.add(document);
            } else {
                // Valid now or later goes to control, and already expired goes to decide, with
                // dateTill compared as a millisecond timestamp.
                if (document.getDateTill() >= currentTimestamp) {
                    allToControl.add(document);
                } else {
                    allToDecide.add(document);
                }
            }
        }
    }

    public void addStoreCheck(List<StoreCheckAdapterModel> storeChecks) {
        if (storeChecks.size() == 0) {
            return;
        }
        // Every store check is archived, in the order given.
        allArchive.addAll(storeChecks);
    }

    public void addEquipments(List<EquipmentAdapterModel> equipments) {
        if (equipments.size() == 0) {
            return;
        }

        // Equipment checks are likewise always archived.
        allArchive.addAll(equipments);
    }

    public void addPayments(List<PaymentAdapterModel> payments) {
        if (payments.size() == 0) {
            return;
        }

        Date currentDate = DateUtils.getStartOfDayCurrentDate();
        for (PaymentAdapterModel payment : payments) {
            String status = payment.getStatusId();
            Date paymentDate = DateUtils.getStartOfDayDateFromTimestamp(payment.getCreatedTimestamp());

            // Because && binds tighter than ||, this archives 3df93523… or 82cca64d… dated before
            // today, and 82cca64d… or c010ae29… dated more than three days before today.
            if ((status.equals("3df93523-cb04-49d4-9448-d8fbab06751f") && currentDate.compareTo(paymentDate) > 0)
                    || currentDate.getTime() - DateUtils.getStartOfDayDateFromTimestamp(payment.getCreatedTimestamp()).getTime() > THREE_DAYS
                    && (status.equals("82cca64d-38f0-4258-8a8b-327b645d19a7") || status.equals("c010ae29-e736-46b2-ad97-12f0d1ca895e"))
                    || (currentDate.compareTo(paymentDate) > 0 && status.equals("82cca64d-38f0-4258-8a8b-327b645d19a7"))
            ) {
                allArchive.add(payment);
            } else if (status.equals("c010ae29-e736-46b2-ad97-12f0d1ca895e")
                    || (status.equals("3df93523-cb04-49d4-9448-d8fbab06751f") && currentDate.compareTo(paymentDate) == 0)) {
                // c010ae29… that was not archived goes to control whatever its date, while
                // 3df93523… goes to control only when dated today. For example, a 3df93523…
                // payment with a future date goes to decide.
                allToControl.add(payment);
            } else {
                allToDecide.add(payment);
            }

        }
    }

    /**
     * Appends into the given models list and returns that same list. Sections always come in the
     * order decide, control, archive, and an empty bucket adds neither header nor records.
     */
    public final List<AdapterModel> appendCategorizedLists(List<AdapterModel> models,
                                                           List<AdapterModel> allToControl,
                                                           List<AdapterModel> allToDecide,
                                                           List<AdapterModel> allArchive) {
        if (allToDecide.size() > 0) {
            models.add(categoryToDecide);
            models.addAll(allToDecide);
        }

        if (allToControl.size() > 0) {
            models.add(categoryToControl);
            models.addAll(allToControl);
        }

        if (allArchive.size() > 0) {
            models.add(categoryArchive);
            models.addAll(allArchive);
        }

        return models;
    }

    /**
     * Each call builds new header objects from localized strings. Rows already appended keep the
     * earlier objects.
     */
    public final void initCategories() {
        categoryToControl = new Category(context.getString(R.string.to_control));
        categoryToDecide = new Category(context.getString(R.string.decide_now));
        categoryArchive = new Category(context.getString(R.string.archive));
    }

    /**
     * Adds up getSum over every debt entry. It returns null rather than 0 when the list is null or
     * empty, so callers can tell "no entries" from a zero total.
     */
    public final Double getDebtSum(InvoiceAdapterModel invoice) {
        Double result;
        List<DebtInvoice> debts = invoice.getDebts();
        if (debts != null && debts.size() > 0) {
            result = 0D;
            for (DebtInvoice debt : debts) {
                result += debt.getSum();
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Builds a new list on each call from the current buckets. For tab types other than 1 it
     * passes an empty list as the archive, so the archive header and records are left out.
     */
    public List<AdapterModel> buildCurrentTabList() {
        List<AdapterModel> result = new ArrayList<>();

        if (tabType == 1) {
            result = appendCategorizedLists(result, allToControl, allToDecide, allArchive);
        } else {
            result = appendCategorizedLists(result, allToControl, allToDecide, new ArrayList<>());
        }

        return result;
    }
}
