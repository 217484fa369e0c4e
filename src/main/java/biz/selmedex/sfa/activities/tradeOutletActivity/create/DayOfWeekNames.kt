/*
 * Extension functions that give the string resource for a day's full or short name, for use where
 * a DayOfWeek is shown as text. Each when covers all seven enum values, so no else branch is
 * needed.
 */
package biz.selmedex.sfa.activities.tradeOutletActivity.create

import androidx.annotation.StringRes
import biz.selmedex.sfa.R
import org.threeten.bp.DayOfWeek

/**
 * For example, DayOfWeek.MONDAY gives R.string.day_of_week_monday.
 */
@StringRes
fun DayOfWeek.toNameResId(): Int = when (this) {
    DayOfWeek.MONDAY -> R.string.day_of_week_monday
    DayOfWeek.TUESDAY -> R.string.day_of_week_tuesday
    DayOfWeek.WEDNESDAY -> R.string.day_of_week_wednesday
    DayOfWeek.THURSDAY -> R.string.day_of_week_thursday
    DayOfWeek.FRIDAY -> R.string.day_of_week_friday
    DayOfWeek.SATURDAY -> R.string.day_of_week_saturday
    DayOfWeek.SUNDAY -> R.string.day_of_week_sunday
}

/**
 * Same mapping as toNameResId, but to the short-name strings.
 */
@StringRes
fun DayOfWeek.toShortNameResId(): Int = when (this) {
    DayOfWeek.MONDAY -> R.string.day_of_week_monday_short
    DayOfWeek.TUESDAY -> R.string.day_of_week_tuesday_short
    DayOfWeek.WEDNESDAY -> R.string.day_of_week_wednesday_short
    DayOfWeek.THURSDAY -> R.string.day_of_week_thursday_short
    DayOfWeek.FRIDAY -> R.string.day_of_week_friday_short
    DayOfWeek.SATURDAY -> R.string.day_of_week_saturday_short
    DayOfWeek.SUNDAY -> R.string.day_of_week_sunday_short
}
