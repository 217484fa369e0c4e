/*
 * Maps status id strings to localized labels for orders, refunds, invoices, tasks and payments.
 * Each method uses its own switch, and any unknown id gives an empty string. Switching on a null
 * String throws NullPointerException, so callers must pass a non-null id.
 */
package biz.selmedex.sfa.core.utils;

import android.content.Context;

import biz.selmedex.sfa.R;

public class StatusUtils {

    /**
     * Besides the server ids, the short codes "1" and "2" mark draft and not-sent documents.
     */
    public static String getOrderStatus(Context context, String statusId) {
        switch (statusId) {
            case "d95d7992-5ba6-4e24-9d62-b6ababb7e785":
                return context.getString(R.string.order_created);
            case "ad1a7ec5-dd2a-44f2-b488-66c6e97b7956":
                return context.getString(R.string.order_approving);
            case "46e056da-e803-4826-abe3-95acc40d0efe":
                return context.getString(R.string.order_invoice_created_changed);
            case "76ab1078-fdbe-4d78-a9e7-bfd78498c395":
                return context.getString(R.string.order_canceled);
            case "5d51f1f6-9a85-428c-abd8-522cb5573de1":
                return context.getString(R.string.order_accepted);
            case "c588adae-019e-45b1-88b5-a95bf45c89e3":
                return context.getString(R.string.order_invoice_created);
            case "93d1c4f6-9fb0-4fb5-b4db-b74d42cee874":
                return context.getString(R.string.order_revision);
            case "1":
                return context.getString(R.string.order_draft);
            case "2":
                return context.getString(R.string.order_not_sent);
            default:
                return "";
        }
    }

    /**
     * "1" reuses the order draft label, while "2" has its own refund-specific not-sent label.
     */
    public static String getRefundStatuses(Context context, String statusId) {
        switch (statusId) {
            case "2":
                return context.getString(R.string.refund_not_sent);
            case "1":
                return context.getString(R.string.order_draft);
            case "ef7a9239-a41a-43d6-889b-d9410fdea71f":
                return context.getString(R.string.refund_new);
            case "8ca47fa0-bcfc-4254-8c33-2ee60ad05867":
                return context.getString(R.string.refund_canceled);
            case "99e102b5-4830-4bd8-ac1e-114b1e22c39e":
                return context.getString(R.string.refund_accepted);
            case "34458d7d-f316-46ae-9a28-b27e81f37635":
                return context.getString(R.string.refund_completed);
            case "1024ed13-d38b-4642-a52b-0bda1a4e6bf9":
                return context.getString(R.string.refund_completed_changed);
            default:
                return "";
        }
    }

    /**
     * Invoices have no short local codes, so only the listed ids get a label.
     */
    public static String getInvoiceStatus(Context context, String statusId) {
        switch (statusId) {
            case "46997e30-7091-4500-86d6-2b9fd6d335c3":
                return context.getString(R.string.invoice_new);
            case "8656a67c-2be1-40c0-90d1-152c9c97bc0b":
                return context.getString(R.string.invoice_accepted);
            case "6d1788a5-e9fa-46dd-8f13-f45d9576e7fe":
                return context.getString(R.string.invoice_delivered);
            case "8a4240e7-e9f8-451a-85d4-8c436ff0b167":
                return context.getString(R.string.invoice_canceled);
            case "2bd3c3da-8e27-48ae-8a89-7397aeafeeb1":
                return context.getString(R.string.invoice_waiting_for_deliver);
            default:
                return "";
        }
    }

    /**
     * Three task ids are recognised; everything else becomes an empty label.
     */
    public static String getTaskStatus(Context context, String statusId) {
        switch (statusId) {
            case "d46ca6fd-46a9-4361-a966-1d2af12fb7da":
                return context.getString(R.string.task_completed);
            case "b560a792-63ba-4389-b6e3-38e46aed7bc0":
                return context.getString(R.string.task_not_completed);
            case "f1ca3e2d-d2b7-4b1d-a7ab-fac254454700":
                return context.getString(R.string.task_pending);
            default:
                return "";
        }
    }

    /**
     * Covers created, done and cancelled payments only.
     */
    public static String getPaymentStatus(Context context, String statusId) {
        switch (statusId) {
            case "c010ae29-e736-46b2-ad97-12f0d1ca895e":
                return context.getString(R.string.payment_created);
            case "3df93523-cb04-49d4-9448-d8fbab06751f":
                return context.getString(R.string.payment_done);
            case "82cca64d-38f0-4258-8a8b-327b645d19a7":
                return context.getString(R.string.payment_cancelled);
            default:
                return "";
        }
    }

}
