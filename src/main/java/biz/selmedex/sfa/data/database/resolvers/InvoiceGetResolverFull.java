/*
 * Builds an Invoice from each cursor row and, depending on four flags, fills in its debts, sums,
 * payments and relationship with one extra query each against the held StorIOSQLite. mapFromCursor
 * delegates the base columns to the generated InvoiceStorIOSQLiteGetResolver, then passes the
 * instance's flags to attachRelated, which calls the matching attach methods. Each attach method
 * opens a cursor from its query method, maps every row with the generated resolver for that type,
 * and hands the result to the invoice. Mapping N invoices with all flags set therefore runs 4N
 * extra queries.
 */
package biz.selmedex.sfa.data.database.resolvers;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.DebtInvoiceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.RelationshipStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.SumStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import java.util.ArrayList;

public class InvoiceGetResolverFull extends InvoiceStorIOSQLiteGetResolver {
    /**
     * This handle is used for the extra queries and the nested resolvers, while the database given
     * to mapFromCursor goes only to the base mapping.
     */
    public StorIOSQLite storIOSQLite;
    /**
     * These flags are read on every mapFromCursor call, so changing them between calls changes
     * what later rows load; only loadRelationship is fixed at construction.
     */
    public boolean loadDebts;
    public boolean loadSums;
    public boolean loadPayments;
    public final boolean loadRelationship;

    public InvoiceGetResolverFull(StorIOSQLite storIOSQLite, boolean loadDebts, boolean loadSums, boolean loadPayments, boolean loadRelationship) {
        this.storIOSQLite = storIOSQLite;
        this.loadDebts = loadDebts;
        this.loadSums = loadSums;
        this.loadPayments = loadPayments;
        this.loadRelationship = loadRelationship;
    }

    public final Cursor queryDebts(Invoice invoice) {
        return storIOSQLite.lowLevel().query(
                Query.builder()
                        .table("debtsInvoice")
                        .where("invoiceId=?")
                        .whereArgs(invoice.getId())
                        .build()
        );
    }

    /**
     * Payments come back newest first, so the list set on the invoice is in descending
     * createdTimestamp order.
     */
    public final Cursor queryPayments(Invoice invoice) {
        return storIOSQLite.lowLevel().query(
                Query.builder()
                        .table("payments")
                        .where("invoiceId=?")
                        .orderBy("createdTimestamp DESC ")
                        .whereArgs(invoice.getId())
                        .build()
        );
    }

    /**
     * This query matches the relationships table's id against the invoice's relationshipId, unlike
     * the other queries, which match invoiceId against the invoice id.
     */
    public final Cursor queryRelationship(Invoice invoice) {
        return storIOSQLite.lowLevel().query(
                Query.builder()
                        .table("relationships")
                        .where("id=?")
                        .whereArgs(invoice.getRelationshipId())
                        .build()
        );
    }

    public final Cursor querySums(Invoice invoice) {
        return storIOSQLite.lowLevel().query(
                Query.builder()
                        .table("sums")
                        .where("invoiceId=?")
                        .whereArgs(invoice.getId())
                        .build()
        );
    }

    public final void attachDebts(Invoice invoice) {
        DebtInvoiceStorIOSQLiteGetResolver resolver = new DebtInvoiceStorIOSQLiteGetResolver();
        ArrayList<DebtInvoice> debts = new ArrayList<>();
        // try-with-resources closes the cursor. If the query or a row mapping throws, the
        // exception is only printed, and the invoice still gets whatever rows were mapped before
        // it, possibly an empty list.
        try (Cursor debtsCursor = queryDebts(invoice)) {
            // On an empty cursor, moveToFirst fails and isAfterLast is true, so the loop never
            // runs and an empty list is set.
            debtsCursor.moveToFirst();
            while (!debtsCursor.isAfterLast()) {
                debts.add(resolver.mapFromCursor(storIOSQLite, debtsCursor));
                debtsCursor.moveToNext();
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        invoice.setDebts(debts);
    }

    /**
     * The flags are taken as arguments rather than read from the fields, so a caller can attach a
     * different set of related data to an invoice it already holds.
     */
    public final void attachRelated(Invoice invoice, boolean loadDebts, boolean loadSums, boolean loadPayments, boolean loadRelationship) {
        if (loadDebts){
            attachDebts(invoice);
        }
        if (loadSums){
            attachSums(invoice);
        }
        if (loadPayments){
            attachPayments(invoice);
        }
        if (loadRelationship){
            attachRelationship(invoice);
        }
    }

    public final void attachPayments(Invoice invoice) {
        PaymentStorIOSQLiteGetResolver resolver = new PaymentStorIOSQLiteGetResolver();
        ArrayList<Payment> payments = new ArrayList<>();
        try (Cursor debtsCursor = queryPayments(invoice)) {
            debtsCursor.moveToFirst();
            while (!debtsCursor.isAfterLast()) {
                payments.add(resolver.mapFromCursor(storIOSQLite, debtsCursor));
                debtsCursor.moveToNext();
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        invoice.setPayments(payments);
    }

    public final void attachRelationship(Invoice invoice) {
        RelationshipStorIOSQLiteGetResolver resolver = new RelationshipStorIOSQLiteGetResolver();
        Relationship relationship = null;
        try (Cursor relationshipCursor = queryRelationship(invoice)) {
            relationshipCursor.moveToFirst();
            // If several rows share the id, each one overwrites the previous, so the final row
            // wins; with no rows, or after an exception, the relationship is set to null.
            while (!relationshipCursor.isAfterLast()) {
                relationship = resolver.mapFromCursor(storIOSQLite, relationshipCursor);
                relationshipCursor.moveToNext();
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        invoice.setRelationship(relationship);
    }

    public final void attachSums(Invoice invoice) {
        SumStorIOSQLiteGetResolver resolver = new SumStorIOSQLiteGetResolver();
        ArrayList<Sum> sums = new ArrayList<>();
        try (Cursor debtsCursor = querySums(invoice)) {
            debtsCursor.moveToFirst();
            while (!debtsCursor.isAfterLast()) {
                sums.add(resolver.mapFromCursor(storIOSQLite, debtsCursor));
                debtsCursor.moveToNext();
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        invoice.setSumList(sums);
    }

    @NonNull
    @Override
    public Invoice mapFromCursor(@NonNull StorIOSQLite database, @NonNull Cursor cursor) {
        // Base columns are mapped first because the attach queries read the invoice's id and
        // relationshipId from the result.
        final Invoice invoice = super.mapFromCursor(database, cursor);
        attachRelated(invoice, loadDebts, loadSums, loadPayments, loadRelationship);
        return invoice;
    }
}
