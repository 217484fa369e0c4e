package biz.selmedex.sfa.data.models.models.survey;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

/**
 * Turns one cursor row of the triggers table into a new Trigger, reading each column by name, so
 * column order in the cursor does not matter.
 */
public class TriggerStorIOSQLiteGetResolver extends DefaultGetResolver<Trigger> {

    @NonNull
    @Override
    public Trigger mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Trigger trigger = new Trigger();

        trigger.surveyId = cursor.getString(cursor.getColumnIndex(TriggerTable.SURVEY_ID_COLUMN));
        trigger.event = cursor.getInt(cursor.getColumnIndex(TriggerTable.EVENT_COLUMN));
        trigger.scheduler = cursor.getInt(cursor.getColumnIndex(TriggerTable.SCHEDULER_COLUMN));
        // SQLite has no boolean type, so required is stored as an integer. Only exactly 1 becomes
        // true, so 0 or any other number, such as 2, gives false.
        trigger.required = cursor.getInt(cursor.getColumnIndex(TriggerTable.REQUIRED_COLUMN)) == 1;

        return trigger;
    }
}
