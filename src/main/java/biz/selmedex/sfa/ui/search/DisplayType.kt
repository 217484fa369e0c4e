/*
 * Lists the two display modes, grid and list, that code can choose between.
 */
package biz.selmedex.sfa.ui.search

enum class DisplayType {
    GRID,
    LIST
}
