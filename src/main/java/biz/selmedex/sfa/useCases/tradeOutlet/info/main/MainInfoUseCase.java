/*
 * Defines the reads behind a trade outlet's main info screen: the outlet itself, its format and
 * category by id, entity properties, posts, plus saving a geolocation request; every result
 * arrives as an RxJava observable.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.info.main;

import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.Post;
import biz.selmedex.sfa.data.models.models.Property;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletCategory;
import biz.selmedex.sfa.data.models.models.TradeOutletFormat;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * UseCase получения данных основной информации торговой точки.
 */
public interface MainInfoUseCase {
    Observable<TradeOutlet> getTradeOutlet(String tradeOutletId);
    Observable<TradeOutletFormat> getFormat(String formatId);
    Observable<TradeOutletCategory> getCategory(String categoryId);
    Observable<PutResult> saveGeoRequest(GeoRequestSync geoRequestSync);

    /**
     * Takes the outlet's properties and yields entity properties matched to them by id.
     */
    Observable<List<EntityProperty>> getEntityProperties(List<Property> properties);
    Observable<List<Post>> getPosts();
}
