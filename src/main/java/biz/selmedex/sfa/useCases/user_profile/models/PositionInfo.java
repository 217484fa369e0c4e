/*
 * Holds one order position as three final fields that the constructor sets and the getters return
 * unchanged. Nothing checks them, so a null id or list, or a zero or negative quantity, passes
 * straight through.
 */
package biz.selmedex.sfa.useCases.user_profile.models;

import java.util.List;

import biz.selmedex.sfa.data.models.models.Property;

/**
 * One ordered position reduced to what the rates need: the product's first property id, the
 * ordered quantity and all the product's properties.
 */
public class PositionInfo {

    private final String propertyId;
    private final double quantity;
    /**
     * The caller's list is kept by reference with no copy, so later changes to that list show
     * through getProperties.
     */
    private final List<Property> properties;

    public PositionInfo(String propertyId, double quantity, List<Property> properties) {
        this.propertyId = propertyId;
        this.quantity = quantity;
        this.properties = properties;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public double getQuantity() {
        return quantity;
    }

    public List<Property> getProperties() {
        return properties;
    }
}
