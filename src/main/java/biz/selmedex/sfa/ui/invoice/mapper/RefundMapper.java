/*
 * Turns a Refund into a RefundAdapterModel for list display. convertRefund copies the plain
 * fields, then fills the icon colour, the formatted sum text, the header line and the action
 * button visibility, and sets the localized status last. The icon colour depends on the status and
 * on whether the creation day is before today. Both mapToAdapterModel overloads delegate to
 * convertRefund, and the map overload also looks up the address by trade outlet id.
 */
package biz.selmedex.sfa.ui.invoice.mapper;

import android.view.View;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.StatusUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.ui.invoice.model.invoice.RefundAdapterModel;

import java.util.Map;

public class RefundMapper extends AdapterModelMapper<Refund, RefundAdapterModel> {
    /**
     * Each bind call writes a field of its own, so their order does not matter; the status text
     * comes from StatusUtils.getRefundStatuses after them.
     */
    @NonNull
    public final RefundAdapterModel convertRefund(Refund refund) {
        RefundAdapterModel item = new RefundAdapterModel();

        item.setId(refund.getId());
        item.setNumber(refund.getNumber());
        item.setStatusId(refund.getStatusId());
        item.setPaymentForm(getPayForm(refund.getPaymentForm()));
        item.setCreatedTimestamp(refund.getCreatedTimestamp());
        item.setSumList(refund.getSumList());

        bindRefundIcon(item, refund);
        bindSumInfo(item, refund);
        bindRefundInfo(item, refund);
        bindActionButtonVisibility(item, refund);

        item.setStatus(StatusUtils.getRefundStatuses(App.getInstance(), refund.getStatusId()));
        return item;
    }

    /**
     * The button is shown only for status id "1", which bindRefundIcon colours yellow; every other
     * id gets GONE.
     */
    public final void bindActionButtonVisibility(RefundAdapterModel item, Refund refund) {
        if (!refund.getStatusId().equals("1"))
            item.setActionButtonVisibility(View.GONE);
        else
            item.setActionButtonVisibility(View.VISIBLE);
    }

    public final void bindIcon(RefundAdapterModel refundAdapterModel, int icon, int color)
    {
        refundAdapterModel.setIconResId(icon);
        refundAdapterModel.setIconColorResId(color);
    }

    /**
     * compareResult is computed once from start-of-day dates: it is negative when the refund was
     * created on an earlier day, zero for today and positive for a later day. Five statuses turn
     * grey when created on an earlier day and otherwise keep their own colour; for example,
     * 1024ed13… created yesterday is grey and created today is yellow.
     */
    public final void bindRefundIcon(RefundAdapterModel refundAdapterModel, Refund refund)
    {
        int compareResult = DateUtils.getStartOfDayDateFromTimestamp(refund.getCreatedTimestamp()).compareTo(DateUtils.getStartOfDayCurrentDate());

        // A String switch, so a null status id throws NullPointerException before any icon is set.
        switch (refund.getStatusId())
        {
            case "8ca47fa0-bcfc-4254-8c33-2ee60ad05867":
                if(compareResult < 0)
                {
                    bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_grey_middle);
                } else {
                    bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_main_red);
                }
                break;

            case "ef7a9239-a41a-43d6-889b-d9410fdea71f":
                if(compareResult < 0)
                {
                    bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_grey_middle);
                } else {
                    bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_royal_green);
                }
                break;

            case "1"://Черновик
                bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_yellow);
                break;

            case "2":
                bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_main_red);
                break;

            case "99e102b5-4830-4bd8-ac1e-114b1e22c39e":
                if(compareResult < 0)
                {
                    bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_grey_middle);
                } else {
                    bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_royal_green);
                }
                break;

            case "34458d7d-f316-46ae-9a28-b27e81f37635":
                if(compareResult < 0)
                {
                    bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_grey_middle);
                } else {
                    bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_royal_green);
                }
                break;

            case "1024ed13-d38b-4642-a52b-0bda1a4e6bf9":
                if(compareResult < 0)
                {
                    bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_grey_middle);
                } else {
                    bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_yellow);
                }
                break;

            // Unknown status ids fall back to a red icon, the same as "2".
            default:
                bindIcon(refundAdapterModel, R.drawable.refund, R.color.color_main_red);
                break;
        }
    }

    /**
     * Header text: a fixed prefix, then the exchange label when isExchange() is true, then "#"
     * with the refund number, followed by a date clause built from the created timestamp.
     */
    public final void bindRefundInfo(RefundAdapterModel refundAdapterModel, Refund refund) {
        String isExchange = "";
        if (refund.isExchange()) {
            isExchange = App.getInstance().getString(R.string.exchange_type);
        }
        String refundName = String.format("%s %s %s%s", "\u0412\u043e\u0437\u0432\u0440\u0430\u0442", isExchange, "#", refund.getNumber());
        String createdDateString = String.format("%s %s", "\u043e\u0442", Utils.longToDateString(refund.getCreatedTimestamp()));
        refundAdapterModel.setRefundInfo("" + refundName + " " + createdDateString);
    }

    /**
     * The sum text comes from the inherited getSpannablePricesRefund, a different formatter from
     * the getSpannablePricesSum used by OrderMapper.
     */
    public final void bindSumInfo(RefundAdapterModel refundAdapterModel, Refund refund) {
        refundAdapterModel.setSumInfo(getSpannablePricesRefund(refund.getSumList()));
    }

    @Override
    public RefundAdapterModel mapToAdapterModel(Refund input) {
        return convertRefund(input);
    }

    /**
     * A trade outlet id absent from the map yields a null address.
     */
    @Override
    public RefundAdapterModel mapToAdapterModel(Refund input, Map<String, String> hashMap) {
        RefundAdapterModel item = convertRefund(input);
        item.setAddress(hashMap.get(input.getTradeOutletId()));
        return item;
    }
}
