/*
 * Callback the host activity implements to receive the outcome of the conflict dialog.
 */
package biz.selmedex.sfa.ui.order.settings_conflicts

import biz.selmedex.sfa.useCases.order.settings.validation.ApplyPriceCategoryResult

interface SettingsConflictDialogClickListener {
    fun onSettingsConflictResult(applyPriceCategoryStrategy: ApplyPriceCategoryResult)
}
