/*
 * Robolectric tests of the trade outlet screens, each built on a fresh MainActivity from
 * mainActivity(). Every test writes its rows through StorIOSQLite, opens a screen through the
 * activity's router, and waits on text found anywhere in the window's decor view. The tests cover
 * these cases: the outlet info tabs and contact dialogs; task info; a task save refused by
 * database triggers; and leaving the info screen mid-load with no toast. One more test calls
 * OrderDataStoreImpl directly to query one outlet's orders for the current day. The helpers shown
 * and all search fragments nested at any depth, and find climbs from a matching text view to a
 * clickable ancestor to tap. VisitChecksTest supplies the hasText and sql helpers.
 */
package biz.selmedex.sfa.ui.tradeOutlet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.activities.MainActivity;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.TradeOutletRelationship;
import biz.selmedex.sfa.data.models.models.Location;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletCategory;
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoType;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateDialog;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_details.ContactsDetailDialog;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletInfoFragment;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformDialog;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoFragment;
import biz.selmedex.sfa.data.models.models.task.Task;

import static biz.selmedex.sfa.ui.VisitChecksTest.hasText;
import static biz.selmedex.sfa.ui.VisitChecksTest.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The trade outlet info tabs (main info, relationships, photos), its contact dialogs and the task info screen. */
@RunWith(RobolectricTestRunner.class)
public class TradeOutletInfoScreensTest {

    @Test
    public void infoShowsMainInfoPhotosAndContactDialogs() throws Exception {
        // Each row is linked by id: the outlet points at category "cat-1", the photo at photo type
        // "pt-1" and outlet "outlet-1", and the contact at the outlet.
        StorIOSQLite db = DataSource.getInstance().getStorIOSQLite();
        TradeOutletCategory category = new TradeOutletCategory();
        category.setId("cat-1");
        category.setName("Supermarket");
        TradeOutletPhotoType photoType = new TradeOutletPhotoType();
        photoType.setId("pt-1");
        photoType.setName("Shelf front");
        Photo photo = new Photo("photo-1", "pt-1", "/tmp/none.jpg", true, 0, 0, "outlet-1", 1L);
        TradeOutlet outlet = new TradeOutlet("outlet-1");
        outlet.setName("Corner Shop");
        outlet.setCategoryId("cat-1");
        // The outlet's own relationship entry holds only the id. The stored Relationship "rel-1"
        // supplies the contract name and dates, and the debt joins it through relationshipId.
        outlet.setRelationships(Collections.singletonList(GsonProvider.getInstance().fromJson("{\"id\":\"rel-1\"}", TradeOutletRelationship.class)));
        outlet.convertInnerModelsToJSON();
        // The two bounds are epoch milliseconds; the Relationships tab is expected to print them
        // as the dates asserted below.
        Relationship contract = GsonProvider.getInstance().fromJson("{\"id\":\"rel-1\",\"name\":\"Contract 7\","
                + "\"dateFromTimestamp\":1704067200000,\"dateTillTimestamp\":4102444800000}", Relationship.class);
        DebtRelationship debt = GsonProvider.getInstance().fromJson(
                "{\"id\":\"debt-1\",\"relationshipId\":\"rel-1\",\"currencyIso\":\"UAH\",\"sum\":1250.5}", DebtRelationship.class);
        Contact contact = new Contact();
        contact.setId("contact-1");
        contact.setFirstName("Olena");
        contact.setLastName("Kovalenko");
        contact.setTradeOutletId("outlet-1");
        // Everything is written in one blocking put before the activity is built, so the screen's
        // first load finds it.
        db.put().objects(java.util.Arrays.asList(category, photoType, photo, outlet, contact, contract, debt)).prepare().executeAsBlocking();

        MainActivity main = mainActivity();
        main.router.openFragment(TradeOutletInfoFragment.newInstance("outlet-1"), TradeOutletInfoFragment.TAG, true);
        // The whole decor view is searched, so the text may come from any tab or nested fragment
        // in the window.
        View root = main.getWindow().getDecorView();
        // The first wait covers the main info, the photo type and the contact name. The second
        // covers the Relationships tab, which shows the contract, its formatted dates and the debt
        // sum of 1250.5.
        StubServerRule.idleUntil(() -> hasText(root, "Corner Shop") && hasText(root, "Supermarket")
                && hasText(root, "Shelf front") && hasText(root, "Kovalenko"));
        // the Relationships tab: the outlet's contract with its dates and its debt
        StubServerRule.idleUntil(() -> hasText(root, "Contract 7") && hasText(root, "Duration from 01/01/2024")
                && hasText(root, "Duration till 01/01/2100") && hasText(root, "1250.5"));

        // find returns the first clickable view at or above the text view holding the contact's
        // last name, so the click reaches the row's handler.
        find(root, "Kovalenko").performClick();
        StubServerRule.idleUntil(() -> shown(main, ContactsDetailDialog.class) != null);
        // A dialog draws in its own window, so its text is looked for in the dialog window's decor
        // view, not the activity's.
        assertTrue(hasText(shown(main, ContactsDetailDialog.class).getDialog().getWindow().getDecorView(), "Olena"));
        // The detail dialog is dismissed first, so the create dialog opens from the info screen
        // alone.
        shown(main, ContactsDetailDialog.class).dismiss();

        root.findViewById(R.id.add_contact).performClick();
        // The wait also needs getDialog() to be non-null, which means the dialog fragment has
        // built its dialog and not only been added.
        StubServerRule.idleUntil(() -> shown(main, ContactsCreateDialog.class) != null
                && shown(main, ContactsCreateDialog.class).getDialog() != null);
    }

    @Test
    public void taskInfoShowsTheTaskAndItsOutlet() throws Exception {
        TradeOutlet outlet = new TradeOutlet("outlet-2");
        outlet.setName("Kiosk Sunflower");
        Location location = new Location();
        location.setAddressLine("12 Market St");
        // The address is kept in the outlet's location, which convertInnerModelsToJSON then turns
        // to JSON for storage.
        outlet.setLocation(location);
        outlet.convertInnerModelsToJSON();
        Task task = new Task();
        task.setId("task-1");
        task.setTradeOutletId("outlet-2");
        task.setName("Check the price tags");
        task.setDescription("All tags on the second shelf");
        task.setCreatedTimestamp(1_700_000_000_000L);
        DataSource.getInstance().getStorIOSQLite().put().objects(java.util.Arrays.asList(outlet, task))
                .prepare().executeAsBlocking();

        MainActivity main = mainActivity();
        main.router.openFragment(TaskInfoFragment.newInstance("task-1"), "TaskInfoFragment", true);
        View root = main.getWindow().getDecorView();
        // The outlet line is expected as the outlet name and address line joined by a single
        // space.
        StubServerRule.idleUntil(() -> hasText(root, "Check the price tags")
                && hasText(root, "All tags on the second shelf") && hasText(root, "Kiosk Sunflower 12 Market St"));
    }

    @Test
    public void failedTaskSaveIsShownAndConfirmWorksAgain() throws Exception {
        StorIOSQLite db = DataSource.getInstance().getStorIOSQLite();
        TradeOutlet outlet = new TradeOutlet("outlet-3");
        outlet.setName("Bakery Corner");
        Task task = new Task();
        task.setId("task-3");
        task.setTradeOutletId("outlet-3");
        task.setName("Count the bread racks");
        task.setCreatedTimestamp(1_700_000_000_000L);
        db.put().objects(Arrays.asList(outlet, task)).prepare().executeAsBlocking();
        MainActivity main = mainActivity();
        main.router.openFragment(TaskInfoFragment.newInstance("task-3"), "TaskInfoFragment", true);
        View root = main.getWindow().getDecorView();
        StubServerRule.idleUntil(() -> hasText(root, "Count the bread racks"));
        // Marking the task as done opens TaskPerformDialog. The wait also needs its button field
        // to be bound, because that button is clicked below.
        root.findViewById(R.id.btn_task_mark_as_done).performClick();
        StubServerRule.idleUntil(() -> shown(main, TaskPerformDialog.class) != null
                && shown(main, TaskPerformDialog.class).leaveexplanationButton != null);
        TaskPerformDialog dialog = shown(main, TaskPerformDialog.class);

        // The database refuses the write, as a full disk would.
        sql("CREATE TRIGGER no_task_insert BEFORE INSERT ON tasks BEGIN SELECT RAISE(ABORT, 'disk full'); END");
        // Both inserts and updates on tasks are aborted, so the save fails whichever statement it
        // uses.
        sql("CREATE TRIGGER no_task_update BEFORE UPDATE ON tasks BEGIN SELECT RAISE(ABORT, 'disk full'); END");
        // The triggers are dropped in finally, so the tasks table accepts writes again even when
        // an assertion fails.
        try {
            // Toasts are reset so the one read next comes from this click alone.
            ShadowToast.reset();
            dialog.leaveexplanationButton.performClick();
            StubServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // A failed save must show the general error string and leave the button enabled, so
            // the user can confirm again.
            assertEquals(main.getString(R.string.error), ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.leaveexplanationButton.isEnabled());
        } finally {
            sql("DROP TRIGGER no_task_insert");
            sql("DROP TRIGGER no_task_update");
        }
    }

    @Test
    public void leavingTheOutletInfoWhileItLoadsShowsNoError() throws Exception {
        TradeOutlet outlet = new TradeOutlet("outlet-4");
        outlet.setName("Fresh Market");
        DataSource.getInstance().getStorIOSQLite().put().object(outlet).prepare().executeAsBlocking();
        MainActivity main = mainActivity();
        main.router.openFragment(TradeOutletInfoFragment.newInstance("outlet-4"), TradeOutletInfoFragment.TAG, true);
        // Running pending transactions creates the info view now, so its loads start before it is
        // replaced.
        main.getSupportFragmentManager().executePendingTransactions();
        TradeOutletInfoFragment info = shown(main, TradeOutletInfoFragment.class);
        assertTrue(info.getView() != null);

        // Another screen replaces it before its reports and outlet have arrived.
        ShadowToast.reset();
        main.router.openFragment(TaskInfoFragment.newInstance("task-1"), "TaskInfoFragment", true);
        main.getSupportFragmentManager().executePendingTransactions();
        // A null view shows the info fragment's view was destroyed while its loads were still
        // pending.
        assertTrue(info.getView() == null);
        // Three seconds of wall-clock time let the pending loads finish; any error toast they
        // raise would fail the check below.
        long later = System.currentTimeMillis() + 3000;
        StubServerRule.idleUntil(() -> System.currentTimeMillis() > later);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allOutletsOrdersOfTodayLeaveOutOtherOutletsAndDays() {
        StorIOSQLite db = DataSource.getInstance().getStorIOSQLite();
        // today is the start of the current day in milliseconds. The rows are one minute after it,
        // twelve hours before it (the previous day), and one minute after it for another outlet.
        long today = DateUtils.getStartOfDayCurrentDate().getTime();
        db.put().objects(Arrays.asList(order("order-today", "outlet-1", today + 60_000),
                order("order-yesterday", "outlet-1", today - 43_200_000),
                order("order-other-outlet", "outlet-9", today + 60_000))).prepare().executeAsBlocking();

        // The query covers outlet "outlet-1" from the start to the end of the current day, and
        // blockingFirst takes its first emitted list. Only "order-today" falls within both the
        // outlet and the day.
        List<Order> orders = new OrderDataStoreImpl(db).getOrdersByTradeOutletIdsAndDate(Collections.singletonList("outlet-1"),
                today, DateUtils.getEndOfCurrentDay().getTime()).blockingFirst();
        assertEquals(1, orders.size());
        assertEquals("order-today", orders.get(0).getId());
    }

    private static Order order(String id, String outletId, long created) {
        Order order = new Order();
        order.setId(id);
        order.setTradeOutletId(outletId);
        order.setCreatedTimestamp(created);
        return order;
    }

    /**
     * Default settings are saved and read back through DataSource before the activity is built and
     * set up.
     */
    static MainActivity mainActivity() {
        SettingsUtils.saveSettings(RuntimeEnvironment.getApplication(), new Settings());
        DataSource.getInstance().getSettings();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The first fragment of that type on the screen, among the added fragments and their children, or null. */
    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        // The search runs over the flattened, depth-first list from all, so a dialog or tab nested
        // in another fragment is found too.
        for (Fragment f : all(main.getSupportFragmentManager().getFragments())) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Each fragment comes before its children. Only added fragments have their child manager read,
     * since androidx throws when that is asked of a fragment not yet attached.
     */
    static java.util.List<Fragment> all(java.util.List<Fragment> fragments) {
        java.util.List<Fragment> out = new java.util.ArrayList<>();
        for (Fragment f : fragments) {
            out.add(f);
            if (f.isAdded()) out.addAll(all(f.getChildFragmentManager().getFragments()));
        }
        return out;
    }

    /**
     * The search is depth-first from view. The first TextView whose text contains text is found,
     * and the walk climbs its parents to the first clickable one. If none is clickable, the
     * topmost view is returned.
     */
    static View find(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when no TextView under view contains the text.
        return null;
    }
}
