/*
 * Pairs one page of loaded data with the pagination state that describes it.
 */
package biz.selmedex.sfa.data.database

import biz.selmedex.sfa.ui.PaginationState

class PaginationWrapper<DataType>(
        val paginationState: PaginationState,
        val data: DataType
)
