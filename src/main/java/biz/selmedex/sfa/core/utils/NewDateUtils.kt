/*
 * Nullable-receiver helpers that turn epoch seconds into local date-times and dates at the
 * device's current UTC offset, and format dates as day/month/year. A null input gives null.
 */
@file:JvmName("NewDateUtils")

package biz.selmedex.sfa.core.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

@JvmField
val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

fun Long?.epochSecondToLocalDateTime(): LocalDateTime? {
    var ldt: LocalDateTime? = null

    this?.let {
        // The offset is the current one, not the one in force at that instant. A timestamp across
        // a daylight-saving change therefore comes out shifted by the offset difference.
        val now = OffsetDateTime.now();
        ldt = LocalDateTime.ofEpochSecond(it, 0, now.offset)
    }

    return ldt
}

fun LocalDate?.formatAsDate(): String? {
    return this?.format(dateFormatter)
}
/**
 * At an offset of +02:00, 0L gives 1970-01-01 and 86399L gives 1970-01-02.
 */
fun Long?.epochSecondToLocalDate(): LocalDate? {
    return this?.epochSecondToLocalDateTime()?.toLocalDate()
}
