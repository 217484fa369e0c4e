/*
 * Rebuilds a UserActivityModel from the cursor's current row. It reads every annotated column by
 * its literal name, including the deprecated customerId, checkInType, sync, latitude and
 * longitude. The _id field is not a column, so it is left at 0. The cursor is only read, never
 * moved.
 */
package biz.selmedex.sfa.data.models.models;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class UserActivityModelStorIOSQLiteGetResolver extends DefaultGetResolver<UserActivityModel> {
    @NonNull
    @Override
  @SuppressLint("Range")
    public UserActivityModel mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        UserActivityModel activityModel = new UserActivityModel();


        // The column names are string literals. Renaming a column in the model's annotations needs
        // the same change here.
        activityModel.id = cursor.getString(cursor.getColumnIndex("id"));
        activityModel.customerId = cursor.getString(cursor.getColumnIndex("customerId"));
        activityModel.tradeOutletId = cursor.getString(cursor.getColumnIndex("tradeOutletId"));
        activityModel.tradeOutletName = cursor.getString(cursor.getColumnIndex("tradeOutletName"));
        activityModel.tradeOutletAddress = cursor.getString(cursor.getColumnIndex("tradeOutletAddress"));
        activityModel.dateInStringFormat = cursor.getString(cursor.getColumnIndex("dateInStringFormat"));
        activityModel.dateInUnixFormat = cursor.getLong(cursor.getColumnIndex("dateInUnixFormat"));
        // Only exactly 1 gives true. A NULL reads as 0 and so gives false, as does any other
        // number; the same rule holds for every flag below.
        activityModel.isCheckIn = cursor.getInt(cursor.getColumnIndex("isCheckIn")) == 1;
        activityModel.checkInType = cursor.getString(cursor.getColumnIndex("checkInType"));
        activityModel.isHavePhoto = cursor.getInt(cursor.getColumnIndex("isHavePhoto")) == 1;
        activityModel.isHaveOrder = cursor.getInt(cursor.getColumnIndex("isHaveOrder")) == 1;
        activityModel.isHaveTask = cursor.getInt(cursor.getColumnIndex("isHaveTask")) == 1;
        activityModel.isHaveProcess = cursor.getInt(cursor.getColumnIndex("isHaveProcess")) == 1;
        activityModel.isHavePayment = cursor.getInt(cursor.getColumnIndex("isHavePayment")) == 1;
        activityModel.isHaveStoreCheck = cursor.getInt(cursor.getColumnIndex("isHaveStoreCheck")) == 1;
        activityModel.isLastOrderDraft = cursor.getInt(cursor.getColumnIndex("isLastOrderDraft")) == 1;
        activityModel.sync = cursor.getInt(cursor.getColumnIndex("sync")) == 1;
        // NULL coordinates read back as 0.0, which looks the same as a real zero.
        activityModel.latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        activityModel.longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));

        return activityModel;
    }
}
