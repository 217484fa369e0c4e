/*
 * Holds one trade outlet as a list row: fixed identity and flag fields plus LiveData holders for
 * indicators, distance and selection. Rows sort by positionInDay. During list diffing, the id
 * identifies the row, compare decides whether its content changed, and getPayload names which
 * parts to rebind.
 */
package biz.selmedex.sfa.ui.tradeOutlet

import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.core.utils.Optional
import biz.selmedex.sfa.data.models.models.GeoCoordinate
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators
import biz.selmedex.sfa.interfaces.DisplayableItem

data class TradeOutletUIModel(val id: String,
                              val name: String,
                              val isBlocked: Boolean,
                              var location: String,
                              val dateInStringFormat: String,
                              var indicators: MutableLiveData<Optional<TradeOutletIndicators>>,
                              val isStoreCheckEnabled: Boolean,
                              val isPaymentsEnabled: Boolean,
                              val hasOverdueDebt: Boolean,
                              val coordinates: GeoCoordinate?,
                              var distance: MutableLiveData<String>,
                              var isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
): Comparable<TradeOutletUIModel>, DisplayableItem {

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode and copy. It
     * defaults to 0 until set.
     */
    var positionInDay: Int = 0

    // Shares the LiveData instances of the source model; positionInDay is not copied
    constructor(copy: TradeOutletUIModel) : this(
        copy.id,
        copy.name,
        copy.isBlocked,
        copy.location,
        copy.dateInStringFormat,
        copy.indicators,
        copy.isStoreCheckEnabled,
        copy.isPaymentsEnabled,
        copy.hasOverdueDebt,
        copy.coordinates,
        copy.distance,
        copy.isSelected
    )

    override fun compareTo(other: TradeOutletUIModel): Int {
        // Sorts ascending by position in the day: positions 3 and 5 give -2, so the first row
        // comes first.
        return this.positionInDay - other.positionInDay
    }

    override fun compare(item: DisplayableItem): Boolean {
        // A non-matching item becomes null, so the first check below sees a difference and returns
        // false.
        val model = item as? TradeOutletUIModel

        // Compares the LiveData holders themselves rather than their current values.
        if (this.isSelected != model?.isSelected) return false
        if (this.dateInStringFormat != model?.dateInStringFormat) return false
        if (this.distance != model?.distance) return false

        return true
    }

    override fun getDIffUtilId(): String = id

    override fun getPayload(oldItem: DisplayableItem): List<DisplayableItem.Payload>? {
        val list = mutableListOf<DisplayableItem.Payload>()

        val model = oldItem as? TradeOutletUIModel

        if(model != null) {
            if (model.isSelected != this.isSelected) {
                list.add(DisplayableItem.Payload(PAYLOAD_SELECT))
            }

            if (model.distance != this.distance) {
                list.add(DisplayableItem.Payload(PAYLOAD_DISTANCE))
            }
        }
        // Returns null, not an empty list, when nothing differs or oldItem is another type.
        return if (list.isEmpty()) null else list
    }

    companion object {
        const val PAYLOAD_SELECT = "PAYLOAD_SELECT"
        const val PAYLOAD_DISTANCE = "PAYLOAD_DISTANCE"
    }
}
