/*
 * Saves refunds built from the counts in the CountHandler singleton. A RefundSaver is configured
 * through its Builder. save runs saveBlocking on a new thread and reports the number of refunds to
 * the listener on the main thread. saveBlocking builds positions, sums and a header for payment
 * forms 1 and 2, then, in one SQLite transaction, removes earlier positions and sums for those
 * refund ids and writes everything. Errors are only printed, so the listener hears nothing when
 * saving fails.
 */
package biz.selmedex.sfa.ui.refund.createRefund;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.Location;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.order.models.OrderSum;
import biz.selmedex.sfa.rxutils.RxTransformers;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Writes one refund per payment form that has counted products, with its positions and sums, then
 * tells the listener how many refunds were saved.
 */
public class RefundSaver {

    public final RefundRelationshipSettings relationshipSettings;
    /**
     * Each entry is cast to Product in buildPositions.
     */
    public final List<AdapterModel> products;
    public final String statusId;
    public final List<OrderSum> sumList;
    /**
     * Comment for each product id; a null map means no comments.
     */
    public final Map<String, String> productCommentsMap;
    public final RefundSaverListener saverListener;

    /**
     * Copies the builder's references: later setter calls don't reach this saver, but the lists
     * and the map are the same objects.
     */
    public RefundSaver(Builder builder) {
        this.relationshipSettings = builder.relationshipSettings;
        this.products = builder.products;
        this.statusId = builder.statusId;
        this.sumList = builder.sumList;
        this.productCommentsMap = builder.productCommentsMap;
        this.saverListener = builder.saverListener;
    }

    public void save() {
        // fromCallable runs saveBlocking on subscription, on the new thread that applySchedulers
        // chooses.
        Observable.fromCallable(this::saveBlocking)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::notifySaved, Throwable::printStackTrace);
    }

    /**
     * Forms 1 and 2 each get a refund when they have at least one position; a draft reuses the
     * draft id for its first refund.
     */
    public final Integer saveBlocking() {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        List<Refund> refunds = new ArrayList<>();
        List<RefundPosition> positions = new ArrayList<>();
        List<RefundSum> sums = new ArrayList<>();
        for (int form = 1; form <= 2; form++) {
            // Only the first refund actually built takes the draft id. refunds stays empty until
            // one is added, so if form 1 has no positions the draft id goes to form 2. Example:
            // draft D with counts in both forms gives D to form 1 and a new UUID to form 2.
            String refundId = refunds.isEmpty() && relationshipSettings.getDraftId() != null
                    ? relationshipSettings.getDraftId() : UUID.randomUUID().toString();
            List<RefundPosition> formPositions = buildPositions(refundId, form);
            // A form with no counted products yields no refund, and its sums are not built.
            if (formPositions.isEmpty()) continue;
            List<RefundSum> formSums = buildSums(refundId, form);
            Refund refund = buildRefund(refundId, form);
            // The header's sum is the total of this form's sums, added to whatever buildRefund
            // left in it; sums of 100 and 50 give 150.
            for (RefundSum sum : formSums) refund.sum += sum.sum;
            refunds.add(refund);
            positions.addAll(formPositions);
            sums.addAll(formSums);
        }
        // Nothing is written when no form had counted products; the listener then receives 0.
        if (!refunds.isEmpty()) {
            // A draft saved again replaces its earlier positions and sums.
            storIOSQLite.lowLevel().beginTransaction();
            try {
                for (Refund refund : refunds) {
                    storIOSQLite.lowLevel().delete(DeleteQuery.builder().table("refundPositions")
                            .where("refundId = ?").whereArgs(refund.id).build());
                    storIOSQLite.lowLevel().delete(DeleteQuery.builder().table("refundSums")
                            .where("refundId = ?").whereArgs(refund.id).build());
                }
                storIOSQLite.put().objects(refunds).prepare().executeAsBlocking();
                storIOSQLite.put().objects(positions).prepare().executeAsBlocking();
                storIOSQLite.put().objects(sums).prepare().executeAsBlocking();
                storIOSQLite.lowLevel().setTransactionSuccessful();
            } finally {
                storIOSQLite.lowLevel().endTransaction();
            }
        }
        // Number of forms saved: 0, 1 or 2.
        return refunds.size();
    }

    public final Refund buildRefund(String refundId, int form) {
        TradeOutlet tradeOutlet = DataSource.getInstance().getCurrentTradeOutlet();
        Refund refund = new Refund();
        refund.id = refundId;
        // vendorId is new on every save, even when the id is a reused draft id.
        refund.vendorId = UUID.randomUUID().toString();
        // number is the current time in milliseconds, as text.
        refund.number = String.valueOf(System.currentTimeMillis());
        refund.statusId = statusId;
        refund.relationshipId = relationshipSettings.getRelationshipId();
        refund.customerId = relationshipSettings.getCustomerId();
        refund.tradeOutletId = relationshipSettings.getTradeOutletId();
        refund.warehouseId = relationshipSettings.getWarehouseId();
        refund.paymentForm = form;
        refund.paymentTypeId = relationshipSettings.getPaymentTypeId();
        refund.notes = relationshipSettings.getNotes();
        refund.createdTimestamp = System.currentTimeMillis();
        refund.isExchange = relationshipSettings.isExchange();
        refund.refundReasonId = relationshipSettings.getRefundReasonId();
        // Only properties with a non-empty value are kept, serialized to JSON with the shared Gson
        // instance.
        refund.propertiesJson = GsonProvider.getInstance().toJson(getProperties(relationshipSettings.getEntityProperties()));
        refund.sync = false;
        // Outlet name and address are filled only when a current outlet exists, and the address
        // only when that outlet has a location.
        if (tradeOutlet != null) {
            refund.tradeOutletName = tradeOutlet.getName();
            Location location = tradeOutlet.getLocationObjectFromJson();
            if (location != null) refund.tradeOutletAddress = location.getAddressLine();
        }
        return refund;
    }

    public final List<RefundPosition> buildPositions(String refundId, int form) {
        List<RefundPosition> positions = new ArrayList<>();
        for (AdapterModel model : products) {
            Product product = (Product) model;
            // Counts are kept per product and payment form, so one product can appear in both
            // refunds with different quantities.
            ProductCount count = CountHandler.getInstance().getCount(product.getId(), form);
            // Products not counted in this form, or counted zero or less, are skipped.
            if (count == null || count.getCount() <= 0) continue;
            RefundPosition position = new RefundPosition();
            position.id = UUID.randomUUID().toString();
            position.refundId = refundId;
            position.productId = product.getId();
            position.currencyIso = count.getCurrencyIso();
            position.quantity = count.getCount();
            position.priceCategoryId = count.getPriceCategoryId();
            position.price = count.getPrice();
            position.sum = count.getSum();
            position.comment = productCommentsMap == null ? null : productCommentsMap.get(product.getId());
            position.packagingId = count.getMeasure() == null ? null : count.getMeasure().getPackagingId();
            // Marked manual when CountHandler holds a changed price for the product, whichever
            // form this is.
            position.priceCategoryChangedManually = CountHandler.getInstance().getChangedPrice(product.getId()) != null;
            positions.add(position);
        }
        return positions;
    }

    public final List<RefundSum> buildSums(String refundId, int form) {
        List<RefundSum> sums = new ArrayList<>();
        // No sum list means no sums; the header sum then stays as buildRefund left it.
        if (sumList == null) return sums;
        for (OrderSum orderSum : sumList) {
            // Form 1 reads sumF1 and any other form reads sumF2; currencies with a zero sum in
            // this form are skipped.
            double value = form == 1 ? orderSum.getSumF1() : orderSum.getSumF2();
            if (value == 0) continue;
            RefundSum sum = new RefundSum();
            sum.id = UUID.randomUUID().toString();
            sum.refundId = refundId;
            sum.currencyIso = orderSum.getCurrencyIso();
            sum.sum = value;
            sums.add(sum);
        }
        return sums;
    }

    public final List<Property> getProperties(List<EntityProperty> entityProperties) {
        List<Property> properties = new ArrayList<>();
        if (entityProperties == null) return properties;
        for (EntityProperty entityProperty : entityProperties) {
            // Properties with a null or empty value are dropped; of the values "A", "" and null,
            // only "A" is kept.
            if (entityProperty.getValue() != null && !entityProperty.getValue().isEmpty()) {
                Property property = new Property();
                property.setPropertyId(entityProperty.getId());
                property.setValue(entityProperty.getValue());
                properties.add(property);
            }
        }
        return properties;
    }

    public final void notifySaved(Integer refundCount) {
        if (saverListener != null) saverListener.onRefundsSaved(refundCount);
    }

    /**
     * Receives the refund count on the main thread.
     */
    public interface RefundSaverListener {
        void onRefundsSaved(int refundCount);
    }

    /**
     * products defaults to an empty list, so a saver built without products saves nothing.
     * relationshipSettings has no default and is read for every form, so it must be set before
     * save.
     */
    public static class Builder {
        public RefundRelationshipSettings relationshipSettings;
        public List<AdapterModel> products = new ArrayList<>();
        public String statusId;
        public List<OrderSum> sumList;
        public Map<String, String> productCommentsMap;
        public RefundSaverListener saverListener;

        public Builder setRelationshipSettings(RefundRelationshipSettings relationshipSettings) {
            this.relationshipSettings = relationshipSettings;
            return this;
        }

        public Builder setProducts(List<AdapterModel> products) {
            this.products = products;
            return this;
        }

        public Builder setStatusId(String statusId) {
            this.statusId = statusId;
            return this;
        }

        public Builder setSumList(List<OrderSum> sumList) {
            this.sumList = sumList;
            return this;
        }

        public Builder setProductCommentsMap(Map<String, String> productCommentsMap) {
            this.productCommentsMap = productCommentsMap;
            return this;
        }

        public Builder setSaverListener(RefundSaverListener saverListener) {
            this.saverListener = saverListener;
            return this;
        }

        /**
         * Each call gives a new saver that shares the builder's current values.
         */
        public RefundSaver build() {
            return new RefundSaver(this);
        }
    }
}
