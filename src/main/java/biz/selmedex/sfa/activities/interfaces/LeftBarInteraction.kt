/*
 * Contract for a host that highlights, shows or hides, and enables left-bar menu items.
 */
package biz.selmedex.sfa.activities.interfaces

interface LeftBarInteraction {
    fun setCurrentLeftBarItem(item: Int)
    fun setupLeftBarItemVisibility(item: Int, visibilityFlag: Int)
    fun setMenuItemsClickable(isClickable: Boolean)
}
