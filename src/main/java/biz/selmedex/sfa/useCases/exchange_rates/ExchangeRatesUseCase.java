/*
 * Turns stored exchange rates into display rows for the UI. getExchangeRateUIModels reads from
 * settings which currency pairs to show and asks the exchange rate store for them. It records the
 * newest rate timestamp as a readable caption, converts the results to Rate and then to UI models
 * with bold black pair labels, and runs the work on IO schedulers. The pair list and the caption
 * stay in fields between calls, so getLastDate reflects the most recent emission.
 */
package biz.selmedex.sfa.useCases.exchange_rates;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.datastore.exchange_rate.ExchangeRatesDataStore;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.model.ExchangeRateUIModel;
import biz.selmedex.sfa.useCases.exchange_rates.models.ExchangeRateDisplay;
import biz.selmedex.sfa.useCases.exchange_rates.models.Rate;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ExchangeRatesUseCase {

    public SettingsDataStore settingsDataStore;
    public ExchangeRatesDataStore exchangeRatesDataStore;
    /**
     * Starts empty and keeps its previous value whenever settings hold no display list.
     */
    public List<ExchangeRateDisplay> exchangeRateDisplays = new ArrayList<>();
    /**
     * Stays empty until a rate with a positive timestamp is seen.
     */
    public String lastDate = "";

    @Inject
    public ExchangeRatesUseCase(SettingsDataStore settingsDataStore, ExchangeRatesDataStore exchangeRatesDataStore) {
        this.settingsDataStore = settingsDataStore;
        this.exchangeRatesDataStore = exchangeRatesDataStore;
    }

    public Observable<List<ExchangeRateUIModel>> getExchangeRateUIModels() {
        return getExchangeRatesList()
                .map(this::toUIModels)
                .compose(RxTransformers.applyIOSchedulers());
    }

    /**
     * Settings are read on the calling thread when this method runs, not when the returned stream
     * is subscribed.
     */
    public Observable<List<Rate>> getExchangeRatesList() {
        loadExchangeRateDisplays();
        return exchangeRatesDataStore.getExchangeRates(exchangeRateDisplays)
                .doOnNext(this::updateLastDate)
                .map(this::toRates);
    }

    public String getLastDate() {
        return lastDate;
    }

    public final boolean hasExchangeRateDisplays(Settings settings) {
        return settings != null && CollectionsUtils.notNullAndNotEmpty(settings.getExchangeRateDisplays());
    }

    /**
     * Picks the largest timestamp; for example, timestamps 100 and 250 give 250. A null or empty
     * list, or no timestamp above zero, leaves lastDate as it was. The caption is the day, the
     * lowercase month name and the year, put into the exchange_rate_on string.
     */
    public final void updateLastDate(List<ExchangeRate> exchangeRates) {
        long date = 0;
        if (CollectionsUtils.notNullAndNotEmpty(exchangeRates)) {
            for (ExchangeRate rate : exchangeRates) {
                if (rate.getDateOnTimestamp() > date) {
                    date = rate.getDateOnTimestamp();
                }
            }
        }

        if (date == 0) {
            return;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Adding and subtracting one cancel out, so month stays Calendar's zero-based value
        // (January is 0) when passed to getMonthName.
        int month = cal.get(Calendar.MONTH) + 1 - 1;
        int year = cal.get(Calendar.YEAR);
        String textDate = String.format("%s %s %s", day, Utils.getMonthName(App.getInstance(), month).toLowerCase(), year);
        lastDate = App.getInstance().getString(R.string.exchange_rate_on, textDate);
    }

    public final void loadExchangeRateDisplays() {
        Settings settings = settingsDataStore.getSettings();
        if (hasExchangeRateDisplays(settings)) {
            exchangeRateDisplays = settings.getExchangeRateDisplays();
        }
    }

    public final List<ExchangeRateUIModel> toUIModels(List<Rate> rateList) {
        List<ExchangeRateUIModel> result = new ArrayList<>();
        for (Rate rate : rateList) {
            String text = rate.getIsoFrom() + " - " + rate.getIsoTo();
            Spannable spannable = new SpannableString(text);
            // Both spans cover the whole "ISO - ISO" label, such as "USD - EUR", making it black
            // and bold.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.black_color_text)),
                    0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The rate value goes through NumberUtils.round with 2 before display.
            ExchangeRateUIModel uiModel = new ExchangeRateUIModel(rate.getIsoFrom(), rate.getIsoTo(), spannable, NumberUtils.round(rate.getValue(), 2));
            result.add(uiModel);
        }
        return result;
    }

    public final List<Rate> toRates(List<ExchangeRate> exchangeRateList) {
        List<Rate> result = new ArrayList<>();
        for (ExchangeRate exchangeRate : exchangeRateList) {
            // Keeps input order, one Rate per ExchangeRate, copying only the two currency ISO
            // codes and the rate.
            result.add(new Rate(exchangeRate.getCurrencyFromIso(), exchangeRate.getCurrencyToIso(), exchangeRate.getRate()));
        }
        return result;
    }
}
