/*
 * Turns view models into adapter models, and builds multi-line, partly colored text for money
 * amounts. Subclasses supply the single-item mapping in the two abstract mapToAdapterModel
 * methods, and the list methods apply that mapping to each item in input order. The three
 * formatting helpers share one layout: each entry is the rounded amount, two spaces, then the
 * currency code colored black, with newlines between entries. getPayForm reads one of two string
 * resources through the App singleton.
 */
package biz.selmedex.sfa.ui.invoice.mapper;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.Sum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Класс для трансформации между AdapterModel и Model
 *
 * @param <D> параметр View Model.
 * @param <V> параметр Adapter Model.
 */
public abstract class AdapterModelMapper<D, V> {

    /**
     * Single-item mapping supplied by subclasses; the one-argument list method calls it once per
     * element.
     */
    public abstract V mapToAdapterModel(D viewModel);

    /**
     * Variant with an extra string map, which the two-argument list method passes unchanged to
     * every element.
     */
    public abstract V mapToAdapterModel(D viewModel, Map<String, String> map);

    /**
     * Трансформация списка моделей в списк AdapterModel
     *
     * @param models входной список
     * @return возвращает список AdapterModel
     */
    public List<V> mapToAdapterModelList(List<D> models) {
        // A new list is built on each call, so the input is not modified; an empty input gives an
        // empty list, and a null input throws when iterated.
        List<V> adapterModels = new ArrayList<>();

        for (D model : models) {
            adapterModels.add(mapToAdapterModel(model));
        }
        return adapterModels;
    }

    public List<V> mapToAdapterModelList(List<D> models, Map<String, String> map) {
        List<V> adapterModels = new ArrayList<>();

        for (D model : models) {
            adapterModels.add(mapToAdapterModel(model, map));
        }
        return adapterModels;
    }

    /**
     * Static, so it needs no mapper instance. For two sums, such as 10 in USD and 5 in EUR, the
     * result has two lines, each holding an amount and its code; an empty list gives empty text.
     */
    public static Spannable getSpannablePricesSum(List<Sum> sums) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        for (int i = 0; i < sums.size(); i++) {

            Sum sum = sums.get(i);

            sb.append(NumberUtils.roundToTwoDecimals(sum.getSum()));

            sb.append("  ");
            // The span starts after the two spaces, so only the currency code is colored, not the
            // amount or the gap.
            int startStatusSpan = sb.length();
            sb.append(sum.getCurrencyIso());

            int endStatusSpan = sb.length();

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at the span's edge, such as the
            // newline, outside the black color.
            sb.setSpan(new ForegroundColorSpan(Color.BLACK), startStatusSpan, endStatusSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The newline goes only between entries, so the last line has no trailing break; a
            // single entry gets none.
            if (i != sums.size() - 1)
                sb.append("\n");
        }
        return sb;
    }

    /**
     * Same layout as getSpannablePricesSum, built from DebtInvoice amounts and currencies; unlike
     * that method it needs an instance.
     */
    public Spannable getSpannablePricesDebts(List<DebtInvoice> debtInvoices) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        for (int i = 0; i < debtInvoices.size(); i++) {

            DebtInvoice sum = debtInvoices.get(i);

            sb.append(NumberUtils.roundToTwoDecimals(sum.getSum()));

            sb.append("  ");
            int startStatusSpan = sb.length();
            sb.append(sum.getCurrencyIso());

            int endStatusSpan = sb.length();

            sb.setSpan(new ForegroundColorSpan(Color.BLACK), startStatusSpan, endStatusSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (i != debtInvoices.size() - 1)
                sb.append("\n");
        }
        return sb;
    }

    /**
     * Same layout again, for RefundSum entries.
     */
    public Spannable getSpannablePricesRefund(List<RefundSum> refundSums) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        for (int i = 0; i < refundSums.size(); i++) {

            RefundSum sum = refundSums.get(i);

            sb.append(NumberUtils.roundToTwoDecimals(sum.getSum()));

            sb.append("  ");
            int startStatusSpan = sb.length();
            sb.append(sum.getCurrencyIso());

            int endStatusSpan = sb.length();

            sb.setSpan(new ForegroundColorSpan(Color.BLACK), startStatusSpan, endStatusSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (i != refundSums.size() - 1)
                sb.append("\n");
        }
        return sb;
    }

    /**
     * Only 1 selects R.string.f1; every other value, including 0 and negatives, falls through to
     * R.string.f2.
     */
    public String getPayForm(int number) {
        if (number == 1) {
            return App.getInstance().getString(R.string.f1);
        } else {
            return App.getInstance().getString(R.string.f2);

        }
    }
}
