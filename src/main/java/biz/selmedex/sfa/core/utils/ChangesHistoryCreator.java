/*
 * Builds a vertical timeline of status changes inside a given LinearLayout, one row per History
 * entry. Each row has three columns side by side: the entry's date and time, a column of green
 * dots, and the status name followed by its description and comments. Status names come from a map
 * filled at construction that turns status ids into localized strings from resources. The dot
 * column gets extra small dots for each comment and for longer descriptions so that it roughly
 * spans the text beside it, and the last row gets only its large dot.
 */
package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.History;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangesHistoryCreator {

    public final Context context;
    public final LinearLayout container;
    /**
     * Filled by initStatuses from the constructor.
     */
    public Map<String, String> statusNames;

    public ChangesHistoryCreator(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;

        initStatuses();
    }

    /**
     * A 14dp square dot with 12dp side margins; its top and bottom margins are raw pixels, not dp.
     */
    public final LinearLayout.LayoutParams createLargeDotParams() {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) Utils.convertDpToPixel(14, context),
                (int) Utils.convertDpToPixel(14, context)
        );
        params.weight = 1;
        params.setMargins((int) Utils.convertDpToPixel(12, context), 4, (int) Utils.convertDpToPixel(12, context), 10);
        return params;
    }

    public final LinearLayout createHistoryView(History model, boolean isLast) {
        final LinearLayout mainContainer = new LinearLayout(context);
        final LinearLayout dateContainer = new LinearLayout(context);
        final LinearLayout timeLineContainer = new LinearLayout(context);
        final LinearLayout statusContainer = new LinearLayout(context);
        dateContainer.setOrientation(LinearLayout.VERTICAL);
        timeLineContainer.setOrientation(LinearLayout.VERTICAL);
        statusContainer.setOrientation(LinearLayout.VERTICAL);

        // A null comment list and an empty one are both treated as having no comments.
        final boolean haveComments = model.getComments() != null && model.getComments().size() > 0;

        // Only null counts as missing; an empty description still adds an empty text view.
        final boolean haveDescription = model.getStatusDescription() != null;

        final TextView date = new TextView(context);
        // The fixed 64dp width keeps the date column aligned from row to row.
        date.setWidth(Utils.convertDpToPixel(context, 64));
        // Date on the first line and hours and minutes on the second, both from the same
        // timestamp.
        date.setText(Utils.longToDateString(model.getTimestamp()) + "\n" + Utils.longToHourAndMinutes(model.getTimestamp()));
        date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        dateContainer.addView(date);

        statusContainer.setLayoutParams(createTimelineParams());

        final View dotLarge = new View(context);
        dotLarge.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_in_circle_green));
        dotLarge.setLayoutParams(createLargeDotParams());
        timeLineContainer.addView(dotLarge);

        // The last row stops at its large dot, so the dotted line does not run past the final
        // status.
        if (!isLast) {

            // Two base small dots connect this row to the next one.
            timeLineContainer.addView(createDot(context, createSmallDotParams()));
            timeLineContainer.addView(createDot(context, createSmallDotParams()));

            if (haveComments) {
                // One extra dot per comment, to match the comment lines added to the status
                // column.
                for (int i = 0; i < model.getComments().size(); i++) {
                    timeLineContainer.addView(createDot(context, createSmallDotParams()));
                }
            }
            if (haveDescription) {
                // The bound is recomputed with each i, so the count grows slowly with length: a
                // 40-character description passes i=1 (1<10) and i=2 (2<5), then stops at i=3
                // because 40/12 is 3, adding two dots; fewer than 8 characters add none.
                for (int i = 1; i < model.getStatusDescription().length() / (i * 4); i++) {
                    timeLineContainer.addView(createDot(context, createSmallDotParams()));
                }
            }

        }

        final TextView status = new TextView(context);
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        status.setTextColor(ContextCompat.getColor(context, R.color.color_black));
        // An id missing from the map gives null, which leaves the status text empty.
        status.setText(statusNames.get(model.getStatusId()));

        statusContainer.addView(status);

        if (haveDescription) {
            final TextView description = new TextView(context);
            description.setPadding(0, 0, 0, 10);
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Newlines are replaced with spaces so the description wraps as one paragraph.
            description.setText(model.getStatusDescription().replace("\n", " "));
            statusContainer.addView(description);
        }

        if (haveComments) {
            for (int i = 0; i < model.getComments().size(); i++) {
                final TextView comment = new TextView(context);
                comment.setText(model.getComments().get(i));
                statusContainer.addView(comment);
            }
        }

        // The order of adding sets the columns from left to right: date, timeline, status.
        mainContainer.addView(dateContainer);
        mainContainer.addView(timeLineContainer);
        mainContainer.addView(statusContainer);


        return mainContainer;
    }

    /**
     * Uses the context passed in rather than the field.
     */
    public final View createDot(Context context, LinearLayout.LayoutParams params) {
        View dot = new View(context);
        dot.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_green));
        dot.setLayoutParams(params);
        return dot;
    }

    public void createChangesHistory(List<History> models) {
        // A null or empty list adds nothing and leaves the container as it is.
        if (models == null || models.size() <= 0) {
            return;
        }

        for (History h : models) {
            // Rows are appended in list order; isLast comes from an indexOf lookup, a linear
            // search for each entry.
            container.addView(
                    createHistoryView(h, models.indexOf(h) == models.size() - 1)
            );
        }
    }

    public final LinearLayout.LayoutParams createSmallDotParams() {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) Utils.convertDpToPixel(6, context),
                (int) Utils.convertDpToPixel(6, context)
        );
        params.weight = 1;
        // Centered in the vertical timeline column so the small dots line up under the large dot.
        params.gravity = Gravity.CENTER;
        params.setMargins(0, 2, 0, 10);
        return params;

    }

    public final LinearLayout.LayoutParams createTimelineParams() {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The negative 6dp top margin pulls the status column up against the top of the row.
        params.setMargins(0, (int) Utils.convertDpToPixel(-6, context), 0, 0);
        return params;
    }

    public final void initStatuses() {
        // A new map on each call, so calling again rebuilds the names from the context's current
        // resources.
        statusNames = new HashMap<>();

        //invoice
        statusNames.put("46997e30-7091-4500-86d6-2b9fd6d335c3", context.getString(R.string.invoice_new));
        statusNames.put("8656a67c-2be1-40c0-90d1-152c9c97bc0b", context.getString(R.string.invoice_accepted));
        statusNames.put("2bd3c3da-8e27-48ae-8a89-7397aeafeeb1", context.getString(R.string.invoice_waiting_for_deliver));
        statusNames.put("6d1788a5-e9fa-46dd-8f13-f45d9576e7fe", context.getString(R.string.invoice_delivered));
        statusNames.put("8a4240e7-e9f8-451a-85d4-8c436ff0b167", context.getString(R.string.invoice_canceled));

        //order
        statusNames.put("1", context.getString(R.string.order_draft));
        statusNames.put("2", context.getString(R.string.order_not_sent));
        statusNames.put("d95d7992-5ba6-4e24-9d62-b6ababb7e785", context.getString(R.string.order_created));
        statusNames.put("5d51f1f6-9a85-428c-abd8-522cb5573de1", context.getString(R.string.order_accepted));
        statusNames.put("c588adae-019e-45b1-88b5-a95bf45c89e3", context.getString(R.string.order_invoice_created));
        statusNames.put("46e056da-e803-4826-abe3-95acc40d0efe", context.getString(R.string.order_invoice_created_changed));
        statusNames.put("76ab1078-fdbe-4d78-a9e7-bfd78498c395", context.getString(R.string.order_canceled));
        statusNames.put("ad1a7ec5-dd2a-44f2-b488-66c6e97b7956", context.getString(R.string.order_approving));
        statusNames.put("93d1c4f6-9fb0-4fb5-b4db-b74d42cee874", context.getString(R.string.order_revision));

        //payment
        statusNames.put("82cca64d-38f0-4258-8a8b-327b645d19a7", context.getString(R.string.payment_not_sent));
        statusNames.put("c010ae29-e736-46b2-ad97-12f0d1ca895e", context.getString(R.string.payment_created));
        statusNames.put("3df93523-cb04-49d4-9448-d8fbab06751f", context.getString(R.string.payment_done));


        //refund
        statusNames.put("1", context.getString(R.string.refund_draft));
        statusNames.put("2", context.getString(R.string.refund_not_sent));
        statusNames.put("ef7a9239-a41a-43d6-889b-d9410fdea71f", context.getString(R.string.refund_new));
        statusNames.put("34458d7d-f316-46ae-9a28-b27e81f37635", context.getString(R.string.refund_completed));
        statusNames.put("99e102b5-4830-4bd8-ac1e-114b1e22c39e", context.getString(R.string.refund_accepted));
        statusNames.put("1024ed13-d38b-4642-a52b-0bda1a4e6bf9", context.getString(R.string.refund_completed_changed));
        statusNames.put("8ca47fa0-bcfc-4254-8c33-2ee60ad05867", context.getString(R.string.refund_canceled));

    }

}
