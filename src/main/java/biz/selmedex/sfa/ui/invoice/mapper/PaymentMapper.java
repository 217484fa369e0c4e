/*
 * Turns a Payment into a PaymentAdapterModel. convertPayment copies the id, status, converted
 * payment form, sum, currency and creation time, then sets the localized status and chooses a
 * wallet icon colour from the status and how many days ago the payment was created. Both
 * mapToAdapterModel overloads delegate to convertPayment, and the map overload fills the address
 * by customer id rather than by trade outlet id.
 */
package biz.selmedex.sfa.ui.invoice.mapper;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.StatusUtils;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.ui.invoice.model.invoice.PaymentAdapterModel;

import java.util.Date;
import java.util.Map;

public class PaymentMapper extends AdapterModelMapper<Payment, PaymentAdapterModel> {
    /**
     * Age threshold in milliseconds, 3 × 86,400,000 = 259,200,000, compared with the gap between
     * two start-of-day dates.
     */
    public static final long THREE_DAYS = 259200000L;

    @NonNull
    public final PaymentAdapterModel convertPayment(Payment payment) {
        PaymentAdapterModel item = new PaymentAdapterModel();

        item.setId(payment.getId());
        item.setStatusId(payment.getStatusId());
        item.setPaymentForm(getPayForm(payment.getPaymentForm()));
        item.setSum(payment.getSum());
        item.setCurrencyIso(payment.getCurrencyIso());
        item.setCreatedTimestamp(payment.getCreatedTimestamp());

        bindStatus(item, payment);
        bindPaymentIcon(item, payment);

        return item;
    }

    public final void bindIcon(PaymentAdapterModel paymentAdapterModel, int icon, int color)
    {
        paymentAdapterModel.setIconResId(icon);
        paymentAdapterModel.setIconColorResId(color);
    }

    public final void bindPaymentIcon(PaymentAdapterModel paymentAdapterModel, Payment payment)
    {
        Date startOfCurrentDate = DateUtils.getStartOfDayCurrentDate();

        // First exit: for statuses 82cca64d… and c010ae29…, a payment created more than three days
        // before today is grey. Created four days back gives 4 × 86,400,000 = 345,600,000, which
        // is above 259,200,000, so the icon is grey.
        if (startOfCurrentDate.getTime() - DateUtils.getStartOfDayDateFromTimestamp(payment.getCreatedTimestamp()).getTime() > (THREE_DAYS)) {
            if(payment.getStatusId().equals("82cca64d-38f0-4258-8a8b-327b645d19a7") || payment.getStatusId().equals("c010ae29-e736-46b2-ad97-12f0d1ca895e"))
            {
                bindIcon(paymentAdapterModel, R.drawable.ic_wallet, R.color.color_grey_middle);
                return;
            }
        }

        String status = payment.getStatusId();
        Date paymentCreationDate = DateUtils.getStartOfDayDateFromTimestamp(payment.getCreatedTimestamp());

        // Because && binds tighter than ||, this reads as three alternatives, and any one of them
        // gives grey: 3df93523… created before today, the over-three-days case checked above, or
        // 82cca64d… created before today. As a result, 82cca64d… reaches the switch only when it
        // was created today or later.
        if(status.equals("3df93523-cb04-49d4-9448-d8fbab06751f") && startOfCurrentDate.compareTo(paymentCreationDate) > 0 || startOfCurrentDate.getTime() - DateUtils.getStartOfDayDateFromTimestamp(payment.getCreatedTimestamp()).getTime() > (THREE_DAYS) && (status.equals("82cca64d-38f0-4258-8a8b-327b645d19a7") || status.equals("c010ae29-e736-46b2-ad97-12f0d1ca895e")) || startOfCurrentDate.compareTo(paymentCreationDate) > 0 && status.equals("82cca64d-38f0-4258-8a8b-327b645d19a7"))
        {
            bindIcon(paymentAdapterModel, R.drawable.ic_wallet, R.color.color_grey_middle);
            return;
        }

        // Remaining cases: 82cca64d… is red and c010ae29… is green. 3df93523… is green only when
        // created today and grey for a later creation day. Any other id is red.
        switch (payment.getStatusId())
        {
            case "82cca64d-38f0-4258-8a8b-327b645d19a7":
                bindIcon(paymentAdapterModel, R.drawable.ic_wallet, R.color.color_main_red);
                break;
            case "3df93523-cb04-49d4-9448-d8fbab06751f":
                if (DateUtils.getStartOfDayDateFromTimestamp(payment.getCreatedTimestamp()).compareTo(DateUtils.getStartOfDayCurrentDate()) == 0)
                {
                    bindIcon(paymentAdapterModel, R.drawable.ic_wallet, R.color.color_royal_green);
                } else {
                    bindIcon(paymentAdapterModel, R.drawable.ic_wallet, R.color.color_grey_middle);
                }
                break;
            case "c010ae29-e736-46b2-ad97-12f0d1ca895e":
                bindIcon(paymentAdapterModel, R.drawable.ic_wallet, R.color.color_royal_green);
                break;
            default:
                bindIcon(paymentAdapterModel, R.drawable.ic_wallet, R.color.color_main_red);
                break;
        }
    }

    public final void bindStatus(PaymentAdapterModel paymentAdapterModel, Payment payment) {
        paymentAdapterModel.setStatus(StatusUtils.getPaymentStatus(App.getInstance(), payment.getStatusId()));
    }

    @Override
    public PaymentAdapterModel mapToAdapterModel(Payment input) {
        return convertPayment(input);
    }

    /**
     * A customer id absent from the map leaves the address null.
     */
    @Override
    public PaymentAdapterModel mapToAdapterModel(Payment input, Map<String, String> hashMap) {
        PaymentAdapterModel item = convertPayment(input);
        item.setAddress(hashMap.get(input.getCustomerId()));
        return item;
    }
}
