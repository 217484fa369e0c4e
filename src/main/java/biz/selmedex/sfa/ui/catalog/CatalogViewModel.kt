/*
 * Keeps the catalog text query. setArguments replaces it before calling reload, so reload runs
 * with the new value.
 */
package biz.selmedex.sfa.ui.catalog

import biz.selmedex.sfa.ui.base.BaseViewModel
import biz.selmedex.sfa.useCases.catalog.CatalogUseCaseImpl
import javax.inject.Inject

class CatalogViewModel @Inject constructor(
    private val catalogUseCase: CatalogUseCaseImpl
): BaseViewModel() {
    private var query = ""

    fun setArguments(query: String){
        this.query = query
        reload()

    }

    fun reload(){

    }

}
