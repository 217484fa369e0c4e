/*
 * Describes one indicator value row, built from a unit with an optional shared color.
 */
package biz.selmedex.sfa.ui.model

import androidx.annotation.ColorInt

import biz.selmedex.sfa.data.models.models.indicator.IndicatorUnit
import biz.selmedex.sfa.interfaces.DisplayableItem

data class IndicatorUIModel(
    var mainDrawable: Int = 0,
    var backgroundDrawable: Int = 0,
    var title: String = "",
    var value: String = "",
    var textColor: Int = 0,
    var iconUrl: String? = null,
    var isDetailsVisible: Boolean = false,
    @ColorInt var customColor: Int? = null
) : DisplayableItem {
    /**
     * Fills only icon, title, value and color; the drawables, text color and details flag keep
     * their defaults.
     */
    constructor(indicator: IndicatorUnit, customColor: Int?) : this() {
        this.iconUrl = indicator.iconUrl
        this.title = indicator.name
        // For example, value 5 and measure kg give "5 kg".
        this.value = String.format("%s %s", indicator.value, indicator.measure)

        this.customColor = customColor
    }

    override fun getDIffUtilId() = title
}
