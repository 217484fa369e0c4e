package biz.selmedex.sfa.ui.storeCheck.info.models

/**
 * Adapter row that carries only a category name, which may be null.
 */
class StoreCheckCategoryAdapterModel(val categoryName: String?) : StoreCheckAdapterModel()
