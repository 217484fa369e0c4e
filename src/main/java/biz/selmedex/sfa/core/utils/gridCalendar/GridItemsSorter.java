/*
 * Lays calendar entries out as a seven-column grid, stored row by row in one flat list. The
 * constructor sorts each entry into one of seven per-day buckets by its day of week (1 to 7) and
 * sorts each bucket. It then pads every bucket with blank GridCalendarModel cells up to the
 * longest bucket's length. Finally it interleaves the buckets, so sortedList holds day one to day
 * seven of row 0, then of row 1, and so on. Grouping must finish before maxSize is computed, and
 * maxSize must be set before padding. Calling groupByDayOfWeek again appends to the existing
 * buckets.
 */
package biz.selmedex.sfa.core.utils.gridCalendar;

import android.util.Log;

import biz.selmedex.sfa.data.models.models.GridCalendarModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GridItemsSorter {

    public int maxSize;
    public List<GridCalendarModel> calendarModels;
    public List<GridCalendarModel> sortedList;

    /**
     * One bucket per day of week, filled by groupByDayOfWeek; after buildSortedList each bucket
     * holds exactly maxSize items.
     */
    public List<GridCalendarModel> dayOneItems = new ArrayList<>();
    public List<GridCalendarModel> dayTwoItems = new ArrayList<>();
    public List<GridCalendarModel> dayThreeItems = new ArrayList<>();
    public List<GridCalendarModel> dayFourItems = new ArrayList<>();
    public List<GridCalendarModel> dayFiveItems = new ArrayList<>();
    public List<GridCalendarModel> daySixItems = new ArrayList<>();
    public List<GridCalendarModel> daySevenItems = new ArrayList<>();

    /**
     * The whole layout is built here, so getSortedList is ready as soon as the object exists.
     */
    public GridItemsSorter(List<GridCalendarModel> calendarModels) {
        this.calendarModels = calendarModels;
        groupByDayOfWeek();
        buildSortedList();
    }

    /**
     * Appends the item at position to sortedList, and catches and logs an out-of-range index
     * instead of throwing. After padding, every bucket has maxSize items, so the loop in
     * buildSortedList stays in range.
     */
    public final void addItemAt(int position, List<GridCalendarModel> list) {
        try {
            sortedList.add(list.get(position));
        } catch (Exception e) {
            Log.e("itemsPacker", "end of list, nothing should be added");
        }
    }

    public final void padAllDayLists() {
        padList(dayOneItems);
        padList(dayTwoItems);
        padList(dayThreeItems);
        padList(dayFourItems);
        padList(dayFiveItems);
        padList(daySixItems);
        padList(daySevenItems);
    }

    public final void buildSortedList() {
        sortedList = new ArrayList<>();

        // With no usable entries at all, maxSize becomes 1, so padding yields one blank row of
        // seven cells and the grid is never empty.
        maxSize = computeMaxSize();
        if (maxSize == 0) maxSize = 1;

        padAllDayLists();

        // Example: bucket sizes 2,0,1,0,0,0,0 give maxSize 2, every bucket is padded to 2, and the
        // loop adds 2 × 7 = 14 cells, with row 0 first.
        for (int i = 0; i < maxSize; i++) {
            addItemAt(i, dayOneItems);
            addItemAt(i, dayTwoItems);
            addItemAt(i, dayThreeItems);
            addItemAt(i, dayFourItems);
            addItemAt(i, dayFiveItems);
            addItemAt(i, daySixItems);
            addItemAt(i, daySevenItems);
        }
    }

    /**
     * Appends blank models until the list reaches maxSize; a list already at maxSize is left as
     * is.
     */
    public final void padList(List<GridCalendarModel> list) {
        if (list.size() < maxSize) {
            for (int i = list.size(); i < maxSize; i++) {
                list.add(new GridCalendarModel());
            }
        }
    }

    /**
     * Returns the longest bucket's length; the size list always has seven elements, so
     * Collections.max never sees an empty collection.
     */
    public final int computeMaxSize() {
        List<Integer> lengths = new ArrayList<>();
        lengths.add(dayOneItems.size());
        lengths.add(dayTwoItems.size());
        lengths.add(dayThreeItems.size());
        lengths.add(dayFourItems.size());
        lengths.add(dayFiveItems.size());
        lengths.add(daySixItems.size());
        lengths.add(daySevenItems.size());

        return Collections.max(lengths);
    }

    /**
     * Returns true as soon as any entry's positionInDay differs from the first entry's. It reads
     * element 0, so it needs a non-empty list, which sortDayList guarantees.
     */
    public final boolean hasDifferentPositions(List<GridCalendarModel> calendarModels) {
        int firstPosition = calendarModels.get(0).getPositionInDay();
        for (GridCalendarModel calendarModel : calendarModels) {
            if (calendarModel.getPositionInDay() != firstPosition) {
                return true;
            }
        }
        return false;
    }

    public List<GridCalendarModel> getSortedList() {
        return sortedList;
    }

    public final void groupByDayOfWeek() {
        for (GridCalendarModel calendarModel : calendarModels) {
            // Entries whose day of week is outside 1..7 are logged and left out of the grid
            // entirely.
            switch (calendarModel.getDayOfWeek()) {
                case 1: {
                    dayOneItems.add(calendarModel);
                    break;
                }
                case 2: {
                    dayTwoItems.add(calendarModel);
                    break;
                }
                case 3: {
                    dayThreeItems.add(calendarModel);
                    break;
                }
                case 4: {
                    dayFourItems.add(calendarModel);
                    break;
                }
                case 5: {
                    dayFiveItems.add(calendarModel);
                    break;
                }
                case 6: {
                    daySixItems.add(calendarModel);
                    break;
                }
                case 7: {
                    daySevenItems.add(calendarModel);
                    break;
                }
                default: {
                    Log.e("itemsPacker", "Unsupported day");
                }
            }
        }

        // Sorting runs only after every entry has been placed, so each bucket is sorted once with
        // all its members.
        sortAllDayLists();

    }

    public final void sortAllDayLists() {
        sortDayList(dayOneItems);
        sortDayList(dayTwoItems);
        sortDayList(dayThreeItems);
        sortDayList(dayFourItems);
        sortDayList(dayFiveItems);
        sortDayList(daySixItems);
        sortDayList(daySevenItems);
    }

    /**
     * An empty bucket is skipped because hasDifferentPositions would fail on it.
     */
    public final void sortDayList(List<GridCalendarModel> list) {
        if (list.isEmpty()) {
            return;
        }

        // When every entry shares one positionInDay value, for example all 0, the entries are
        // ordered by trade outlet name ignoring case. Otherwise they are ordered by positionInDay
        // ascending, and Collections.sort is stable, so equal positions keep their grouping order.
        if (!hasDifferentPositions(list)) {
            Collections.sort(list, (o1, o2) -> o1.getTradeOutletName().compareToIgnoreCase(o2.getTradeOutletName()));
        } else {
            Collections.sort(list, (o1, o2) -> Integer.compare(o1.getPositionInDay(), o2.getPositionInDay()));
        }
    }
}
