/*
 * Which route the map screen shows; the activity sends the presenter PLAN or FACT when the
 * matching radio button is checked.
 */
package biz.selmedex.sfa.ui.route_map

enum class MapMode {
    FACT,
    PLAN,
}
