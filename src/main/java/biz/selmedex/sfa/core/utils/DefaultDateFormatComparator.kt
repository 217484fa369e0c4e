/*
 * Orders date strings by the instant the injected format parses them to.
 */
package biz.selmedex.sfa.core.utils

import java.text.SimpleDateFormat
import java.util.Comparator
import javax.inject.Inject

class DefaultDateFormatComparator @Inject constructor(private val mDateFormat: SimpleDateFormat):
    Comparator<String> {
    override fun compare(lhs: String?, rhs: String?): Int {
        // A null on either side compares as equal, like any parse failure below.
        if (lhs == null || rhs == null) {
            return 0
        }

        return try {
            // A ParseException from either string yields 0, so an unparseable string ties with
            // everything.
            mDateFormat.parse(lhs)?.compareTo(mDateFormat.parse(rhs)) ?: -1
        } catch (ignored: Exception) {
            0
        }
    }
}
