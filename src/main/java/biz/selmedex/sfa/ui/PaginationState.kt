/*
 * Holds paging state for a list screen; a new instance is made for each page request, and
 * isLastPage tells whether more pages remain.
 */
package biz.selmedex.sfa.ui

import biz.selmedex.sfa.core.utils.Constants

/**
 * Paging of a list loaded [Constants.DEFAULT_ITEMS_ON_PAGE_COUNT] items a page (pages from 1):
 * whether a page is loading, how many items exist in all and the last page loaded (null when the
 * whole list was loaded at once).
 */
class PaginationState(
    showLoading: Boolean = false,
    totalElements: Int = 0,
    val pageLoaded: Int? = null
) {
    var isLoading: Boolean = showLoading
    var totalCount: Int = totalElements

    /** The next page of a list whose state was [previous]: loading, same total and last page. */
    constructor(previous: PaginationState?) : this(true, previous?.totalCount ?: 0, previous?.pageLoaded)

    /**
     * Example with N items a page: page 3 loaded with 3N or fewer items in total gives true, and
     * 3N+1 gives false. A null page always counts as last.
     */
    val isLastPage: Boolean
        get() = pageLoaded == null || pageLoaded * Constants.DEFAULT_ITEMS_ON_PAGE_COUNT >= totalCount
}
