/*
 * Builds an InvoiceAdapterModel for display, deriving the icon colour, the payment-date text and
 * colour, the pay button state, the debt and sum summaries and the status label. Most derived
 * values depend on getTotalDebt, which is null when there are no debt entries; null, negative,
 * zero and positive totals take different paths. Settings are read once, in the constructor, and
 * decide whether the pay button can be enabled.
 */
package biz.selmedex.sfa.ui.invoice.mapper;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.StatusUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.ui.invoice.model.invoice.InvoiceAdapterModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class InvoiceMapper extends AdapterModelMapper<Invoice, InvoiceAdapterModel> {


    /**
     * Read once when the mapper is created. If it is null, isPaymentEnabled returns false and
     * every pay button is disabled.
     */
    public final Settings settings;

    public InvoiceMapper() {
        settings = DataSource.getInstance().getSettings();
    }


    @Override
    public InvoiceAdapterModel mapToAdapterModel(Invoice invoice) {
        return buildAdapterModel(invoice);
    }

    @Override
    public InvoiceAdapterModel mapToAdapterModel(Invoice invoice, Map<String, String> tradeOutletIdAddressMap) {
        InvoiceAdapterModel invoiceAdapterModel = buildAdapterModel(invoice);
        invoiceAdapterModel.setAddress(tradeOutletIdAddressMap.get(invoice.getTradeOutletId()));
        return invoiceAdapterModel;
    }

    @NonNull
    public final InvoiceAdapterModel buildAdapterModel(Invoice invoice) {
        final InvoiceAdapterModel invoiceAdapterModel = new InvoiceAdapterModel();
        // Runs before any getter is read, so the debts and sums used by the helpers below are read
        // after this call.
        invoice.convertJsonsToInnerModels();
        invoiceAdapterModel.setId(invoice.getId());
        invoiceAdapterModel.setPaymentDateTimestamp(invoice.getPaymentDateTimestamp());
        invoiceAdapterModel.setDeliveryDateTimestamp(invoice.getDeliveryDateTimestamp());
        invoiceAdapterModel.setDebts(invoice.getDebts());
        invoiceAdapterModel.setStatusId(invoice.getStatusId());
        invoiceAdapterModel.setCreatedTimestamp(invoice.getCreatedTimestamp());
        invoiceAdapterModel.setTradeOutletId(invoice.getTradeOutletId());

        // setDateInfo must come after setPaymentDateTimestamp above, because the overdue and
        // upcoming text helpers read the payment date back from the model.
        setIconByStatus(invoiceAdapterModel, invoice);
        setDateInfo(invoiceAdapterModel, invoice);
        updatePayButton(invoiceAdapterModel, invoice);
        applyDebtsInfo(invoiceAdapterModel, invoice.getDebts());
        applySumsInfo(invoiceAdapterModel, invoice.getSumList());

        invoiceAdapterModel.setPaymentForm(getPayForm(invoice.getPaymentForm()));
        invoiceAdapterModel.setStatus(StatusUtils.getInvoiceStatus(App.getInstance(), invoice.getStatusId()));
        // The label is a fixed prefix, the invoice number, a fixed separator and the created
        // timestamp formatted by Utils.longToDateString.
        invoiceAdapterModel.setOrderInfo(String.format("%s%s", "Накладная #", invoice.getNumber() + " от " + Utils.longToDateString(invoice.getCreatedTimestamp())));
        return invoiceAdapterModel;
    }

    /**
     * Returns null when the debt list is null or empty, so callers can tell no debt entries apart
     * from a total of zero. Otherwise every entry is added, and negative entries can make the
     * total negative: entries of 100.0 and -30.0 give 70.0.
     */
    public final Double getTotalDebt(Invoice invoice) {
        Double totalDebt = null;
        List<DebtInvoice> debts = invoice.getDebts();
        if (debts != null && debts.size() > 0) {
            totalDebt = 0.0;
            for (DebtInvoice debtInvoice : debts) {
                totalDebt += debtInvoice.getSum();
            }
        }
        return totalDebt;
    }

    /**
     * Отображаем информацию о дате.
     */
    public final void setDateInfo(InvoiceAdapterModel invoiceAdapterModel, Invoice invoice) {
        // Dates are formatted as day.month.year in the default locale. The text ends up empty, the
        // bare date, a paid or overpaid label, or an overdue or upcoming text built from the
        // whole-day difference between today and the payment day.
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        Context context = App.getInstance();
        long paymentDate = invoice.getPaymentDateTimestamp();
        Double totalDebt = getTotalDebt(invoice);

        //отсутствует дата планируемой оплаты
        if (paymentDate == 0L) {
            // Zero is the only value treated as no payment date, and the date colour is left
            // unchanged on this path.
            invoiceAdapterModel.setDate("");
        } else {
            if (totalDebt == null) {
                // Without debt entries the plain date is shown, with no overdue logic and no
                // colour change.
                invoiceAdapterModel.setDate(dateFormat.format(paymentDate));
            } else {
                // Both timestamps are moved to the start of their day, so diff spans whole days,
                // and toDays truncates toward zero.
                long dayStartTimestamp = DateUtils.getStartOfDayCurrentDate().getTime();
                long paymentDateStartTimestamp = DateUtils.getStartOfDayDateFromTimestamp(paymentDate).getTime();

                long diff = dayStartTimestamp - paymentDateStartTimestamp;
                long newDiff = TimeUnit.MILLISECONDS.toDays(diff);

                //переплата
                if (totalDebt < 0) {
                    // An empty postfix is passed, so only the label is shown, in the neutral
                    // colour.
                    setDateWithText(invoiceAdapterModel, context, "", R.color.color_black_opacity_77, R.string.overpayment);
                } else if (totalDebt == 0) {
                    //оплачена
                    setDateWithText(invoiceAdapterModel, context, "", R.color.color_black_opacity_77, R.string.payed);
                } else {
                    //если новый diff >= 0 -> просрочено
                    if (newDiff >= 0) {
                        // Positive newDiff counts days past due. Zero, meaning the payment day is
                        // today, also lands here and shows the pay-today text in red. Negative
                        // values are made positive for the upcoming text: a payment day three days
                        // ahead gives -3 and then 3 days remaining.
                        setOverdueDate(invoiceAdapterModel, Long.valueOf(Math.abs(newDiff)).intValue(), dateFormat, context);
                    } else {
                        setUpcomingDate(invoiceAdapterModel, Long.valueOf(Math.abs(newDiff)).intValue(), dateFormat, context);
                    }
                }
            }
        }
    }

    /**
     * Picks the icon colour from the status id, the total debt, and how the delivery and payment
     * days compare with today. Invoices that count as fully paid get grey and return early; the
     * rest go through the switch, where unlisted status ids get red. The status id must not be
     * null, because equals and switch are called on it.
     */
    public final void setIconByStatus(InvoiceAdapterModel invoiceAdapterModel, Invoice invoice){
        long currentTimestamp =  System.currentTimeMillis();
        Date currentF = DateUtils.getStartOfDayCurrentDate();
        boolean paymentAfterTwentyFourHours;
        boolean paymentInPastTwentyFourHours;
        Double totalDebt = getTotalDebt(invoice);

        // Negative while the payment time is still ahead; its size is compared with one day, which
        // is 86,400,000 ms.
        long toDebtTimeDiff = currentTimestamp - invoice.getPaymentDateTimestamp();

        // Compared at the start of each day: timeIsAfter is true when the delivery day is strictly
        // before today, and paymentDayIsPast is true when the payment day is.
        Date date1 = DateUtils.getStartOfDayDateFromTimestamp(invoice.getDeliveryDateTimestamp());
        //день отгрузки уже прошёл
        boolean timeIsAfter = date1.compareTo(currentF) < 0;

        Date date2 = DateUtils.getStartOfDayDateFromTimestamp(invoice.getPaymentDateTimestamp());
        //день оплаты уже прошёл
        boolean paymentDayIsPast = date2.compareTo(currentF) < 0;

        //до оплаты больше суток
        if (toDebtTimeDiff < 0 &&
                Math.abs(toDebtTimeDiff) > 24*60*60*1000 &&
                totalDebt != null && totalDebt > 0) {
            // Set only with a positive total debt and a payment time more than 24 hours ahead. For
            // example, a payment due in 30 hours gives a diff of -30 hours and sets the flag.
            paymentInPastTwentyFourHours = true;
        }else{
            paymentInPastTwentyFourHours = false;
        }

        //до оплаты больше суток
        if (totalDebt != null && totalDebt > 0 &&
                toDebtTimeDiff < 0 && Math.abs(toDebtTimeDiff) > 24*60*60*1000) {
            paymentAfterTwentyFourHours = true;
        }else{
            paymentAfterTwentyFourHours = false;
        }

        // A null total (no debt entries), zero and negative totals all count as no debt.
        boolean hasNoDebt = totalDebt == null || totalDebt <= 0;
        final String status = invoice.getStatusId();

        //все оплачено
        boolean stateIsAllPaid = hasNoDebt && status.equals("6d1788a5-e9fa-46dd-8f13-f45d9576e7fe");
        // This status id counts as fully paid with no debt check, unlike the ones combined before
        // and after it.
        stateIsAllPaid = stateIsAllPaid || status.equals("8a4240e7-e9f8-451a-85d4-8c436ff0b167");
        stateIsAllPaid = stateIsAllPaid || ((status.equals("46997e30-7091-4500-86d6-2b9fd6d335c3") ||
                status.equals("8656a67c-2be1-40c0-90d1-152c9c97bc0b") ||
                status.equals("2bd3c3da-8e27-48ae-8a89-7397aeafeeb1")) &&
                hasNoDebt);

        if (stateIsAllPaid) {
            setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_grey_middle);
            return;
        }

        switch (status) {
            case "46997e30-7091-4500-86d6-2b9fd6d335c3":
            case "8656a67c-2be1-40c0-90d1-152c9c97bc0b":
            case "2bd3c3da-8e27-48ae-8a89-7397aeafeeb1":
                // With debt, or with a delivery day that has not passed, a payment more than a day
                // ahead gives green and anything else gives red. Grey needs no debt and a delivery
                // day already past.
                if (!hasNoDebt || !timeIsAfter) {
                    if (!paymentInPastTwentyFourHours && !paymentAfterTwentyFourHours) {
                        if (paymentDayIsPast && totalDebt != null && totalDebt > 0) {
                            setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_main_red);
                        } else {
                            setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_main_red);
                        }
                    } else {
                        setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_royal_green);
                    }
                } else {
                    setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_grey_middle);
                }
                break;
            case "8a4240e7-e9f8-451a-85d4-8c436ff0b167":
                // Red while the delivery day is today or later, grey once it has passed.
                if (DateUtils.getStartOfDayDateFromTimestamp(invoice.getDeliveryDateTimestamp())
                        .compareTo(DateUtils.getStartOfDayCurrentDate()) >= 0) {
                    setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_main_red);
                } else {
                    setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_grey_middle);
                }
                break;
            case "6d1788a5-e9fa-46dd-8f13-f45d9576e7fe": {
                // With a positive debt, a payment more than five days ahead gives green, and a
                // closer, current or past payment gives red; without debt the icon is grey.
                // Example: a payment six days ahead gives a diff of about -518,400,000 ms, beyond
                // the 432,000,000 ms limit, so the icon is green.
                long paymentTimeDiff = currentTimestamp - invoice.getPaymentDateTimestamp();
                Double debt = getTotalDebt(invoice);
                if (debt != null && !(debt <= 0)) {
                    // если до оплаты больше 5 дней, то зелёная
                    if (paymentTimeDiff < 0 && Math.abs(paymentTimeDiff) > 5 * 24 * 60 * 60 * 1000L) {
                        setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_royal_green);
                    } else if (paymentTimeDiff < 0 && Math.abs(paymentTimeDiff) >= 24 * 60 * 60 * 1000L
                            && Math.abs(paymentTimeDiff) <= 5 * 24 * 60 * 60 * 1000L) {
                        setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_main_red);
                    } else {
                        setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_main_red);
                    }
                } else {
                    setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_grey_middle);
                }
                break;
            }
            default:
                setIcon(invoiceAdapterModel, R.drawable.ic_invoice_24dp, R.color.color_main_red);
                break;
        }
    }

    public final boolean isPaymentEnabled() {
        return settings != null && settings.isInvoicePaymentsEnabled();
    }

    /**
     * Stores only resource ids on the model. Every call in setIconByStatus passes the same
     * drawable and changes only the colour.
     */
    public final void setIcon(InvoiceAdapterModel invoiceAdapterModel, int iconResId, int colorResId) {
        invoiceAdapterModel.setIconColorResId(colorResId);
        invoiceAdapterModel.setIconResId(iconResId);
    }

    /**
     * Устанавливаем текст и цвет даты
     */
    public final void setDateWithText(InvoiceAdapterModel invoiceAdapterModel,Context context, String postfix, @ColorRes int colorId, @StringRes int stringId) {
        // The label and postfix are joined with a space, so an empty postfix leaves the label
        // followed by a single space.
        invoiceAdapterModel.setDate(context.getString(stringId) + " " + postfix);
        invoiceAdapterModel.setDateColorResId(colorId);
    }

    /**
     * Обновляем дату в случае, если задолженность предстоит
     */
    public final void setUpcomingDate(InvoiceAdapterModel invoiceAdapterModel, int expiredDays, DateFormat dateFormat, Context context) {
       // Zero days gives the pay-today text. Otherwise a plural chosen by the day count is
       // followed by the formatted payment date, which is read from the model, not the invoice;
       // for 3 days, 3 selects the plural form and is inserted into it.
       invoiceAdapterModel.setDate(expiredDays == 0 ? context.getString(R.string.pay_today) :
                context.getResources().getQuantityString(R.plurals.task_without_overdue_time_text, expiredDays, expiredDays) +
                context.getResources().getString(R.string.task_without_overdue_time_date, dateFormat.format(invoiceAdapterModel.getPaymentDateTimestamp())));
        invoiceAdapterModel.setDateColorResId(R.color.color_black_opacity_77);

    }

    /**
     * Обновляем дату в случае, если задолженность просрочена
     */
    public final void setOverdueDate(InvoiceAdapterModel invoiceAdapterModel, int expiredDays, DateFormat dateFormat, Context context) {
        // Built the same way as setUpcomingDate, but with the overdue plural and date strings and
        // a red colour, which also applies to the zero-day pay-today text.
        invoiceAdapterModel.setDate(expiredDays == 0 ? context.getString(R.string.pay_today) :
                context.getResources().getQuantityString(R.plurals.task_with_overdue_time_text, expiredDays, expiredDays) +
                context.getResources().getString(R.string.task_with_overdue_time_date, dateFormat.format(invoiceAdapterModel.getPaymentDateTimestamp())));
        invoiceAdapterModel.setDateColorResId(R.color.color_main_red);
    }

    public final void applyDebtsInfo(InvoiceAdapterModel invoiceAdapterModel, List<DebtInvoice> invoiceDebtInvoiceList) {
        invoiceAdapterModel.setDebtsInfo(getSpannablePricesDebts(invoiceDebtInvoiceList));
    }

    public final void applySumsInfo(InvoiceAdapterModel invoiceAdapterModel, List<Sum> sums) {
        invoiceAdapterModel.setSumsInfo(getSpannablePricesSum(sums));
    }

    public final void updatePayButton(InvoiceAdapterModel invoiceAdapterModel, Invoice invoice) {
        // The button is enabled only with a positive total debt and payments enabled in settings.
        // No debt entries, or debts that add up to 0.0, give a grey, disabled button.
        Double totalDebt = getTotalDebt(invoice);
        boolean buttonEnabled = totalDebt != null && !(totalDebt <= 0) && isPaymentEnabled();
        if (buttonEnabled) {
            invoiceAdapterModel.setPayButtonColorResId(R.color.blue_button);
        } else {
            invoiceAdapterModel.setPayButtonColorResId(R.color.color_grey_dark);
        }
        invoiceAdapterModel.setPayButtonEnabled(buttonEnabled);
    }
}
