/*
 * Pairs loaded adapter items with the isEmptyAfterFiltering flag.
 */
package biz.selmedex.sfa.ui.catalog

import biz.selmedex.sfa.data.models.utils.AdapterModel

class LoadResult(
    val data: List<AdapterModel>,
    val isEmptyAfterFiltering: Boolean
)
