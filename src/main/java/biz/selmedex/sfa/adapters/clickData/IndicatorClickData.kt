/*
 * Declares an empty class with no fields or behavior.
 */
package biz.selmedex.sfa.adapters.clickData

class IndicatorClickData {}
