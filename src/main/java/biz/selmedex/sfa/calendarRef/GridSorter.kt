/*
 * Builds a seven-column grid of trade outlets from seven successive add calls, one list per
 * column, then interleaves them row by row into resultList. The columns stay in separate lists
 * until the seventh call, and maxRowCount tracks the longest one. Before interleaving, each empty
 * column gets an EmptyTradeOutletsUIModel and every shorter column is filled with
 * CalendarEmptySpaceUIModel, so each row has seven cells. After building, all column state resets
 * so the next seven calls start a new grid. resultList is cleared only on the first call of a
 * batch, so it keeps the previous grid until then.
 */
package biz.selmedex.sfa.calendarRef

import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletUIModel
import javax.inject.Inject

class GridSorter @Inject constructor() {
    private val column1Items = arrayListOf<DisplayableItem>()
    private val column2Items = arrayListOf<DisplayableItem>()
    private val column3Items = arrayListOf<DisplayableItem>()
    private val column4Items = arrayListOf<DisplayableItem>()
    private val column5Items = arrayListOf<DisplayableItem>()
    private val column6Items = arrayListOf<DisplayableItem>()
    private val column7Items = arrayListOf<DisplayableItem>()
    private var addCount = 0
    var resultList = arrayListOf<DisplayableItem>()
    /**
     * Starts at 1 so that a batch of seven empty lists still yields one row of seven
     * EmptyTradeOutletsUIModel cells.
     */
    private var maxRowCount = 1

    private fun addItemAt(index: Int, items: List<DisplayableItem>) {
        items.getOrNull(index)?.let { resultList.add(it) }
    }

    fun add(list: List<TradeOutletUIModel>) {
        addCount += 1
        // Clearing happens only when a batch starts, so a reader of resultList sees the last
        // complete grid until the next batch begins.
        when (addCount) {
            1 -> {
                resultList.clear()
            }
        }
        if (list.size > maxRowCount) {
            maxRowCount = list.size
        }
        when (addCount) {
            1 -> column1Items.addAll(list)
            2 -> column2Items.addAll(list)
            3 -> column3Items.addAll(list)
            4 -> column4Items.addAll(list)
            5 -> column5Items.addAll(list)
            6 -> column6Items.addAll(list)
            // The seventh call finishes the batch. Example: sizes 2,0,1,2,2,2,2 give maxRowCount
            // 2; column 2 becomes [Empty, Space], column 3 gets one Space, and resultList holds 14
            // items.
            7 -> {
                column7Items.addAll(list)
                padAllColumns()
                buildResult()
            }
        }
    }

    private fun buildResult() {
        // Row-major order: row i takes the i-th item of columns 1 through 7 in turn, so a list
        // index divided by 7 gives the row and the remainder gives the column.
        for (itemIndex in 0 until maxRowCount) {
            addItemAt(itemIndex, column1Items)
            addItemAt(itemIndex, column2Items)
            addItemAt(itemIndex, column3Items)
            addItemAt(itemIndex, column4Items)
            addItemAt(itemIndex, column5Items)
            addItemAt(itemIndex, column6Items)
            addItemAt(itemIndex, column7Items)
        }
        reset()
    }

    private fun padAllColumns() {
        padColumn(column1Items)
        padColumn(column2Items)
        padColumn(column3Items)
        padColumn(column4Items)
        padColumn(column5Items)
        padColumn(column6Items)
        padColumn(column7Items)
    }

    /**
     * Padding fills the column up to maxRowCount. An empty column counts its
     * EmptyTradeOutletsUIModel as the first row, so when maxRowCount is 3 it ends as [Empty,
     * Space, Space].
     */
    private fun padColumn(column: MutableList<DisplayableItem>) {
        if (column.isEmpty()) {
            column.add(EmptyTradeOutletsUIModel())
        }
        if (column.size < maxRowCount) {
            for (toPad in column.size until maxRowCount) {
                column.add(CalendarEmptySpaceUIModel())
            }
        }
    }

    /**
     * Resets the counter and maxRowCount as well as the columns, so a new batch does not inherit
     * the previous row count.
     */
    private fun reset() {
        addCount = 0
        maxRowCount = 1
        column1Items.clear()
        column2Items.clear()
        column3Items.clear()
        column4Items.clear()
        column5Items.clear()
        column6Items.clear()
        column7Items.clear()
    }

}
