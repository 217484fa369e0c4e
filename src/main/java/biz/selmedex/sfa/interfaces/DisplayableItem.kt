package biz.selmedex.sfa.interfaces

/**
 * An object that we want to show on the screen
 */
interface DisplayableItem {
    /**
     * Id used to tell whether two items are the same
     */
    fun getDIffUtilId(): String?

    /**
     * Default method
     * Returns false by default
     */
    fun compare(item: DisplayableItem): Boolean {
        // Returning false means two items are treated as differing unless an implementation
        // overrides this.
        return false
    }

    /**
     * Default method
     * Returns null by default, else the payload describing what to update
     */
    fun getPayload(oldItem: DisplayableItem): List<Payload>? {
        // Null means no partial update is described for this item.
        return null
    }

    class Payload(val type: String)
}
