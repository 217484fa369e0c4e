/*
 * Scroll listener that asks for the next page once the final loaded item becomes visible. It is
 * gated by a shared PaginationState: it sets isLoading itself, and the caller must clear it before
 * another load can start.
 */
package biz.selmedex.sfa.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(var paginationState: PaginationState = PaginationState(),
                               var loadMoreItems: () -> Unit) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws for any layout manager that is not a LinearLayoutManager or one of its
        // subclasses.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // Despite the name, this holds the adapter position of the last visible item, or -1 when
        // none is visible.
        val visibleItemCount = manager.findLastVisibleItemPosition()

        if (!paginationState.isLoading && !paginationState.isLastPage) {
            // With 20 items and totalCount 50, position 19 equals 20-1 and 19 < 50, so a load
            // fires; at 50 items, 49 < 50 still holds, so only isLastPage stops further loads.
            if (visibleItemCount == manager.itemCount - 1 && visibleItemCount < paginationState.totalCount) {
                // Set before the callback so that later scroll events skip loading until the
                // caller resets the flag.
                paginationState.isLoading = true
                loadMoreItems()
            }
        }
    }
}
