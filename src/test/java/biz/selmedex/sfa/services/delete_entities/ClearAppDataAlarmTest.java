/*
 * Drives the clean-up path end to end under Robolectric. The alarm found in the shadow
 * AlarmManager is fired, and the main looper is idled so its broadcast runs; the job that the
 * broadcast schedules is then started by hand. Two orders are stored first, one 31 days old and
 * one new, and the test waits until only the new one is left. The login flag and the storage time
 * are written to preferences before anything fires, so the receiver and the job can read them.
 */
package biz.selmedex.sfa.services.delete_entities;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The daily alarm App sets sends the clean-up broadcast, whose job removes orders older than the storage time. */
@RunWith(RobolectricTestRunner.class)
public class ClearAppDataAlarmTest {

    @Test
    public void dailyAlarmRemovesOrdersOlderThanTheStorageTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().putBoolean("is_logged", true).apply();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_data_storage_time", "1").apply();
        StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();
        // 31 * 86,400,000 ms is 2,678,400,000 ms, which is 31 days back. The test expects this
        // order to count as older than a storage time of "1", and the current one not to.
        storIO.put().object(order("old", System.currentTimeMillis() - 31 * 86_400_000L)).prepare().executeAsBlocking();
        storIO.put().object(order("new", System.currentTimeMillis())).prepare().executeAsBlocking();

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The next scheduled alarm must repeat every day and must target
        // ClearAppDataBroadcastReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(ClearAppDataBroadcastReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        alarms.fireAlarm(alarm);
        // Firing only sends the broadcast; idling the main looper delivers it, so the receiver can
        // schedule job 123.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(123));

        // The pending job is not run by the scheduler here, so the service is built and onStartJob
        // is called with no parameters.
        Robolectric.setupService(DeleteEntitiesJobService.class).onStartJob(null);
        // The deletion finishes asynchronously, so the stored ids are polled until they are
        // exactly [new].
        StubServerRule.idleUntil(() -> orderIds(storIO).equals(Collections.singletonList("new")));
    }

    private static Order order(String id, long createdTimestamp) {
        Order order = new Order();
        order.setId(id);
        order.setCreatedTimestamp(createdTimestamp);
        return order;
    }

    private static List<String> orderIds(StorIOSQLite storIO) {
        return storIO.get().listOfObjects(Order.class).withQuery(Query.builder().table("orders").build())
                .prepare().executeAsBlocking().stream().map(Order::getId).collect(Collectors.toList());
    }
}
