/*
 * Calls a loader callback while the list is scrolled near its end, for paging through a
 * LinearLayoutManager. It never changes isLoading or isLastPage itself, so loadMoreItems fires on
 * every scroll event while the condition holds unless the caller updates those flags.
 */
package biz.selmedex.sfa.ui.order.adapter.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationOnScrollListener(
    var layoutManager: LinearLayoutManager,
    var isLoading: Boolean = false,
    var isLastPage: Boolean = false,
    var loadMoreItems: () -> Unit
): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Request the next page once the user is within 30 items of the end
        if (!isLoading && !isLastPage) {
            // With 10 visible items and 100 in total, the first visible position 55 gives 65 < 70
            // and nothing happens, while 60 gives 70 >= 70 and the next page is requested. The
            // check for a first position of at least 0 skips the no-position value of -1 when
            // nothing is laid out.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 30
                && firstVisibleItemPosition >= 0) {
                loadMoreItems()
            }
        }
    }
}
