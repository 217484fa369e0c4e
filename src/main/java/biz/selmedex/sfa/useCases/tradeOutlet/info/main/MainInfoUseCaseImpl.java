/*
 * Implements the trade outlet main info reads as thin pipelines over six data stores, each
 * composed with a scheduler transformer from RxTransformers. Format and category lookups unwrap
 * StorIO optionals and drop empty or unnamed results, so a subscriber may receive nothing instead
 * of an error. Entity properties are fetched by the ids of the given properties and then receive
 * those properties' values in place before being emitted.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.info.main;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.data.datastore.category.CategoryDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.format.TradeOutletFormatDataStore;
import biz.selmedex.sfa.data.datastore.geo_request.GeoRequestDataStore;
import biz.selmedex.sfa.data.datastore.post.PostDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.Post;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletCategory;
import biz.selmedex.sfa.data.models.models.TradeOutletFormat;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.List;

public class MainInfoUseCaseImpl implements MainInfoUseCase {

    public final TradeOutletFormatDataStore formatDataStore;
    public final TradeOutletDataStore tradeOutletDataStore;
    public final CategoryDataStore categoryDataStore;
    public final PostDataStore postDataStore;
    public final GeoRequestDataStore geoRequestDataStore;
    public final EntityPropertyDataStore entityPropertyDataStore;

    public MainInfoUseCaseImpl(TradeOutletFormatDataStore formatDataStore,
                               TradeOutletDataStore tradeOutletDataStore,
                               CategoryDataStore categoryDataStore,
                               PostDataStore postDataStore, GeoRequestDataStore geoRequestDataStore, EntityPropertyDataStore entityPropertyDataStore) {

        this.formatDataStore = formatDataStore;
        this.tradeOutletDataStore = tradeOutletDataStore;
        this.categoryDataStore = categoryDataStore;
        this.postDataStore = postDataStore;
        this.geoRequestDataStore = geoRequestDataStore;
        this.entityPropertyDataStore = entityPropertyDataStore;
    }

    @Override
    public Observable<TradeOutlet> getTradeOutlet(String tradeOutletId) {
        // Uses the IO variant of the transformer, unlike the other methods in this class.
        return tradeOutletDataStore.getTradeOutlet(tradeOutletId)
                .compose(RxTransformers.applyIOSchedulers());
    }

    @Override
    public Observable<TradeOutletFormat> getFormat(String formatId) {
        // An emission whose Optional is empty or whose format has a null name is filtered out, so
        // Optional::get below never sees an empty value.
        return formatDataStore.getFormat(formatId)
                .compose(RxTransformers.applySchedulers())
                .filter(tradeOutletFormatOptional -> tradeOutletFormatOptional.isPresent() && tradeOutletFormatOptional.get().getName() != null)
                .map(Optional::get);
    }

    @Override
    public Observable<TradeOutletCategory> getCategory(String categoryId) {
        // Same unwrapping as getFormat: missing or unnamed categories produce no emission rather
        // than an error.
        return categoryDataStore.getCategories(categoryId)
                .compose(RxTransformers.applySchedulers())
                .filter(tradeOutletCategoryOptional -> tradeOutletCategoryOptional.isPresent() && tradeOutletCategoryOptional.get().getName() != null)
                .map(Optional::get);
    }

    @Override
    public Observable<PutResult> saveGeoRequest(GeoRequestSync geoRequestSync) {

        return geoRequestDataStore.saveGeoRequest(geoRequestSync)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<List<EntityProperty>> getEntityProperties(List<Property> properties) {
        // ModelIdsProvider.getIds turns the properties into the id list used for the query; lists
        // rejected by the CollectionsUtils check are dropped, and the rest are mutated by
        // doOnNext, so subscribers receive entity properties already carrying the caller's values.
        return entityPropertyDataStore.getEntityProperties(ModelIdsProvider.getIds(properties))
                .compose(RxTransformers.applySchedulers())
                .filter(CollectionsUtils::notNullAndNotEmpty)
                .doOnNext(entityProperties -> mergePropertiesWrapper(properties, entityProperties));
    }

    @Override
    public Observable<List<Post>> getPosts() {
        return postDataStore.getPosts()
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Adapts the doOnNext argument order to setPropertyValues, which takes entity properties
     * first.
     */
    private void mergePropertiesWrapper(List<Property> properties, List<EntityProperty> entityProperties) {
        setPropertyValues(entityProperties, properties);
    }

    /**
     * Copies each property's value onto every entity property with an equal id, scanning all
     * pairs; with duplicate property ids the last matching property in the list wins. Entity
     * properties without a match keep their current value. For 3 entity properties and 4
     * properties this makes 12 comparisons.
     */
    public final void setPropertyValues(List<EntityProperty> entityProperties, List<Property> properties) {
        for (EntityProperty entityProperty : entityProperties) {
            for (Property property : properties) {
                if (entityProperty.getId().equals(property.getId())) {
                    entityProperty.setValue(property.getValue());
                }
            }
        }
    }
}
