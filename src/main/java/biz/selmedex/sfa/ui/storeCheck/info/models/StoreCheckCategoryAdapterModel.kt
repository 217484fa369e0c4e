/*
 * Store-check adapter row that carries only a category name, which may be null.
 */
package biz.selmedex.sfa.ui.storeCheck.info.models

import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel

class StoreCheckCategoryAdapterModel(val categoryName: String?) : StoreCheckAdapterModel()
