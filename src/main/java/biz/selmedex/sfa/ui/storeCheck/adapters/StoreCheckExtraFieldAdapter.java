/*
 * Adds a summed total and an optional expiration-date field on top of the base store-check
 * adapter, for layouts with several counters. Binding writes the total of shelf, warehouse and
 * common, then shows the date field when a header is "expirationDate". Tapping that field opens a
 * date picker. Its pick or remove button updates the model, then the row text, then the listener.
 * Dates are stored in the model as a UTC "yyyy-MM-dd'T'HH:mm'Z'" string and shown as "dd.MM.yy".
 * updateItem lets callers refresh only the total after a count edit, without rebinding the row.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.views.CounterViewEdit;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;
import biz.selmedex.sfa.ui.storeCheck.adapters.holders.StoreExtraFieldViewHolder;
import biz.selmedex.sfa.useCases.storeCheck.main.utils.CountHandler;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class StoreCheckExtraFieldAdapter extends StoreCheckAdapter {

    public StoreCheckExtraFieldAdapter(List<String> headers,
            StoreCheckListener counterChangeListener, RecyclerView.LayoutManager layoutManager) {
        super(headers, counterChangeListener, layoutManager);
    }

    @Override
    public void bindHolder(final BaseViewHolder holder, final int position) {
        // Rows must use a StoreExtraFieldViewHolder, which the subclasses' holders provide.
        StoreExtraFieldViewHolder extraFieldViewHolder = (StoreExtraFieldViewHolder) holder;
        String generalCount = buildGeneralCountText(position);

        extraFieldViewHolder.generalCount.setText(generalCount);

        // getItem is used so that the date comes from the CountHandler copy when one exists.
        bindExpirationDate(extraFieldViewHolder, getItem(position), position);
    }

    public final String formatExpirationDate(String expirationDate){
        // Both formats use UTC, so a stored midnight-UTC value shows the same day whatever the
        // device's time zone.
        TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

        SimpleDateFormat sdfBack = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.getDefault());
        sdfBack.setTimeZone(utcTimeZone);
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
        sdf.setTimeZone(utcTimeZone);

        // A value that doesn't match the stored pattern yields empty text instead of throwing.
        try {
            return sdf.format(sdfBack.parse(expirationDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Binds one counter to column indexHeader, which must be below headers.size(). The tag is the
     * column key, the same key getCountByViewTag switches on. The text is the CountHandler's saved
     * value, or empty when no model is saved for the product.
     */
    public void initCounter (CounterViewEdit fieldCount, int indexHeader, int pos){
        fieldCount.setTag(getHeaders().get(indexHeader));
        fieldCount.setAutoCleaningEnabled(false);
        StoreCheckAdapterModel item = CountHandler.getInstance().getAdapterModelByProductId(getItem(pos).getProductId());
        if(item != null)
            fieldCount.setText(getCountByViewTag(item, getHeaders().get(indexHeader)));
        else
            fieldCount.setText("");
    }

    public final void showDatePicker(StoreExtraFieldViewHolder extraFieldViewHolder, StoreCheckAdapterModel item, int position) {
        Context context = extraFieldViewHolder.expirationDate.getContext();
        // The picker opens on today's date in the device's time zone, not on the saved date.
        Calendar c = new GregorianCalendar();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> onDatePicked(extraFieldViewHolder, item, position, view, year, month, dayOfMonth),
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        // The negative button is replaced by a remove action, so that button clears the date
        // instead of only closing the dialog.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.remove_time),
                (dialog, which) -> onRemoveDateConfirmed(item, extraFieldViewHolder, position, dialog, which));
        datePickerDialog.show();
    }

    private void onDatePicked(StoreExtraFieldViewHolder extraFieldViewHolder, StoreCheckAdapterModel item, int position, DatePicker view, int year, int month, int dayOfMonth) {
        saveExpirationDate(extraFieldViewHolder, item, position, year, month, dayOfMonth);
    }

    public final void saveExpirationDate(StoreExtraFieldViewHolder extraFieldViewHolder,
            StoreCheckAdapterModel item,
            int position,
            int year,
            int month,
            int dayOfMonth) {

        Calendar cal = new GregorianCalendar();
        TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

        // clear() zeroes every field, including the time, so the stored instant is midnight UTC of
        // the picked day. The month stays zero-based, as both the picker and Calendar use it.
        cal.clear();
        cal.setTimeZone(utcTimeZone);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        SimpleDateFormat sdfBack = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.getDefault());
        sdfBack.setTimeZone(utcTimeZone);
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
        sdf.setTimeZone(utcTimeZone);

        // The model is updated before the listener is told, and the listener gets the same
        // stored-format string.
        item.setExpirationDate(sdfBack.format(new Date(cal.getTimeInMillis())));
        extraFieldViewHolder.expirationDate.setText(sdf.format(new Date(cal.getTimeInMillis())));
        counterChangeListener.onDateExpirationChanged(position, sdfBack.format(new Date(cal.getTimeInMillis())));
    }

    private void onRemoveDateConfirmed(StoreCheckAdapterModel item, StoreExtraFieldViewHolder extraFieldViewHolder, int position, DialogInterface dialog, int which) {
        // An empty string is what bindExpirationDate treats as no date, so a rebind shows the
        // placeholder text again.
        item.setExpirationDate("");
        extraFieldViewHolder.expirationDate.setText(R.string.date);
        counterChangeListener.onRemoveDate(position);
    }

    private void onExpirationClicked(StoreExtraFieldViewHolder extraFieldViewHolder, StoreCheckAdapterModel info, int position, View v) {
        showDatePicker(extraFieldViewHolder, info, position);
    }

    public final void bindExpirationDate(StoreExtraFieldViewHolder holder, StoreCheckAdapterModel item, int position) {
        // Without an expirationDate column, the view keeps whatever visibility the layout or a
        // subclass gave it.
        if(getExperiedDateIndex() < 0){
            return;
        }
        holder.expirationDate.setVisibility(View.VISIBLE);
        // The click handler captures this bind's item and position, so it is set again on every
        // bind of a recycled holder.
        holder.expirationDate.setOnClickListener(v -> onExpirationClicked(holder, item, position, v));
        if (!TextUtils.isEmpty(item.getExpirationDate())) {
            holder.expirationDate.setText(formatExpirationDate(item.getExpirationDate()));
        } else holder.expirationDate.setText(R.string.date);
    }

    /**
     * Sums shelf, warehouse and common, treating null as 0; faces are not counted. Example: shelf
     * 2.5, warehouse null and common 1 give 3.5, which is rounded and followed by the fixed
     * suffix. A total of 0 gives an empty string, so the line stays blank.
     */
    public final String buildGeneralCountText(int position) {
        StoreCheckAdapterModel item = getItem(position);
        double generalCount = 0.0;
        if (item.getShelf() != null) {
            generalCount += item.getShelf();
        }

        if (item.getWarehouse() != null) {
            generalCount += item.getWarehouse();
        }

        if (item.getCommon() != null) {
            generalCount += item.getCommon();
        }

        return generalCount == 0.0 ? ""
                : String.format("%s %s",
                        NumberUtils.roundToTwoDecimalsAndClearDecimalZero(generalCount), "\u0448\u0442");
    }

    @Override
    public void updateItem(int position) {
        super.updateItem(position);
        // Rewrites only the total text of a row. findViewByPosition finds attached views only, so
        // position must be a row that is currently laid out.
        final View itemView = layoutManager.findViewByPosition(position);
        TextView generalCount = itemView.findViewById(R.id.tv_general_count);

        generalCount.setText(buildGeneralCountText(position));
    }
}
