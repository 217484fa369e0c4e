/*
 * Turns an Order into an OrderAdapterModel for list display. convertOrder first calls
 * order.convertJsonsToInnerModels(), copies the plain fields, and then runs the bind methods.
 * These derive the icon colour from the status and delivery day, the header text, the formatted
 * sums, the localized status label and whether the action control is shown. Both mapToAdapterModel
 * overloads delegate to convertOrder, and the map overload also fills the address by looking up
 * the trade outlet id. Every bind step reads getStatusId(), so a null status id ends in a
 * NullPointerException.
 */
package biz.selmedex.sfa.ui.invoice.mapper;

import android.view.View;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.StatusUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class OrderMapper extends AdapterModelMapper<Order, OrderAdapterModel> {
    /**
     * Builds a new model on each call and invokes convertJsonsToInnerModels() before any getter is
     * read. The bind calls run after the plain copies, and each one writes its own fields, so
     * their order relative to each other does not change the result.
     */
    @NonNull
    public final OrderAdapterModel convertOrder(Order order) {
        OrderAdapterModel item = new OrderAdapterModel();
        order.convertJsonsToInnerModels();
        item.setId(order.getId());
        item.setNumber(order.getNumber());
        item.setStatusId(order.getStatusId());
        item.setPaymentForm(getPayForm(order.getPaymentForm()));
        item.setTradeOutletId(order.getTradeOutletId());
        item.setDeliveryDateTimestamp(order.getDeliveryDateTimestamp());
        item.setCreatedTimestamp(order.getCreatedTimestamp());
        item.setUpdatedTimestamp(order.getUpdatedTimestamp());
        item.setSumList(order.getSumList());
        item.setRefactoredOrderType(order.getRefactoredOrderType());

        bindStatusIcon(item, order);
        bindOrderInfo(item, order);
        bindOrderSums(item, order.getSumList());
        bindStatus(item, order);
        bindActionVisibility(item, order);

        return item;
    }

    /**
     * Stores the text made by the inherited getSpannablePricesSum as the display sums; the
     * parameter named order is the list of Sum entries, not an Order.
     */
    public final void bindOrderSums(OrderAdapterModel item, List<Sum> order)
    {

        item.setOrderSums(getSpannablePricesSum(order));
    }

    /**
     * The action control is VISIBLE only for status id "1", the same id that bindOrderInfo labels
     * with the draft string; every other id, "2" included, gets GONE.
     */
    public final void bindActionVisibility(OrderAdapterModel item, Order order) {
        if (!order.getStatusId().equals("1"))
            item.setActionVisibility(View.GONE);
        else
            item.setActionVisibility(View.VISIBLE);
    }

    /**
     * Sets the drawable and the colour resource ids together; every icon branch in bindStatusIcon
     * goes through here.
     */
    public final void bindIcon(OrderAdapterModel orderAdapterModel, int icon, int color)
    {
        orderAdapterModel.setIconResId(icon);
        orderAdapterModel.setIconColorResId(color);
    }

    /**
     * Works on start-of-day dates so the time of day is ignored. In the first check, a delivery
     * eight days back gives 8 × 86,400,000 = 691,200,000 ms, which is above 604,800,000, so those
     * three statuses get a grey cart and the method returns before the switch.
     */
    public final void bindStatusIcon(OrderAdapterModel orderAdapterModel, Order order) {
        Date startOfCurrentDate = DateUtils.getStartOfDayCurrentDate();
        Date orderDeliveryDate = DateUtils.getStartOfDayDateFromTimestamp(order.getDeliveryDateTimestamp());

        String status = order.getStatusId();

        // Delivery date more than a week in the past
        if (startOfCurrentDate.getTime() - orderDeliveryDate.getTime() > 604800000L
                && (status.equals("d95d7992-5ba6-4e24-9d62-b6ababb7e785")
                || status.equals("5d51f1f6-9a85-428c-abd8-522cb5573de1")
                || status.equals("76ab1078-fdbe-4d78-a9e7-bfd78498c395"))) {
            bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_grey_middle);
            return;
        }

        // A String switch compares with equals, so the status id must be non-null. For example,
        // 5d51f1f6… with delivery yesterday is red and with delivery today or later is green,
        // while 76ab1078… is the reverse: red from today on and grey before.
        switch (status) {
            case "76ab1078-fdbe-4d78-a9e7-bfd78498c395":
            case "93d1c4f6-9fb0-4fb5-b4db-b74d42cee874":
                if (orderDeliveryDate.compareTo(startOfCurrentDate) >= 0) {
                    bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_main_red);
                } else {
                    bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_grey_middle);
                }
                break;

            case "5d51f1f6-9a85-428c-abd8-522cb5573de1":
                if (orderDeliveryDate.compareTo(startOfCurrentDate) < 0) {
                    bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_main_red);
                } else {
                    bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_royal_green);
                }
                break;

            case "1"://Черновик
                bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_yellow);
                break;

            case "2":
                bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_main_red);
                break;

            case "46e056da-e803-4826-abe3-95acc40d0efe":
                if (orderDeliveryDate.compareTo(startOfCurrentDate) >= 0) {
                    bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_main_red);
                } else {
                    bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_grey_middle);
                }
                break;

            case "ad1a7ec5-dd2a-44f2-b488-66c6e97b7956":
            case "c588adae-019e-45b1-88b5-a95bf45c89e3":
                if (orderDeliveryDate.compareTo(startOfCurrentDate) < 0) {
                    bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_grey_middle);
                } else {
                    bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_royal_green);
                }
                break;

            case "d95d7992-5ba6-4e24-9d62-b6ababb7e785":
                if (orderDeliveryDate.compareTo(startOfCurrentDate) < 0) {
                    bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_main_red);
                } else {
                    bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_royal_green);
                }
                break;

            // Any status id not listed above gets a red cart, the same as "2".
            default:
                bindIcon(orderAdapterModel, R.drawable.cart, R.color.color_main_red);
                break;
        }
    }

    /**
     * Builds the header from a fixed prefix, then the exchange label when isExchange() is true,
     * then either the draft string for status "1" or " #" plus the order number, and last a date
     * clause made from the created timestamp by Utils.longToDateString.
     */
    public final void bindOrderInfo(OrderAdapterModel orderAdapterModel, Order order) {
        String createdDateString = String.format("%s %s", "\u043e\u0442", Utils.longToDateString(order.getCreatedTimestamp()));
        String exchangeStatus = "";
        if (order.isExchange()) {
            exchangeStatus = App.getInstance().getString(R.string.exchange_type);
        }

        // equalsIgnoreCase here and equals in bindActionVisibility agree on "1", since digits have
        // no case.
        if (order.getStatusId().equalsIgnoreCase("1")) {
            String draft = App.getInstance().getString(R.string.draft);
            orderAdapterModel.setOrderInfo(String.format("%s %s %s", "\u0417\u0430\u043a\u0430\u0437", exchangeStatus, draft) + " " + createdDateString);
        } else {
            orderAdapterModel.setOrderInfo(String.format("%s %s%s%s", "\u0417\u0430\u043a\u0430\u0437", exchangeStatus, " #", order.getNumber()) + " " + createdDateString);
        }
    }

    /**
     * The localized status text comes from StatusUtils, with the application instance as the
     * context.
     */
    public final void bindStatus(OrderAdapterModel orderAdapterModel, Order order) {
        orderAdapterModel.setStatus(StatusUtils.getOrderStatus(App.getInstance(), order.getStatusId()));
    }

    @Override
    public OrderAdapterModel mapToAdapterModel(Order input) {
        return convertOrder(input);
    }

    /**
     * The map is keyed by trade outlet id: an outlet missing from the map leaves the address null,
     * and a null map throws.
     */
    @Override
    public OrderAdapterModel mapToAdapterModel(Order input, Map<String, String> hashMap) {
        OrderAdapterModel item = convertOrder(input);
        item.setAddress(hashMap.get(input.getTradeOutletId()));
        return item;
    }
}
