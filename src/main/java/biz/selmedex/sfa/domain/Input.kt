/*
 * Eight constants naming inputs, in declaration order.
 */
package biz.selmedex.sfa.domain

enum class Input {
    NAME,
    CATEGORY,
    FORMAT,
    VISIT_WEEK_NUMBERS,
    VISIT_DAY_OF_WEEKS,
    PROVINCE,
    CITY,
    ADDRESS
}
