/*
 * Formats sums as two-decimal amounts followed by their currency code.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.data.models.models.Sum
import javax.inject.Inject

class SumToStringMapper @Inject constructor() {

    fun formatSum(sum: Sum?): String {
        return if (sum == null) {
            ""
        } else NumberUtils.roundToTwoDecimals(sum.sum) + " " + sum.currencyIso
    }

    /**
     * Every entry is followed by one space, even a null one that formats as empty, so the result
     * ends with a trailing space. An empty list gives "".
     */
    fun mapSumsToString(sums: List<Sum?>): String {
        var result = ""
        for (sum in sums) {
            result += formatSum(sum) + " "
        }
        return result
    }

}
