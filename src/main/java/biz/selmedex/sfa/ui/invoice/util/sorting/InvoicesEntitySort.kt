/*
 * Orders the lists shown on the invoice tabs, with one function per entity type. Payments, orders
 * and refunds are sorted newest first and then split so that entries created today come before the
 * rest. Documents and tasks are sorted by their end date ascending, and store checks newest first.
 * All functions except sortInvoices sort their argument in place with Collections.sort, so the
 * caller's list is reordered and must be mutable at runtime.
 */
package biz.selmedex.sfa.ui.invoice.util.sorting

import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.ui.invoice.model.invoice.DocumentAdapterModel
import biz.selmedex.sfa.ui.invoice.model.invoice.InvoiceAdapterModel
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel
import biz.selmedex.sfa.ui.invoice.model.invoice.PaymentAdapterModel
import biz.selmedex.sfa.ui.invoice.model.invoice.RefundAdapterModel
import biz.selmedex.sfa.ui.invoice.model.invoice.StoreCheckAdapterModel
import biz.selmedex.sfa.ui.invoice.model.invoice.TaskAdapterModel

import java.util.ArrayList
import java.util.Collections

object InvoicesEntitySort {


    /**
     * Returns a new list and leaves the input untouched. Entries with a payment date come in
     * ascending payment-date order, and entries with a zero payment date go last; ties are broken
     * by created time.
     */
    fun sortInvoices(invoices: List<InvoiceAdapterModel>): List<InvoiceAdapterModel> {
        val sortedList = invoices.sortedWith(
            compareBy(
                InvoiceAdapterModel::paymentDateTimestamp,
                InvoiceAdapterModel::createdTimestamp
            )
        )

        // Holds the index of the last zero-date entry. It stays -1 when the list is empty, when no
        // entry has a zero date, or when every entry does, and in all those cases the sorted list
        // is returned unchanged.
        var positionWithZero = -1

        // find the last invoice without a payment date
        for ((index, pair) in sortedList.withIndex()) {
            // Because the sort is ascending, zero dates sit before any positive date. With payment
            // dates [0, 0, 5, 9], the first non-zero date is at index 2, so positionWithZero
            // becomes 1.
            if (pair.paymentDateTimestamp != 0L) {
                positionWithZero = index - 1
                break
            }
        }

        // move the invoices without a payment date behind the others
        return if (positionWithZero >= 0 && positionWithZero != sortedList.size) {
            // Continuing the example: list1 is [0, 0] and list2 is [5, 9], so the result is [5, 9,
            // 0, 0].
            val list1 = ArrayList(sortedList.subList(0, positionWithZero + 1))
            val list2 = ArrayList(sortedList.subList(positionWithZero + 1, sortedList.size))
            list2.addAll(list1)

            list2
        } else {
            sortedList
        }
    }


    /**
     * The list is sorted in place, so a read-only list that rejects changes makes Collections.sort
     * throw UnsupportedOperationException.
     */
    fun sortPayments(payments: List<PaymentAdapterModel>): List<PaymentAdapterModel> {
        Collections.sort(payments, PaymentCreatedComparator)

        val completingDocuments = arrayListOf<PaymentAdapterModel>()
        val storeChecks = arrayListOf<PaymentAdapterModel>()

        // today's entries first, the rest after them
        for (example in payments) {
            // The split is a single pass in list order, so both groups keep their newest-first
            // order from the sort above.
            if (DateUtils.isDateToday(example.createdTimestamp)) completingDocuments.add(example) else
                storeChecks.add(example)
        }

        // The names completingDocuments and storeChecks here hold payments only: the today group
        // followed by the older group.
        completingDocuments.addAll(storeChecks)
        return completingDocuments
    }

    /**
     * This sorts the caller's list in place by dateTill ascending and returns that same list
     * object.
     */
    fun sortDocuments(documents: List<DocumentAdapterModel>): List<DocumentAdapterModel> {
        Collections.sort(documents, DocumentDateTillComparator)
        return documents
    }

    /**
     * This sorts in place so that the earliest dateTillTimestamp comes first, and returns the same
     * list.
     */
    fun sortTasks(tasks: List<TaskAdapterModel>): List<TaskAdapterModel> {
        Collections.sort(tasks, TaskDateTillTimestampComparator)
        return tasks
    }

    /**
     * Orders follow the same steps as sortPayments: newest first, then the today group ahead of
     * older entries.
     */
    fun sortOrders(orders: List<OrderAdapterModel>): List<OrderAdapterModel> {
        Collections.sort(orders, OrderCreatedComparator)

        val completingDocuments = arrayListOf<OrderAdapterModel>()
        val storeChecks = arrayListOf<OrderAdapterModel>()

        for (example in orders) {
            if (DateUtils.isDateToday(example.createdTimestamp)) completingDocuments.add(example) else
                storeChecks.add(example)
        }

        completingDocuments.addAll(storeChecks)
        return completingDocuments
    }

    /**
     * Refunds follow the same steps as sortPayments and sortOrders.
     */
    fun sortRefunds(refunds: List<RefundAdapterModel>): List<RefundAdapterModel> {
        Collections.sort(refunds, RefundCreatedComparator)

        val completingDocuments = arrayListOf<RefundAdapterModel>()
        val storeChecks = arrayListOf<RefundAdapterModel>()

        for (example in refunds) {
            if (DateUtils.isDateToday(example.createdTimestamp)) completingDocuments.add(example) else
                storeChecks.add(example)
        }

        completingDocuments.addAll(storeChecks)
        return completingDocuments
    }

    /**
     * Store checks are only sorted newest first, with no today split.
     */
    fun sortStoreChecks(storeChecks: List<StoreCheckAdapterModel>): List<StoreCheckAdapterModel> {
        Collections.sort(storeChecks, StoreCheckCreatedComparator)
        return storeChecks
    }


    /**
     * Comparing right against left reverses the natural order. With createdTimestamp values 100
     * and 200, compare(100, 200) returns 200.compareTo(100), which is positive, so 200 sorts
     * first.
     */
    private object PaymentCreatedComparator : Comparator<PaymentAdapterModel> {
        override fun compare(left: PaymentAdapterModel, right: PaymentAdapterModel): Int {
            return right.createdTimestamp.compareTo(left.createdTimestamp)
        }
    }

    /**
     * Comparing left against right keeps the natural order, so the earlier dateTill comes first.
     */
    private object DocumentDateTillComparator : Comparator<DocumentAdapterModel> {
        override fun compare(left: DocumentAdapterModel, right: DocumentAdapterModel): Int {
            return left.dateTill.compareTo(right.dateTill)
        }
    }

    private object TaskDateTillTimestampComparator : Comparator<TaskAdapterModel> {
        override fun compare(left: TaskAdapterModel, right: TaskAdapterModel): Int {
            return left.dateTillTimestamp.compareTo(right.dateTillTimestamp)
        }
    }

    private object OrderCreatedComparator : Comparator<OrderAdapterModel> {
        override fun compare(left: OrderAdapterModel, right: OrderAdapterModel): Int {
            return right.createdTimestamp.compareTo(left.createdTimestamp)
        }
    }

    private object RefundCreatedComparator : Comparator<RefundAdapterModel> {
        override fun compare(left: RefundAdapterModel, right: RefundAdapterModel): Int {
            return right.createdTimestamp.compareTo(left.createdTimestamp)
        }
    }

    private object StoreCheckCreatedComparator : Comparator<StoreCheckAdapterModel> {
        override fun compare(left: StoreCheckAdapterModel, right: StoreCheckAdapterModel): Int {
            return right.createdTimestamp.compareTo(left.createdTimestamp)
        }
    }


}
