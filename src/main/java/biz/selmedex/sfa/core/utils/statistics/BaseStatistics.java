/*
 * Base for the statistics builders. It holds the outlet ids, a shared StorIO handle, a lazily
 * created calendar and a cached ExchangeUtils, and offers helpers that subclasses use to build SQL
 * filters, find today's UTC range, pick the route day and week, and total order sums in the
 * settings currency. Each subclass loads the exchange rates through initExchangeUtils before it
 * calls getSumValue, because getSumValue reads the exchangeUtils field that only that load fills.
 */
package biz.selmedex.sfa.core.utils.statistics;

import android.content.Context;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.core.utils.WeekNumberDefiner;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.ExchangeRateStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.Sum;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public abstract class BaseStatistics {

    /**
     * Taken from the DataSource singleton when the object is built, and shared by every query in
     * the subclasses.
     */
    public final StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();

    public Context context;
    public List<String> tradeOutletIds;
    /**
     * When true, the order queries in InvoiceOrderStatistics leave out the trade outlet filter.
     */
    public boolean manyTradeOutlets;
    /**
     * Created on the first getDayRange call unless it was set beforehand; later calls reuse it and
     * switch it to UTC each time.
     */
    public Calendar calendar;
    /**
     * Null until initExchangeUtils has loaded the rates; later calls then reuse it.
     */
    public ExchangeUtils exchangeUtils;
    public String currencyIso;

    public BaseStatistics(Context context, List<String> tradeOutletIds, boolean manyTradeOutlets) {
        this.context = context;
        this.tradeOutletIds = tradeOutletIds;
        this.manyTradeOutlets = manyTradeOutlets;
        // Read once here; getSumValue reads the settings again rather than using this field.
        currencyIso = loadCurrencyIso();
    }

    public final String loadCurrencyIso() {
        Settings settings = SettingsUtils.getSettings(context);

        // If no settings are stored, the code is an empty string.
        return settings != null ? settings.getCurrencyIso() : "";
    }

    /**
     * Each id is wrapped in single quotes and the ids are joined with commas. For example, column
     * tradeOutletId with ids a and b gives "tradeOutletId in ('a', 'b')", and an empty list gives
     * "tradeOutletId in ()".
     */
    public static String inClause(String column, List<String> ids) {
        StringBuilder builder = new StringBuilder();
        builder.append(column).append(" in (");

        boolean first = true;
        for (String id : ids) {
            if (first) {
                first = false;
            } else {
                builder.append(", ");
            }

            builder.append("'").append(id).append("'");
        }

        return builder.append(")").toString();
    }

    public static String getQuery(String idName, List<String> ids) {
        // A single id becomes an equality test, such as " WHERE id = 'a'"; any other count,
        // including zero, goes through inClause.
        if (ids.size() == 1) {
            return " WHERE " + idName + " = " + "'" + ids.get(0) + "'";
        }

        return " WHERE " + inClause(idName, ids);
    }

    /**
     * Returns the current day number and the system week number. The week stays 0 when the largest
     * route week number is 0, so countRouteItems then matches rows whose weekNumber is 0.
     */
    public List<Integer> getDayAndWeekNumber() {
        WeekNumberDefiner weekNumberDefiner = new WeekNumberDefiner();
        int maxWeekNumber = weekNumberDefiner.getMaxRouteWeekNumber();
        int systemWeekNumber = 0;

        if (maxWeekNumber != 0) {
            systemWeekNumber = weekNumberDefiner.getSystemWeekNumber();
        }

        return Arrays.asList(weekNumberDefiner.getCurrentDayNumber(), systemWeekNumber);
    }

    /**
     * Stores the new instance in the field as well as returning it, which lets initExchangeUtils
     * skip the load on later calls.
     */
    private ExchangeUtils createExchangeUtils(List<ExchangeRate> exchangeRates) {
        exchangeUtils = new ExchangeUtils(exchangeRates);

        return exchangeUtils;
    }

    public final Observable<List<ExchangeRate>> loadExchangeRates() {
        return storIO.get()
                .listOfObjects(ExchangeRate.class)
                .withQuery(Query.builder()
                        .table("exchangeRates")
                        .build())
                .withGetResolver(new ExchangeRateStorIOSQLiteGetResolver())
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public String getSumValue(List<Sum> orderSums) {
        String settingsCurrencyIso = loadCurrencyIso();

        // Returns a dash only when the rate list is empty and also fails the isValid check against
        // the known currency codes.
        if (exchangeUtils.isEmpty() && !exchangeUtils.isValid(new ArrayList<>(DataSource.getInstance().getCurrenciesMap().keySet()))) {
            return "-";
        }

        double sum = 0d;
        for (Sum orderSum : orderSums) {
            // Looks up the rate from the sum's own currency to the settings currency.
            ExchangeRate sumExchange = exchangeUtils.getExchange(orderSum.getCurrencyIso(), settingsCurrencyIso);

            if (sumExchange != null) {
                // For example, a sum of 100 at rate 2.5 adds 250; a sum of 50 with no rate found
                // is added as it stands, giving 300 in total.
                sum += (orderSum.getSum() * sumExchange.getRate());
            } else {
                sum += orderSum.getSum();
            }
        }

        // The total is rounded by NumberUtils and followed by a space and the currency code.
        return String.format("%s %s", NumberUtils.roundToTwoDecimals(sum), settingsCurrencyIso);
    }

    @NonNull
    public String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * If an instance is cached, it is emitted at once; otherwise the rates are loaded and a new
     * ExchangeUtils is built, cached and emitted.
     */
    public Observable<ExchangeUtils> initExchangeUtils() {
        if (exchangeUtils == null) {
            return loadExchangeRates()
                    .map(this::createExchangeUtils);
        }

        return Observable.just(exchangeUtils);
    }

    // Start of the current UTC day and the start of the next one, in milliseconds.
    public List<Long> getDayRange() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        // The time zone is set before the date fields are read, so the year, month and day are
        // those of the UTC date.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        final long timeFrom = calendar.getTimeInMillis();
        // 86 400 000 ms is 24 × 60 × 60 × 1000, one day.
        final long timeTill = timeFrom + 86400000L;

        return Arrays.asList(timeFrom, timeTill);
    }

}
