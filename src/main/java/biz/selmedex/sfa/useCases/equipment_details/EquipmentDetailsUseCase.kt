/*
 * Loads one equipment check by id and builds the EquipmentInitData shown for it. getInitData
 * fetches the check and fails the stream with DataNotFoundException when it is absent. It then
 * starts three loads that use the check's ids: trade outlets, the relationship and photos.
 * Observables.zip combines their emissions with the equipment in buildInitData, which turns the
 * results into nullable text fields plus the photo list.
 */
package biz.selmedex.sfa.useCases.equipment_details

import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStoreImpl
import biz.selmedex.sfa.data.datastore.photo.PhotoDataStoreImpl
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl
import biz.selmedex.sfa.data.models.models.EquipmentCheck
import biz.selmedex.sfa.data.models.models.Photo
import biz.selmedex.sfa.data.models.models.Relationship
import biz.selmedex.sfa.data.models.models.TradeOutlet

import com.pushtorefresh.storio3.Optional

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class EquipmentDetailsUseCase @Inject constructor(
    private val equipmentDataStore: EquipmentCheckDataStoreImpl,
    private val tradeOutletDataStore: TradeOutletDataStoreImpl,
    private val relationshipDataStore: RelationshipDataStoreImpl,
    private val photoDataStore: PhotoDataStoreImpl
) {

    fun buildInitData(
        tradeOutlets: List<TradeOutlet>,
        equipment: EquipmentCheck,
        relationship: Optional<Relationship>,
        photos: List<Photo>
    ): EquipmentInitData {
        // Only the first outlet's address is used, so an empty outlet list gives a null name. plan
        // and fact are turned into text through string templates.
        return EquipmentInitData(
            tradeOutletName = tradeOutlets.firstOrNull()?.location?.addressLine,
            name = equipment.name,
            date = DateUtils.fromUTCtoIso8601(equipment.dateFromUtc),
            relationship = relationship.orNull()?.name,
            plan = "${equipment.plan}",
            fact = "${equipment.count}",
            comment = equipment.comment,
            photos = photos,
            dateCreated = DateUtils.fromIso8601ToDate(DateUtils.fromTimestampToIso8601(equipment.createdTimestamp))
        )
    }

    fun loadTradeOutlets(equipment: EquipmentCheck): Observable<List<TradeOutlet>> = tradeOutletDataStore
        .getAddresses(listOf(equipment.tradeOutletId))
        .doOnNext {
            // called for its effect on each outlet's location data
            for (tradeOutlet in it) {
                tradeOutlet.getLocationObjectFromJson()
            }
        }

    /**
     * A null photoIds list is replaced with an empty list instead of being passed to the store.
     */
    fun loadPhotos(equipment: EquipmentCheck): Observable<List<Photo>> =
        photoDataStore.getPhotos(equipment.photoIds ?: emptyList())


    /**
     * zip pairs the nth emission of each source, so a result appears only after all three loads
     * have emitted.
     */
    fun getInitData(
        equipmentId: String): Observable<EquipmentInitData> = equipmentDataStore.getEquipmentCheck(equipmentId)
        .map {
            // Throwing inside map ends the returned Observable with onError, not an exception at
            // the caller.
            if (!it.isPresent) {
                throw DataNotFoundException("Equipment with id $equipmentId can't be found")
            }
            // The check is converted in place before flatMap, so each load and buildInitData
            // receive the same prepared object.
            it.get().convertJsonsToInnerModels()
            it.get()
        }
        .flatMap { equipment -> Observables.zip(
        loadTradeOutlets(equipment),
        relationshipDataStore.getRelationship(equipment.relationshipId),
        loadPhotos(equipment)
        ) { tradeOutlets, relationship, photos ->
            buildInitData(tradeOutlets, equipment, relationship, photos)
        }
    }
}
