/*
 * Groups an indicator's units under its name for list display, sharing one optional color with
 * every child.
 */
package biz.selmedex.sfa.ui.model

import androidx.annotation.ColorInt

import biz.selmedex.sfa.data.models.models.indicator.Indicator
import biz.selmedex.sfa.interfaces.DisplayableItem

data class IndicatorContainerUIModel(
    var name: String = "",
    @ColorInt var customColor: Int? = null,

    var indicators: List<IndicatorUIModel> = listOf()
) : DisplayableItem {
    /**
     * Copies the name and color, then maps each unit in order to a child model.
     */
    constructor(
        indicator: Indicator,
        customColor: Int?
    ) : this() {
        this.name = indicator.name
        this.customColor = customColor

        val list = mutableListOf<IndicatorUIModel>()
        indicator.indicatorUnits.forEach {
            list.add(
                IndicatorUIModel(
                    it,
                    customColor
                )
            )
        }
        indicators = list
    }

    /**
     * The id is the full data-class string, so changing any field changes it.
     */
    override fun getDIffUtilId() = toString()
}
