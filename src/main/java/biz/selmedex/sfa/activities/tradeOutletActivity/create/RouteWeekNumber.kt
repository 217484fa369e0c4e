/*
 * Week number paired with its display label, such as 3 and "3".
 */
package biz.selmedex.sfa.activities.tradeOutletActivity.create

class RouteWeekNumber(val id: Int, val name: String)
