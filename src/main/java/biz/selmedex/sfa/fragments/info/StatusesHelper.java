/*
 * Renders an entity's status history into at most three fixed status slots, each with an icon, a
 * name and a date, and reveals the connector views between them. The caller first hands over the
 * views through the setters and then calls the build method for the entity kind. Each build method
 * walks historyList and maps every known status id to an icon, a circle background and a label. It
 * passes these to showStatus with the entry's list index as the slot number. The second and third
 * slots also make their connecting views visible, and nothing in this class hides a view again.
 */
package biz.selmedex.sfa.fragments.info;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.History;

import java.util.List;

public class StatusesHelper {

    /**
     * View references stay null until the matching setter runs; each slot used by a matching entry
     * needs its image, name and date views set first.
     */
    public ImageView statusImageOne;
    public ImageView statusImageTwo;
    public ImageView statusImageThree;
    public TextView statusNameOne;
    public TextView statusNameTwo;
    public TextView statusNameThree;
    public TextView statusDateOne;
    public TextView statusDateTwo;
    public TextView statusDateThree;
    /**
     * The connector views between slots; the second slot needs the first two, and the third slot
     * needs the second one.
     */
    public View llStatusesOne;
    public View llStatusesTwo;
    /**
     * The third and fourth views are optional: the second and third slots check them for null
     * before showing them.
     */
    public View statusViewThree;
    public View statusViewFour;
    public View dotsOne;
    public View dotsTwo;
    /**
     * Only touched by the third slot, and only when statusViewFour is null.
     */
    public RelativeLayout rlStatuses;
    /**
     * Replaced through setHistoryList; the views change only on the next build call.
     */
    public List<History> historyList;
    public final Context context;

    public StatusesHelper(Context context, List<History> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    /**
     * The slot comes from indexOf, so an entry equal to an earlier one is drawn into the earlier
     * slot again. An entry past index 2 is ignored.
     */
    public void buildPaymentStatuses() {
        for (History history : historyList) {
            applyPaymentStatus(history, historyList.indexOf(history));
        }
    }

    /**
     * Switching on a String throws NullPointerException when the status id is null. An id that
     * matches no case leaves its slot untouched but still uses up that index: with [unknown,
     * created], slot 0 keeps its inflated look and slot 1 shows the created status.
     */
    public final void applyPaymentStatus(History history, int index) {
        switch (history.getStatusId()) {
            case "3df93523-cb04-49d4-9448-d8fbab06751f":
                showStatus(index, R.drawable.ok, R.drawable.circle_green, context.getString(R.string.payment_done), history.getTimestamp());
                break;
            case "c010ae29-e736-46b2-ad97-12f0d1ca895e":
                showStatus(index, R.drawable.order_ok, R.drawable.circle_yellow, context.getString(R.string.payment_created), history.getTimestamp());
                break;
            case "82cca64d-38f0-4258-8a8b-327b645d19a7":
                showStatus(index, R.drawable.order_update, R.drawable.circle_red, context.getString(R.string.payment_cancelled), history.getTimestamp());
                break;
            default:
                break;
        }
    }

    /**
     * Same walk as buildPaymentStatuses, but with the task mapping; all three task cases use the
     * green circle.
     */
    public void buildTaskStatuses() {
        for (History history : historyList) {
            applyTaskStatus(history, historyList.indexOf(history));
        }
    }

    public final void applyTaskStatus(History history, int index) {
        switch (history.getStatusId()) {
            case "d46ca6fd-46a9-4361-a966-1d2af12fb7da":
                showStatus(index, R.drawable.ic_notification, R.drawable.circle_green, context.getString(R.string.task_completed), history.getTimestamp());
                break;
            case "b560a792-63ba-4389-b6e3-38e46aed7bc0":
                showStatus(index, R.drawable.ic_notification_alert, R.drawable.circle_green, context.getString(R.string.task_not_completed), history.getTimestamp());
                break;
            case "f1ca3e2d-d2b7-4b1d-a7ab-fac254454700":
                showStatus(index, R.drawable.ic_notification_alert, R.drawable.circle_green, context.getString(R.string.task_pending), history.getTimestamp());
                break;
            default:
                break;
        }
    }

    /**
     * Same walk as the other build methods, but with the refund mapping.
     */
    public void buildRefundStatuses() {
        for (History history : historyList) {
            applyRefundStatus(history, historyList.indexOf(history));
        }
    }

    public final void applyRefundStatus(History history, int index) {
        switch (history.getStatusId()) {
            case "ef7a9239-a41a-43d6-889b-d9410fdea71f":
                showStatus(index, R.drawable.ok, R.drawable.circle_green, context.getString(R.string.refund_new), history.getTimestamp());
                break;
            case "99e102b5-4830-4bd8-ac1e-114b1e22c39e":
                showStatus(index, R.drawable.ok, R.drawable.circle_green, context.getString(R.string.refund_accepted), history.getTimestamp());
                break;
            case "34458d7d-f316-46ae-9a28-b27e81f37635":
                showStatus(index, R.drawable.ok, R.drawable.circle_yellow, context.getString(R.string.refund_completed), history.getTimestamp());
                break;
            case "1024ed13-d38b-4642-a52b-0bda1a4e6bf9":
                showStatus(index, R.drawable.truck_on_way, R.drawable.circle_green, context.getString(R.string.refund_completed_changed), history.getTimestamp());
                break;
            case "8ca47fa0-bcfc-4254-8c33-2ee60ad05867":
                showStatus(index, R.drawable.cancel, R.drawable.circle_yellow, context.getString(R.string.refund_canceled), history.getTimestamp());
                break;
            // A short non-UUID id sits next to the UUID cases; applyOrderStatus maps the same "2"
            // to its own not-sent label.
            case "2":
                showStatus(index, R.drawable.order_update, R.drawable.circle_red, context.getString(R.string.refund_not_sent), history.getTimestamp());
                break;
            default:
                break;
        }
    }

    public void setRlStatuses(RelativeLayout rlStatuses) {
        this.rlStatuses = rlStatuses;
    }

    /**
     * Only the third image may be null, and it is used only when an entry lands in slot 2.
     */
    public void setImageViews(ImageView statusImageOne, ImageView statusImageTwo, @Nullable ImageView statusIconThree) {
        this.statusImageOne = statusImageOne;
        this.statusImageTwo = statusImageTwo;
        this.statusImageThree = statusIconThree;

    }

    /**
     * This overload takes the name labels; the four-argument overload of the same name takes the
     * connector views instead.
     */
    public void setStatuses(TextView statusNameOne, TextView statusNameTwo, @Nullable TextView statusNameThree) {
        this.statusNameOne = statusNameOne;
        this.statusNameTwo = statusNameTwo;
        this.statusNameThree = statusNameThree;
    }

    public void setStatusDates(TextView statusDateOne, TextView statusDateTwo, @Nullable TextView statusDateThree) {
        this.statusDateOne = statusDateOne;
        this.statusDateTwo = statusDateTwo;
        this.statusDateThree = statusDateThree;
    }


    /**
     * Sets both connector views and both optional views at once; setLlStatuses sets only the first
     * pair and leaves the optional views as they were.
     */
    public void setStatuses(View llStatusOne, View llStatusTwo, View statusViewThree, View statusViewFour) {
        this.llStatusesOne = llStatusOne;
        this.llStatusesTwo = llStatusTwo;
        this.statusViewThree = statusViewThree;
        this.statusViewFour = statusViewFour;
    }

    public void setLlStatuses(View llStatusOne, View llStatusTwo) {
        this.llStatusesOne = llStatusOne;
        this.llStatusesTwo = llStatusTwo;
    }


    /**
     * dotsOne is shown by slot two and dotsTwo by slot three, so dotsTwo may stay null only while
     * fewer than three entries exist.
     */
    public void setDots(View dotsOne, @Nullable View dotsTwo) {
        this.dotsOne = dotsOne;
        this.dotsTwo = dotsTwo;
    }

    public void buildOrderStatuses() {
        for (History history : historyList) {
            applyOrderStatus(history, historyList.indexOf(history));
        }
    }

    /**
     * Holds the list by reference; call a build method afterwards to redraw.
     */
    public void setHistoryList(List<History> historyList) {
        this.historyList = historyList;
    }

    /**
     * Two short ids ("1" for draft and "2" for not sent) are handled next to the UUID ids; any
     * other id leaves the slot as inflated.
     */
    public final void applyOrderStatus(History history, int index) {
        switch (history.getStatusId()) {
            case "2":
                showStatus(index, R.drawable.order_update, R.drawable.circle_red, context.getString(R.string.order_not_sent), history.getTimestamp());
                break;
            case "1":
                showStatus(index, R.drawable.order_draft, R.drawable.circle_yellow, context.getString(R.string.order_draft), history.getTimestamp());
                break;
            case "d95d7992-5ba6-4e24-9d62-b6ababb7e785":
                showStatus(index, R.drawable.order_draft, R.drawable.circle_green, context.getString(R.string.order_created), history.getTimestamp());
                break;
            case "ad1a7ec5-dd2a-44f2-b488-66c6e97b7956":
                showStatus(index, R.drawable.order_ok, R.drawable.circle_green, context.getString(R.string.order_approving), history.getTimestamp());
                break;
            case "76ab1078-fdbe-4d78-a9e7-bfd78498c395":
                showStatus(index, R.drawable.cancel, R.drawable.circle_red, context.getString(R.string.order_canceled), history.getTimestamp());
                break;
            case "c588adae-019e-45b1-88b5-a95bf45c89e3":
                showStatus(index, R.drawable.ok, R.drawable.circle_green, context.getString(R.string.order_invoice_created), history.getTimestamp());
                break;
            case "5d51f1f6-9a85-428c-abd8-522cb5573de1":
                showStatus(index, R.drawable.order_ok, R.drawable.circle_green, context.getString(R.string.order_accepted), history.getTimestamp());
                break;
            case "93d1c4f6-9fb0-4fb5-b4db-b74d42cee874":
                showStatus(index, R.drawable.pencil, R.drawable.circle_yellow, context.getString(R.string.order_revision), history.getTimestamp());
                break;
            case "46e056da-e803-4826-abe3-95acc40d0efe":
                showStatus(index, R.drawable.pencil, R.drawable.circle_yellow, context.getString(R.string.order_invoice_created_changed), history.getTimestamp());
                break;
            default:
                break;
        }
    }

    /**
     * Same walk as the other build methods, but with the invoice mapping.
     */
    public void buildInvoiceStatuses() {
        for (History history : historyList) {
            applyInvoiceStatus(history, historyList.indexOf(history));
        }
    }

    public final void applyInvoiceStatus(History history, int index) {
        switch (history.getStatusId()) {
            case "46997e30-7091-4500-86d6-2b9fd6d335c3":
                showStatus(index, R.drawable.ok, R.drawable.circle_green, context.getString(R.string.invoice_new), history.getTimestamp());
                break;
            case "8656a67c-2be1-40c0-90d1-152c9c97bc0b":
                showStatus(index, R.drawable.ok, R.drawable.circle_green, context.getString(R.string.invoice_accepted), history.getTimestamp());
                break;
            case "2bd3c3da-8e27-48ae-8a89-7397aeafeeb1":
                showStatus(index, R.drawable.truck_on_way, R.drawable.circle_yellow, context.getString(R.string.invoice_waiting_for_deliver), history.getTimestamp());
                break;
            case "6d1788a5-e9fa-46dd-8f13-f45d9576e7fe":
                showStatus(index, R.drawable.ic_delivered, R.drawable.circle_green, context.getString(R.string.invoice_delivered), history.getTimestamp());
                break;
            case "8a4240e7-e9f8-451a-85d4-8c436ff0b167":
                showStatus(index, R.drawable.cancel, R.drawable.circle_yellow, context.getString(R.string.invoice_canceled), history.getTimestamp());
                break;
            default:
                break;
        }
    }

    /**
     * Sets the icon and then tints the drawable it now holds with the white colour, so every icon
     * is drawn in white over its coloured circle.
     */
    public final void setTintedImage(ImageView imageView, int resIcon) {
        imageView.setImageResource(resIcon);
        DrawableCompat.setTint(imageView.getDrawable(), ContextCompat.getColor(context, R.color.color_white));
    }

    /**
     * The index is the history position: 0, 1 and 2 pick the three slots, and any larger index is
     * dropped without a change.
     */
    public final void showStatus(int index, int resImage, int background, String name, long timestamp) {
        switch (index) {
            case 0:
                showStatusOne(resImage, background, name, timestamp);
                break;
            case 1:
                showStatusTwo(resImage, background, name, timestamp);
                break;
            case 2:
                showStatusThree(resImage, background, name, timestamp);
                break;
            default:
                break;
        }
    }

    /**
     * Needs the third image, name and date views, dotsTwo and llStatusesTwo, all set. Both date
     * lines come from the same timestamp.
     */
    public final void showStatusThree(int resImage, int background, String name, long timestamp) {
        setTintedImage(statusImageThree, resImage);
        statusImageThree.setBackgroundResource(background);
        statusNameThree.setText(name);
        statusNameThree.setTextColor(ContextCompat.getColor(context, R.color.color_black));
        statusDateThree.setText(Utils.longToDateString(timestamp) + "\n" + Utils.longToHourAndMinutes(timestamp));
        statusDateThree.setTextColor(ContextCompat.getColor(context, R.color.color_grey_dark));
        // The third slot reveals the second connector pair; earlier connectors were already shown
        // when slot two was filled.
        dotsTwo.setVisibility(View.VISIBLE);
        llStatusesTwo.setVisibility(View.VISIBLE);
        // Without a fourth view, rlStatuses gets new LinearLayout params that wrap content and
        // centre it horizontally, so rlStatuses must be set in that case.
        if (statusViewFour != null) {
            statusViewFour.setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity =  Gravity.CENTER_HORIZONTAL;
            rlStatuses.setLayoutParams(lp);
        }
    }

    /**
     * Fills slot two, then shows the first connector pair and, when it is set, statusViewThree.
     */
    public final void showStatusTwo(int resImage, int background, String name, long timestamp) {
        setTintedImage(statusImageTwo, resImage);
        statusImageTwo.setBackgroundResource(background);
        statusNameTwo.setText(name);
        statusNameTwo.setTextColor(ContextCompat.getColor(context, R.color.color_black));
        statusDateTwo.setText(Utils.longToDateString(timestamp) + "\n" + Utils.longToHourAndMinutes(timestamp));
        statusDateTwo.setTextColor(ContextCompat.getColor(context, R.color.color_grey_dark));
        dotsOne.setVisibility(View.VISIBLE);
        llStatusesOne.setVisibility(View.VISIBLE);
        if (statusViewThree != null) {
            statusViewThree.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Slot one has no connector in front of it, so it only fills its own icon, name and date.
     */
    public final void showStatusOne(int resImage, int background, String name, long timestamp) {
        setTintedImage(statusImageOne, resImage);
        statusImageOne.setBackgroundResource(background);
        statusNameOne.setText(name);
        statusNameOne.setTextColor(ContextCompat.getColor(context, R.color.color_black));
        // The date line is followed by the time on a second line.
        statusDateOne.setText(Utils.longToDateString(timestamp) + "\n" + Utils.longToHourAndMinutes(timestamp));
        statusDateOne.setTextColor(ContextCompat.getColor(context, R.color.color_grey_dark));
    }
}
