/*
 * Supplies the create and drop SQL for the trade_outlet_surveys table. It has no id column, only
 * surveyId and tradeOutletId as TEXT and an INTEGER answerTimestamp, so no single column names a
 * row.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TradeOutletSurveysTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("trade_outlet_surveys",
                                                "surveyId TEXT, " +
                                                "tradeOutletId TEXT, " +
                                                "answerTimestamp INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("trade_outlet_surveys");
    }
}
