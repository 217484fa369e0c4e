/*
 * Builds name/value rows for a product's properties. The product's property IDs are collected, the
 * entity property store is asked for the matching definitions, and each definition's name is
 * paired with the product's value for that ID. The number and order of rows follow the list the
 * store returns.
 */
package biz.selmedex.sfa.useCases.catalog.product_properties;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.Info;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductPropertiesUseCaseImpl implements ProductPropertiesUseCase {

    public EntityPropertyDataStore propertyDataStore;

    @Inject
    public ProductPropertiesUseCaseImpl(final EntityPropertyDataStore propertyDataStore) {
        this.propertyDataStore = propertyDataStore;
    }

    @Override
    public Observable<List<Info>> getProductProperties(final Product product) {
        // The ID list is built right away when this method is called, before anyone subscribes;
        // the mapping to Info rows runs on each emitted list of definitions.
        return propertyDataStore
            .getEntityProperties(getPropertyIds(product))
            .map(properties -> mapToInfos(properties, product));
    }

    public final List<String> getPropertyIds(final Product product) {
        List<String> ids = new ArrayList<>();
        for (Property property : product.getProperties()) {
            ids.add(property.getPropertyId());
        }
        return ids;
    }

    /**
     * Returns the value of the first entry whose ID equals propertyId, or an empty string when
     * none matches, so a definition the product has no value for still yields a row.
     */
    public final String getPropertyValue(final String propertyId, final List<Property> properties) {
        for (Property property : properties) {
            if (property.getPropertyId().equals(propertyId))
                return property.getValue();
        }
        return "";
    }

    private List<Info> mapToInfos(final List<EntityProperty> properties, final Product product) {
        return buildInfos(properties, product);
    }

    /**
     * Example: definitions [(id a, name Color), (id b, name Size)] and product properties [a ->
     * Red] give [Info(Color, Red), Info(Size, "")]; each lookup is a linear scan of the product's
     * properties.
     */
    public final List<Info> buildInfos(final List<EntityProperty> properties, final Product product) {
        List<Info> infos = new ArrayList<>();
        for (EntityProperty entityProperty : properties) {
            String value = getPropertyValue(entityProperty.getId(), product.getProperties());
            infos.add(new Info(entityProperty.getName(), value));
        }
        return infos;
    }

}
