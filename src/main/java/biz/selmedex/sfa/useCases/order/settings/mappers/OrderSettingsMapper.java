/*
 * Builds and adjusts OrderRelationshipSettings from an order, its relationship and a price policy,
 * using static helpers that copy property lists so the F1 and F2 lists never share instances.
 * mapFromOrder sets ids and flags, then seeds both property lists with plain copies of the
 * template. It then overwrites the list for the order's payment form with values taken from the
 * order and fills that form's delivery fields and notes. Finally it applies defaults to any field
 * still blank. setProperties instead writes contact-derived values into the template in place,
 * then copies it.
 */
package biz.selmedex.sfa.useCases.order.settings.mappers;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.data.models.models.PricePolicy;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.ui.order_deprecated.settings.utils.TextPropertyInfoHelper;

import com.pushtorefresh.storio3.Optional;

import java.util.ArrayList;
import java.util.List;

public class OrderSettingsMapper {

    /**
     * Mutates the caller's list first, so the caller's properties also gain the contact values.
     * The two separate copies let F1 and F2 be edited without affecting each other.
     */
    public static void setProperties(OrderRelationshipSettings settings, List<EntityProperty> entityProperties, Optional<Contact>  orderContact){
        fillPropertyValues(entityProperties, orderContact);
        settings.setEntityPropertiesF1(OrderSettingsMapper.copyProperties(entityProperties));
        settings.setEntityPropertiesF2(OrderSettingsMapper.copyProperties(entityProperties));
    }

    public static OrderRelationshipSettings mapFromOrder(Order order, Relationship relationship, PricePolicy pricePolicy, List<EntityProperty> entityProperties) {
        OrderRelationshipSettings settings = new OrderRelationshipSettings();

        // Converts before any relationship field below is read, including the reads made by
        // resolvePriceCategoryId and canChangePrice.
        relationship.convertJsonsToInnerModels();

        settings.setTradeOutletId(order.getTradeOutletId());
        settings.setRelationshipId(order.getRelationshipId());
        settings.setCustomerId(order.getCustomerId());

        settings.setLimit(relationship.get_limit());
        settings.setHasToConvertCurrency(order.isHasConvertToCurrency());
        settings.setFormType(order.getPaymentForm());
        settings.setWarehouseId(order.getWarehouseId());
        settings.setPaymentTypeId(order.getPaymentTypeId());
        settings.setDeliveryTypeId(order.getDeliveryTypeId());
        // The order's price category is kept only if the relationship still offers it.
        settings.setPriceCategoryId(resolvePriceCategoryId(relationship, order.getPriceCategoryId()));
        settings.setRelationshipIso(relationship.getCurrencyIso());
        settings.setExchange(order.isExchange());
        settings.setCanChangePrice(canChangePrice(relationship, pricePolicy));

        // Both forms start with unfilled copies. Only the order's form is replaced below, so the
        // other form keeps the template values.
        settings.setEntityPropertiesF1(OrderSettingsMapper.copyProperties(entityProperties));
        settings.setEntityPropertiesF2(OrderSettingsMapper.copyProperties(entityProperties));

        List<EntityProperty> entityPropertiesFilled = new ArrayList<>();

        // For an empty template the filled list stays empty.
        if (CollectionsUtils.notNullAndNotEmpty(entityProperties))
            entityPropertiesFilled = OrderSettingsMapper.mapPropertiesFromOrder(entityProperties, order);

        // payment form 1 fills the F1 fields, any other form the F2 fields
        if (order.getPaymentForm() == 1) {
            // Form 1 uses the setters without a suffix. The F2 delivery fields stay blank here and
            // take defaults below.
            settings.setEntityPropertiesF1(OrderSettingsMapper.copyProperties(entityPropertiesFilled));

            settings.setDeliveryDate(order.getDeliveryDateTimestamp());
            settings.setDeliveryTimeFrom(order.getDeliveryTimeFrom());
            settings.setDeliveryTimeTill(order.getDeliveryTimeTill());

            settings.setNotesF1(order.getNotes());
        } else {
            settings.setEntityPropertiesF2(OrderSettingsMapper.copyProperties(entityPropertiesFilled));

            settings.setDeliveryDateF2(order.getDeliveryDateTimestamp());
            settings.setDeliveryTimeFromF2(order.getDeliveryTimeFrom());
            settings.setDeliveryTimeTillF2(order.getDeliveryTimeTill());

            settings.setNotesF2(order.getNotes());
        }

        // Runs last, so it fills only what is still 0 or empty, such as the delivery fields of the
        // form the order did not use.
        OrderSettingsMapper.setDefaultDates(settings);

        return settings;
    }

    /**
     * Creates a new EntityProperty for each input and copies its seven fields, so a later setValue
     * on a copy leaves the original unchanged; the field values themselves are shared references.
     * The list must not be null, and an empty list gives an empty copy.
     */
    public static List<EntityProperty> copyProperties(List<EntityProperty> entityPropertyList) {
        List<EntityProperty> entityPropertyListCopy = new ArrayList<>();
        for (EntityProperty entityProperty : entityPropertyList) {
            EntityProperty entityPropertyCopy = new EntityProperty();
            entityPropertyCopy.setId(entityProperty.getId());
            entityPropertyCopy.setName(entityProperty.getName());
            entityPropertyCopy.setRequired(entityProperty.isRequired());
            entityPropertyCopy.setEntityDataType(entityProperty.getEntityDataType());
            entityPropertyCopy.setEntityType(entityProperty.getEntityType());
            entityPropertyCopy.setValueLookup(entityProperty.getValueLookup());
            entityPropertyCopy.setValue(entityProperty.getValue());
            entityPropertyListCopy.add(entityPropertyCopy);
        }
        return entityPropertyListCopy;
    }

    /**
     * True if the relationship has at least one price tier, or the policy exists and allows
     * markup, discount or price editing. For example, no tiers and a null policy give false, while
     * no tiers and price editing enabled give true.
     */
    public static boolean canChangePrice(Relationship relationship, PricePolicy pricePolicy) {
        boolean isPricePolicyNotNull = pricePolicy != null;

        return (relationship.getPriceTiers() != null && relationship.getPriceTiers().size() > 0)
                || (isPricePolicyNotNull && pricePolicy.isMarkupPercentEnabled())
                || (isPricePolicyNotNull && pricePolicy.isDiscountPercentEnabled())
                || (isPricePolicyNotNull && pricePolicy.isPriceEditEnabled());
    }

    /**
     * Keeps the requested id only when it equals the relationship's main category or one of its
     * tiers, and otherwise falls back to the main one. With main A and tiers [B], a request for B
     * gives B, and a request for C, null or empty gives A. Tiers here come from
     * getPriceTiersObjectFromJson, unlike the getPriceTiers check in canChangePrice.
     */
    public static String resolvePriceCategoryId(Relationship relationship, String priceCategoryId) {
        if (TextUtils.isEmpty(priceCategoryId)) return relationship.getPriceCategoryId();

        List<String> priceCategoryIds = new ArrayList<>();
        priceCategoryIds.add(relationship.getPriceCategoryId());

        List<String> priceTiersIds = relationship.getPriceTiersObjectFromJson();
        if (CollectionsUtils.notNullAndNotEmpty(priceTiersIds))
            priceCategoryIds.addAll(priceTiersIds);

        for (String selectedPriceCategoryId : priceCategoryIds) {
            if (selectedPriceCategoryId.equals(priceCategoryId))
                return priceCategoryId;
        }

        return relationship.getPriceCategoryId();
    }

    /**
     * Copies each template property the way copyProperties does, then overwrites its value from
     * the order property with the same id. If several match, the last one wins; with no match the
     * template value stays. The order is converted first, before its properties are read.
     */
    @NonNull
    public static List<EntityProperty> mapPropertiesFromOrder(List<EntityProperty> entityProperties, Order order) {
        order.convertJsonsToInnerModels();

        List<EntityProperty> entityPropertiesCopy = new ArrayList<>();
        for (EntityProperty entityProperty : entityProperties) {
            EntityProperty entityPropertiesCopyProperty = new EntityProperty();
            entityPropertiesCopyProperty.setId(entityProperty.getId());
            entityPropertiesCopyProperty.setName(entityProperty.getName());
            entityPropertiesCopyProperty.setRequired(entityProperty.isRequired());
            entityPropertiesCopyProperty.setEntityDataType(entityProperty.getEntityDataType());
            entityPropertiesCopyProperty.setEntityType(entityProperty.getEntityType());
            entityPropertiesCopyProperty.setValueLookup(entityProperty.getValueLookup());
            entityPropertiesCopyProperty.setValue(entityProperty.getValue());

            for (Property property : order.getProperties()) {
                if (entityProperty.getId().equals(property.getPropertyId())) {
                    entityPropertiesCopyProperty.setValue(property.getValue());
                }
            }

            entityPropertiesCopy.add(entityPropertiesCopyProperty);
        }
        return entityPropertiesCopy;
    }

    /**
     * Changes the given properties in place and acts only on those with data type 0 and a lookup
     * set. Lookup 0 takes the contact's full info only when a contact is present, and otherwise
     * leaves the value as it is. Lookup values other than 0 and 1 are ignored.
     */
    public static void fillPropertyValues(List<EntityProperty> entityProperties, Optional<Contact>  orderContact) {
        for (EntityProperty entityProperty : entityProperties) {
            if (entityProperty.getEntityDataType() != 0
                    || entityProperty.getValueLookup() == null) continue;

            // lookup 0 takes the contact's info, lookup 1 resets the property
            if (entityProperty.getValueLookup().intValue() == 0 && orderContact.isPresent()) {
                entityProperty.setValue(TextPropertyInfoHelper.getContactFullInfo(orderContact.get()));
            } else if (entityProperty.getValueLookup().intValue() == 1) {
                resetProperty(entityProperty);
            }
        }
    }

    public static void resetProperty(EntityProperty entityProperty) {

    }

    /**
     * Checks each delivery field of both forms on its own: a date of 0 becomes tomorrow, and an
     * empty start or end time becomes 09:00 or 10:00. Values that are already set are never
     * overwritten, so fields supplied by the order are kept.
     */
    public static void setDefaultDates(OrderRelationshipSettings settings) {
        if (settings.getDeliveryDate() == 0)
            settings.setDeliveryDate(DateUtils.getTomorrowDayInMillis());

        if (settings.getDeliveryDateF2() == 0)
            settings.setDeliveryDateF2(DateUtils.getTomorrowDayInMillis());

        if (settings.getDeliveryTimeFrom() == null || TextUtils.isEmpty(settings.getDeliveryTimeFrom()))
            settings.setDeliveryTimeFrom("09:00");

        if (settings.getDeliveryTimeTill() == null || TextUtils.isEmpty(settings.getDeliveryTimeTill()))
            settings.setDeliveryTimeTill("10:00");

        if (settings.getDeliveryTimeFromF2() == null || TextUtils.isEmpty(settings.getDeliveryTimeFromF2()))
            settings.setDeliveryTimeFromF2("09:00");

        if (settings.getDeliveryTimeTillF2() == null || TextUtils.isEmpty(settings.getDeliveryTimeTillF2()))
            settings.setDeliveryTimeTillF2("10:00");
    }

}
