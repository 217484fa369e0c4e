/*
 * Callback that receives the integer id of a clicked left-bar item.
 */
package biz.selmedex.sfa.interfaces

interface IOnLeftBarClickListener {
    fun onItemClick(itemId: Int)
}
